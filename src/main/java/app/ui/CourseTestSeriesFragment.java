/*
 * Lists a course's test series in a swipe-to-refresh list and sends a picked series on to the next
 * screen. onCreateView builds the binding. onViewCreated reads courseid and isPurchased from the
 * arguments, gets both view models and asks TestSeriesViewModel to fetch the course's series,
 * passing this fragment as the receiver. showCourseTestSeries and showEmptyState switch between
 * the list and no_network_layout, and openTestSeries starts one of two activities from a subject
 * list. Sharing and dynamic-link generation need write-storage permission; without it their inputs
 * wait in the pending fields and onRequestPermissionsResult replays them under request code 9.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.TestSeriesAdapter;
import app.ui.binding.CourseTestSeriesBinding;
import app.callbacks.RefreshCallback;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.util.AppUtils;
import app.view.CourseTestSeriesView;
import app.view.FreeClassListener;
import app.view.MessageView;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class CourseTestSeriesFragment extends BaseFragment implements CourseTestSeriesView, MessageView, TestSeriesAdapter.TestSeriesListener, FreeClassListener {
    public static final int DEFAULT_CODE = 0;

    public CourseTestSeriesBinding binding;
    public TestSeriesAdapter adapter;
    public String courseId;
    public DynamicLinksViewModel dynamicLinksViewModel;
    public TestSeriesViewModel viewModel;
    public java.lang.String isPurchased;
    /**
     * These fields hold a share or link request that is waiting for permission.
     * onRequestPermissionsResult replays the link when pendingDownloadName is null and all three
     * link fields are set, and replays the share in every other case.
     */
    public String pendingDownloadName;
    public String pendingLinkUrl;
    public String pendingLinkTitle;
    public String pendingLinkImage;

    public LinkedHashMap cache;

    public CourseTestSeriesFragment() {
        this.cache = new LinkedHashMap();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // idx2 always holds the ID being looked up, so the exception at the end names the first
        // required view that was not found, e.g. R.id.swipe_refresh when only that view is absent.
        View view = inflater.inflate(R.layout.course_test_series_layout, null, false);
        int idx2 = R.id.no_network_layout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.no_network_layout);

        if (linearLayout != null) {
            idx2 = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipe_refresh);

            if (swipeRefreshLayout != null) {
                idx2 = R.id.test_series_recycler;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.test_series_recycler);

                if (recyclerView != null) {
                    // The binding is stored before returning because onViewCreated and the display
                    // methods read this field, and they throw UninitializedPropertyAccessException
                    // while it is null.
                    CourseTestSeriesBinding binding = (CourseTestSeriesBinding) new CourseTestSeriesBinding((RelativeLayout) view, linearLayout, swipeRefreshLayout, recyclerView, 4);
                    this.binding = binding;

                    RelativeLayout relativeLayout = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                    return relativeLayout;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idx2)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // With no bundle, requireArguments throws, courseId falls back to "-1" and isPurchased
        // stays null. A bundle that lacks the key gives a null courseId instead, with no
        // exception.
        try {
            Bundle arguments = requireArguments();
            courseId = arguments.getString("courseid");
            arguments.getString("testid");
            isPurchased = arguments.getString("isPurchased");
        } catch (Exception ex) {
            Timber.e(ex);
            courseId = "-1";
        }

        // init view models
        TestSeriesViewModel vm = (TestSeriesViewModel) new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // ViewModelProvider(this) scopes both models to this fragment, so later lookups and
        // configuration changes reuse the same instances.
        this.viewModel = vm;
        DynamicLinksViewModel dlVm = (DynamicLinksViewModel) new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        this.dynamicLinksViewModel = dlVm;

        adapter = new TestSeriesAdapter(this, this);
        CourseTestSeriesBinding binding = this.binding;
        // The Intrinsics call always throws, and throw null is there only to satisfy Java flow
        // analysis; the same pattern guards each later field check.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = (RecyclerView) binding.testSeriesRecycler;
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        TestSeriesViewModel vm2 = viewModel;
        if (vm2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // courseId may be "-1" or null here, depending on the argument handling above.
        vm2.fetchTestSeriesByCourseID(this, courseId);

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new RefreshCallback(this, 9));
    }

    /**
     * The tapped model is stored in the view model before its subjects are fetched by id;
     * openTestSeries is the method here that takes a subject list. A null model fails at getId.
     */
    @Override
    public final void onTestSeriesSelected(CourseTestSeriesDataModel model) {
        TestSeriesViewModel vm = viewModel;

        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        vm.setSelectedCourseTestSeries(model);
        TestSeriesViewModel vm2 = viewModel;
        if (vm2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        vm2.fetchTestSeriesSubject(this, model.getId());
    }

    /**
     * An empty list still makes the recycler visible, just with no rows; only showEmptyState
     * reveals no_network_layout.
     */
    @Override
    public final void showCourseTestSeries(List<CourseTestSeriesDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        CourseTestSeriesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
        ((RecyclerView) binding.testSeriesRecycler).setVisibility(View.VISIBLE);
        CourseTestSeriesBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((SwipeRefreshLayout) binding2.swipeRefresh).setRefreshing(false);

        TestSeriesAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // Clearing before addAll replaces the rows, so a swipe refresh does not append a second
        // copy of the list.
        adapter.items.clear();
        adapter.notifyDataSetChanged();

        TestSeriesAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        Objects.requireNonNull(adapter2);
        adapter2.items.addAll(list);
        adapter2.notifyDataSetChanged();
    }

    /**
     * The spinner is stopped first so that a refresh which ends with nothing still finishes; then
     * the list is hidden and no_network_layout is shown.
     */
    @Override
    public final void showEmptyState() {
        CourseTestSeriesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);

        CourseTestSeriesBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) binding2.testSeriesRecycler).setVisibility(View.GONE);
        CourseTestSeriesBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((LinearLayout) binding3.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Builds share text around str and passes it to AppUtils.shareLogo when WRITE_EXTERNAL_STORAGE
     * is granted (0 equals PackageManager.PERMISSION_GRANTED); otherwise it keeps str and requests
     * the permission with code 9.
     */
    @Override
    public final void showErrorMessage(String str) {
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // The text is course_get, then str in double quotes with a space on each side, then
            // course_get_from formatted with one fixed name, then download_the joined with no
            // space.
            String s = requireActivity().getResources().getString(R.string.course_get) + " \"" + str + "\" " + requireActivity().getResources().getString(R.string.course_get_from, "Riverside Learning") + requireActivity().getResources().getString(R.string.download_the);

            AppUtils.shareLogo(getActivity(), s);
        } else {
            // The link fields keep whatever values they had; a non-null name is enough to send the
            // permission callback to the share branch.
            this.pendingDownloadName = str;
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
        }
    }

    @Override
    public final void showDetails(String downloadUrl, String str2, String str3) {
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            DynamicLinksViewModel dlVm = dynamicLinksViewModel;
            if (dlVm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dynamicLinksViewModel");
                throw null;
            }

            dlVm.generateDynamicLink(downloadUrl, str2, str3, null);
        } else {
            this.pendingLinkUrl = downloadUrl;
            this.pendingLinkTitle = str2;
            this.pendingLinkImage = str3;
            // Clearing the name steers the permission callback to the link branch, even if an
            // earlier share request had stored one.
            this.pendingDownloadName = null;
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == 9) {
            // An empty grantResults, as for a cancelled request, counts as a denial and shows the
            // toast.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                String str1 = this.pendingDownloadName;
                String str2 = this.pendingLinkUrl;
                String str3 = this.pendingLinkTitle;
                String str4 = this.pendingLinkImage;

                // Example: showDetails("u", "t", "i") without permission leaves the name null and
                // all link fields set, so the link is generated. showErrorMessage("Maths") sets
                // the name, so the share text is rebuilt, this time with a space before
                // download_the. A null name with an incomplete link set falls to the share branch,
                // where str1 prints as null.
                if (str1 == null && str2 != null && str3 != null && str4 != null) {
                    DynamicLinksViewModel dlVm = dynamicLinksViewModel;
                    if (dlVm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dynamicLinksViewModel");
                        throw null;
                    }

                    dlVm.generateDynamicLink(str2, str3, str4, null);
                } else {
                    String s = requireActivity().getResources().getString(R.string.course_get) + " \"" + str1 + "\" " + requireActivity().getResources().getString(R.string.course_get_from, "Riverside Learning") + " " + requireActivity().getResources().getString(R.string.download_the);

                    AppUtils.shareLogo(getActivity(), s);
                }
            } else {
                Toast.makeText(context, requireActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Two or more subjects open TestSeriesSubjectActivity with type course. An empty list or a
     * single subject opens NewTestTitleActivity with the purchase flag and an int testid of -1.
     * Example: size 1 goes to NewTestTitleActivity and size 3 to TestSeriesSubjectActivity.
     * Neither intent carries the subjects.
     */
    @Override
    public final void openTestSeries(List<TestSeriesSubjectDataModel> list) {
        Intent i2;

        if (!AppUtils.isListEmpty(list) && list.size() >= 2) {
            i2 = new Intent(getActivity(), TestSeriesSubjectActivity.class);
            i2.putExtra("type", "course");
        } else {
            i2 = new Intent(getActivity(), NewTestTitleActivity.class);
            i2.putExtra("isPurchased", isPurchased);
            i2.putExtra("testid", -1);
        }

        startActivity(i2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }

}
