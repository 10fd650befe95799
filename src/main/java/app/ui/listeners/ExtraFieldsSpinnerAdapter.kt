/*
 * Spinner adapter for the extra-fields sign-up form that treats the first entry as a placeholder:
 * that row is drawn in the hint colour and cannot be picked, while every other row uses the dark
 * blue colour.
 */
package app.ui.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R

class ExtraFieldsSpinnerAdapter(val activity: SignUpWithExtraFieldsActivity, list: ArrayList<String>) : ArrayAdapter<String>(activity, R.layout.spinner_item, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        if (position==0){
            view.setTextColor(d0.a_2.b(activity,R.color.hint_color))
        } else {
            view.setTextColor(d0.a_2.b(activity,R.color.dark_blue))
        }
        return view
    }

    /**
     * Returning false for row 0 keeps the placeholder from being chosen in the drop-down.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

}
