/*
 * Binds the answer options of one test question into a RecyclerView. Each row shows a letter label
 * and the option text, in a MathView when the text contains a closing math tag and in a web view
 * otherwise, plus an optional image. When isCombined is set, the text and image come from the
 * combinedOptions entry at the same index, while the label, selection and click target come from
 * options. Selected options get a highlighted background and their position is recorded in
 * selectedPosition, and a tap on the row goes to a click listener built from the adapter, the
 * option, its index and the holder.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import timber.log.Timber;
import app.ui.binding.OptionItemBinding;
import app.ui.listeners.LongClickListener;
import app.ui.listeners.TestLongClickListener;
import app.util.AppUtils;
import app.util.ImageLoader;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;
import java.util.List;

public final class TestOptionAdapter extends RecyclerView.Adapter {
    /**
     * When true, combinedOptions supplies each row's text and image and must hold at least as many
     * entries as options, because options sets the item count.
     */
    public boolean isCombined;
    public TestActivity activity;
    public List<TestOptionModel> combinedOptions;
    public List<TestOptionModel> options;
    public TestQuestionModel question;
    /**
     * -1 until a selected option is bound; binding a selected row overwrites it, and binding an
     * unselected row leaves it unchanged.
     */
    public int selectedPosition = -1;

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public OptionItemBinding binding;

        public OptionViewHolder(OptionItemBinding optionItemBinding) {
            // The binding's linear root becomes the item view that RecyclerView recycles.
            super(optionItemBinding.getLinearRoot());
            this.binding = optionItemBinding;
        }
    }

    public TestOptionAdapter(List<TestOptionModel> list, List<TestOptionModel> list2, boolean z2, TestActivity testActivity, TestQuestionModel testQuestionModel) {
        this.options = list;
        this.activity = testActivity;
        this.question = testQuestionModel;
        this.combinedOptions = list2;
        this.isCombined = z2;
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder c0, final int i2) {
        final OptionViewHolder optionViewHolder = (OptionViewHolder) c0;
        final TestOptionModel testOptionModel = this.options.get(i2);
        Timber.d(testOptionModel.toString());
        ((AdvancedWebView) optionViewHolder.binding.text).setOnLongClickListener(LongClickListener.noOpLongClickTwo);
        ((MathView) optionViewHolder.binding.textMaths).setOnLongClickListener(TestLongClickListener.SECOND_CLICK);
        ((TextView) optionViewHolder.binding.number).setText(AppUtils.getAlphabetLabel(testOptionModel.getOptionNumber()));
        if (testOptionModel.isSelected()) {
            // getAdapterPosition can differ from the bound index while updates are pending, and it
            // returns NO_POSITION, which is -1, for a holder that is not attached to the adapter.
            this.selectedPosition = optionViewHolder.getAdapterPosition();
        }
        if (this.isCombined) {
            // Exactly one of the two text views is shown, because recycled rows may still show the
            // view used for an earlier option.
            if (this.combinedOptions.get(i2).getOption().contains("</math>")) {
                ((MathView) optionViewHolder.binding.textMaths).setVisibility(View.VISIBLE);
                ((AdvancedWebView) optionViewHolder.binding.text).setVisibility(View.GONE);
                ((MathView) optionViewHolder.binding.textMaths).setText(this.combinedOptions.get(i2).getOption());
            } else {
                ((MathView) optionViewHolder.binding.textMaths).setVisibility(View.GONE);
                ((AdvancedWebView) optionViewHolder.binding.text).setVisibility(View.VISIBLE);
                ((AdvancedWebView) optionViewHolder.binding.text).loadHtml(this.combinedOptions.get(i2).getOption());
            }
            // Only an image value that is neither empty nor 0 is loaded and shown; otherwise the
            // view is hidden, which also hides an image left on a recycled row.
            if (this.combinedOptions.get(i2).getOptionImage().isEmpty() || this.combinedOptions.get(i2).getOptionImage().equals("0")) {
                ((ImageView) optionViewHolder.binding.image).setVisibility(View.GONE);
            } else {
                ImageLoader.loadImage(this.activity, (ImageView) optionViewHolder.binding.image, this.combinedOptions.get(i2).getOptionImage());
                ((ImageView) optionViewHolder.binding.image).setVisibility(View.VISIBLE);
            }
        } else {
            // The same text and image rules as the combined branch, applied to the option's own
            // fields.
            if (testOptionModel.getOption().contains("</math>")) {
                ((MathView) optionViewHolder.binding.textMaths).setVisibility(View.VISIBLE);
                ((AdvancedWebView) optionViewHolder.binding.text).setVisibility(View.GONE);
                ((MathView) optionViewHolder.binding.textMaths).setText(testOptionModel.getOption());
            } else {
                ((MathView) optionViewHolder.binding.textMaths).setVisibility(View.GONE);
                ((AdvancedWebView) optionViewHolder.binding.text).setVisibility(View.VISIBLE);
                ((AdvancedWebView) optionViewHolder.binding.text).loadHtml(testOptionModel.getOption());
            }
            if (testOptionModel.getOptionImage().isEmpty() || testOptionModel.getOptionImage().equals("0")) {
                ((ImageView) optionViewHolder.binding.image).setVisibility(View.GONE);
            } else {
                ImageLoader.loadImage(this.activity, (ImageView) optionViewHolder.binding.image, testOptionModel.getOptionImage());
                ((ImageView) optionViewHolder.binding.image).setVisibility(View.VISIBLE);
            }
        }
        // Unselected rows are reset to white because a recycled holder may still carry the
        // selected highlight.
        if (testOptionModel.isSelected()) {
            ((LinearLayout) optionViewHolder.binding.layout).setBackgroundResource(R.drawable.option_selected_drawable);
        } else {
            ((LinearLayout) optionViewHolder.binding.layout).setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        ((LinearLayout) optionViewHolder.binding.layout).setOnClickListener(new TestOptionClickListener(this, testOptionModel, i2, optionViewHolder));
        ((AdvancedWebView) optionViewHolder.binding.text).setOnTouchListener(new ViewTouchListener(optionViewHolder, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // The view type is ignored because every row uses the same option layout, inflated from
        // the activity's context.
        return new OptionViewHolder(OptionItemBinding.inflate(LayoutInflater.from(this.activity), viewGroup));
    }
}
