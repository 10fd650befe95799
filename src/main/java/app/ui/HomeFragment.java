package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;

import app.ui.adapter.InstructorAdapter;
import app.ui.binding.HomeFragmentBinding;

public class HomeFragment extends BaseFragment {
    public Context context;
    public SettingViewModel settingViewModel;
    public HomeFragmentBinding binding;
    public boolean loading;
    public InstructorAdapter instructorAdapter;
    public DashboardViewModel dashboardViewModel2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }
}
