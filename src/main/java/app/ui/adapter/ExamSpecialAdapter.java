/*
 * Shows a paged list of special live items, each drawn as a data-bound card with a thumbnail, and
 * a spinner row for each null entry. The constructor hooks a scroll listener that fires once the
 * last visible row comes within prefetchThreshold of the end. It then asks the LiveFragment behind
 * paginationListener to append a loading row and fetch more, and sets isLoading. getItemViewType
 * and onCreateViewHolder share one pairing: 0 for a null entry (loading row), 1 for a real item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ExamSpecialModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;

import app.ui.binding.ExamSpecialItemBinding;
import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.SwitchClickListener;
import app.ui.LiveFragment;
import views.ViewInflater;
import app.dispatch.ActionRouter;

public final class ExamSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * While true, the scroll listener makes no further page request. The listener sets it right
     * after a check passes.
     */
    public boolean isLoading;
    public ActionRouter paginationListener;
    /**
     * Despite its name, the scroll listener stores the layout manager's total item count here.
     */
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    /**
     * How many rows short of the end scrolling may get before a page is requested.
     */
    public int prefetchThreshold = 2;
    /**
     * May hold null entries; each null is drawn as a loading row.
     */
    public ArrayList<ExamSpecialModel> items = new ArrayList<>();
    public ExamSpecialListener dataHandler;

    public ExamSpecialAdapter(RecyclerView recyclerView) {
        // Only a LinearLayoutManager or a subclass of it gets the scroll listener. With any other
        // layout manager no page request is ever made.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    ExamSpecialAdapter examSpecialAdapter = ExamSpecialAdapter.this;
                    examSpecialAdapter.firstVisiblePosition = linearLayoutManager.getItemCount();
                    examSpecialAdapter.lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    ExamSpecialAdapter adapter = ExamSpecialAdapter.this;
                    // Worked example: with 20 items, last visible row 18 and threshold 2, 20 <=
                    // 20, so a page is requested. At last visible row 17 it is not.
                    if (!adapter.isLoading && adapter.firstVisiblePosition <= adapter.lastVisiblePosition + adapter.prefetchThreshold) {
                        ActionRouter paginationListener = adapter.paginationListener;
                        if (paginationListener != null) {
                            // Appends a loading row and requests the next page
                            LiveFragment liveFragment = (LiveFragment) paginationListener.target;
                            liveFragment.liveVideos.add(null);
                            liveFragment.liveAdapter.notifyItemInserted(liveFragment.liveVideos.size() - 1);
                            int size = LiveFragment.liveClassesCache.size();
                            // The fragment's cache size is the offset of the next page. For
                            // example, 20 cached of 50 calls loadLiveClasses(20). Once the cache
                            // reaches totalCount, no request is made and only isTablet is cleared.
                            if (size >= liveFragment.totalCount) {
                                liveFragment.liveAdapter.isTablet = false;
                            } else {
                                liveFragment.loadLiveClasses(size);
                            }
                        }
                        // Set even when no listener is attached, so scrolling fires at most one
                        // request while the flag stays true.
                        ExamSpecialAdapter.this.isLoading = true;
                    }
                }
            });
        }
    }

    public final class ExamSpecialViewHolder extends RecyclerView.ViewHolder {
        public final ExamSpecialAdapter adapter = ExamSpecialAdapter.this;
        public ExamSpecialItemBinding binding;

        public ExamSpecialViewHolder(ExamSpecialItemBinding examSpecialItemBinding) {
            super(examSpecialItemBinding.getRoot());
            this.binding = examSpecialItemBinding;
            examSpecialItemBinding.cardView.setOnClickListener(new ClickDispatcher2(this, 24));
            this.binding.playButton.setOnClickListener(new SwitchClickListener(this, 6));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<ExamSpecialModel> arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.items.get(position) == null) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ExamSpecialViewHolder) {
            ExamSpecialViewHolder holder = (ExamSpecialViewHolder) viewHolder;
            ExamSpecialModel model = (ExamSpecialModel) this.items.get(position);
            // The thumbnail address is built by inserting the model's link as the video id into
            // YouTube's image path. Glide then loads it into the banner view.
            com.bumptech.glide.Glide.with(holder.binding.getRoot()).load(new StringBuilder().append("https://img.youtube.com/vi/").append(model.getLink()).append("/hqdefault.jpg").toString()).into(holder.binding.specialBannerView);
            holder.binding.setModel(model);
        } else if (viewHolder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            // View type 1 inflates the data-bound item layout; any other type falls through to the
            // loading row.
            ExamSpecialItemBinding examSpecialItemBinding = (ExamSpecialItemBinding) androidx.databinding.c_2.c(LayoutInflater.from(viewGroup.getContext()), R.layout.special_live_list_item, viewGroup);
            return new ExamSpecialViewHolder(examSpecialItemBinding);
        }
        View view = ViewInflater.inflate(viewGroup, R.layout.item_loading, viewGroup, false);
        return new LoadingViewHolder(view);
    }
}
