// Stands in for smarteist autoimageslider's SliderAnimations (not served).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
