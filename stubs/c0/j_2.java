// Stands in for com.google.android.exoplayer2.util.ConditionVariable (R8 short name c0.j): c() opens it.
package c0;

import com.google.android.exoplayer2.util.ConditionVariable;

public class j_2 {
    public final ConditionVariable condition = new ConditionVariable();

    public boolean c() {
        return condition.open();
    }
}
