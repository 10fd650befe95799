// Stands in for smarteist autoimageslider's SliderAnimations, as the code imports it (transform.SliderTransformAnimation).
package transform;

public enum SliderTransformAnimation {
    SIMPLETRANSFORMATION
}
