/*
 * Combines seven constraint controllers into one per-id check on whether work may run, and relays
 * change notifications to a WorkConstraintsCallback. Every public method holds the shared lock
 * while touching the controllers, so queries, replacements and resets never interleave. On a
 * change notification, ids are either all reported unmet or filtered through areAllConstraintsMet
 * before the met ones are reported.
 */
package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import work.LogManager;

public final class WorkConstraintsTracker implements h2.c_2.a_2 {
    public static final String TAG = LogManager.createTag("WorkConstraintsTracker");
    public final WorkConstraintsCallback callback;
    public final h2.c_2<?>[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, n2.a_2 taskExecutor, WorkConstraintsCallback workConstraintsCallback) {
        Context applicationContext = context.getApplicationContext();
        this.callback = workConstraintsCallback;
        // Array order sets the order in which controllers are checked, so the first blocking
        // controller here is the one that gets logged.
        this.constraintControllers = new h2.c_2[]{new h2.a_2(applicationContext, taskExecutor), new h2.b_2(applicationContext, taskExecutor), new h2.h_2(applicationContext, taskExecutor), new h2.d_2(applicationContext, taskExecutor), new h2.g_2(applicationContext, taskExecutor), new h2.f_2(applicationContext, taskExecutor), new h2.e(applicationContext, taskExecutor)};
        this.lock = new Object();
    }

    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            for (h2.c_2 constraintController : this.constraintControllers) {
                Object state = constraintController.b;
                // A controller blocks an id only when all three hold, for example b non-null, c(b)
                // true and the id in a; one such controller is enough to return false.
                if (state != null && constraintController.c(state) && constraintController.a.contains(workSpecId)) {
                    LogManager.get().log(TAG, String.format("Work %s constrained by %s", workSpecId, constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final void onConstraintChanged(List<String> workSpecIds, boolean constrained) {
        synchronized (this.lock) {
            // A constrained change reports every given id as unmet without checking any
            // controller.
            if (constrained) {
                this.callback.onAllConstraintsNotMet(workSpecIds);
                return;
            }
            List<String> met = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                // This re-enters the same lock, which Java monitors allow for the thread already
                // holding it.
                if (areAllConstraintsMet(workSpecId)) {
                    met.add(workSpecId);
                }
            }
            // Ids still blocked by some controller are dropped, so this list may be empty.
            this.callback.onAllConstraintsMet(met);
        }
    }

    public final void replace(Iterable<k2.o_2> iterable) {
        synchronized (this.lock) {
            // Detach this tracker while the work specs are swapped, then attach it again
            for (h2.c_2 constraintController : this.constraintControllers) {
                if (constraintController.d != null) {
                    constraintController.d = null;
                    // e is called only for controllers that had a d set.
                    constraintController.e(null, constraintController.b);
                }
            }
            for (h2.c_2<?> constraintController2 : this.constraintControllers) {
                constraintController2.d(iterable);
            }
            for (h2.c_2 constraintController3 : this.constraintControllers) {
                // Controllers already pointing at this tracker are skipped, so e is not called
                // twice for them.
                if (constraintController3.d != this) {
                    constraintController3.d = this;
                    constraintController3.e(this, constraintController3.b);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (h2.c_2 constraintController : this.constraintControllers) {
                // Controllers with an empty a are skipped, so c.b is called only for those that
                // held ids.
                if (!constraintController.a.isEmpty()) {
                    constraintController.a.clear();
                    constraintController.c.b(constraintController);
                }
            }
        }
    }
}
