package app.ui.adapter;

import android.view.View;

import com.tornevo.core.activity.UpTeacherDetailsActivity;

import app.ui.binding.CommentItemBinding;
import app.ui.binding.CourseUpsellBinding;
import app.ui.binding.LayoutHolder;

public final class BindingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BindingClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((UpTeacherDetailsActivity) target).couponLayout.setVisibility(View.VISIBLE);
                return;
            case 5:
                ((View) ((CommentItemBinding) target).comment).performClick();
                return;
            case 8:
                ((LayoutHolder) target).getRoot().performClick();
                return;
            default:
                ((CourseUpsellBinding) target).getRoot3().performClick();
                return;
        }
    }
}
