// Stands in for com.google.android.exoplayer2.text.CueGroup (R8 short name r7.a).
package r7;

import com.google.android.exoplayer2.text.CueGroup;

public final class a_2 {
    public final CueGroup cueGroup;

    public a_2(CueGroup cueGroup) {
        this.cueGroup = cueGroup;
    }
}
