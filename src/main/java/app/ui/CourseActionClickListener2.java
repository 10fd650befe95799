/*
 * Dispatches a click on the course detail screen to one of four actions, picked by the type code
 * given at construction: 0 opens the demo request dialog, 1 opens the course demo PDF in
 * PdfViewerActivity, 2 submits the typed OTP for demo verification, and any other value applies
 * the entered coupon. Every input is read from the held fragment at click time, so its course and
 * bindings must already be set when a click arrives.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import in.aabhasjindal.otptextview.OtpTextView;

import views.ViewUtils;

public final class CourseActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final CourseDetailFragment4 fragment;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0 -> fragment.showRequestDemoDialog();
            case 1 -> {
                Intent intent = new Intent(fragment.getContext(), PdfViewerActivity.class);
                intent.putExtra("url", fragment.course.getCourseDemoPdf());
                fragment.getActivity().startActivity(intent);
            }
            case 2 -> fragment.courseViewModel24.requestDemoVerification(fragment.detailFragment,
                    fragment.course.getId(),
                    ((OtpTextView) fragment.otpBinding.otpView).getOTP(),
                    fragment.host);
            default -> {
                // An empty coupon field only shows a short toast; otherwise the code is sent as a
                // course purchase with an empty second field and the course id.
                if (ViewUtils.isEmpty(fragment.paymentBinding.couponText))
                    Toast.makeText(fragment.host,
                            fragment.getActivity().getResources()
                                    .getString(R.string.coupon_alert),
                            Toast.LENGTH_SHORT).show();
                else fragment.paymentViewModel.discount(fragment.detailFragment,
                            new DiscountRequestModel(fragment.paymentBinding.couponText.getText()
                                    .toString(), "",
                                    String.valueOf(PurchaseType.Course.getKey()),
                                    fragment.course.getId()));
            }
        }
    }

    public CourseActionClickListener2(CourseDetailFragment4 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
