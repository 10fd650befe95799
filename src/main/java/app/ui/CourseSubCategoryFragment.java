/*
 * Shows one sub-category of courses in a vertical list and lets the user share a course, either as
 * text with the app logo or as a generated dynamic link. On view creation it reads the category
 * and sub_category arguments, takes the course list from the activity-scoped CourseViewModel and
 * hands all of it to CategorizedCourseAdapter along with those two values. Both sharing paths need
 * write-storage permission. When that permission is missing, the request's arguments are stored in
 * the pending fields and request code 9 is issued, and onRequestPermissionsResult replays
 * whichever share was pending.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.ui.adapter.CategorizedCourseAdapter;
import app.util.AppUtils;
import app.view.CourseView;
import app.view.MessageView;
import compat.PermissionChecker;

public class CourseSubCategoryFragment extends BaseFragment implements CourseView, MessageView {

    public RecyclerView recyclerView;
    public CourseViewModel courseViewModel6;
    public LinearLayout noNetworkLayout;

    public DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Set by showErrorMessage and cleared by showDetails; onRequestPermissionsResult reads null
     * here, with all three link fields set, as meaning the pending share is a dynamic link.
     */
    public String pendingCourseName;
    /**
     * Hold the id, title and thumbnail URL from showDetails until the permission result arrives;
     * they are never reset, so the branch taken afterwards depends on pendingCourseName.
     */
    public String pendingLinkPrefix, pendingLinkTitle, pendingLinkPath;

    public CourseSubCategoryFragment() {

    }
    /**
     * Replaced from the arguments in onViewCreated, where Bundle.getString returns null if the key
     * is absent.
     */
    public String category = "";

    @Override
    public void showCourses(List<CourseModel> courseModels) {

    }

    @Override
    public void showEmptyCourses() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleEmptyCourses();
        }
    }

    @Override
    public void hideLoading() {
        // Swaps the list for the no-network layout; onViewCreated does the reverse when courses
        // are present.
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCourseClicked(CourseModel courseModel) {
        courseViewModel6.setSelectedCourse(courseModel);
    }

    @Override
    public void showFilteredCourses(List<CourseModel> courseModels) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showErrorMessage(String courseName) {
        // With permission held, builds the share text: the course_get string, the course name in
        // quotes, the course_get_from string filled with the app name, then a store download line,
        // all passed to AppUtils.shareLogo.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            StringBuilder shareMessage = new StringBuilder();
            shareMessage.append(getActivity().getResources().getString(R.string.course_get))
                    .append(" \"").append(courseName).append("\" ");
            shareMessage.append(getActivity().getResources().getString(R.string.course_get_from, "Bright Path Classes"));
            shareMessage.append("\n  Download the ")
                    .append("Bright Path Classes")
                    .append(" app now: https://play.google.com/store/apps/details?id=")
                    .append("com.free.ebooks.byju.skippy.blinkist.ncert.ted");
            AppUtils.shareLogo(getActivity(), shareMessage.toString());
        } else {
            pendingCourseName = courseName;
            // Request code 9 links this request to the branch in onRequestPermissionsResult, which
            // rebuilds the same message from pendingCourseName.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void showDetails(final String id, String title, String thumburl) {
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // With permission already held the link is generated at once from the given id, title
            // and thumbnail URL.
            dynamicLinksViewModel.generateDynamicLink(id, title, thumburl, null);
        } else {
            // Clearing pendingCourseName sends the later permission result to the dynamic-link
            // branch instead of text sharing.
            pendingCourseName = null;
            pendingLinkPrefix = id;
            pendingLinkTitle = title;
            pendingLinkPath = thumburl;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 9) {
            // An empty grantResults array, which the platform delivers when the request is
            // cancelled, counts as a denial and shows the storage toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Check if this was for a dynamic link
                if (pendingCourseName == null && pendingLinkPrefix != null && pendingLinkTitle != null && pendingLinkPath != null) {
                    // Replays the deferred showDetails call with the same arguments it received.
                    dynamicLinksViewModel.generateDynamicLink(pendingLinkPrefix, pendingLinkTitle, pendingLinkPath, null);
                } else {
                    // Share the course text
                    StringBuilder shareMessage = new StringBuilder();
                    // Same message as in showErrorMessage; if pendingCourseName is null here,
                    // StringBuilder puts the characters null between the quotes.
                    shareMessage.append(getActivity().getResources().getString(R.string.course_get))
                            .append(" \"").append(pendingCourseName).append("\" ");
                    shareMessage.append(getActivity().getResources().getString(R.string.course_get_from, "Bright Path Classes"));
                    shareMessage.append("\n  Download the ")
                            .append("Bright Path Classes")
                            .append(" app now: https://play.google.com/store/apps/details?id=")
                            .append("com.free.ebooks.byju.skippy.blinkist.ncert.ted");
                    AppUtils.shareLogo(getActivity(), shareMessage.toString());
                }
            } else {
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass call runs for every request code, after the branch above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, unlike the course view model below, which is shared through the
        // activity.
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        recyclerView = view.findViewById(R.id.recycler);

        // Activity scope means this instance, with the course list and selected course it holds,
        // is shared with the host activity and its other fragments.
        courseViewModel6 = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // The arguments must hold a sub_category string, since it is dereferenced by
        // equalsIgnoreCase below.
        String sub_category = getArguments().getString("sub_category");
        category = getArguments().getString("category");

        List<CourseModel> courseModels = courseViewModel6.getAllCourse();

        // With no courses the method returns early, leaving visibility as inflated and the list
        // without an adapter.
        if (courseModels == null || courseModels.isEmpty()) {
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        // The cast requires a CategorizedCourseActivity host, and this fragment serves as both
        // course view and message view. A sub-category of All, in any letter case, becomes an
        // empty string: both All and ALL pass empty.
        CategorizedCourseAdapter adapter = new CategorizedCourseAdapter(
                (CategorizedCourseActivity) getActivity(),
                this,
                this,
                courseModels,
                category,
                sub_category.equalsIgnoreCase("All") ? "" : sub_category
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }
}
