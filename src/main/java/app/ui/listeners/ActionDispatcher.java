/*
 * Adapts one object to several listener and callback interfaces, choosing its behavior from mode
 * and from how target and extra are cast. onItemSelected uses mode 0 for a chat-type spinner on
 * LivePlayer1Activity and any other mode for a playback-speed spinner on StreamingActivity. invoke
 * uses modes 3 to 6 and a default to pick which a7.b_2 method to call. The other methods ignore
 * mode and rely only on the casts, so target and extra must have the types the called method
 * expects, or a ClassCastException is thrown when it runs.
 */
package app.ui.listeners;

import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.PlaybackException;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Arrays;
import java.util.List;

public final class ActionDispatcher implements
        MaterialSpinner.OnItemSelectedListener,
        w6.a_2.a_3,
        v8.l_2.a_2,
        s8.e.g_2.a_2,
        ge.a_2.a_3 {

    /**
     * Selects the branch in onItemSelected and invoke; b, a and g never read it.
     */
    public final int mode;
    public final Object target;
    public final Object extra;

    public ActionDispatcher(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinner, int position, long id, Object pickedText) {
        switch (mode) {
            case 0:
                LivePlayer1Activity activity = (LivePlayer1Activity) target;
                List list = (List) extra;
                // Only the exact label "Self Chat" maps to chat type "2", and any other label,
                // including other casing, maps to "1". The field is set before applyChatType runs,
                // so that call sees the new value.
                if (((String) list.get(position)).equals("Self Chat")) {
                    activity.chatType = "2";
                } else {
                    activity.chatType = "1";
                }
                activity.applyChatType();
                break;
            default:
                StreamingActivity streamingActivity = (StreamingActivity) target;
                // position indexes extra, so extra must hold at least position + 1 items. For
                // "1.5x", split gives ["1.5"], so the speed is 1.5f.
                List list2 = (List) extra;
                // Items look like "1.5x"; the part before "x" is the playback speed
                com.google.android.exoplayer2.v_2 parameters = new com.google.android.exoplayer2.v_2(Float.parseFloat(((String) list2.get(position)).split("x")[0]));
                streamingActivity.player.setPlaybackParameters(parameters.parameters);
                break;
        }
    }

    @Override
    public final void b(ge.b_2 observer) {
        ge.a_2.a_3 first = (ge.a_2.a_3) target;
        ge.a_2.a_3 second = (ge.a_2.a_3) extra;
        // The same observer is passed to target first, then to extra.
        first.b(observer);
        second.b(observer);
    }

    @Override
    public final List a(int gid, b8.d0_2 ts, int[] defs) {
        s8.e.c_2 parameters = (s8.e.c_2) target;
        String label = (String) extra;
        com.paytm.pgsdk.e.l(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int count = 0;
        // One s8.e.f_2 is made for each index from 0 to ts.w - 1, each taking defs[i], so defs
        // needs at least ts.w entries. When ts.w is 0 the loop adds nothing and count stays 0.
        for (int i = 0; i < ts.w; i++) {
            s8.e.f_2 info = new s8.e.f_2(gid, ts, i, parameters, defs[i], label);
            int needed = count + 1;
            // The array starts with 4 slots and is replaced by a larger copy only when the next
            // item would not fit, for example when the fifth item is added.
            if (objArr.length < needed) {
                objArr = Arrays.copyOf(objArr, com.google.common.collect.p_2.b_2.a(objArr.length, needed));
            }
            objArr[count] = info;
            count = needed;
        }
        return com.google.common.collect.r_2.u(objArr, count);
    }

    @Override
    public final void invoke(Object o) {
        a7.b_2 listener = (a7.b_2) o;
        switch (mode) {
            case 3:
                listener.R0();
                break;
            case 4:
                listener.k0((a7.b_2.a_2) target, (PlaybackException) extra);
                break;
            case 5:
                listener.M0((a7.b_2.a_2) target, (String) extra);
                break;
            case 6:
                listener.g0((a7.b_2.a_2) target, (b8.l_2) extra);
                break;
            default:
                listener.Q0();
                break;
        }
    }

    @Override
    public final Object g() {
        u6.j_2 source = (u6.j_2) target;
        o6.q format = (o6.q) extra;
        return source.c.a0(format);
    }
}
