/*
 * An empty Gson TypeToken subclass capturing InstructorDataItem as its type argument.
 */
package app.ui.adapter;

import com.tornevo.core.model.InstructorDataItem;
import com.google.gson.reflect.TypeToken;

class InstructorListAdapter extends TypeToken<InstructorDataItem> {

    public InstructorListAdapter() {

    }
}
