/*
 * Lists instructors with a picture and name, and provides selectInstructor to record one as the
 * current instructor and open its detail screen in the hosting activity. The instructors list
 * starts empty and grows only through addInstructors, which skips ids already present and then
 * refreshes the whole list. selectInstructor is static and takes the adapter explicitly. It first
 * compares the item with a saved SELECTED_INSTRUCTOR JSON value and returns early for the same id.
 * Otherwise it branches on the runtime type of the adapter's context.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.InstructorDataItem;
import com.razorpay.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.InstructorFragment;
import app.util.AppUtils;
import app.util.ImageLoader;
import timber.log.Timber;
import app.ui.listeners.ItemClickListener;
import json.JsonHelper;

public final class InstructorAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflating and image loading, and selectInstructor branches on its runtime type. If
     * it is none of the four activity types handled there, selectInstructor does nothing after its
     * preference check.
     */
    public Context context;
    /**
     * Raw type. Every element is cast to InstructorDataItem when read, so only such items may be
     * added.
     */
    public ArrayList instructors;
    /**
     * Read when each holder is created, not on bind, so changing it later affects only holders
     * created afterwards.
     */
    public boolean showVerified;

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView image;
        public LinearLayout mainLayout;
        public TextView name;
        public TextView features;
        public ImageView verifiedBadge;

        public InstructorViewHolder(View v) {
            super(v);
            mainLayout = v.findViewById(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.main_layout);
            image = v.findViewById(R.id.image);
            name = v.findViewById(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.name);
            features = v.findViewById(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.features);
            verifiedBadge = v.findViewById(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.verified);

            // TextView marquee scrolling runs only while the view is selected, so this lets long
            // names and features scroll if the layout enables marquee.
            name.setSelected(true);
            features.setSelected(true);

            if (showVerified) {
                verifiedBadge.setVisibility(View.VISIBLE);
            } else {
                verifiedBadge.setVisibility(View.GONE);
            }
        }
    }

    public InstructorAdapter(Context context, boolean showVerified) {
        this.context = context;
        this.showVerified = showVerified;
        instructors = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context)
                .inflate(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.layout.item_instructor, parent, false);
        return new InstructorViewHolder(layout);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstructorViewHolder viewHolder = (InstructorViewHolder)holder;
        InstructorDataItem instructor = (InstructorDataItem) instructors.get(position);

        // Features are hidden on every bind. The listener built here carries this adapter and the
        // item, with the tag 17.
        ImageLoader.loadImage(context, viewHolder.image, instructor.getPicture());
        viewHolder.name.setText(instructor.getName());
        viewHolder.features.setVisibility(View.GONE);

        viewHolder.mainLayout.setOnClickListener(new ItemClickListener(this, instructor,
                17));

    }

    /**
     * Static and given the adapter as a parameter. Each branch writes CURRENT_INSTRUCTOR, passes
     * the item to a view model's setSelectedInstructor, and then navigates.
     */
    public static void selectInstructor(InstructorAdapter instructorAdapter,
                                        InstructorDataItem instructorDataItem) {
        // An empty default means nothing has been saved yet, and then the same-instructor check is
        // skipped.
        String iStr = AppUtils.getAppPreferences(instructorAdapter.context).getString(
                "SELECTED_INSTRUCTOR", "");
        if (!iStr.equals("")) {
            JsonHelper jsonHelper = new JsonHelper();
            // The saved JSON is parsed with the Type supplied by a new InstructorListAdapter
            // instance, and the result is cast to InstructorDataItem.
            Type userInstructor = new InstructorListAdapter().getType();
            InstructorDataItem oldInstructorDataItem = (InstructorDataItem) jsonHelper.fromJson(iStr, userInstructor);
            Timber.d("Selected: %s , current %s", instructorDataItem.getId(), iStr);

            // Returns before any preference write or navigation, so reselecting the saved
            // instructor leaves the screen unchanged.
            if (oldInstructorDataItem.getId().equals(instructorDataItem.getId())) {
                // User interact with same instructor, do nothing
                return;
            }
        }

        if (instructorAdapter.context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)instructorAdapter.context;
            // The id is written through String.valueOf here, so a null id would be stored as the
            // text "null".
            mainActivity.sharedPreferences.edit()
                    .putString("CURRENT_INSTRUCTOR", String.valueOf(instructorDataItem.getId()))
                    .apply();
            // The fragment gets the id under Teacher_ID. Its transaction is stored in the
            // activity's fragmentTransaction field, while the other fragment branches keep theirs
            // local.
            mainActivity.courseViewModel.setSelectedInstructor(instructorDataItem);

            // Go to instructor detail page
            Fragment instructorFragment = new InstructorFragment();
            Bundle args = new Bundle();
            args.putString("Teacher_ID", instructorDataItem.getId());
            instructorFragment.setArguments(args);
            FragmentManager fm =
                    ((MainActivity)instructorAdapter.context).getSupportFragmentManager();
            mainActivity.fragmentTransaction = new a_2(fm);
            // This container id comes from the imported R class, while the CourseActivity and
            // slider branches use the app's layout id. This branch ends with d(), whereas those
            // two end with e().
            mainActivity.fragmentTransaction.g(R.id.content, instructorFragment,
                    "INSTRUCTOR_DETAIL",
                    1);
            mainActivity.fragmentTransaction.c("INSTRUCTOR_DETAIL");
            mainActivity.fragmentTransaction.d();

        } else if (instructorAdapter.context instanceof CourseActivity) {
            CourseActivity courseActivity = (CourseActivity)instructorAdapter.context;
            AppUtils.getAppPreferences(courseActivity).edit().putString("CURRENT_INSTRUCTOR",
                    instructorDataItem.getId()).apply();
            courseActivity.courseViewModel.setSelectedInstructor(instructorDataItem);
            // The same object as courseActivity, cast a second time.
            CourseActivity courseActivityContext = (CourseActivity)instructorAdapter.context;

            // Go to instructor detail page
            Fragment instructorFragment = new InstructorFragment();
            Bundle args = new Bundle();
            args.putString("Teacher_ID", instructorDataItem.getId());
            instructorFragment.setArguments(args);
            FragmentManager fm = courseActivityContext.getSupportFragmentManager();
            // Same fragment, argument and INSTRUCTOR_DETAIL tag as the MainActivity branch, placed
            // into the layout container.
            a_2 bsr = new a_2(fm);
            bsr.g(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.layout, instructorFragment,
                    "INSTRUCTOR_DETAIL",
                    1);
            bsr.c("INSTRUCTOR_DETAIL");
            bsr.e();

        } else if (instructorAdapter.context instanceof FitAppSliderCourseActivity) {

            FitAppSliderCourseActivity activity =
                    (FitAppSliderCourseActivity)instructorAdapter.context;
            AppUtils.getAppPreferences(activity).edit().putString("CURRENT_INSTRUCTOR",
                    instructorDataItem.getId()).apply();
            // Before the fragment is shown, the slider container is hidden and its slider stopped,
            // and layoutContainer is made visible to hold the fragment. Here h is called without
            // the trailing 1 that g receives in the other branches.
            activity.viewModel.setSelectedInstructor(instructorDataItem);
            FitAppSliderCourseActivity courseActivity =
                    (FitAppSliderCourseActivity)instructorAdapter.context;

            // Go to instructor detail page
            activity.sliderContainer.setVisibility(View.GONE);
            activity.slider.stop();
            activity.layoutContainer.setVisibility(View.VISIBLE);
            Fragment instructorFragment = new InstructorFragment();
            Bundle args = new Bundle();
            args.putString("Teacher_ID", instructorDataItem.getId());
            instructorFragment.setArguments(args);
            FragmentManager fm = courseActivity.getSupportFragmentManager();
            a_2 bsr = new a_2(fm);
            bsr.h(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.layout, instructorFragment,
                    "INSTRUCTOR_DETAIL");
            bsr.c("INSTRUCTOR_DETAIL");
            bsr.e();

        } else if (instructorAdapter.context instanceof InstructorSearchActivity) {
            InstructorSearchActivity instructorSearchActivity =
                    (InstructorSearchActivity)instructorAdapter.context;

            // Go to instructor detail page
            instructorSearchActivity.sharedPreferences.edit()
                    .putString("CURRENT_INSTRUCTOR", instructorDataItem.getId().toString())
                    .apply();
            // No fragment is used here. InstructorDetailActivity is started with no extras, after
            // the id is stored through toString and the view model is updated.
            instructorSearchActivity.courseViewModel.setSelectedInstructor(instructorDataItem);
            Intent instructorDetailIntent =
                    new Intent(instructorSearchActivity, InstructorDetailActivity.class);
            instructorSearchActivity.startActivity(instructorDetailIntent);
        }

    }

    @Override
    public final int getItemCount() {

        return instructors.size();
    }

    /**
     * Each incoming item is compared by id with every item already held, including items added
     * earlier in the same call, so duplicates inside the input are also dropped. For example, held
     * [a, b] plus input [b, c, c] gives [a, b, c]. notifyDataSetChanged runs even when nothing was
     * added.
     */
    public final void addInstructors(List<InstructorDataItem> instructorDataItemList) {
        for (InstructorDataItem instructorDataItem : instructorDataItemList) {
            boolean found = false;
            for (InstructorDataItem dataItem : (ArrayList<InstructorDataItem>) instructors) {
                if (dataItem.getId().equals(instructorDataItem.getId())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                instructors.add(instructorDataItem);
            }
        }
        notifyDataSetChanged();
    }
}
