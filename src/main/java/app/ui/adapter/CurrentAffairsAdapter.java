/*
 * Shows CaModel items as RecyclerView rows with a title and a view count computed at bind time.
 * CaViewHolder caches each row's views and attaches its click listeners once. onBindViewHolder
 * then fills the title and adds a day-based amount to the item's numeric id; the daily rate
 * alternates between even and odd positions.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.ClickListener;
import app.util.AppUtils;
import com.tornevo.core.model.CaModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CurrentAffairsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CaModel> items;
    public CaItemListener listener;
    public String tag;
    public Activity activity;

    public CurrentAffairsAdapter(Context context, List<CaModel> items,String tag, Activity activity) {
        this.context = context;
        this.items = items;
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_current_affairs, parent, false);
        // Replaces the inflated layout params so each row fills the list's width and wraps its
        // content's height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CurrentAffairsAdapter.CaViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CaViewHolder holder = (CaViewHolder) viewHolder;
        final CaModel item = items.get(position);

        // Picks the daily multiplier by row parity: even positions use 2245 and odd positions use
        // 2276.
        int index = position % 2;

        holder.name.setText(item.getTitle());

        // Starts as the current time, so if parsing the fixed date fails the span is taken from
        // now to now.
        Date oldDate = Calendar.getInstance().getTime();

        try {
            oldDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Displayed view count grows with the days elapsed since the start date
        long daysViewCount = AppUtils.daysBetween(oldDate, Calendar.getInstance().getTime()) * (index == 0 ? 2245L : 2276L);

        // The item id must be a decimal number, or Long.parseLong throws NumberFormatException.
        // For example, id "500" at position 3 with daysBetween returning 10 gives 500 + 10 × 2276
        // = 23260.
        long view_count = Long.parseLong(item.getId()) + daysViewCount;

        System.out.println(daysViewCount);

        // The cap test looks only at the day-based part, not the id. Even rows reach it when
        // daysBetween returns 45 (45 × 2245 = 101025) and odd rows at 44 (44 × 2276 = 100144);
        // from then on the row shows the view_cap string instead of a number.
        if (daysViewCount >= 100000) {
            holder.viewCount.setText(R.string.view_cap);
        }else {
            holder.viewCount.setText(String.valueOf(view_count));
        }


    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface CaItemListener {
        void onCaItemClick(CaModel item);
    }

    public final class CaViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout studyLayout,shareLayout;
        public TextView name, viewCount;

        /**
         * Caches the row's views once per holder so binding needs no further lookups. The study
         * and share layouts each get a listener built from this holder and an integer action code.
         */
        public CaViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ca_item_name);
            studyLayout = itemView.findViewById(R.id.ca_study_item_layout);
            LinearLayout btnViewPdf = itemView.findViewById(R.id.btn_view_pdf);
            viewCount = itemView.findViewById(R.id.view_count);
            shareLayout = itemView.findViewById(R.id.share_layout);

            studyLayout.setOnClickListener(new ClickListener(this, 6));
            shareLayout.setOnClickListener(new ClickDispatcher2(this, 23));

        }
    }

}
