/*
 * Lists CaModel entries as rows showing a title and a computed view count. Each holder wires its
 * click handlers once, when it is created, so binding only has to set text. The count shown is the
 * item's numeric id plus an increment of days elapsed times a daily rate, with one rate for even
 * positions and another for odd ones. A large enough increment is replaced by a fixed string
 * resource.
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

import app.ui.listeners.SwitchClickListener;
import app.util.AppUtils;

import com.tornevo.core.model.CaModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CaAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public Context context;
    public CaListener listener;
    public List<CaModel> items;
    public String period;
    /**
     * Rate added per elapsed day on even positions; incr_monthly is the rate used on odd
     * positions.
     */
    private final long incr_daily = 2245L;
    private final long incr_monthly = 2276L;

    public final class CaViewHolder extends RecyclerView.ViewHolder {
        public final CaAdapter adapter = CaAdapter.this;
        public LinearLayout itemLayout;
        public TextView titleView;
        public TextView viewCountView;
        public LinearLayout shareLayout;

        public CaViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.ca_item_name);
            itemLayout = itemView.findViewById(R.id.ca_study_item_layout);
            itemView.findViewById(R.id.btn_view_pdf);
            viewCountView = itemView.findViewById(R.id.view_count);
            shareLayout = itemView.findViewById(R.id.share_layout);


            // Listeners are attached once per holder rather than in onBindViewHolder, so they
            // receive the holder instead of a model and stay attached when the holder is rebound.
            itemLayout.setOnClickListener(new SwitchClickListener(this,4));

            shareLayout.setOnClickListener(new ClickDispatcher(this,1));
        }

    }

    public interface CaListener {
    }

    public CaAdapter(Context context, List items, Activity activity) {
        this.context = context;
        this.items = items;
        this.period = "Daily";
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.element_blog, parent, false);
        // Replaces the inflated layout params so each row spans the list width and wraps its
        // content height.
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new CaViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CaViewHolder caViewHolder = (CaViewHolder) holder;
        CaModel model = items.get(position);
        int interval_key = position % 2;
        caViewHolder.titleView.setText(model.getTitle());
        // Serves as the fallback, the current time, if the fixed reference date below fails to
        // parse.
        Date refDate = Calendar.getInstance().getTime();
        try {
            refDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Displayed count grows with the days passed since the reference date
        long daysPassed = AppUtils.daysBetween(refDate, Calendar.getInstance().getTime());
        long inc = 0;
        if (interval_key == 0) {
            inc = daysPassed * incr_daily;
        } else {
            inc = daysPassed * incr_monthly;
        }
        // getId() must hold a decimal long, or parseLong throws NumberFormatException. Example: id
        // "500" at position 3 with 10 days elapsed gives 500 + 10 * 2276 = 23260.
        long nextViewCount = Long.parseLong(model.getId()) + inc;
        System.out.println(inc);
        // The cap tests the increment alone, not the sum: on an even row, 45 days give 45 * 2245 =
        // 101025, so the view_cap string is shown instead of a number.
        if (inc >= 100000L) {
            caViewHolder.viewCountView.setText(R.string.view_cap);
        } else {
            caViewHolder.viewCountView.setText(String.valueOf(nextViewCount));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
