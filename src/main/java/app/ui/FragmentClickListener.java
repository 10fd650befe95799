/*
 * Opens a link in the browser flow of AppUtils.openUrl, using the context of the HomeFragment2 it
 * was built with. The type value picks a switch branch, but each branch makes the same openUrl
 * call.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class FragmentClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int type;

    @Override
    public final void onClick(View view){
        switch (type) {
            case 0:
                BaseFragment baseFragment = fragment;
                int initialPosition = HomeFragment2.INITIAL_POSITION;
                // Fails fast with a NullPointerException if the listener was built without a
                // fragment, before its context is read.
                Intrinsics.checkNotNullParameter((Object) baseFragment, "this$0");
                AppUtils.openUrl(baseFragment.context, "");
                return;
            default:
                BaseFragment baseFragment2 = fragment;
                int initialPosition2 = HomeFragment2.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter((Object) baseFragment2, "this$0");
                AppUtils.openUrl(baseFragment2.context, "");
                return;
        }
    }

    public FragmentClickListener(HomeFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
