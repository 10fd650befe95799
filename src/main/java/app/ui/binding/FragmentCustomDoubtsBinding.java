package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class FragmentCustomDoubtsBinding {
    public final LinearLayout rootView;
    public final EditText askQuestion;
    public final LinearLayout audioLayout;
    public final ImageView clearAudio;
    public final RecyclerView doubtRecycler;
    public final TextView doubtsHeading;
    public final LinearLayout examLayout;
    public final Spinner examSpinner;
    public final RelativeLayout imagePreviewLayout;
    public final LinearLayout noDataLayout;
    public final Button postDoubt;
    public final LinearLayout teacherLayout;
    public final Spinner teacherSpinner;
    public final ImageView uploadImage;
    public final ImageView uploadedImage;

    public FragmentCustomDoubtsBinding(LinearLayout rootView, EditText askQuestion, LinearLayout audioLayout, ImageView clearAudio, RecyclerView doubtRecycler, TextView doubtsHeading, LinearLayout examLayout, Spinner examSpinner, RelativeLayout imagePreviewLayout, LinearLayout noDataLayout, Button postDoubt, LinearLayout teacherLayout, Spinner teacherSpinner, ImageView uploadImage, ImageView uploadedImage) {
        this.rootView = rootView;
        this.askQuestion = askQuestion;
        this.audioLayout = audioLayout;
        this.clearAudio = clearAudio;
        this.doubtRecycler = doubtRecycler;
        this.doubtsHeading = doubtsHeading;
        this.examLayout = examLayout;
        this.examSpinner = examSpinner;
        this.imagePreviewLayout = imagePreviewLayout;
        this.noDataLayout = noDataLayout;
        this.postDoubt = postDoubt;
        this.teacherLayout = teacherLayout;
        this.teacherSpinner = teacherSpinner;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCustomDoubtsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCustomDoubtsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_custom_doubts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCustomDoubtsBinding bind(View view) {
        int id = R.id.ask_question;
        EditText askQuestion = ViewBindings.findChildViewById(view, id);
        if (askQuestion != null) {
            id = R.id.audio_layout;
            LinearLayout audioLayout = ViewBindings.findChildViewById(view, id);
            if (audioLayout != null) {
                id = R.id.clear_audio;
                ImageView clearAudio = ViewBindings.findChildViewById(view, id);
                if (clearAudio != null) {
                    id = R.id.doubt_recycler;
                    RecyclerView doubtRecycler = ViewBindings.findChildViewById(view, id);
                    if (doubtRecycler != null) {
                        id = R.id.doubts_heading;
                        TextView doubtsHeading = ViewBindings.findChildViewById(view, id);
                        if (doubtsHeading != null) {
                            id = R.id.exam_layout;
                            LinearLayout examLayout = ViewBindings.findChildViewById(view, id);
                            if (examLayout != null) {
                                id = R.id.exam_spinner;
                                Spinner examSpinner = ViewBindings.findChildViewById(view, id);
                                if (examSpinner != null) {
                                    id = R.id.image_preview_layout;
                                    RelativeLayout imagePreviewLayout = ViewBindings.findChildViewById(view, id);
                                    if (imagePreviewLayout != null) {
                                        id = R.id.no_data_layout;
                                        LinearLayout noDataLayout = ViewBindings.findChildViewById(view, id);
                                        if (noDataLayout != null) {
                                            id = R.id.post_doubt;
                                            Button postDoubt = ViewBindings.findChildViewById(view, id);
                                            if (postDoubt != null) {
                                                id = R.id.teacher_layout;
                                                LinearLayout teacherLayout = ViewBindings.findChildViewById(view, id);
                                                if (teacherLayout != null) {
                                                    id = R.id.teacher_spinner;
                                                    Spinner teacherSpinner = ViewBindings.findChildViewById(view, id);
                                                    if (teacherSpinner != null) {
                                                        id = R.id.upload_image;
                                                        ImageView uploadImage = ViewBindings.findChildViewById(view, id);
                                                        if (uploadImage != null) {
                                                            id = R.id.uploaded_image;
                                                            ImageView uploadedImage = ViewBindings.findChildViewById(view, id);
                                                            if (uploadedImage != null) {
                                                                return new FragmentCustomDoubtsBinding((LinearLayout) view, askQuestion, audioLayout, clearAudio, doubtRecycler, doubtsHeading, examLayout, examSpinner, imagePreviewLayout, noDataLayout, postDoubt, teacherLayout, teacherSpinner, uploadImage, uploadedImage);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
