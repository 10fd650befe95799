// Stands in for Firebase Remote Config's activate step (R8 short name v6.m): once both reads finish, makes the fetched values the activated ones if they are new.
package v6;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class m_2 implements ja.a_2 {
    public final oe.a_2 remoteConfig;
    public final ja.g_2<pe.d_2> fetchedTask;
    public final ja.g_2<pe.d_2> activatedTask;

    public m_2(oe.a_2 remoteConfig, ja.g_2<pe.d_2> fetchedTask, ja.g_2<pe.d_2> activatedTask) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
    }

    @Override
    public Task<Boolean> e(ja.g_2 task) {
        if (!fetchedTask.t() || fetchedTask.p() == null) {
            return Tasks.forResult(false);
        }
        pe.d_2 fetched = fetchedTask.p();
        pe.d_2 activated = activatedTask.t() ? activatedTask.p() : null;
        if (activated != null && activated.a.equals(fetched.a)) {
            return Tasks.forResult(false);
        }
        remoteConfig.d.a(fetched);
        return Tasks.forResult(true);
    }
}
