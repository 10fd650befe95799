/*
 * Handles two clicks on the expanded doubt screen, chosen by the action code given at
 * construction: code 0 opens the doubt's image full screen, and any other code removes the
 * attached image.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.model.DoubtListDataModel;
import app.ui.binding.FragmentCustomDoubtExpandedBinding;

public final class DoubtClickListener implements View.OnClickListener {
    private final int action;
    private final CustomDoubtExpandedFragment owner;

    public DoubtClickListener(CustomDoubtExpandedFragment customDoubtExpandedFragment, int action) {
        this.action = action;
        this.owner = customDoubtExpandedFragment;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 matches the empty case and falls out of the switch to the full-image code below;
        // every other code takes the default branch and returns there.
        switch (this.action) {
            default: {
                CustomDoubtExpandedFragment fragment = this.owner;
                FragmentCustomDoubtExpandedBinding fragmentCustomDoubtExpandedBinding = fragment.binding;
                fragmentCustomDoubtExpandedBinding.imageLayout.setVisibility(View.GONE);
                // The URI is cleared along with hiding the preview, so both show that no image is
                // attached.
                fragment.imageUri = null;
                return;
            }
            case 0:
        }
        CustomDoubtExpandedFragment fragment = this.owner;
        Intent intent2 = new Intent(fragment.requireContext(), FullImageViewActivity.class);
        DoubtListDataModel doubtListDataModel = fragment.doubt;
        intent2.putExtra("image", doubtListDataModel.getImage());
        fragment.startActivity(intent2);
    }
}
