/*
 * Handles two kinds of clicks for a TestSeriesFragment3, chosen by the mode fixed at construction.
 * In mode 0, a test series whose offline flag is "1" hides the swipe list, shows the frame
 * container and places an OfflineTestFormFragment in it. A series without that flag shows the
 * list, hides the frame and opens the payment sheet. Any other mode closes the bottom sheet dialog
 * and passes the series id, the purchase type key, the title and the computed transaction price to
 * the fragment's TestSeriesHost.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatDialog;
import app.navigation.FragmentNavigator;
import app.ui.binding.TestSeriesBinding;
import app.view.TestSeriesHost;
import com.tornevo.core.model.PurchaseType;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesClickListener implements View.OnClickListener {

    public final int mode;
    public final TestSeriesFragment3 fragment;

    public TestSeriesClickListener(TestSeriesFragment3 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: {
                TestSeriesFragment3 target = this.fragment;
                int state = TestSeriesFragment3.STATE_NONE;
                // The string comparison is null-safe, so a null offline flag goes to the payment
                // branch.
                if (Intrinsics.areEqual(target.testSeriesModel.getOfflineTest(), "1")) {
                    TestSeriesBinding binding = target.binding;
                    // The binding is checked before each use; an unset binding throws
                    // UninitializedPropertyAccessException naming "binding".
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((SwipeRefreshLayout) binding.swipeLayout).setVisibility(View.GONE);
                    binding = target.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.frameLayout.setVisibility(View.VISIBLE);
                    Context context = target.requireContext();
                    binding = target.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The frame made visible just above is used as the container, and the form
                    // fragment is tagged with its simple class name.
                    int containerId = binding.frameLayout.getId();
                    String id = target.testSeriesModel.getId();
                    FragmentNavigator.showFragment(context, containerId
                            ,  new OfflineTestFormFragment(target, id), OfflineTestFormFragment.class.getSimpleName());
                } else {
                    TestSeriesBinding binding = target.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((SwipeRefreshLayout) binding.swipeLayout).setVisibility(View.VISIBLE);
                    binding = target.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.frameLayout.setVisibility(View.GONE);
                    // Payment is shown only after the list is made visible and the offline-form
                    // frame is hidden again.
                    target.showPaymentSheet();
                }
                break;
            }
            default: {
                TestSeriesFragment3 target = this.fragment;
                int state = TestSeriesFragment3.STATE_NONE;

                AppCompatDialog dialog = target.getBottomSheetDialog();
                // Throws NullPointerException if no bottom sheet dialog exists, so the purchase
                // below happens only after a dialog has been dismissed.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();

                TestSeriesHost listener = target.testSeriesListener;
                    // An unset listener throws UninitializedPropertyAccessException naming
                    // "testSeriesListener", before any purchase call is made.
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesListener");
                        throw null;
                    }

                // The id string is parsed to an int, and the price passed on is the value that
                // paymentViewModel derives from the series offer price.
                listener.purchaseTestSeries(Integer.parseInt(target.testSeriesModel.getId()), PurchaseType.TestSeries.getKey(), target.testSeriesModel.getTitle(), target.paymentViewModel.getTransactionPrice(target.testSeriesModel.getOfferPrice()));
                break;
            }
        }
    }
}
