/*
 * Routes a click to one of three contact actions chosen by the action code fixed at construction:
 * 0 asks AppUtils to open a URL with the host fragment's context, 1 asks AppUtils to open email,
 * and any other code starts a dial intent through the host fragment. Both host and action are
 * final, so one instance always performs the same action.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

public final class ContactClickListener implements View.OnClickListener {
    public final HomeFragment2 host;
    public final int action;

    public ContactClickListener(HomeFragment2 host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                HomeFragment2 fragment = this.host;
                int position = HomeFragment2.INITIAL_POSITION;
                AppUtils.openUrl(fragment.context, "");
                return;
            }
            case 1: {
                HomeFragment2 fragment = this.host;
                int position = HomeFragment2.INITIAL_POSITION;
                AppUtils.openEmail(fragment.context);
                return;
            }
            default: {
                HomeFragment2 fragment = this.host;
                int position = HomeFragment2.INITIAL_POSITION;
                try {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:"));
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(fragment.requireContext(), "No App Found", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
