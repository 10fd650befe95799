/*
 * Shows one action button for the test subjective selected in a fragment-scoped view model, and
 * tells a navigator to move to position 0 on every resume. The navigator is the one given to the
 * constructor; if none was given, it is the host activity when that activity implements
 * ActivityNavigator.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.ActionClickListener5;
import app.view.ActivityNavigator;
import app.ui.binding.TestSubjectiveBinding;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public class TestSubjectiveFragment extends BaseFragment{

    /**
     * The position passed to navigateTo on every resume.
     */
    public static final int DEFAULT_VALUE = 0;

    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveBinding binding;
    public ActivityNavigator callback;
    public TestSubjectiveActivity activity;

    /**
     * A no-argument constructor lets the system recreate the fragment; callback then stays null
     * until onResume takes it from the activity.
     */
    public TestSubjectiveFragment(){
    }

    public TestSubjectiveFragment(ActivityNavigator callback){
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Only the action TextView is required, and its absence throws a NullPointerException
        // naming its id.
        View view = inflater.inflate(R.layout.fragment_test_subjective_download, null, false);
        TextView actionView = (TextView) ViewBindings.findChildViewById(view, R.id.action);
        if (actionView == null) {
            String resourceName = view.getResources().getResourceName(R.id.action);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new TestSubjectiveBinding((LinearLayout) view, actionView, 2);
        // The view model is fetched here, in onCreateView, because the selected model is read
        // before the view is returned.
        this.viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        // Throws ClassCastException if the host is a different activity.
        this.activity = (TestSubjectiveActivity) getActivity();

        // The model is read once, and the click listener keeps this instance, so a selection made
        // later does not reach this button.
        TestSubjectiveModel model = viewModel.getSelectedTestSubjective();
        ((TextView) binding.actionButton).setOnClickListener(new ActionClickListener5(this, model, 11));

        return binding.getRoot();
    }

    @Override
    public void onResume(){
        super.onResume();
        // The activity is used only when no callback was passed in.
        if (callback == null && getActivity() instanceof ActivityNavigator) {
            callback = (ActivityNavigator) getActivity();
        }
        if (callback != null) {
            // Runs on every resume, not only the first, and does nothing if neither source
            // supplied a navigator.
            callback.navigateTo(DEFAULT_VALUE);
        }
    }
}
