/*
 * Lists link entries supplied by a view model, and opens a tapped entry's link in an external app
 * if the package named by the telegram_package string is installed. onCreateView inflates the
 * layout and checks its required children, and onViewCreated asks the view model to fetch with
 * this fragment as the listener. The listener callbacks then either show the list with a new
 * adapter or swap in the no-data panel. Binding fields are read back through casts: section1 as
 * the RecyclerView and section6 as the no-data LinearLayout.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewLookup;
import app.ui.adapter.TelegramAdapter;
import app.ui.adapter.TelegramAdapter.OnTelegramClickListener;
import app.ui.binding.CourseUpsellBinding;
import app.util.AppUtils;
import app.dispatch.ActionRouter;
import app.view.TelegramListener;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class TelegramTestSeriesFragment extends BaseFragment implements TelegramListener, OnTelegramClickListener {

    public TelegramAdapter telegramAdapter;

    public CourseUpsellBinding binding;

    /**
     * viewCache is final, so it is created here once for the life of the fragment.
     */
    public TelegramTestSeriesFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onDestroyView() {
        // The map is emptied when the view is destroyed, so it holds nothing between one view and
        // the next.
        super.onDestroyView();
        viewCache.clear();
    }


    public final LinkedHashMap viewCache;

    @Override
    public void openTelegramLink(@NonNull TelegramModel model) {
        // The link is launched only after the package check. Without that app, the user gets a
        // short toast instead of an intent.
        if (AppUtils.isPackageInstalled(getString(R.string.telegram_package), requireActivity().getPackageManager())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink())));
        } else {
            Toast.makeText(getContext(), getString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showEmptyState() {
        ((RecyclerView) binding.section1).setVisibility(View.GONE);
        ((LinearLayout) binding.section6).setVisibility(View.VISIBLE);
    }

    @Override
    public void showTelegramList(@NonNull List<? extends TelegramModel> telegramModelList) {
        ((LinearLayout) binding.section6).setVisibility(View.GONE);
        ((RecyclerView) binding.section1).setVisibility(View.VISIBLE);

        // A new adapter is built for each result list, and item clicks are routed through an
        // ActionRouter bound to this fragment.
        telegramAdapter = new TelegramAdapter(getContext(), (List) telegramModelList, new ActionRouter(this, 22));
        ((RecyclerView) binding.section1).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.section1).setAdapter(telegramAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telegram_test_series, null, false);
        // missingId is updated before each lookup, so the exception names the first absent child.
        // For example, if no_data_image exists but no_data_layout does not, the message names
        // no_data_layout.
        int missingId = R.id.no_data_image;
        ImageView noDataImage = (ImageView) ViewLookup.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            missingId = R.id.no_data_layout;
            LinearLayout noDataLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                missingId = R.id.no_data_text;
                TextView noDataText = (TextView) ViewLookup.findChildViewById(view, R.id.no_data_text);
                if (noDataText != null) {
                    missingId = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewLookup.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        binding = new CourseUpsellBinding((RelativeLayout) view, noDataImage, noDataLayout, noDataText, recycler);
                        return binding.getRoot2();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TelegramViewModel telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        // The result comes back through this fragment's TelegramListener methods, which means
        // binding must already be set by onCreateView.
        telegramViewModel.fetch(this, "-1", "3");
    }

    public static final int INITIAL_INDEX = 0;
}
