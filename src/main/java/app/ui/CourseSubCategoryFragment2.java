/*
 * Shows the Google Drive course list for one subcategory. Once the view exists, it reads the
 * "sub_category" and "category" arguments and asks the activity-wide CourseViewModel for that
 * category's list. A GoogleDriveCourseObserver, built with this fragment and the title, receives
 * the list. Results come back through the GoogleDriveView callbacks. A clicked file becomes the
 * view model's selected course, and hideProgress swaps the list for the no-network layout.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.view.GoogleDriveView;

import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public class CourseSubCategoryFragment2 extends BaseFragment implements GoogleDriveView {
    public String category = "";
    public RecyclerView recyclerView;
    public CourseViewModel viewModel;
    public LinearLayout noNetworkLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler);
        // The view model is scoped to the activity, not this fragment, so the course stored by
        // onFileClicked can be read by any fragment of the same activity that gets
        // CourseViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Both "sub_category" and "category" must be in the arguments bundle before the view is
        // created; with no bundle at all, getArguments() returns null and this line throws.
        final String title = getArguments().getString("sub_category");
        category = getArguments().getString("category");
        // Using the view lifecycle owner detaches the observer when this view is destroyed, even
        // if the fragment instance stays alive.
        viewModel.getGDSubCategorizedList(category).observe(getViewLifecycleOwner(), new GoogleDriveCourseObserver(this, title));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onFileClicked(GoogleDriveCourseModel file) {
        viewModel.setSelectedGDCourse(file);
    }

    @Override
    public void showFiles(List<GoogleDriveCourseModel> files) {
    }

    @Override
    public void showEmptyFiles() {
    }

    @Override
    public void hideProgress() {
        // The list and the no-network layout are switched together, so this method never leaves
        // both visible.
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }
}
