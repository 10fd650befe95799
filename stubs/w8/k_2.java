// Stands in for com.google.android.exoplayer2.video.VideoFrameReleaseHelper (R8 short name w8.k): the display's vsync period k and its offset l, in ns; b_2.a_2 hears of display changes.
package w8;

import android.view.Display;

public class k_2 {
    public long k = -9223372036854775807L;
    public long l = -9223372036854775807L;

    public interface b_2 {

        interface a_2 {
            void f(Display display);
        }
    }
}
