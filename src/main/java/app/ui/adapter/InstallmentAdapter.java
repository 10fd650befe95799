/*
 * Shows a course's installments as cards with number, price and validity. A paid installment gets
 * a tick and a white card, and an unpaid one that can be selected gets a highlight background and
 * a blue card. Any other installment keeps the look it was inflated with. The holder gathers five
 * child views into a CommentItemBinding and fails with the first missing view's name.
 */
package app.ui.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommentItemBinding;
import com.tornevo.core.model.CourseInstallationModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import compat.PermissionChecker;
import compat.ResourceCompat;
import views.ViewUtils;
import views.ViewFinder;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("all")
public final class InstallmentAdapter extends RecyclerView.Adapter {
    /**
     * Stored as passed in, not copied, so later changes by the caller show up once the adapter is
     * notified.
     */
    public final List<CourseInstallationModel> installments;

    public InstallmentAdapter(List<CourseInstallationModel> installments) {
        this.installments = installments;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only ever reused for the same
        // position. This keeps the styling set for one installment from carrying over to another,
        // since rows that are neither paid nor selectable reset nothing.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CourseInstallationModel courseInstallationModel = installments.get(position);
        final InstallmentViewHolder installmentViewHolder = (InstallmentViewHolder) holder;
        CommentItemBinding binding = installmentViewHolder.binding;
        TextView noTextView = (TextView) binding.comment;
        noTextView.setText("Installment No : " + courseInstallationModel.getInsNo());
        TextView priceTextView = (TextView) binding.name;
        // The en-IN locale prints the price as Indian-rupee currency. A new formatter is built on
        // each bind.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        priceTextView.setText("Price : " + format.format(courseInstallationModel.getInsPrice()));
        TextView validityTextView = (TextView) binding.time;
        // getInsValidity must parse as an int or this throws NumberFormatException. "1" gives
        // "Validity : 1 month " and "6" gives "Validity : 6 months ", while 0 also reads "month".
        validityTextView.setText("Validity : " + courseInstallationModel.getInsValidity() + ' ' + (Integer.parseInt(courseInstallationModel.getInsValidity()) > 1 ? "months" : "month") + ' ');
        // Paid is checked first, so an installment with both flags at 1 is shown as paid.
        if (courseInstallationModel.getInsIspaid() == 1) {
            Glide.with(installmentViewHolder.binding.getCardRoot().getContext()).load(R.drawable.tick).into((ImageView) binding.userImage);
            ((TextView) binding.comment).setAlpha(1.0F);
            ((TextView) binding.name).setAlpha(1.0F);
            ((TextView) binding.time).setAlpha(1.0F);
            ((ImageView) binding.userImage).setAlpha(1.0F);
            ((CardView) binding.rootView).setCardBackgroundColor(PermissionChecker.getColor(installmentViewHolder.binding.getCardRoot().getContext(), R.color.white));

        } else if (courseInstallationModel.getInsCanselect() == 1) {

            FrameLayout frameLayout = (FrameLayout) binding.cardView;

            Resources resources = installmentViewHolder.binding.getCardRoot().getResources();

            // newTheme returns a fresh, empty theme from the card's resources rather than the
            // activity's theme.
            Resources.Theme theme = installmentViewHolder.binding.getCardRoot().getResources().newTheme();

            frameLayout.setBackground(ResourceCompat.DrawableHelper.getDrawable(resources, R.drawable.installment_unpaid, theme));
            ((TextView) binding.comment).setAlpha(1.0F);
            ((TextView) binding.name).setAlpha(1.0F);
            ((TextView) binding.time).setAlpha(1.0F);
            ((ImageView) binding.userImage).setAlpha(1.0F);
            ((CardView) binding.rootView).setCardBackgroundColor(PermissionChecker.getColor(installmentViewHolder.binding.getCardRoot().getContext(), R.color.blue_200));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InstallmentViewHolder(
           ViewUtils.inflate(viewGroup, R.layout.course_installment_item_layout, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)")
        );
    }

    @Override
    public final int getItemCount() {
        return installments.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, e.g. row 2 has id 2.
        return (long) position;
    }

    public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
        public final CommentItemBinding binding;

        public InstallmentViewHolder(View v) {
            super(v);
            // The root must be a CardView, and this cast runs before any lookup. id then tracks
            // the lookup in progress so the exception names the first missing view. The title uses
            // the id from com.razorpay.R, so the layout must declare that id.
            CardView cardView = (CardView) v;
            int id = R.id.leading;
            ImageView leading = (ImageView) ViewFinder.findChildViewById(v, R.id.leading);
            if (leading != null) {
                id = R.id.no;
                TextView no = (TextView) ViewFinder.findChildViewById(v, R.id.no);
                if (no != null) {
                    id = R.id.price;
                    TextView price = (TextView) ViewFinder.findChildViewById(v, R.id.price);
                    if (price != null) {
                        id = R.id.status;
                        FrameLayout status = (FrameLayout) ViewFinder.findChildViewById(v, R.id.status);
                        if (status != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(v, com.razorpay.R.id.title);
                            if (title != null) {
                                this.binding = new CommentItemBinding(cardView, cardView, leading, no, price, status, title);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
