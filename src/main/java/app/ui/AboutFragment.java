/*
 * Shows a fixed about screen: the view comes from one layout, and onViewCreated only defers to the
 * base class.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public class AboutFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false leaves attaching the view to the fragment framework, which adds it itself.
        return layoutInflater.inflate(R.layout.about_activity_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
