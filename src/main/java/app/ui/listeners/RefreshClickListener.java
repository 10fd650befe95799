package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.CourseDetailFragment3;
import views.ViewUtils;

public final class RefreshClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public RefreshClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            default: {
                CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
                if (ViewUtils.isEmpty(fragment.otpInput)) {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (ViewUtils.textLength(fragment.otpInput) == 10) {
                    fragment.checkoutDialog.dismiss();
                    fragment.courseViewModel.requestDemo(fragment, fragment.course.getId(), fragment.otpInput.getText().toString());
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
