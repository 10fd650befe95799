/*
 * Handles clicks from a QuizOverviewFragment in one of two ways, chosen by the mode fixed at
 * construction. Mode 0 dismisses the fragment's popup dialog. Any other mode checks the
 * storage-write permission: when the check gives 0 it builds a share message from the quiz score
 * and passes it to AppUtils.shareLogo, and otherwise it requests the permission.
 */
package app.ui;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import app.util.AppUtils;

public final class ShareDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final QuizOverviewFragment dialog;

    public ShareDialogClickListener(QuizOverviewFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0:
                this.dialog.popupDialog.dismiss();
                break;
            default:

                QuizOverviewFragment quiz = this.dialog;
                        // Only a result of 0 builds and shares the message; any other result only
                        // requests the permission, and nothing is shared on this click.
                        if (d0.a_2.a(quiz.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(quiz.activity.getResources().getString(R.string.hi));
                            builder.append("\n");
                            builder.append(quiz.activity.getResources().getString(R.string.quiz_share_l));
                            builder.append(" ");
                            // With a score of 7 and totalMarks of 10, this part of the text reads
                            // "7/10", followed by the score label and the exam name in quotes.
                            builder.append(quiz.score);
                            builder.append("/");
                            builder.append(quiz.totalMarks);
                            builder.append(" ");
                            builder.append(quiz.activity.getResources().getString(R.string.quiz_share_score));
                            builder.append(" \"");
                            builder.append(quiz.examName);
                            builder.append("\" ");
                            android.support.v4.media.c_2.k(quiz.activity.getResources(), R.string.quiz_share_end, new Object[]{"Sample Classes App"}, builder, "\n");
                            String msg = builder.append(quiz.activity.getResources().getString(R.string.download_the)).toString();
                            AppUtils.shareLogo(quiz.activity, msg);
                        } else {
                            // The request uses code 9, and the result is delivered to the
                            // activity; this listener does nothing further with it.
                            ActivityCompat.requestPermissions(quiz.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                        }
        }
    }
}
