// Stands in for com.google.android.exoplayer2.drm.DrmSessionEventListener (R8 short name drm.c); a_2 is its EventDispatcher.
package com.google.android.exoplayer2.drm;

public interface c_2 extends DrmSessionEventListener {

    final class a_2 {
        public final DrmSessionEventListener.EventDispatcher dispatcher;

        public a_2() {
            this.dispatcher = new DrmSessionEventListener.EventDispatcher();
        }
    }
}
