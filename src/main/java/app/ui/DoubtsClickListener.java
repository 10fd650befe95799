/*
 * Handles clicks for VideoDoubtFragment; the index given at construction picks the action. Index 0
 * opens VideoDoubtsUserActivity. Any other index opens CourseLiveDoubtsActivity as a video doubt
 * and then writes into the fragment's binding and imageUri to bring its form back to the options
 * view.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.binding.ProfileFormBinding;

public final class DoubtsClickListener implements View.OnClickListener {
    // 0 opens the user's video doubts, any other value starts a new live doubt
    public final int index;
    public final VideoDoubtFragment fragment;

    public DoubtsClickListener(VideoDoubtFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Fragment fragment = this.fragment;
                int defaultCode = VideoDoubtFragment.DEFAULT_CODE;
                // The Intent is built from the fragment's host activity and started through the
                // fragment.
                fragment.startActivity(new Intent(fragment.requireActivity(), VideoDoubtsUserActivity.class));
                break;
            default:
                VideoDoubtFragment fragment2 = this.fragment;
                int defaultCode2 = VideoDoubtFragment.DEFAULT_CODE;
                Intent intent = new Intent(fragment2.requireActivity(), CourseLiveDoubtsActivity.class);
                // The isVideoDoubt extra is set to true for the started activity to read.
                intent.putExtra("isVideoDoubt", true);
                fragment2.startActivity(intent);
                // After the activity starts, the fragment is changed directly: the first panel is
                // hidden, the options layout is shown and the picked image URI is dropped.
                ProfileFormBinding binding = fragment2.binding;
                ((RelativeLayout) binding.firstPanel).setVisibility(View.GONE);
                ProfileFormBinding binding2 = fragment2.binding;
                ((LinearLayout) binding2.optionsLayout).setVisibility(View.VISIBLE);
                fragment2.imageUri = null;
                ProfileFormBinding binding3 = fragment2.binding;
                ImageView imageView = (ImageView) binding3.secondPanel;
                Resources resources = fragment2.getResources();
                Resources.Theme newTheme = fragment2.getResources().newTheme();
                ThreadLocal<TypedValue> threadLocal = f0.f_2.a;
                // The placeholder drawable is loaded with a fresh theme made from the fragment's
                // resources and placed in the second panel.
                imageView.setImageDrawable(f0.f_2.a_2.a(resources, R.drawable.sample_image_placeholder, newTheme));
                break;
        }
    }
}
