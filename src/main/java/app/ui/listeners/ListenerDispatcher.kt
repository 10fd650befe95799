/*
 * Bundles a spinner-selection callback, a date-set callback and the other listed interfaces in one
 * object. The fields first and second hold the objects each handler casts, and type picks the
 * branch. In onItemSelected, type 0 sets an Exo2Activity player's speed, type 1 switches
 * LivePlayer2Activity's chat mode, and any other type sets a SimpleExoPlayerActivity player's
 * speed. The secondary constructor swaps its arguments so the host becomes second and the list
 * first, which matches the casts in that last branch.
 */
package app.ui.listeners

import com.tornevo.core.activity.Exo2Activity
import com.tornevo.core.activity.LivePlayer2Activity
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.SimpleExoPlayerActivity
import com.google.android.exoplayer2.PlaybackParameters
import com.jaredrummler.materialspinner.MaterialSpinner
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Locale

// A single callback object; type selects which of the bundled handlers runs.
class ListenerDispatcher(val first: Any?, val second: Any?, val type: Int) :
    MaterialSpinner.OnItemSelectedListener<Any?>, ri.b_2.b_3, w6.a_2.a_3<Any?>, v8.l_2.a_2<Any?>,
    DatePickerDialog.OnDateSetListener {

    /**
     * Type 4 passes second into a call on first and returns its result. Every other type walks the
     * map in second, makes one call per entry with the value widened to Long and the key as a
     * String, and then returns null.
     */
    override fun g(): Any? {
        return when (type) {
            4 -> {
                val holder = first as u6.j_2
                val context = second as o6.q
                holder.c.d1(context)
            }
            else -> {
                val holder = first as u6.j_2
                val counts = second as Map<*, *>
                for (entry in counts.entries) {
                    holder.i.g((entry.value as Int).toLong(), r6.c_2.a_2.INVALID_PAYLOD, entry.key as String)
                }
                null
            }
        }
    }

    /**
     * Type 6 makes a single call on the listener. Other types first pass the event held in first
     * to the listener and then make a second call on it, in that order.
     */
    override fun invoke(listener: Any) {
        when (type) {
            6 -> (listener as a7.b_2).k1()
            else -> {
                val event = first as a7.b_2.a_2
                val target = listener as a7.b_2
                target.s0(event)
                target.C0()
            }
        }
    }

    override fun onItemSelected(spinner: MaterialSpinner?, position: Int, id: Long, item: Any?) {
        when (type) {
            0 -> {
                val speedList = first as List<*>
                val activity = second as Exo2Activity
                // Entries look like "1.5x"; the part before "x" is the speed.
                val speed = (speedList[position] as CharSequence).split("x").toTypedArray()[0].toFloat()
                val playbackParameters = PlaybackParameters(
                    speed
                )
                activity.exoPlayer!!.playbackParameters = playbackParameters
            }
            1 -> {
                val activity = second as LivePlayer2Activity
                val list = first as List<*>
                // Only the exact label "Self Chat" maps to mode "2"; any other label maps to "1".
                // updateChat then applies the new mode.
                activity.chatMode = when (list[position] as String) {
                    "Self Chat" -> "2"
                    else -> "1"
                }
                activity.updateChat()
            }
            else -> {
                val activity = second as SimpleExoPlayerActivity
                val list = first as List<*>
                // This parses the label the same way as type 0 but splits with a regex: "0.75x"
                // splits to ["0.75", ""], the empty tail is dropped, and 0.75 becomes the speed.
                val speed = (list[position] as String).split("x".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0].toFloat()
                val playbackParameters = PlaybackParameters(
                    speed
                )
                activity.player.playbackParameters = playbackParameters
            }
        }
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = first as Calendar
        val activity = second as NewSignUpActivity
        // Calendar months count from zero, so the calendar takes monthOfYear as given while the
        // text adds one. For example, dayOfMonth 5 and monthOfYear 0 print as 05-01 followed by
        // the four-digit year.
        calendar.set(year, monthOfYear, dayOfMonth)
        activity.binding.dobInput.setText(String.format(Locale.getDefault(), "%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year))
    }

    constructor(host: SimpleExoPlayerActivity?, list: List<*>?, type: Int) : this(list, host, type)
}
