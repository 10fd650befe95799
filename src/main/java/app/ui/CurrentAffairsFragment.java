package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.dispatch.Dispatcher;
import app.ui.adapter.BlogListAdapter;
import app.util.AppUtils;

public class CurrentAffairsFragment extends BaseFragment implements BlogListAdapter.OnBlogClickListener {

    public CurrentAffairsViewModel currentAffairsViewModel;
    public BlogListAdapter adapter;
    public TextView noDataText;
    public TextView noInternetText;
    public RecyclerView blogList;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog, container, false);
        noDataText = view.findViewById(R.id.dailyNoData);
        noInternetText = view.findViewById(R.id.dailyNoInternet);
        blogList = view.findViewById(R.id.daily_rcv);
        refreshLayout = view.findViewById(R.id.dailyRefresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentAffairsViewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        adapter = new BlogListAdapter(this);
        blogList.setLayoutManager(new LinearLayoutManager(getActivity()));
        blogList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new Dispatcher(this, 19));
        refreshLayout.setRefreshing(true);
        currentAffairsViewModel.getNewBlogs(this);
    }

    public void showBlogs(List<NewBlogsDataModel> blogs) {
        refreshLayout.setRefreshing(false);
        noInternetText.setVisibility(View.GONE);
        if (AppUtils.isListEmpty(blogs)) {
            noDataText.setText(AppUtils.getResourceString(R.string.no_data_available));
            noDataText.setVisibility(View.VISIBLE);
            blogList.setVisibility(View.GONE);
            return;
        }
        noDataText.setVisibility(View.GONE);
        blogList.setVisibility(View.VISIBLE);
        adapter.differ.submitList(blogs);
    }

    @Override
    public void showNoNetwork() {
        refreshLayout.setRefreshing(false);
        noDataText.setVisibility(View.GONE);
        blogList.setVisibility(View.GONE);
        noInternetText.setText(AppUtils.getResourceString(R.string.no_internet_));
        noInternetText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        refreshLayout.setRefreshing(false);
        noInternetText.setVisibility(View.GONE);
        blogList.setVisibility(View.GONE);
        noDataText.setText(error);
        noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(NewBlogsDataModel dataModel) {
        Intent intent = new Intent(getActivity(), NewBlogActivity.class);
        intent.putExtra("title", dataModel.getTitle());
        intent.putExtra("url", dataModel.getUrl());
        startActivity(intent);
    }
}
