/*
 * Captures the List<SliderModel> type so Gson can parse cached slider lists.
 */
package app.ui;

import com.tornevo.core.model.SliderModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class SliderListTypeToken extends TypeToken<List<SliderModel>> {
}
