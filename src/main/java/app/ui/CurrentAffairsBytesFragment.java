/*
 * Shows current-affairs bytes in a vertical pager that loads in batches. onCreateView asks the
 * view model for batch 0, and the results come back through loadBytes, which appends them to
 * bytesList and installs a new adapter over that list. A swipe-up hint hides on the first touch,
 * and the go-to-top button clears the list and paging state and fetches from 0 again.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.CurrentAffairPagerAdapter;
import app.view.MarkerViewK;

import com.tornevo.core.adapter.ByteVerticalViewPager;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairsBytesFragment extends BaseFragment implements MarkerViewK {
    public ByteVerticalViewPager verticalViewPager;
    public CurrentAffairPagerAdapter bytesAdapter;
    public CurrentAffairsViewModel currentAffairsViewModel;
    public ArrayList bytesList;
    public int currentPosition = 0;
    /**
     * Set only when a batch comes back empty, and reset by go-to-top.
     */
    public boolean isLastPage = false;
    public CurrentAffairsBytesFragment bytesFragment;
    public LinearLayout swipeUpView, goToTopButton;
    /**
     * Set in onAttach, which runs before onCreateView; loadBytes casts it to Activity.
     */
    public Context attachedContext;

    public CurrentAffairsBytesFragment() {
        this.bytesList = new ArrayList<>();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_affairs_byte, container, false);

        bytesFragment = this;

        currentAffairsViewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);

        verticalViewPager = view.findViewById(R.id.vertical_view_pager);
        goToTopButton = view.findViewById(R.id.go_to_top);
        swipeUpView = view.findViewById(R.id.swipe_up);

        // The request goes out before the listeners are set; its results reach loadBytes.
        currentAffairsViewModel.currentAffairBytes(bytesFragment, 0);

        swipeUpView.setVisibility(View.VISIBLE);

        verticalViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                swipeUpView.setVisibility(View.GONE);
                // Returning false leaves the touch to the pager, so swiping still works.
                return false;
            }
        });

        goToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the list and notifying the current adapter clears the pager before the
                // refetch fills it again.
                bytesList.clear();
                currentPosition = 0;
                isLastPage = false;
                if (bytesAdapter != null) bytesAdapter.notifyDataSetChanged();
                currentAffairsViewModel.currentAffairBytes(bytesFragment, 0);
                goToTopButton.setVisibility(View.GONE);
            }
        });

        return view;
    }

    public void loadBytes(List<CurrentAffairBytesModel> bytesModels) {
        // An empty batch marks the last page, but the adapter is still rebuilt over the unchanged
        // list.
        if (bytesModels.size() == 0){
            isLastPage = true;
        }
        this.bytesList.addAll(bytesModels);
        // A new adapter is made each time over the same growing list, and the pager then moves
        // back to currentPosition.
        bytesAdapter = new CurrentAffairPagerAdapter((Activity) attachedContext, bytesFragment, this.bytesList);
        verticalViewPager.setAdapter(bytesAdapter);
        verticalViewPager.setCurrentItem(currentPosition);
        bytesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }
}
