/*
 * Shows a refreshable list of free courses and turns course actions into either a shared text
 * message or a generated dynamic link, both gated on the write-storage permission. The fragment
 * passes itself to the course view model as the CourseView callback, and the screen is updated
 * through the showCourses, hideLoading, showErrorMessage, showDetails and showEmptyCourses methods
 * it implements. When permission is missing, showErrorMessage or showDetails stores its arguments
 * in the pending fields and requests permission with code 9. onRequestPermissionsResult then reads
 * those fields back to finish the same action once the user grants it.
 */
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.ui.adapter.SearchCourseAdapter;
import app.util.AppUtils;
import app.view.CourseView;
import app.view.MessageView;
import compat.PermissionChecker;

public class CourseFragment2 extends BaseFragment implements CourseView, MessageView {

    /**
     * These hold the arguments saved while the storage permission request is pending.
     * pendingFileName set means a share message. Title, subject and url all set with
     * pendingFileName null means a dynamic link.
     */
    public String pendingTitle;
    public String pendingSubject;
    public String pendingUrl;
    public String pendingFileName;
    public CourseViewModel courseViewModel26;
    public TextView titleText;
    public RecyclerView courseList;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noNetworkLayout;
    public SearchCourseAdapter courseAdapter;
    /**
     * Holds this same fragment, assigned in onCreateView, and is used by the refresh lambda as the
     * fetch callback.
     */
    public CourseFragment2 courseFragment;
    public LinearLayout noCourseLayout;
    public DynamicLinksViewModel dynamicLinksViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so one instance serves both showDetails and the permission
        // result.
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_free_paid, container, false);
        courseFragment = this;
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        swipeRefresh = view.findViewById(R.id.course_swipe_refresh);
        noCourseLayout = view.findViewById(R.id.no_course_layout);
        TextView browseCourse = view.findViewById(R.id.browse_course);
        // The title view is looked up with an id from a library's R class rather than the app's
        // own.
        titleText = view.findViewById(com.razorpay.R.id.title);
        courseViewModel26 = new ViewModelProvider(CourseFragment2.this)
                .get(CourseViewModel.class);
        // The first fetch starts as soon as the view is built, and its results arrive through the
        // view callbacks below.
        courseViewModel26.fetchFreeCourseList(CourseFragment2.this);


        // Pull-to-refresh repeats the same fetch. The spinner is stopped only in showCourses or
        // hideLoading.
        swipeRefresh.setOnRefreshListener(() -> courseViewModel26.fetchFreeCourseList(courseFragment));
        titleText.setText("Free Paid Course");


        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 9 is used by both showErrorMessage and showDetails, so the pending fields decide
        // which action to resume.
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A pending course name means a share message was requested; otherwise a dynamic link
                if (pendingFileName != null || pendingTitle == null || pendingSubject == null || pendingUrl == null) {
                    StringBuilder shareMessageBuilder = new StringBuilder();
                    // The message is the course_get text, then the quoted pending name, then
                    // course_get_from formatted with a fixed display name, a newline, and finally
                    // download_the.
                    shareMessageBuilder.append(getActivity().getResources().getString(R.string.course_get)).append(" \"").append(pendingFileName).append("\" ");
                    shareMessageBuilder.append(getActivity().getResources().getString(R.string.course_get_from,
                            "Example Study Hub")).append("\n");
                    shareMessageBuilder.append(getActivity().getResources().getString(R.string.download_the));
                    final String shareMessage = shareMessageBuilder.toString();
                    AppUtils.shareLogo(getActivity(), shareMessage);
                } else {
                    // Example: showDetails stored a non-null title, subject and url and cleared
                    // pendingFileName, so the condition above is false and those stored link
                    // arguments are used here.
                    dynamicLinksViewModel.generateDynamicLink(pendingTitle, pendingSubject, pendingUrl, null);
                }

            } else {
                // On denial only a toast is shown. The pending fields keep their values.
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();

            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {
        // Stops the spinner and shows the no-network layout in place of both the list and the
        // empty layout.
        swipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String message) {
        final String COURSE_TEXT = String.valueOf(" \"");
        final String NEW_LINE = "\n";
        // The message argument is treated as the quoted course name in a share text. It is built
        // the same way as in the permission result.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            StringBuilder shareMessageBuilder = new StringBuilder();
            shareMessageBuilder.append(getActivity().getResources().getString(R.string.course_get)).append(COURSE_TEXT).append(message).append("\" ");
            shareMessageBuilder.append(getActivity().getResources().getString(R.string.course_get_from,
                    "Example Study Hub")).append(NEW_LINE);
            shareMessageBuilder.append(getActivity().getResources().getString(R.string.download_the));
            final String shareMessage = shareMessageBuilder.toString();
            AppUtils.shareLogo(getActivity(), shareMessage);
        } else {

            // Only the name is stored here. pendingTitle, pendingSubject and pendingUrl keep any
            // earlier values.
            pendingFileName = message;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void showDetails(String title, String subject, String url) {
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(title, subject, url, null);
        } else {
            pendingTitle = title;
            pendingSubject = subject;
            pendingUrl = url;
            // Cleared so that, with all three link fields set, the permission result takes the
            // dynamic-link branch instead of the share branch.
            pendingFileName = null;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // Every non-empty result gets a new adapter and layout manager, which replace the previous
        // list rather than append to it.
        if (courses.size() > 0) {
            courseList.setVisibility(View.VISIBLE);
            noCourseLayout.setVisibility(View.GONE);

            courseAdapter = new SearchCourseAdapter(getActivity(), courses);
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        } else {
            // An empty result keeps the no-network layout hidden and shows the no-course layout
            // instead.
            noCourseLayout.setVisibility(View.VISIBLE);
            courseList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilteredCourses(List<CourseModel> courses) {

    }

    @Override
    public void onCourseClicked(CourseModel course) {
        // The selection is only handed to the view model. No navigation happens here.
        courseViewModel26.setSelectedCourse(course);
    }

    @Override
    public void showEmptyCourses() {
        // Delegated only when the host is MainActivity. Under any other host nothing happens.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleEmptyCourses();
        }
    }
}
