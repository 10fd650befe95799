/*
 * Shows the result of a subjective test: attempt and result dates, marks obtained, up to five
 * section rows and a link to view the result. onCreateView builds the binding and reads a
 * TestSubjectiveResultModel from a fragment-scoped TestSubjectiveViewModel. It fills every view in
 * one pass and returns the binding's root. onResume then reports page 2 to the ActivityNavigator
 * given to the constructor, so the fragment depends on being built with that navigator.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.adapter.ActionClickListener4;
import app.ui.binding.FragmentTestSubjectiveResultBinding;
import app.view.ActivityNavigator;

import static app.util.AppUtils.isBlank;

public class TestSubjectiveResultFragment extends BaseFragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Null under the no-argument constructor. onResume calls it on every resume, so the navigator
     * constructor is required.
     */
    public ActivityNavigator listener5;

    public FragmentTestSubjectiveResultBinding binding;
    public TestSubjectiveViewModel viewModel;

    public TestSubjectiveActivity activity;

    public TestSubjectiveResultFragment(ActivityNavigator listener5) {
        this.listener5 = listener5;
    }
    public TestSubjectiveResultFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_result, container, false);
        TextView attemptedOn = (TextView) findRequiredView(view, R.id.attempted_on);
        TextView marksObtained = (TextView) findRequiredView(view, R.id.marks_obtained);
        TextView resultDate = (TextView) findRequiredView(view, R.id.result_date);
        LinearLayout sectionLayout1 = (LinearLayout) findRequiredView(view, R.id.section_layout_1);
        LinearLayout sectionLayout2 = (LinearLayout) findRequiredView(view, R.id.section_layout_2);
        LinearLayout sectionLayout3 = (LinearLayout) findRequiredView(view, R.id.section_layout_3);
        LinearLayout sectionLayout4 = (LinearLayout) findRequiredView(view, R.id.section_layout_4);
        LinearLayout sectionLayout5 = (LinearLayout) findRequiredView(view, R.id.section_layout_5);
        TextView sectionMarks1 = (TextView) findRequiredView(view, R.id.section_marks_1);
        TextView sectionMarks2 = (TextView) findRequiredView(view, R.id.section_marks_2);
        TextView sectionMarks3 = (TextView) findRequiredView(view, R.id.section_marks_3);
        TextView sectionMarks4 = (TextView) findRequiredView(view, R.id.section_marks_4);
        TextView sectionMarks5 = (TextView) findRequiredView(view, R.id.section_marks_5);
        TextView sectionName1 = (TextView) findRequiredView(view, R.id.section_name_1);
        TextView sectionName2 = (TextView) findRequiredView(view, R.id.section_name_2);
        TextView sectionName3 = (TextView) findRequiredView(view, R.id.section_name_3);
        TextView sectionName4 = (TextView) findRequiredView(view, R.id.section_name_4);
        TextView sectionName5 = (TextView) findRequiredView(view, R.id.section_name_5);
        TextView viewResult = (TextView) findRequiredView(view, R.id.view_result);
        // The layout root must be a LinearLayout. Each lookup above throws if its ID is missing
        // from the inflated layout.
        binding = new FragmentTestSubjectiveResultBinding((LinearLayout) view, attemptedOn, marksObtained, resultDate,
                sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5,
                sectionMarks1, sectionMarks2, sectionMarks3, sectionMarks4, sectionMarks5,
                sectionName1, sectionName2, sectionName3, sectionName4, sectionName5, viewResult);

        // Scoped to this fragment. The result is read at once and used below with no null check,
        // so the view model must already hold it when the view is built.
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);

        // The host must be a TestSubjectiveActivity or this cast throws. The reference is only
        // stored here.
        activity = (TestSubjectiveActivity) getActivity();

        TestSubjectiveResultModel resultModel = viewModel.getTestSubjectiveResult();

        // The input pattern is year-month-day with a 12-hour hh field. The output keeps the day,
        // the abbreviated month name and the year, with month names taken from the default locale.
        @SuppressLint("SimpleDateFormat") DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        @SuppressLint("SimpleDateFormat") DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
        Date date = null, date1 = null;
        String formattedDate = "", formattedDate1 = "";
        // Both dates are parsed before either is formatted. A ParseException on either one leaves
        // both texts empty, because neither format call is reached.
        try {
            date = originalFormat.parse(resultModel.getAttemptDatetime());
            date1 = originalFormat.parse(resultModel.getResultDatetime());

            formattedDate = targetFormat.format(date);
            formattedDate1 = targetFormat.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        binding.marksObtained.setText(resultModel.getMarksObtained());
        binding.attemptedOn.setText(formattedDate);
        binding.resultDate.setText(formattedDate1);

        // A section row is shown only when both its name and its marks are non-blank. A name with
        // blank marks hides the whole row. The five blocks are the same apart from the index, so a
        // changed rule must be applied to all of them.
        if (!isBlank(resultModel.getSection1Name()) && !isBlank(resultModel.getSection1Marks())) {
            binding.sectionLayout1.setVisibility(View.VISIBLE);
            ((TextView) binding.sectionName1).setText(resultModel.getSection1Name());
            binding.sectionMarks1.setText(resultModel.getSection1Marks());
        } else {
            binding.sectionLayout1.setVisibility(View.GONE);
        }

        if (!isBlank(resultModel.getSection2Name()) && !isBlank(resultModel.getSection2Marks())) {
            binding.sectionLayout2.setVisibility(View.VISIBLE);
            ((TextView) binding.sectionName2).setText(resultModel.getSection2Name());
            binding.sectionMarks2.setText(resultModel.getSection2Marks());
        } else {
            binding.sectionLayout2.setVisibility(View.GONE);
        }

        if (!isBlank(resultModel.getSection3Name()) && !isBlank(resultModel.getSection3Marks())) {
            binding.sectionLayout3.setVisibility(View.VISIBLE);
            ((TextView) binding.sectionName3).setText(resultModel.getSection3Name());
            binding.sectionMarks3.setText(resultModel.getSection3Marks());
        } else {
            binding.sectionLayout3.setVisibility(View.GONE);
        }

        if (!isBlank(resultModel.getSection4Name()) && !isBlank(resultModel.getSection4Marks())) {
            ((LinearLayout) binding.sectionLayout4).setVisibility(View.VISIBLE);
            ((TextView) binding.sectionName4).setText(resultModel.getSection4Name());
            binding.sectionMarks4.setText(resultModel.getSection4Marks());
        } else {
            ((LinearLayout) binding.sectionLayout4).setVisibility(View.GONE);
        }

        if (!isBlank(resultModel.getSection5Name()) && !isBlank(resultModel.getSection5Marks())) {
            ((LinearLayout) binding.sectionLayout5).setVisibility(View.VISIBLE);
            ((TextView) binding.sectionName5).setText(resultModel.getSection5Name());
            binding.sectionMarks5.setText(resultModel.getSection5Marks());
        } else {
            ((LinearLayout) binding.sectionLayout5).setVisibility(View.GONE);
        }

        // A blank PDF link hides the view-result text. Otherwise a click goes to
        // ActionClickListener4, built with this fragment, the model and 19.
        if(isBlank(resultModel.getResultPdfLink())) {
            ((TextView) binding.viewResult).setVisibility(View.GONE);
        } else{
            ((TextView) binding.viewResult).setVisibility(View.VISIBLE);
            ((TextView) binding.viewResult).setOnClickListener(new ActionClickListener4(this, resultModel, 19));
        }

        return binding.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports page 2 to the navigator each time this page becomes visible again.
        listener5.onPageResumed(2);
    }

    // Finds a child of the inflated layout; a missing child fails with its resource name.
    private static View findRequiredView(View root, int id) {
        // The exception message ends with the package-qualified resource name from
        // getResourceName, which shows which ID the layout lacks.
        View child = (View) wi.a_2.f(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

}
