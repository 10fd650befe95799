/*
 * Renders the comments on a doubt as cards showing the author name, the text, a relative time, and
 * an optional image and audio control. The comments list is supplied by the caller and read by
 * position in onBindViewHolder and getItemCount. Each holder resolves its eight child views once.
 * Binding sets the visibility of each optional field on every call, because holders are recycled,
 * and attaches click listeners carrying the bound model. One control is shown only when the
 * comment's user id matches the session's user id.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import views.ViewUtils;
import app.util.AppUtils;
import app.util.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.ViewClickDispatcher;
import views.ViewFinder;
import app.ui.binding.PdfNoteItemBinding;

public final class DoubtCommentAdapter extends RecyclerView.Adapter {
    public final DoubtCommentListener listener;
    /**
     * Not final and taken as given, so changes the caller makes to this list show up on the next
     * bind or count, provided the adapter is notified.
     */
    public List<DoubtCommentDataModel> comments;

    public DoubtCommentAdapter(List<DoubtCommentDataModel> list, DoubtCommentListener listener) {
        Intrinsics.checkNotNullParameter(list, "doubtComments");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.comments = list;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DoubtCommentViewHolder holder = (DoubtCommentViewHolder) viewHolder;

        DoubtCommentDataModel doubtCommentDataModel = this.comments.get(position);
        // The binding fields have generic names: buyLayout, imageView and priceView receive the
        // user name, the comment text and the time-ago string, in that order.
        PdfNoteItemBinding pdfNoteItemBinding = holder.binding;
        ((TextView) pdfNoteItemBinding.buyLayout).setText(doubtCommentDataModel.getUserName());
        ((TextView) pdfNoteItemBinding.imageView).setText(doubtCommentDataModel.getComment());
        ((TextView) pdfNoteItemBinding.priceView).setText(AppUtils.getTimeAgo(doubtCommentDataModel.getDatetime()));
        // Both branches set visibility because a recycled holder may still carry the previous
        // row's state. A blank comment hides its text view entirely, so a comment with only an
        // image or audio leaves no empty space.
        if (AppUtils.isBlank(doubtCommentDataModel.getComment())) {
            ((TextView) pdfNoteItemBinding.imageView).setVisibility(View.GONE);
        } else {
            ((TextView) pdfNoteItemBinding.imageView).setVisibility(View.VISIBLE);
        }

        // The image is loaded only when the image value is non-blank. Glide.with is given the card
        // view, which ties the request to the lifecycle of the screen holding it.
        if (AppUtils.isBlank(doubtCommentDataModel.getImage())) {
            ((ImageView) pdfNoteItemBinding.thumbnail).setVisibility(View.GONE);
        } else {
            Glide.with((CardView) pdfNoteItemBinding.titleView).load(doubtCommentDataModel.getImage()).into((ImageView) pdfNoteItemBinding.thumbnail);
            ((ImageView) pdfNoteItemBinding.thumbnail).setVisibility(View.VISIBLE);
        }

        // Intrinsics.areEqual treats two null ids as equal. The listener below is attached
        // whatever the visibility, but a GONE view receives no taps.
        if (Intrinsics.areEqual(doubtCommentDataModel.getUserId(), SessionManager.getInstance().getUserId())) {
            ((ImageView) pdfNoteItemBinding.viewButton).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) pdfNoteItemBinding.viewButton).setVisibility(View.GONE);
        }

        ((ImageView) pdfNoteItemBinding.viewButton).setOnClickListener(new ItemClickListener(this, doubtCommentDataModel, 9));

        ((ImageView) pdfNoteItemBinding.thumbnail).setOnClickListener(new ViewClickDispatcher(pdfNoteItemBinding, doubtCommentDataModel, 11));

        // Audio presence decides whether this control is shown. Its listener, built with the model
        // and this adapter, is set only in the visible branch.
        if (AppUtils.isBlank(doubtCommentDataModel.getAudio())) {
            ((ImageView) pdfNoteItemBinding.mrpView).setVisibility(View.GONE);
        } else {
            ((ImageView) pdfNoteItemBinding.mrpView).setVisibility(View.VISIBLE);
            ((ImageView) pdfNoteItemBinding.mrpView).setOnClickListener(new
                    com.amplifyframework.devmenu.b_2(doubtCommentDataModel, this, 8));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, because RecyclerView adds the item view
        // itself.
        return new DoubtCommentViewHolder(ViewUtils.inflate(viewGroup, R.layout.doubt_comment_item_layout,
                viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public final int getItemCount() {
        return this.comments.size();
    }

    /**
     * Host callbacks, held in the listener field: one reports a selected AllRecordModel, the other
     * a comment by its id string.
     */
    public interface DoubtCommentListener {

        void onRecordSelected(AllRecordModel record);

        void onCommentSelected(String id);
    }

    public final class DoubtCommentViewHolder extends RecyclerView.ViewHolder {
        public final PdfNoteItemBinding binding;

        public DoubtCommentViewHolder(View view) {
            super(view);
            // id is moved forward before each lookup, so on failure the exception names the first
            // missing child. The lookup order is audio, comment, comment_image, delete, dot,
            // doubt_tile, time and username. The id for time comes from a different R class than
            // the others.
            int id = R.id.audio;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.audio);
            if (imageView != null) {
                id = R.id.comment;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.comment);
                if (textView != null) {
                    id = R.id.comment_image;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.comment_image);
                    if (imageView2 != null) {
                        id = R.id.delete;
                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, R.id.delete);
                        if (imageView3 != null) {
                            id = R.id.dot;
                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(view, R.id.dot);
                            if (imageView4 != null) {
                                // The root itself must be a CardView. It is passed to the binding
                                // twice, once as the root and once in a child slot.
                                CardView cardView = (CardView) view;
                                id = R.id.doubt_tile;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.doubt_tile);
                                if (linearLayout != null) {
                                    id = com.razorpay.R.id.time;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.time);
                                    if (textView2 != null) {
                                        id = R.id.username;
                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.username);
                                        if (textView3 != null) {
                                            this.binding = new PdfNoteItemBinding(cardView, imageView,
                                                    textView, imageView2, imageView3, imageView4, cardView,
                                                    linearLayout, textView2, textView3);
                                            return;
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
}
