// Stands in for smarteist autoimageslider's IndicatorAnimationType, as the code imports it (indicator.SliderIndicatorAnimation).
package indicator;

public enum SliderIndicatorAnimation {
    WORM
}
