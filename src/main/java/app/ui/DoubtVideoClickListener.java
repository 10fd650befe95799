/*
 * One click listener class serves two buttons of VideoDoubtFragment, chosen by the action code
 * passed to the constructor. Action 0 opens VideoDoubtPlayerActivity with a fixed embed address in
 * the "url" extra. Any other code hides the first panel and shows the options layout through the
 * fragment's binding.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tornevo.core.activity.VideoDoubtPlayerActivity;

import app.ui.binding.ProfileFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtVideoClickListener implements View.OnClickListener {
    public final int action;
    public final VideoDoubtFragment owner;

    @Override
    public final void onClick(View view) {
        // Only 0 is matched exactly, so every other code, including negatives, takes the
        // panel-switch branch.
        switch (action) {
            case 0:
                VideoDoubtFragment fragment = owner;
                int defaultCode = VideoDoubtFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), VideoDoubtPlayerActivity.class);
                intent.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w");
                fragment.startActivity(intent);
                break;
            default:
                VideoDoubtFragment fragment2 = owner;
                int defaultCode2 = VideoDoubtFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ProfileFormBinding binding = fragment2.binding;
                // The binding is read twice, and both reads must be non-null. If the binding was
                // never set before the click, an uninitialized-property exception is thrown
                // instead of changing the views.
                if (binding != null) {
                    ((RelativeLayout) binding.firstPanel).setVisibility(View.GONE);
                    ProfileFormBinding binding2 = fragment2.binding;
                    if (binding2 != null) {
                        ((LinearLayout) binding2.optionsLayout).setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * The owning fragment is kept so each click can reach its context and binding.
     */
    public DoubtVideoClickListener(VideoDoubtFragment videoDoubtFragment, int action) {
        this.action = action;
        this.owner = videoDoubtFragment;
    }
}
