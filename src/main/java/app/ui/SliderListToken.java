package app.ui;

import com.tornevo.core.model.SliderModel;

import java.util.List;

public final class SliderListToken extends af.a_2<List<? extends SliderModel>> {
    public SliderListToken() {
    }
}
