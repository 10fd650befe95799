// Stands in for smarteist autoimageslider's SliderAnimations (R8 short name kh.a); hands on to the SliderAnimations stand-in.
package kh;

import com.smarteist.autoimageslider.SliderAnimations;

public final class a_2 {
    public static final SliderAnimations SIMPLETRANSFORMATION = SliderAnimations.SIMPLETRANSFORMATION;
}
