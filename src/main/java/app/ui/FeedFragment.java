/*
 * Shows a paged feed of items for one course, or for no course, in a RecyclerView with
 * pull-to-refresh. onViewCreated reads the arguments, wires the adapter and requests the first
 * page at offset 0. When the list nears its bottom, the scroll listener appends a null placeholder
 * and requests the next page. FeedViewModel answers through onFeedLoaded, which drops the
 * placeholder and appends the page. loadingMore keeps the scroll listener from asking for another
 * page while one is pending, and tapping an item opens an activity chosen by its item type.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.FeedAdapter;
import app.ui.binding.FeedFragmentBinding;
import app.util.AppUtils;
import app.view.CounsellingListener;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import views.ViewFinder;

import app.callbacks.AllCoursesRefreshListener;

public class FeedFragment extends BaseFragment implements CounsellingListener {
    public FragmentActivity activity;
    public FeedViewModel feedViewModel;
    public FeedFragmentBinding binding;
    public VideoRecordViewModel videoRecordViewModel;
    public String courseId;
    public FeedAdapter feedAdapter;
    /**
     * Holds this fragment so the anonymous scroll listener can pass it to getFeed as the callback.
     */
    public FeedFragment self;
    /**
     * True from when the scroll listener adds the placeholder until onFeedLoaded removes it; while
     * it is true, further scrolling requests nothing.
     */
    public boolean loadingMore = false;
    public boolean isFolderCourse = false;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.feed_fragment_layout, viewGroup, false);

        // i tracks the ID being looked up, so the exception below names the first required view
        // that is missing.
        int i = R.id.feedNoItem;
        TextView feedNoItem = (TextView) ViewFinder.findChildViewById(inflate, R.id.feedNoItem);
        if (feedNoItem != null) {
            i = R.id.feedNoItemLayout;
            LinearLayout feedNoItemLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.feedNoItemLayout);
            if (feedNoItemLayout != null) {
                i = R.id.feedRecycler;
                RecyclerView feedRecycler = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.feedRecycler);
                if (feedRecycler != null) {
                    i = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(inflate, R.id.swipe_refresh);
                    if (swipeRefresh != null) {
                        RelativeLayout root = (RelativeLayout) inflate;
                        binding = new FeedFragmentBinding(root, feedNoItem, feedNoItemLayout, feedRecycler, swipeRefresh);
                        return root;
                    }
                }
            }
        }
        // Reached only if one of the four required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onFeedLoaded(List<FeedDataModel> models) {
        binding.swipeRefresh.setRefreshing(false);
        // The empty state shows only when the page is empty and the adapter also holds nothing, so
        // an empty later page keeps the items already on screen.
        if (AppUtils.isListEmpty(models) && feedAdapter.getItemCount() == 0) {
            binding.feedRecycler.setVisibility(View.GONE);
            binding.feedNoItemLayout.setVisibility(View.VISIBLE);
        } else {
            binding.feedRecycler.setVisibility(View.VISIBLE);
            binding.feedNoItemLayout.setVisibility(View.GONE);
            FeedAdapter feedAdapter = this.feedAdapter;

            // Any non-empty adapter is taken to end with the null placeholder added by the scroll
            // listener, so its last item is removed before the page is appended.
            if (feedAdapter.getItemCount() != 0) {
                //remove loading item
                feedAdapter.items.remove(feedAdapter.getItemCount() - 1);
                // After removal the count equals the removed index: with 20 items plus the
                // placeholder, index 20 is removed, the count drops to 20, and position 20 is
                // notified.
                feedAdapter.notifyItemRemoved(feedAdapter.getItemCount());
                loadingMore = false;
            }

            feedAdapter.items.addAll(models);
            feedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        self = this;
        activity = getActivity();
        try {
            // If the arguments are absent, the exception is printed, and courseId and
            // isFolderCourse keep their defaults of null and false.
            courseId = getArguments().getString("courseid");
            isFolderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.feedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        feedAdapter = new FeedAdapter(self);
        binding.feedRecycler.setAdapter(feedAdapter);

        // A blank courseId is sent as "-1" with the third argument true; offset 0 asks for the
        // first page.
        feedViewModel.getFeed(AppUtils.isBlank(courseId) ? "-1" : courseId, this, AppUtils.isBlank(courseId), 0, isFolderCourse);
        binding.swipeRefresh.setOnRefreshListener(new AllCoursesRefreshListener(this, 12));

        binding.feedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!AppUtils.isScrolledNearBottom(binding.feedRecycler))
                    return;

                // Scroll events keep firing near the bottom, so this flag stops them from adding
                // more placeholders and sending duplicate requests.
                if (loadingMore)
                    return;
                // null item is the loading placeholder, removed when the next page arrives
                feedAdapter.items.add(null);
                feedAdapter.notifyItemInserted(feedAdapter.getItemCount() - 1);
                loadingMore = true;
                // The offset is the number of real items: with 20 items, adding the placeholder
                // makes the count 21, so 20 is sent.
                feedViewModel.getFeed(AppUtils.isBlank(courseId) ? "-1" : courseId, self, AppUtils.isBlank(courseId), feedAdapter.getItemCount() - 1, isFolderCourse);
            }
        });
    }

    @Override
    public final void onFeedItemClick(FeedDataModel model) {
        Intent intent = null;
        // The item type is parsed as an int in each branch, so a non-numeric type makes
        // Integer.parseInt throw NumberFormatException. Types not listed leave intent null, and
        // the tap does nothing.
        if (Integer.parseInt(model.getItemType()) == 1) {
            intent = new Intent(activity, SliderCourseActivity.class);
        } else if (Integer.parseInt(model.getItemType()) == 3) {
            intent = new Intent(activity, SliderTestSeriesActivity.class);
        } else if (Integer.parseInt(model.getItemType()) == 2) {
            intent = new Intent(activity, StudyMaterialActivity.class);
        } else if (Integer.parseInt(model.getItemType()) == 5) {
            // A YouTube link opens directly in the YouTube app when that app is installed. That
            // path leaves intent null, so none of the extras below are added. Any other case goes
            // to WebViewActivity.
            if (AppUtils.isYoutubeUrl(model.getUrl())) {
                if (AppUtils.isAppInstalled(context, AppUtils.getResourceString(R.string.youtube_package))) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl()));
                    activity.startActivity(intent1);
                } else {
                    intent = new Intent(activity, WebViewActivity.class);
                }
            } else {
                intent = new Intent(activity, WebViewActivity.class);
            }
        } else if (Integer.parseInt(model.getItemType()) == 6) {
            // Builds a record from the item's id, title and video URL and stores it as the
            // selected record before StreamingActivity is started.
            AllRecordModel item = new AllRecordModel(model.getId(), model.getTitle(), model.getVideoUrl());
            videoRecordViewModel.setSelectedRecordVideo(item);
            intent = new Intent(activity, StreamingActivity.class);
            intent.putExtra("hide_download_buttons", true);
        } else if (Integer.parseInt(model.getItemType()) == 10) {
            intent = new Intent(activity, FolderNewCourseDetailActivity.class);
        }
        // Every activity opened here receives the item type, item id, URL and an is_notification
        // flag of false.
        if (intent != null) {
            intent.putExtra("type", model.getItemType());
            intent.putExtra("id", model.getItemId());
            intent.putExtra("url", model.getUrl());
            intent.putExtra("is_notification", false);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onCouponFetched(String amount) {
        // The fetched amount replaces the empty-state text, and the list is hidden so that text is
        // what shows.
        binding.feedNoItemLayout.setVisibility(View.VISIBLE);
        binding.feedRecycler.setVisibility(View.GONE);
        binding.feedNoItem.setText(amount);
    }
}
