package app.ui.binding;

import android.widget.TextView;

public final class SectionResultBinding {
    public final TextView correctQuestion;
    public final TextView correctTime;
    public final TextView incorrectTime;
    public final TextView sectionTotalTime;
    public final TextView title;
    public final TextView unattemptQuestion;
    public final TextView unattemptTime;
    public final TextView wrongQuestion;

    public SectionResultBinding(TextView correctQuestion, TextView correctTime, TextView incorrectTime, TextView sectionTotalTime, TextView title, TextView unattemptQuestion, TextView unattemptTime, TextView wrongQuestion) {
        this.correctQuestion = correctQuestion;
        this.correctTime = correctTime;
        this.incorrectTime = incorrectTime;
        this.sectionTotalTime = sectionTotalTime;
        this.title = title;
        this.unattemptQuestion = unattemptQuestion;
        this.unattemptTime = unattemptTime;
        this.wrongQuestion = wrongQuestion;
    }
}
