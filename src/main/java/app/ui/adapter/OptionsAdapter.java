/*
 * Adapter that shows the answer options of one test question with their review state. Each row
 * shows a letter label, the option text and an optional image. Text containing a closing math tag
 * goes to a MathView, and any other text goes to a web view. Rows whose 1-based position is in
 * correctOptions get a green background, and selected rows that are not correct get a red one. The
 * options are copied at construction, so later changes to the caller's list do not reach the
 * adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OptionItemBinding;
import app.ui.listeners.LongClickListener;
import app.ui.listeners.TestLongClickListener;
import app.util.AppUtils;
import app.util.ImageLoader;

import com.tornevo.core.model.TestOptionModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays answer options within a question block.
 * Handles rendering of options and their selection state.
 */
public final class OptionsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * A private copy of the caller's options, holding TestOptionModel elements that
     * onBindViewHolder casts back.
     */
    public ArrayList options;
    /**
     * Holds 1-based option positions; it is read on every bind, so it must not be null.
     */
    public List<Integer> correctOptions;

    /**
     * @param options List of TestOptionModel
     * @param context Context used for inflating and resources
     * @param correctOptions List of correct option numbers
     */
    public OptionsAdapter(List<TestOptionModel> options, Context context, List<Integer> correctOptions) {
        // Copying the list lets the caller reuse or clear its own list without changing the rows
        // shown.
        this.options = new ArrayList(options);
        this.context = context;
        this.correctOptions = correctOptions;
    }

    @Override
    public final int getItemCount() {
        return options != null ? options.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder viewHolder = (OptionViewHolder) holder;
        // Colouring uses position + 1, not the option's number, so options must be stored in
        // display order. For example, with correctOptions [2] the second row is green even if it
        // is also selected.
        TestOptionModel optionModel = (TestOptionModel) options.get(position);

        ((TextView) viewHolder.binding.number).setText(AppUtils.getAlphabetLabel(optionModel.getOptionNumber()));
        ((MathView) viewHolder.binding.textMaths).setOnLongClickListener(LongClickListener.noOpLongClickThree);
        ((AdvancedWebView) viewHolder.binding.text).setOnLongClickListener(TestLongClickListener.THIRD_CLICK);

        // Any option containing a closing math tag is drawn by MathView; all other text is passed
        // to the web view's c method, and the unused view is hidden.
        if (optionModel.getOption().contains("</math>")) {
            ((MathView) viewHolder.binding.textMaths).setVisibility(View.VISIBLE);
            ((AdvancedWebView) viewHolder.binding.text).setVisibility(View.GONE);
            ((MathView) viewHolder.binding.textMaths).setText(optionModel.getOption());
        } else {
            ((MathView) viewHolder.binding.textMaths).setVisibility(View.GONE);
            ((AdvancedWebView) viewHolder.binding.text).setVisibility(View.VISIBLE);
            ((AdvancedWebView) viewHolder.binding.text).c(optionModel.getOption());
        }

        // Option numbers are 1-based
        if (correctOptions.contains(position + 1)) {
            ((LinearLayout) viewHolder.binding.layout).setBackground(context.getResources().getDrawable(R.drawable.round_green));
        } else if (optionModel.isSelected()) {
            ((LinearLayout) viewHolder.binding.layout).setBackground(context.getResources().getDrawable(R.drawable.round_red));
        }

        ((LinearLayout) viewHolder.binding.layout).setPadding(10, 10, 10, 10);

        // An empty image value or "0" means no image; a null image value would throw here.
        if (optionModel.getOptionImage().isEmpty() || optionModel.getOptionImage().equals("0")) {
            ((ImageView) viewHolder.binding.image).setVisibility(View.GONE);
        } else {
            // The image is loaded before the view is shown, with the adapter's context.
            ImageLoader.loadImage(context, (ImageView) viewHolder.binding.image, optionModel.getOptionImage());
            ((ImageView) viewHolder.binding.image).setVisibility(View.VISIBLE);
        }

        ((AdvancedWebView) viewHolder.binding.text).setOnTouchListener(new RowTouchListener(viewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The binding's inflate method builds the row from this adapter's inflater and the parent.
        OptionItemBinding binding = OptionItemBinding.inflate(inflater, parent);
        return new OptionViewHolder(binding);
    }

    /**
     * ViewHolder for the option row.
     */
    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public OptionItemBinding binding;

        public OptionViewHolder(OptionItemBinding binding) {
            // The holder's item view is the binding's linear root, which RecyclerView measures and
            // recycles.
            super(binding.getLinearRoot());
            this.binding = binding;
        }
    }
}
