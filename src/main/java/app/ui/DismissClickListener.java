/*
 * Click handler that dismisses the OTP dialog held by the given CourseDetailFragment.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    public final CourseDetailFragment fragment;

    public DismissClickListener(CourseDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        this.fragment.otpDialog.dismiss();
    }
}
