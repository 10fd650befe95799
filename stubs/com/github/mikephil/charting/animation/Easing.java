// Stands in for MPAndroidChart's Easing (not served); the two curves the code uses, under R8's field names a and b.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public static final EasingFunction a = input -> input;
    public static final EasingFunction b = input -> input < 0.5f ? 2f * input * input : 1f - (float) Math.pow(-2f * input + 2f, 2) / 2f;

    public interface EasingFunction extends TimeInterpolator {
    }
}
