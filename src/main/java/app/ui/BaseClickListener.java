/*
 * Handles a click on behalf of a HomeFragment2 by opening a link with AppUtils.openUrl and the
 * owner's context. The int given at construction picks the branch, and only branch 0 builds its
 * link from AppUtils.getFacebookUrlPrefix.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class BaseClickListener implements View.OnClickListener {
    public final HomeFragment2 owner;
    public final int arg;

    public BaseClickListener(HomeFragment2 sendFragment, int type) {
        arg = type;
        owner = sendFragment;
    }

    @Override
    public void onClick(View view) {
        // Any value other than 0 or 1 takes the default branch, which does the same as branch 1.
        switch (arg) {
            case 0 : {
                HomeFragment2 f = this.owner;
                int adapter = HomeFragment2.recommendedCarouselAdapter;
                // Throws when the listener was built with a null owner, before the owner's context
                // is read.
                Intrinsics.checkNotNullParameter(f, "this$0");
                try {
                    AppUtils.openUrl(f.context, AppUtils.getFacebookUrlPrefix(f.context));
                } catch (Exception e) {
                    // If building or opening the prefixed link throws, this falls back to opening
                    // the same plain link that the other branches use.
                    AppUtils.openUrl(f.context, "");
                    e.printStackTrace();
                }
                break;
            }
            case 1 : {
                HomeFragment2 f2 = this.owner;
                int adapter2 = HomeFragment2.recommendedCarouselAdapter;
                Intrinsics.checkNotNullParameter(f2, "this$0");

                AppUtils.openUrl(f2.context, "");
                break;
            }
            default : {
                HomeFragment2 f3 = this.owner;
                int adapter3 = HomeFragment2.recommendedCarouselAdapter;
                Intrinsics.checkNotNullParameter(f3, "this$0");

                AppUtils.openUrl(f3.context, "");
                break;
            }
        }
    }
}
