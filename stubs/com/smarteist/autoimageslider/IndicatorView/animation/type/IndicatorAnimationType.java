// Stands in for smarteist autoimageslider's IndicatorAnimationType (not served).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
