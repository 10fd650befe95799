/*
 * Click handler for one course detail screen, with the action number picking the behaviour. Action
 * 0 toggles the video player between an enlarged landscape layout and its normal portrait-sized
 * layout, using the fragment's isInitialized flag as the current state. Action 1 opens the EMI
 * screen for the course, action 2 checks a phone number and requests a demo, and any other value
 * makes the coupon layout visible.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.tornevo.core.activity.EmiActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import timber.log.Timber;
import app.ui.listeners.PaymentActivity;
import views.ViewUtils;

public final class CourseActionClickListener implements View.OnClickListener
{
    public final CourseDetailFragment4 fragment;
    public final int action;
    
    public CourseActionClickListener(final CourseDetailFragment4 fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                // isInitialized true means the player is enlarged, so this branch restores the
                // normal layout and clears the flag; the code below enlarges it and sets the flag,
                // so each click flips the state.
                if (this.fragment.isInitialized) {
                    this.fragment.fullscreenIcon.setImageDrawable(d0.a_2.c_2.b(this.fragment.getContext(), R.drawable.exo_controls_fullscreen_enter));
                    // The host activity is cast to PaymentActivity, so hosting the fragment
                    // elsewhere throws ClassCastException; the action bar is touched only when one
                    // exists.
                    if (((PaymentActivity)this.fragment.getActivity()).getSupportActionBar() != null) {
                        ((PaymentActivity)this.fragment.getActivity()).getSupportActionBar().show();
                    }
                    this.fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
                    this.fragment.getActivity().setRequestedOrientation(-1);
                    this.fragment.binding.playerView.setResizeMode(0);
                    final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.fragment.binding.playerView.getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = this.fragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    this.fragment.binding.playerView.setLayoutParams(layoutParams);
                    // The parent layout gets the same potrairtsize3 height as the player; resizing
                    // only the player would leave the parent at the full height set when
                    // enlarging.
                    this.fragment.binding.playerLayout.getLayoutParams().height = this.fragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    this.fragment.binding.playerLayout.requestLayout();
                    this.fragment.isInitialized = false;
                    return;
                }
                this.fragment.fullscreenIcon.setImageDrawable(d0.a_2.c_2.b(this.fragment.getContext(), R.drawable.exo_icon_fullscreen_exit));
                if (((PaymentActivity)this.fragment.getActivity()).getSupportActionBar() != null) {
                    ((PaymentActivity)this.fragment.getActivity()).getSupportActionBar().hide();
                }
                this.fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(4102);
                this.fragment.getActivity().setRequestedOrientation(6);
                this.fragment.binding.playerView.setResizeMode(2);
                final RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.fragment.binding.playerView.getLayoutParams();
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                this.fragment.binding.playerView.setLayoutParams(layoutParams2);
                this.fragment.binding.playerLayout.getLayoutParams().height = -1;
                this.fragment.binding.playerLayout.requestLayout();
                this.fragment.isInitialized = true;
                return;
            }
            case 1: {
                final Intent intent = new Intent(this.fragment.getActivity(), EmiActivity.class);
                // The course id travels to EmiActivity under the extra key "itemId".
                intent.putExtra("itemId", this.fragment.course.getId());
                this.fragment.startActivity(intent);
                return;
            }
            case 2: {
                // An empty field and a wrong length give different messages; only a length of
                // exactly 10 dismisses the dialog and sends the demo request. Example: 9
                // characters shows the 10-digit message and keeps the dialog open.
                if (ViewUtils.isEmpty((EditText)this.fragment.requestDemoBinding.phoneInput)) {
                    android.support.v4.media.c_2.l(this.fragment.host, R.string.please_enter_your_phone_number_to_continue, this.fragment.host, 1);
                    return;
                }
                if (ViewUtils.textLength((EditText)this.fragment.requestDemoBinding.phoneInput) == 10) {
                    this.fragment.requestDemoDialog.dismiss();
                    this.fragment.courseViewModel24.requestDemo(this.fragment.detailFragment, this.fragment.course.getId(), ((EditText)this.fragment.requestDemoBinding.phoneInput).getText().toString());
                    return;
                }
                android.support.v4.media.c_2.l(this.fragment.host, R.string.please_enter_10_digit_number, this.fragment.host, 1);
                return;
            }
            default: {
                Timber.d("Apply Coupon");
                this.fragment.paymentBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
