/*
 * Shows the stored notifications in a list, newest order reversed from what the view model
 * returns. When the host is MainActivity, opening the screen hides its notification badge and
 * writes 0 to the "unreadNotification" preference. onCreateView gets the view model and hides the
 * empty layout. onViewCreated then reads the list, shows the empty layout if the list has no
 * items, and attaches the adapter.
 */
package app.ui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.NotificationViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Collections;
import java.util.List;

import app.ui.adapter.NotificationAdapter;

public class NotificationFragment extends BaseFragment {
    public NotificationViewModel viewModel;
    public RecyclerView recyclerView;

    public LinearLayout emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // The view model is scoped to this fragment, so it lasts across view re-creation of the
        // same fragment instance.
        this.viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.no_item_layout);
        // Starts hidden; onViewCreated only ever turns it visible, when the list has no items.
        this.emptyLayout.setVisibility(View.GONE);
        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.notificationBadge.setVisibility(View.GONE);
            int updatedUnreadNotification = 0;
            // The count is reset in the default shared preferences of the helper's context.
            // apply() writes in the background, so a read right after may still see the old value
            // until it commits.
            PreferenceManager.getDefaultSharedPreferences(mainActivity.preferenceHelper.context)
                    .edit()
                    .putInt("unreadNotification", updatedUnreadNotification)
                    .apply();
        }


        List notificationEntityList = viewModel.getNotificationEntityList();

        // Reverses the returned list in place, so the adapter shows it in the opposite order from
        // the view model.
        Collections.reverse(notificationEntityList);

        if (notificationEntityList.isEmpty())
            this.emptyLayout.setVisibility(View.VISIBLE);

        this.recyclerView = view.findViewById(R.id.notification_recycler);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(layoutManager);

        // The adapter is attached even for an empty list, and the empty layout then shows
        // alongside it.
        NotificationAdapter notificationAdapter = new NotificationAdapter(getActivity(), notificationEntityList);
        this.recyclerView.setAdapter(notificationAdapter);

    }
}
