/*
 * Lists test sections as tappable rows whose background shows whether each section is selected.
 * The activity passed in supplies both the context and the selection state, because it is cast to
 * TestSectionListener. Each bind asks that listener whether the section is selected and picks one
 * of two drawables. Since the background is set only while binding, a change in selection shows
 * only after the row is bound again. Clicks go to a handler given this adapter and the section.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.view.TestSectionListener;
import app.ui.binding.BottomSheetBinding;
import com.tornevo.core.model.TestSectionServerModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import views.ViewFinder;

import java.util.List;

public final class TestSectionAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<TestSectionServerModel> sections;
    public TestSectionListener listener;

    public static final class TestSectionHolder extends RecyclerView.ViewHolder {
        public BottomSheetBinding binding;

        public TestSectionHolder(BottomSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TestSectionAdapter(List<TestSectionServerModel> sections, Activity activity) {
        this.sections = sections;
        this.activity = activity;
        // Throws ClassCastException if the activity does not implement TestSectionListener.
        this.listener = (TestSectionListener) activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_test_section, viewGroup, false);
        LinearLayout layout = (LinearLayout) view;
        TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
        // Without the title view the row cannot be bound, so creation fails at once and names the
        // missing id.
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.razorpay.R.id.title)));
        }
        // The same root LinearLayout is passed for two constructor slots, so the bound background
        // and click target are the whole row.
        BottomSheetBinding binding = new BottomSheetBinding(layout, layout, titleView, 7);
        return new TestSectionHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The background is option_selected_drawable when the listener reports the section
        // selected, otherwise round_unattempted_test_option.
        TestSectionHolder testSectionHolder = (TestSectionHolder) viewHolder;
        TestSectionServerModel item = sections.get(i);

        ((TextView) testSectionHolder.binding.titleView).setText(item.getSectionTitle());
        ((LinearLayout) testSectionHolder.binding.optionLayout).setBackground(this.activity.getResources().getDrawable(this.listener.isSectionSelected(item) ? R.drawable.option_selected_drawable : R.drawable.round_unattempted_test_option));
        ((LinearLayout) testSectionHolder.binding.optionLayout).setOnClickListener(new ActionClickListener4(this, item, 10));
    }

    @Override
    public final int getItemCount() {
        // Reads the list given at construction, so changes to that list show once the adapter is
        // notified.
        return sections.size();
    }
}
