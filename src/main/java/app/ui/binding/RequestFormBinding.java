package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class RequestFormBinding {
    public final LinearLayout rootView;
    public final EditText examInput;
    public final EditText subjectInput;
    public final EditText topicInput;
    public final EditText commentInput;
    public final Button submitButton;

    public RequestFormBinding(LinearLayout rootView, EditText examInput, EditText subjectInput, EditText topicInput, EditText commentInput, Button submitButton) {
        this.rootView = rootView;
        this.examInput = examInput;
        this.subjectInput = subjectInput;
        this.topicInput = topicInput;
        this.commentInput = commentInput;
        this.submitButton = submitButton;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static RequestFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RequestFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_request_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RequestFormBinding bind(View view) {
        int id = R.id.exam_input;
        EditText examInput = ViewBindings.findChildViewById(view, id);
        if (examInput != null) {
            id = R.id.subject_input;
            EditText subjectInput = ViewBindings.findChildViewById(view, id);
            if (subjectInput != null) {
                id = R.id.topic_input;
                EditText topicInput = ViewBindings.findChildViewById(view, id);
                if (topicInput != null) {
                    id = R.id.comment_input;
                    EditText commentInput = ViewBindings.findChildViewById(view, id);
                    if (commentInput != null) {
                        id = R.id.submit_button;
                        Button submitButton = ViewBindings.findChildViewById(view, id);
                        if (submitButton != null) {
                            return new RequestFormBinding((LinearLayout) view, examInput, subjectInput, topicInput, commentInput, submitButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
