package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class FragmentCustomDoubtExpandedBinding {
    public final LinearLayout rootView;
    public final ImageView clearFile;
    public final EditText commentBox;
    public final RecyclerView commentRecycler;
    public final ImageView doubtAudio;
    public final ImageView doubtImage;
    public final TextView doubtText;
    public final RelativeLayout imageLayout;
    public final Button postComment;
    public final ImageView removeImage;
    public final LinearLayout selectedFileLayout;
    public final TextView selectedFileName;
    public final ImageView uploadImage;
    public final ImageView uploadedImage;
    public final TextView username;

    public FragmentCustomDoubtExpandedBinding(LinearLayout rootView, ImageView clearFile, EditText commentBox, RecyclerView commentRecycler,
                                              ImageView doubtAudio, ImageView doubtImage, TextView doubtText, RelativeLayout imageLayout,
                                              Button postComment, ImageView removeImage, LinearLayout selectedFileLayout, TextView selectedFileName,
                                              ImageView uploadImage, ImageView uploadedImage, TextView username) {
        this.rootView = rootView;
        this.clearFile = clearFile;
        this.commentBox = commentBox;
        this.commentRecycler = commentRecycler;
        this.doubtAudio = doubtAudio;
        this.doubtImage = doubtImage;
        this.doubtText = doubtText;
        this.imageLayout = imageLayout;
        this.postComment = postComment;
        this.removeImage = removeImage;
        this.selectedFileLayout = selectedFileLayout;
        this.selectedFileName = selectedFileName;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
        this.username = username;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCustomDoubtExpandedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCustomDoubtExpandedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_custom_doubt_expanded, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCustomDoubtExpandedBinding bind(View view) {
        int id = R.id.clear_file;
        ImageView clearFile = ViewBindings.findChildViewById(view, id);
        if (clearFile != null) {
            id = R.id.comment_box;
            EditText commentBox = ViewBindings.findChildViewById(view, id);
            if (commentBox != null) {
                id = R.id.comment_recycler;
                RecyclerView commentRecycler = ViewBindings.findChildViewById(view, id);
                if (commentRecycler != null) {
                    id = R.id.doubt_audio;
                    ImageView doubtAudio = ViewBindings.findChildViewById(view, id);
                    if (doubtAudio != null) {
                        id = R.id.doubt_image;
                        ImageView doubtImage = ViewBindings.findChildViewById(view, id);
                        if (doubtImage != null) {
                            id = R.id.doubt_text;
                            TextView doubtText = ViewBindings.findChildViewById(view, id);
                            if (doubtText != null) {
                                id = R.id.image_layout;
                                RelativeLayout imageLayout = ViewBindings.findChildViewById(view, id);
                                if (imageLayout != null) {
                                    id = R.id.post_comment;
                                    Button postComment = ViewBindings.findChildViewById(view, id);
                                    if (postComment != null) {
                                        id = R.id.remove_image;
                                        ImageView removeImage = ViewBindings.findChildViewById(view, id);
                                        if (removeImage != null) {
                                            id = R.id.selected_file_layout;
                                            LinearLayout selectedFileLayout = ViewBindings.findChildViewById(view, id);
                                            if (selectedFileLayout != null) {
                                                id = R.id.selected_file_name;
                                                TextView selectedFileName = ViewBindings.findChildViewById(view, id);
                                                if (selectedFileName != null) {
                                                    id = R.id.upload_image;
                                                    ImageView uploadImage = ViewBindings.findChildViewById(view, id);
                                                    if (uploadImage != null) {
                                                        id = R.id.uploaded_image;
                                                        ImageView uploadedImage = ViewBindings.findChildViewById(view, id);
                                                        if (uploadedImage != null) {
                                                            id = R.id.username;
                                                            TextView username = ViewBindings.findChildViewById(view, id);
                                                            if (username != null) {
                                                                return new FragmentCustomDoubtExpandedBinding((LinearLayout) view, clearFile, commentBox,
                                                                        commentRecycler, doubtAudio, doubtImage, doubtText, imageLayout, postComment,
                                                                        removeImage, selectedFileLayout, selectedFileName, uploadImage, uploadedImage, username);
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
