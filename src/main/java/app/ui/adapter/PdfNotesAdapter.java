/*
 * Lists PDF notes, each row showing either a price or an action that opens the PDF. notes starts
 * empty and is filled by callers. Each bind shades the row by position, sets the title, and then
 * uses the model's string fields (free status, purchased status, MRP, price) to decide between a
 * struck-through MRP with a price and a view-PDF action. Click listeners are built from this
 * adapter, the holder and the model with different selectors.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import app.ui.binding.PdfNoteItemBinding;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.MultiActionClickListener;
import timber.log.Timber;
import app.util.AppUtils;

import java.util.ArrayList;

public final class PdfNotesAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<PDFNotesDynamicListDataModel> notes;

    public PdfNotesAdapter(Context context) {
        this.context = context;
        this.notes = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_pdf_notes_dynamic, parent, false);
        PdfNoteItemBinding binding = PdfNoteItemBinding.bind(view);
        return new PdfNotesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PdfNotesViewHolder h = (PdfNotesViewHolder) holder;
        PDFNotesDynamicListDataModel model = notes.get(position);

        Timber.d(model.toString());

        // Even rows get white and odd rows grey, so position 0 is white and position 1 is grey.
        switch (position % 2) {
            case 0:
                ((LinearLayout) h.binding.footer).setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
            case 1:
                ((LinearLayout) h.binding.footer).setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                break;
        }

        ((TextView) h.binding.buyLayout).setText(model.getTitle());
        ((TextView) h.binding.buyLayout).setSelected(true);

        ((TextView) h.binding.imageView).setVisibility(View.GONE);
        ((LinearLayout) h.binding.titleView).setVisibility(View.GONE);

        // The MRP views were hidden just above because holders are reused; only the discount
        // branch below shows them again. A blank free status takes the last else branch, which
        // shows the view-PDF action as free or purchased notes do. priceView gets its
        // ActionClickListener4 on every row, even when it is hidden.
        if(!AppUtils.isBlank(model.getFreeStatus())) {
            // Both status strings must parse as integers here, as parseInt throws otherwise. A
            // value of 1 in either one counts as free or purchased.
            if (Integer.parseInt(model.getFreeStatus()) != 1 && Integer.parseInt(model.getPurchasedStatus()) != 1) {

                if (!AppUtils.isBlank(model.getMrp()) && !AppUtils.isBlank(model.getPrice())) {
                    // The MRP line appears only when MRP is above price and both are positive. MRP
                    // 500 with price 300 shows it; price 0, or MRP equal to price, leaves it
                    // hidden.
                    if (Integer.parseInt(model.getMrp()) > Integer.parseInt(model.getPrice())) {
                        if (Integer.parseInt(model.getMrp()) > 0 && Integer.parseInt(model.getPrice()) > 0) {
                            ((TextView) h.binding.imageView).setVisibility(View.VISIBLE);
                            ((LinearLayout) h.binding.titleView).setVisibility(View.VISIBLE);
                            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                            ((TextView) h.binding.imageView).setText(String.format("MRP : %s %s", context.getResources().getString(R.string.rs), model.getMrp()), TextView.BufferType.SPANNABLE);
                            // Because the text was set as SPANNABLE, getText returns a Spannable
                            // that can be styled in place.
                            Spannable spannable = (Spannable) ((TextView) h.binding.imageView).getText();
                            // Index 6 is just past the six characters of "MRP : ", so the strike
                            // covers the currency string and the amount but not the label.
                            spannable.setSpan(STRIKE_THROUGH_SPAN, 6, ((TextView) h.binding.imageView).getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }

                ((TextView) h.binding.mrpView).setText(String.format("%s %s", context.getResources().getString(R.string.rs), model.getPrice()));
                ((TextView) h.binding.priceView).setVisibility("0".equals(model.getPrice()) ? View.GONE : View.VISIBLE);

            } else {

                ((TextView) h.binding.mrpView).setText(context.getResources().getString(R.string.view_pdf));

                ((TextView) h.binding.mrpView).setOnClickListener(new ActionClickListener(this, h, model, 14));

                ((TextView) h.binding.priceView).setVisibility(View.GONE);
            }
        }
        else {
                ((TextView) h.binding.mrpView).setText(context.getResources().getString(R.string.view_pdf));
                ((TextView) h.binding.mrpView).setOnClickListener(new MultiActionClickListener(this, h, model, 11));
                ((TextView) h.binding.priceView).setVisibility(View.GONE);
        }


        ((TextView) h.binding.priceView).setOnClickListener(new ActionClickListener4(this, model, 1));
    }

    /**
     * The count follows notes, so callers must notify the adapter after filling it.
     */
    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * Keeps the binding so that each bind reaches its views without looking them up again.
     */
    public static final class PdfNotesViewHolder extends RecyclerView.ViewHolder {

        public final PdfNoteItemBinding binding;

        public PdfNotesViewHolder(PdfNoteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
