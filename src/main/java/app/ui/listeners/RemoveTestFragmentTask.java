/*
 * Runnable that looks for a fragment in a TestActivity's test_fragment_container. When one is
 * present, it builds an a_2 on the support fragment manager, passes that fragment to r and then
 * calls e. When the container is empty it does nothing.
 */
package app.ui.listeners;

import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.activity.TestActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class RemoveTestFragmentTask implements Runnable {
    public final TestActivity activity;

    public RemoveTestFragmentTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) != null) {
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            a_2 transaction = new a_2(supportFragmentManager);
            transaction.r(this.activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
            transaction.e();
        }
    }
}
