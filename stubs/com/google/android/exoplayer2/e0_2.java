// Stands in for com.google.android.exoplayer2.Timeline (R8 short name exoplayer2.e0); r() is isEmpty().
package com.google.android.exoplayer2;

public abstract class e0_2 extends Timeline {

    public final boolean r() {
        return isEmpty();
    }
}
