/*
 * Gson type token that captures List<? extends SliderModel>, so the element type survives erasure
 * when slider lists are deserialized.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.SliderModel;

import java.util.List;

public final class SliderListToken extends TypeToken<List<? extends SliderModel>> {
    public SliderListToken() {
    }
}
