/*
 * Click listener for HomeFragment2 whose behaviour depends on an action code. Code 0 starts
 * UploadImageActivity from the owner fragment. Every other code calls AppUtils.openUrl with the
 * owner's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.UploadImageActivity;

import app.util.AppUtils;

public final class ClickActionListener implements View.OnClickListener {
    public final  int action;
    public final HomeFragment2 owner;

    @Override
    public void onClick(View view) {
        // Case 1 and the default branch make the same call, so any code other than 0 behaves
        // identically.
        switch (this.action) {
            case 0:
                HomeFragment2 fragment = this.owner;
                fragment.startActivity(new Intent(fragment.context, UploadImageActivity.class));
                return;
            case 1:
                AppUtils.openUrl(this.owner.context, "");
                return;
            default:
                AppUtils.openUrl(this.owner.context, "");
                return;
        }
    }

    public ClickActionListener(HomeFragment2 owner,  int action) {
        this.action = action;
        this.owner = owner;
    }
}
