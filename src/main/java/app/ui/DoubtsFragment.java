package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public class DoubtsFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout doubtsContainer = new FrameLayout(inflater.getContext());
        doubtsContainer.setId(R.id.doubts_container);
        return doubtsContainer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            CustomDoubtsFragment doubtsFragment = new CustomDoubtsFragment().newInstance(false, true);
            doubtsFragment.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().replace(R.id.doubts_container, doubtsFragment).commit();
        }
    }
}
