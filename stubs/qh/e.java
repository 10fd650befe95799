// Stands in for smarteist autoimageslider's IndicatorAnimationType (R8 short name qh.e); hands on to the IndicatorAnimationType stand-in.
package qh;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public final class e {
    public static final IndicatorAnimationType WORM = IndicatorAnimationType.WORM;
}
