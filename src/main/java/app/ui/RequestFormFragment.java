package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.RequestFormViewModel;

import app.ui.adapter.ClickDispatcher2;
import app.ui.binding.RequestFormBinding;

public class RequestFormFragment extends BaseFragment {
    public RequestFormBinding binding;
    public RequestFormViewModel requestViewModel;
    public String courseId;
    public final MutableLiveData<String> progressDialog5 = new MutableLiveData<>("");

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RequestFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseId = getArguments() != null ? getArguments().getString("courseid", "-1") : "-1";
        requestViewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);
        binding.submitButton.setOnClickListener(new ClickDispatcher2(this, 17));
    }

    public final void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        showProgress3();
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showError(String error) {
        if (error != null && isAdded()) {
            showToast(error);
        }
    }
}
