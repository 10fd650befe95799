package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CourseTestSeriesBinding {

    public final View root;

    public final Object noNetworkLayout;

    public final Object swipeRefresh;

    public final Object testSeriesRecycler;

    public final Object noData;

    public final Object recordedRecycler;

    public final Object title;

    public final Object imageView3;

    public final Object itemLayout;

    public final Object subjectName;

    public final View firstOption;

    public final View secondOption;

    public final View optionOne;

    public final View optionTwo;

    public final View firstOptionText;

    public final View secondOptionText;

    public final View submitButton;

    // Identifies which layout this binding was created for
    public final int kind;

    public CourseTestSeriesBinding(View root, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.root = root;
        this.noNetworkLayout = kind == 4 ? first : null;
        this.swipeRefresh = kind == 4 ? second : null;
        this.testSeriesRecycler = kind == 4 ? third : null;
        this.noData = kind == 6 ? first : null;
        this.recordedRecycler = kind == 6 ? second : null;
        this.title = kind == 6 ? third : null;
        this.imageView3 = kind == 7 ? first : null;
        this.itemLayout = kind == 7 ? second : null;
        this.subjectName = kind == 7 ? third : null;
        this.firstOption = kind == 0 ? (View) first : null;
        this.optionOne = this.firstOption;
        this.firstOptionText = this.firstOption;
        this.secondOption = kind == 0 ? (View) second : null;
        this.optionTwo = this.secondOption;
        this.secondOptionText = this.secondOption;
        this.submitButton = kind == 0 ? (View) third : null;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }

    public static CourseTestSeriesBinding inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView firstOption = new TextView(inflater.getContext());
        firstOption.setText("Video is not playing");
        TextView secondOption = new TextView(inflater.getContext());
        secondOption.setText("Audio is not clear");
        Button submitButton = new Button(inflater.getContext());
        submitButton.setText("Submit");
        root.addView(firstOption);
        root.addView(secondOption);
        root.addView(submitButton);
        return new CourseTestSeriesBinding(root, firstOption, secondOption, submitButton, 0);
    }
}
