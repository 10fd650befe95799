/*
 * Routes clicks on actionId to one of three unrelated actions on the target object. The actions
 * are opening a PDF picker from the subjective-test upload fragment, resetting a player's
 * track-selection parameters, and clearing a text field's contents.
 */
package app.ui;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public final class IndexedClickListener implements View.OnClickListener {
    /**
     * The target must have the type its actionId expects, since onClick casts it without a check;
     * any id other than 0 or 1 takes the text-field branch.
     */
    public IndexedClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0: {
                // Let the user pick a PDF answer script
                Fragment fragment = (TestSubjectiveUploadFragment) target;
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("application/pdf");
                intent.addCategory("android.intent.category.OPENABLE");
                // Request code 100 marks the picked file when the result returns to the fragment's
                // onActivityResult.
                fragment.startActivityForResult(Intent.createChooser(intent, "Select Answer Script"), 100);
                break;
            }
            case 1: {
                // Update the player's track selection and close the settings window
                com.google.android.exoplayer2.ui.e.i_2 adapter = (com.google.android.exoplayer2.ui.e.i_2) target;
                Player player = adapter.this$0.D0;
                // With no player, nothing changes and the window stays open.
                if (player != null) {
                    TrackSelectionParameters parameters = player.getTrackSelectionParameters();
                    // The parameters are rebuilt from the current ones, so only the cleared
                    // overrides and the ignored text flags differ.
                    adapter.this$0.D0.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(~2).build());
                    adapter.this$0.G.dismiss();
                }
                break;
            }
            default: {
                // Clear the text field and refresh the end icon
                com.google.android.material.textfield.a_2 delegate = (com.google.android.material.textfield.a_2) target;
                EditText editText = delegate.editText;
                // A missing EditText skips both the clearing and the icon refresh, while a null
                // Editable still gets the refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                }
                break;
            }
        }
    }

    public final int actionId;
    public final Object target;
}
