package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.view.TestSeriesView;

public final class TestActionClickListener implements View.OnClickListener {
    public final TestTitleModel testTitleModel;
    public final TestSeriesView view;
    public final int kind;

    public TestActionClickListener(TestTitleModel testTitleModel, TestSeriesView view, int kind) {
        this.testTitleModel = testTitleModel;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = (Fragment) view;
        if ("1".equals(testTitleModel.getShowResult())) {
            new ViewModelProvider(fragment).get(TestSeriesViewModel.class).getTestAttempt(view, testTitleModel);
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
    }
}
