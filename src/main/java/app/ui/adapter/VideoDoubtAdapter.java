/*
 * Shows video doubt entries as cards whose colours and visible rows depend on each entry's status.
 * The constructor builds the differ field around this adapter and a VideoDoubtDiffCallback taken
 * from a Lazy over VideoDoubtModelFactory. getItemCount and onBindViewHolder both read the
 * differ's f collection, so whatever is placed there is what the list shows. Each bind sets fixed
 * text colours, loads the photo with Glide, fills the text fields and colours the status. It then
 * shows or hides the reason row, status row, solution button and info text. Status checks compare
 * the text lowercased with Locale.ROOT, so case does not matter.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Locale;

import app.ui.binding.HomeBinding;
import views.ViewUtils;
import compat.ResourceCompat;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.text.StringUtils2;
import kotlin.Lazy;
import views.ViewFinder;
import kotlin.LazyKt;

public final class VideoDoubtAdapter extends RecyclerView.Adapter {

    /**
     * Evaluated at once, since the constructor calls getValue immediately, so it defers nothing.
     */
    public final Lazy modelFactory;
    /**
     * Holds the rows: its f collection is the only source for count and binding.
     */
    public final androidx.recyclerview.widget.e<VideoDoubtUserDataModel> differ;

    public VideoDoubtAdapter() {
        super();
        this.modelFactory = (Lazy) LazyKt.lazy(VideoDoubtModelFactory.INSTANCE);
        // The cast relies on VideoDoubtModelFactory returning a VideoDoubtDiffCallback, which its
        // invoke does.
        this.differ = new androidx.recyclerview.widget.e<>(this, (VideoDoubtDiffCallback) modelFactory.getValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new VideoDoubtViewHolder(ViewUtils.inflate(viewGroup, R.layout.user_video_doubt_item_layout, viewGroup, false,
                "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoDoubtViewHolder videoDoubtViewHolder = (VideoDoubtViewHolder) holder;
        // Positions index straight into the differ's f collection, so count and bind must read the
        // same collection.
        VideoDoubtUserDataModel model = differ.f.get(position);
        HomeBinding binding = videoDoubtViewHolder.binding;
        // Locale.ROOT keeps the lowercasing the same in every device language, so a status like
        // "SOLVED" still matches "solved" under locales with special casing rules. A null status
        // throws here.
        String lowerCase = model.getStatusText().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        ((LinearLayout) binding.teacherLayout).setVisibility(View.GONE);
        // These fixed colours are applied on every bind, before the status colour is chosen below.
        // The teacher row is hidden for every doubt.
        applyTextColor(binding.exam, R.color.black, (CardView) binding.root);
        applyTextColor((TextView) binding.subject, R.color.black, (CardView) binding.root);
        applyTextColor((TextView) binding.topic, R.color.black, (CardView) binding.root);
        applyTextColor((TextView) binding.teacher, R.color.black, (CardView) binding.root);
        applyTextColor((TextView) binding.reason, R.color.blue, (CardView) binding.root);
        // Glide.with on the card ties the photo request to that view's lifecycle.
        Glide.with((CardView) binding.root).load(model.getPhoto()).into((ImageView) binding.image);
        binding.exam.setText(model.getExam());
        ((TextView) binding.subject).setText(model.getSubject());
        ((TextView) binding.topic).setText(model.getTopic());
        ((TextView) binding.status).setText(model.getStatusText());
        String statusText = model.getStatusText();
        CardView cardView = (CardView) binding.root;
        Intrinsics.checkNotNullExpressionValue(cardView, "this.root");
        TextView textView = (TextView) binding.status;
        Intrinsics.checkNotNullExpressionValue(textView, "status");

        String lowerCase2 = statusText.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Colour by exact lowercased status: solved is blue, accepted is green, and rejected or
        // rejected by admin is red. Any other status, such as pending, gets no colour from this
        // switch.
        switch (lowerCase2) {
            case "solved":
                applyTextColor(textView, R.color.blue, cardView);
                break;
            case "accepted":
                applyTextColor(textView, R.color.green, cardView);
                break;
            case "rejected":
            case "rejected by admin":
                applyTextColor(textView, R.color.red, cardView);
                break;
        }

        // The reason row appears only with a non-blank reason and is hidden otherwise, so a
        // recycled card doesn't show a previous doubt's reason.
        if (!AppUtils.isBlank(model.getReason())) {
            ((LinearLayout) binding.reasonLayout).setVisibility(View.VISIBLE);
            ((TextView) binding.reason).setText(model.getReason());
        } else {
            ((LinearLayout) binding.reasonLayout).setVisibility(View.GONE);
        }

        // Pending and rejected doubts show their status row.
        if (Intrinsics.areEqual(lowerCase, "pending") || StringUtils2.contains(lowerCase, "rejected", false)) {
            ((LinearLayout) binding.statusLayout).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.statusLayout).setVisibility(View.GONE);
        }

        // The solution button needs both a solved status and a non-blank video URL; a solved doubt
        // with a blank URL keeps it hidden.
        if (!Intrinsics.areEqual(lowerCase, "solved") || AppUtils.isBlank(model.getVideoUrl())) {
            binding.viewSolution.setVisibility(View.GONE);
        } else {
            binding.viewSolution.setVisibility(View.VISIBLE);
        }

        // Only accepted doubts show the info text.
        if (Intrinsics.areEqual(lowerCase, "accepted")) {
            ((TextView) binding.info).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.info).setVisibility(View.GONE);
        }

        ((ImageView) binding.image).setOnClickListener(new ActionClickListener3(binding, model, 10));
        // Both click listeners are rebuilt each bind with this row's binding and model, so they
        // act on the current doubt.
        binding.viewSolution.setOnClickListener(new ActionClickListener2(binding, model, 8));
    }

    @Override
    public int getItemCount() {
        return differ.f.size();
    }

    /**
     * Resolves the colour against a brand-new theme from the card's resources. Resources.newTheme
     * starts with no style applied, so theme-based colours resolve without the activity theme.
     */
    public final void applyTextColor(TextView textView, int colorRes, CardView cardView) {
        textView.setTextColor(ResourceCompat.getColor(cardView.getResources(), colorRes, cardView.getResources().newTheme()));
    }

    /**
     * Resolves every child view once per holder into a HomeBinding, failing fast when the layout
     * lacks one.
     */
    public final class VideoDoubtViewHolder extends RecyclerView.ViewHolder {
        public final HomeBinding binding;

        public VideoDoubtViewHolder(View view) {
            super(view);
            // Each lookup records its id so a missing view can be reported by name.
            int missingId = R.id.exam;
            TextView examView = (TextView) ViewFinder.findChildViewById(view, R.id.exam);
            if (examView != null) {
                // The image and info ids come from a different package's R class, so the layout
                // must use those ids.
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    missingId = com.razorpay.R.id.info;
                    TextView infoView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.info);
                    if (infoView != null) {
                        missingId = R.id.reason;
                        TextView reasonView = (TextView) ViewFinder.findChildViewById(view, R.id.reason);
                        if (reasonView != null) {
                            missingId = R.id.reason_layout;
                            LinearLayout reasonLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.reason_layout);
                            if (reasonLayout != null) {
                                missingId = R.id.status;
                                TextView statusView = (TextView) ViewFinder.findChildViewById(view, R.id.status);
                                if (statusView != null) {
                                    missingId = R.id.status_layout;
                                    LinearLayout statusLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.status_layout);
                                    if (statusLayout != null) {
                                        missingId = R.id.subject;
                                        TextView subjectView = (TextView) ViewFinder.findChildViewById(view, R.id.subject);
                                        if (subjectView != null) {
                                            missingId = R.id.teacher;
                                            TextView teacherView = (TextView) ViewFinder.findChildViewById(view, R.id.teacher);
                                            if (teacherView != null) {
                                                missingId = R.id.teacher_layout;
                                                LinearLayout teacherLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                        R.id.teacher_layout);
                                                if (teacherLayout != null) {
                                                    missingId = R.id.topic;
                                                    TextView topicView = (TextView) ViewFinder.findChildViewById(view, R.id.topic);
                                                    if (topicView != null) {
                                                        missingId = R.id.view_solution;
                                                        Button viewSolutionButton = (Button) ViewFinder.findChildViewById(view, R.id.view_solution);
                                                        if (viewSolutionButton != null) {
                                                            // The root view goes into the binding as a CardView,
                                                            // so the layout's root must be one.
                                                            binding = new HomeBinding((CardView) view, examView, imageView, infoView,
                                                                    reasonView, reasonLayout, statusView, statusLayout, subjectView,
                                                                    teacherView, teacherLayout, topicView, viewSolutionButton);
                                                            return;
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
            // Reached when any lookup returns null. For example, with every view up to subject
            // found but teacher absent, missingId is R.id.teacher and the message gives its
            // resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
