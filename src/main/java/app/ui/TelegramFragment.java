/*
 * A fragment that shows the Telegram links of the selected test series. onViewCreated creates
 * TelegramViewModel and asks TestSeriesViewModel for the selected series, passing itself as the
 * TestSeriesView. When openTestSeries receives a series, it fetches that series' Telegram entries,
 * which arrive in showTelegramList or showEmptyState. Tapping an entry opens its link with a VIEW
 * Intent if the Telegram package is installed, and otherwise shows a toast. Intrinsics checks
 * throw UninitializedPropertyAccessException whenever binding, telegramViewModel or
 * telegramAdapter is read before being assigned.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.TelegramAdapter;
import app.ui.binding.RecyclerBinding;
import app.util.AppUtils;
import app.view.TelegramListener;
import app.view.TestSeriesView;
import views.ViewFinder;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class TelegramFragment extends BaseFragment implements TelegramListener, TelegramAdapter.OnTelegramClickListener, TestSeriesView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreateView; every method that reads it first checks for null and throws before
     * that point.
     */
    public RecyclerBinding binding;
    public TelegramViewModel telegramViewModel;
    /**
     * A new adapter is built each time showTelegramList receives a list.
     */
    public TelegramAdapter telegramAdapter;
    public LinkedHashMap viewCache;

    public TelegramFragment() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the map when the view is destroyed, so no entries outlast the view.
        this.viewCache.clear();
    }

    @Override
    public void openTestSeries(TestSeriesModel testSeriesModel) {
        // Throws NullPointerException at once if the series is null.
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        TelegramViewModel telegramViewModel = this.telegramViewModel;
        // The view model only exists after onViewCreated, so a call before that throws.
        if (telegramViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("telegramViewModel");
            throw null;
        }
        String id = testSeriesModel.getId();
        // The series id and "3" are passed as given, and this fragment receives the result.
        telegramViewModel.fetch(this, id, "3");
    }

    @Override
    public void showEmptyState() {
        RecyclerBinding recyclerBinding = this.binding;
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hides the list and shows the no_data_layout held in labelLayout.
        recyclerBinding.recyclerView.setVisibility(View.GONE);
        RecyclerBinding recyclerBinding2 = this.binding;
        if (recyclerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerBinding2.labelLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTelegramList(List<? extends TelegramModel> telegramModelList) {
        Intrinsics.checkNotNullParameter(telegramModelList, "telegramModelList");
        RecyclerBinding recyclerBinding = this.binding;
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The reverse of showEmptyState: hide the no-data layout, then show the list.
        recyclerBinding.labelLayout.setVisibility(View.GONE);
        RecyclerBinding recyclerBinding2 = this.binding;
        if (recyclerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerBinding2.recyclerView.setVisibility(View.VISIBLE);
        Context context = getContext();
        DispatchAdapter dispatchAdapter = new DispatchAdapter(this, 23);
        // This fragment is the click listener, so a tapped row arrives in openTelegramLink.
        this.telegramAdapter = new TelegramAdapter(context, (List) telegramModelList, this);
        getContext();
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the rows in normal, unreversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        RecyclerBinding recyclerBinding3 = this.binding;
        if (recyclerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerBinding3.recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerBinding recyclerBinding4 = this.binding;
        if (recyclerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = recyclerBinding4.recyclerView;
        TelegramAdapter telegramAdapter = this.telegramAdapter;
        // The adapter was assigned just above, so this branch is the one taken.
        if (telegramAdapter != null) {
            recyclerView.setAdapter(telegramAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("telegramAdapter");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so the root's layout params are not
        // resolved against a container.
        View inflate = layoutInflater.inflate(R.layout.fragment_telegram_test_title, null, false);
        int i = R.id.no_data_image;
        // The image and text are only checked for existence and are not kept in the binding.
        if ((ImageView) ViewFinder.findChildViewById(inflate, R.id.no_data_image) != null) {
            i = R.id.no_data_layout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.no_data_layout);
            if (linearLayout != null) {
                i = R.id.no_data_text;
                if ((TextView) ViewFinder.findChildViewById(inflate, R.id.no_data_text) != null) {
                    i = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recycler);
                    if (recyclerView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        // Only the root, the no-data layout and the recycler are kept, because
                        // those are the views other methods toggle.
                        this.binding = new RecyclerBinding(relativeLayout, linearLayout, recyclerView);
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                        return relativeLayout;
                    }
                }
            }
        }
        // For example, a layout without the recycler throws with R.id.recycler's resource name in
        // the message.
        String resourceName = inflate.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Created before the series request, so openTestSeries can fetch once a series arrives.
        this.telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // ViewModelProvider.get returns an instance, so the series request is made and the method
        // returns.
        if (testSeriesViewModel != null) {
            testSeriesViewModel.getSelectedTestSeries(this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
        throw null;
    }

    @Override
    public void openTelegramLink(TelegramModel telegramModel) {
        Intrinsics.checkNotNullParameter(telegramModel, "model");
        // The Telegram package name is read from resources and checked with the activity's
        // PackageManager.
        String string = getString(R.string.telegram_package);
        PackageManager packageManager = requireActivity().getPackageManager();
        if (AppUtils.isPackageInstalled(string, packageManager)) {
            // "android.intent.action.VIEW" is Intent.ACTION_VIEW. A null link makes Uri.parse
            // throw.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramModel.getLink())));
        } else {
            Toast.makeText(getContext(), getString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isTestLocked(TestTitleModel testTitleModel) {
        // Reports every test as unlocked.
        return false;
    }

    @Override
    public void onTestTitleClicked(TestTitleModel testTitleModel) {
    }

    @Override
    public void updateTestStatus(TestTitleModel testTitleModel, boolean z) {
    }

    @Override
    public TestPaperModel getTestPaper(TestTitleModel testTitleModel) {
        // A provider scoped to this fragment returns the same TestSeriesViewModel instance created
        // in onViewCreated.
        return new ViewModelProvider(this).get(TestSeriesViewModel.class).getTestAttemptPresent(testTitleModel);
    }

    @Override
    public void onSubjectiveClicked(TestSubjectiveModel testSubjectiveModel) {
    }

    @Override
    public void setTestSelected(TestTitleModel testTitleModel, boolean z) {
    }

    @Override
    public void onTestDeleted(TestTitleModel testTitleModel) {
    }

    @Override
    public void onPageChanged(int i) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showTestContent(List<TestTitleModel> list, List<TestPdfModel> list2, List<TestSubjectiveModel> list3) {
    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public void setRefreshing2(boolean z) {
    }

    @Override
    public void setTestRefreshing(boolean refreshing) {
        // Forwards to setRefreshing2, which has an empty body, so refresh requests change nothing.
        setRefreshing2(refreshing);
    }
}
