/*
 * One click listener class serves two actions of TestSeriesFragment3, chosen by the constructor's
 * action code. Action 0 builds a share text from the test series title and string resources, then
 * passes it to AppUtils.shareLogo. Any other code closes the bottom-sheet dialog and starts a
 * payment through the fragment's BharatXViewModel. That payment uses the installment amount, the
 * TestSeries purchase key, the series id and the typed coupon. Both paths need testSeriesModel to
 * be set, and the payment path also needs paymentsBinding.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.binding.PaymentsDialogBinding;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils2;
import app.util.AppUtils;

public final class TestSeriesClickListener2 implements View.OnClickListener {
    public final int action;
    public final TestSeriesFragment3 owner;

    @Override
    public final void onClick(View view) {
        // Only 0 takes the share path; every other value takes the payment path.
        switch (action) {
            case 0:
                TestSeriesFragment3 fragment = owner;
                int STATE_NONE = TestSeriesFragment3.STATE_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                if (testSeriesModel != null) {
                    String title = testSeriesModel.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "testSeriesModel.title");
                    // The message has the shape: get-text, space, the title in quotes, space, a
                    // from-text, a newline, then the download text. For example, a title
                    // containing PREVIOUS picks prev_paper_from, and any other title picks
                    // test_series_from.
                    StringBuilder message = new StringBuilder();
                    message.append(fragment.getResources().getString(R.string.test_series_get));
                    message.append(" \"");
                    message.append(title);
                    message.append("\" ");
                    // Both from-texts are formatted with the same academy name; only the title
                    // check chooses between them.
                    message.append(StringUtils2.contains(title, "PREVIOUS", false) ? fragment.getResources().getString(R.string.prev_paper_from, "Example Academy") : fragment.getResources().getString(R.string.test_series_from, "Example Academy"));
                    message.append('\n');
                    message.append(fragment.requireActivity().getResources().getString(R.string.download_the));
                    // getActivity may be null here if the fragment is detached; what shareLogo
                    // does then is up to it.
                    AppUtils.shareLogo(fragment.getActivity(), message.toString());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            default:
                TestSeriesFragment3 fragment2 = owner;
                int STATE_NONE2 = TestSeriesFragment3.STATE_NONE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                AppCompatDialog appDialog = fragment2.getBottomSheetDialog();
                // A null dialog throws here, so the payment never starts without a dialog to
                // dismiss.
                Intrinsics.checkNotNull(appDialog);
                appDialog.dismiss();
                BharatXViewModel bharatXViewModel = fragment2.bharatXViewModel;
                TestSeriesModel testSeriesModel2 = fragment2.testSeriesModel;
                if (testSeriesModel2 != null) {
                    String installmentAmount = testSeriesModel2.getInstallmentAmount();
                    Intrinsics.checkNotNullExpressionValue(installmentAmount, "testSeriesModel.installmentAmount");
                    // The amount must be a plain integer string. A non-numeric or decimal value
                    // such as "499.50" throws a NumberFormatException before any payment call.
                    long parseLong = Long.parseLong(installmentAmount);
                    int key = PurchaseType.TestSeries.getKey();
                    TestSeriesModel testSeriesModel3 = fragment2.testSeriesModel;
                    if (testSeriesModel3 != null) {
                        String id2 = testSeriesModel3.getId();
                        Intrinsics.checkNotNullExpressionValue(id2, "testSeriesModel.id");
                        // The id must also parse as an int, or a NumberFormatException ends the
                        // click.
                        int parseInt = Integer.parseInt(id2);
                        PaymentsDialogBinding paymentsDialogBinding = fragment2.paymentsBinding;
                        if (paymentsDialogBinding != null) {
                            // The coupon is passed exactly as typed and may be empty.
                            bharatXViewModel.initiatePayment(fragment2, parseLong, key, parseInt, paymentsDialogBinding.couponText.getText().toString());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
        }
    }

    /**
     * The action code picks the branch: 0 shares, and any other value pays.
     */
    public TestSeriesClickListener2(TestSeriesFragment3 testSeriesFragment3, int action) {
        this.action = action;
        this.owner = testSeriesFragment3;
    }
}
