/*
 * Wraps a RelativeLayout root and one required TextView. bind takes an existing view and requires
 * email_watermark. inflate inflates the max-test-attempt dialog and stores its view_result text in
 * the same emailWatermark field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewFinder;

public final class WatermarkDialogBinding {
    public final RelativeLayout root;
    public final TextView emailWatermark;

    public WatermarkDialogBinding(RelativeLayout rootView, TextView emailWatermark) {
        this.root = rootView;
        this.emailWatermark = emailWatermark;
    }

    /**
     * Throws a NullPointerException naming the ID when the child is absent; the root cast assumes
     * the view is a RelativeLayout.
     */
    public static WatermarkDialogBinding bind(View rootView) {
        int id = R.id.email_watermark;
        TextView emailWatermark = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (emailWatermark == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new WatermarkDialogBinding((RelativeLayout) rootView, emailWatermark);

    }


    public static WatermarkDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached anywhere yet.
        View root = inflater.inflate(R.layout.dialog_max_test_attempt, (android.view.ViewGroup) null, false);

        int id2 = R.id.view_result;
        TextView viewResult = (TextView) ViewFinder.findChildViewById(root, R.id.view_result);
        if (viewResult == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id2)));
        }
        return new WatermarkDialogBinding((RelativeLayout) root, viewResult);

    }






}
