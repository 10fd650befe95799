/*
 * Shows a test series' PDF entries in a RecyclerView fed 15 at a time, and answers the view
 * callbacks of TestSeriesViewModel. onCreateView builds the binding, then onViewCreated gets both
 * view models, builds TestPdfAdapter and passes the view model's PDF list to showTestContent.
 * showTestContent copies that list into recyclerList and shows either the first slice or the empty
 * layout; renderTests appends later slices. Test actions go through testSeriesViewModel:
 * updateTestStatus picks a test mode from the attempt state, then onTestDeleted opens the matching
 * test screen. Methods that read binding or testSeriesViewModel need onCreateView and
 * onViewCreated to have run first.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.dispatch.ActionRouter;
import app.ui.adapter.TestPdfAdapter;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.WatermarkDialogBinding;
import app.ui.listeners.ActionClickListener2;
import app.util.AppUtils;
import app.view.DownloadListener;
import app.view.TestSeriesHost;
import app.view.TestSeriesView;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

/**
 * Acts as both the TestSeriesView the view model calls back into and a DownloadListener, so the
 * same instance is passed as the callback in every view model call below.
 */
public final class TestPdfFragment extends BaseFragment implements TestSeriesView, DownloadListener{
    
    /**
     * Stored by openTestSeries and read once in onViewCreated to build the adapter; null unless
     * openTestSeries ran before that read.
     */
    public TestSeriesModel testSeriesModel;
    
    /**
     * Set in onViewCreated; until then each method that needs it throws through
     * Intrinsics.throwUninitializedPropertyAccessException.
     */
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Holds the hosting activity cast in onViewCreated, so an activity that does not implement
     * TestSeriesHost fails there with a ClassCastException.
     */
    public TestSeriesHost host;
    
    public TestPdfAdapter recyclerAdapter;
    
    /**
     * Full copied list for the screen, while the adapter only holds the prefix shown so far;
     * renderTests uses the adapter's item count as the index of the next slice.
     */
    public List<? extends TestPdfModel> recyclerList;

    public boolean isLoadingMore;

    /**
     * Appends the next slice of at most 15 items, starting where the adapter ends. With 40 items:
     * count 15 adds indexes 15 to 29, count 30 adds 30 to 39, and count 40 adds an empty sublist,
     * so calling it again after the end is harmless.
     */
    public final void renderTests() {
        // Must be read before addItems changes the count, since it marks both the start of the
        // slice and the number already shown.
        int start = recyclerAdapter.getItemCount();
        recyclerAdapter.addItems((List<TestPdfModel>) recyclerList.subList(start, Math.min(recyclerList.size(), start + 15)));
    }
    public PaymentViewModel paymentViewModel5;

    
    public MultiLayoutBinding binding;
    
    public String purchaseStatus;
    public TestPdfFragment fragmentRef;
    
    public String testType;
    
    public boolean refreshFlag;

    public String folderId;
    
    public static final int DEFAULT_TEST_MODE = 0;
    /**
     * Emptied in onDestroyView so entries do not outlive the view.
     */
    public LinkedHashMap cache= new LinkedHashMap();

    @Override
    public void openTestSeries(@NotNull TestSeriesModel testSeriesModel) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        // Kept only as a field; it takes effect when onViewCreated later passes it to
        // TestPdfAdapter.
        this.testSeriesModel = testSeriesModel;
    }

    @Override
    public void showQuizSeries(@NotNull QuizTestSeriesDataModel quizSeriesDataModel) {}

    @Override
    public void hideProgress() {
        // Closes the dialog shown by showProgress3 in the base class; showProgress below does not
        // open it.
        dismissProgress();
    }

    @Override
    public void showTestContent(@NotNull List<TestTitleModel> testPdfList, @NotNull List<TestPdfModel> testPdfModelList, @NotNull List<TestSubjectiveModel> testSubjectiveModelList) {
        Intrinsics.checkNotNullParameter(testPdfList, "testPdfList");
        Intrinsics.checkNotNullParameter(testPdfModelList, "testPdfModelList");
        Intrinsics.checkNotNullParameter(testSubjectiveModelList, "testSubjectiveModelList");
        // A non-empty list shows the RecyclerView and hides the LinearLayout and refresh spinner;
        // an empty list hides the RecyclerView and shows the RelativeLayout from the binding
        // instead.
        if (!AppUtils.isListEmpty(testPdfModelList)) {
    ((RecyclerView) binding.trailingView).setVisibility(View.VISIBLE);
    ((LinearLayout) binding.rootView).setVisibility(View.GONE);
    ((SwipeRefreshLayout) binding.extra).setRefreshing(false);
    // The copy decouples recyclerList from the view model's list, so later changes to that list do
    // not change paging here; the elements themselves are shared.
    recyclerList = copyTestPdfList(testPdfModelList);
    // Clearing first lets a repeated call, such as a refresh, replace the contents rather than
    // append to what was shown.
    recyclerAdapter.items.clear();
    // Only the first 15 items go through setItems
    if ((recyclerList).size() > 15) {
        // Lists longer than one page start with indexes 0 to 14; renderTests then continues from
        // index 15.
        recyclerAdapter.addItems((List<TestPdfModel>) recyclerList.subList(0, 15));
    } else {
        // For 15 items or fewer the adapter takes the list object itself, so its count equals
        // recyclerList's size and renderTests has nothing left to add.
        recyclerAdapter.items = (List<TestPdfModel>) recyclerList;
        recyclerAdapter.notifyDataSetChanged();
    }
} else {
    ((RecyclerView) binding.trailingView).setVisibility(View.GONE);
    ((RelativeLayout) binding.footerView).setVisibility(View.VISIBLE);
}
    }
    /**
     * Makes a shallow copy in the same order; an empty input gives an empty list, and a null input
     * throws from the for-each loop.
     */
    public List<TestPdfModel> copyTestPdfList(List<? extends TestPdfModel> list) {
        List<TestPdfModel> copiedList = new ArrayList<>();
        for (TestPdfModel model : list) {
            copiedList.add(model);
        }
        return copiedList;
    }

    @Override
    public void onSubjectiveClicked(@NotNull TestSubjectiveModel testSubjectiveModel) {}

    @Override
    public void onTestTitleClicked(@NotNull TestTitleModel testTitleModel) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");
        // Builds a title-less dialog with a transparent window so only the inflated layout's own
        // background shows.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // getWindow can return null, so this check throws early instead of failing on
        // setBackgroundDrawable.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WatermarkDialogBinding watermarkDialogBinding = WatermarkDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(watermarkDialogBinding.root);
        // The dialog, the title and this fragment are handed to the listener so the click can act
        // on the chosen test and close the dialog.
        watermarkDialogBinding.emailWatermark.setOnClickListener(new ActionClickListener2(testTitleModel, this, dialog, 14));
        dialog.show();
    }

    /**
     * Despite its name this records the test as selected and starts a test screen.
     */
    @Override
    public void onTestDeleted(@NotNull TestTitleModel testTitleModel) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            testSeriesViewModel.setSelectedTestTitle(testTitleModel);
            dismissProgress();
            // The section screen opens only when the title asks for a section selector with the
            // string "1" and the test mode is 1; any other case falls through to TestActivity.
            if (Intrinsics.areEqual("1", testTitleModel.getShowSectionSelector())) {
                TestSeriesViewModel testSeriesViewModel2 = this.testSeriesViewModel;
                Intrinsics.checkNotNull(testSeriesViewModel2);
                if (testSeriesViewModel2.getTestMode() == 1) {
                    Intent intent = new Intent(this.context, TestSectionActivity.class);
                    this.context.startActivity(intent);
                    return;
                }
            }
            Intent intent2 = new Intent(this.context, TestActivity.class);
            // A "true" value under "isdeeplink" in the IS_DEEP_LINK preferences is passed on as a
            // boolean extra; a missing key reads as "false", which adds no extra.
            String string = requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false");
            if (string != null && Intrinsics.areEqual(string, "true")) {
                intent2.putExtra("isdeeplink", true);
            }
            this.context.startActivity(intent2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
        throw null;
    }

    @Override
    public void onDiscountApplied(@NotNull DiscountModel discountModel) {
        dismissProgress();
        // this fragment sets up no payments binding, so no coupon result is shown here
    }

    /**
     * Hides the list and shows the LinearLayout from the binding, and also stops the swipe spinner
     * so that it and this view do not show together.
     */
    @Override
    public void showProgress() {
        ((SwipeRefreshLayout) binding.extra).setRefreshing(false);
        ((RecyclerView) binding.trailingView).setVisibility(View.GONE);
        ((RecyclerView) binding.trailingView).setVisibility(View.GONE);
        ((LinearLayout) binding.rootView).setVisibility(View.VISIBLE);
    }

    @Override
    public void setRefreshing2(boolean flag) {
        if (flag) {
            showProgress3();
        } else {
            dismissProgress();
        }
    }

    @Override
    public void setTestSelected(@NotNull TestTitleModel testTitleModel, boolean flag) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            // Passes this fragment as the callback, so the result comes back through the view
            // methods above.
            testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, flag);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    @Override
    public boolean isTestLocked(@NotNull TestTitleModel testTitleModel) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            // A test counts as locked when the view model already holds an attempt for it.
            return testSeriesViewModel.isTestAttemptPresent(testTitleModel);
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
        throw null;
    }

    @Override
    @NotNull
    public TestPaperModel getTestPaper(@NotNull TestTitleModel testTitleModel) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            // Meant to be called only after isTestLocked is true; the not-null check then throws
            // if the view model has no paper for the title.
            TestPaperModel testAttemptPresent = testSeriesViewModel.getTestAttemptPresent(testTitleModel);
            Intrinsics.checkNotNullExpressionValue(testAttemptPresent, "testSeriesViewModel.getT…ptPresent(testTitleModel)");
            return testAttemptPresent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
        throw null;
    }

    @Override
    public void updateTestStatus(@NotNull TestTitleModel testTitleModel, boolean z) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");
        // true starts a reattempt with this fragment as callback and returns before any mode is
        // chosen.
        if (z) {
            showProgress3();
            TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
            if (testSeriesViewModel != null) {
                testSeriesViewModel.reattemptTest(testTitleModel, this);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                throw null;
            }
        }
        // Without a network nothing happens, including no navigation.
        if (AppUtils.isNetworkAvailable(this.context)) {
            showProgress3();
            // The mode is 3 for a completed attempt, 2 for an attempt still open, and 1 when there
            // is none. Only mode 1 can reach TestSectionActivity in onTestDeleted, so a fresh test
            // with section selector "1" opens the section screen.
            if (isTestLocked(testTitleModel) && getTestPaper(testTitleModel).isCompleted()) {
                // Has to run before onTestDeleted, since that method reads the test mode set here.
                onPageChanged(3);
            } else if (isTestLocked(testTitleModel)) {
                onPageChanged(2);
            } else {
                onPageChanged(1);
            }
            dismissProgress();
            onTestDeleted(testTitleModel);
        }
    }

    @Override
    public void onRetryClicked() {
        showProgress3();
    }

    @Override
    public void onPageChanged(int i) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            // Stores the mode in the view model, where onTestDeleted reads it through getTestMode.
            testSeriesViewModel.setTestMode(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so layout params from the container are not applied at this
        // point.
        View view = inflater.inflate(R.layout.fragment_new_test_pdf_layout, null, false);
        // i always holds the id being looked up, so the exception below names the first child that
        // is missing.
        int i = R.id.nested_scroll;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(view, R.id.nested_scroll);
        if (nestedScrollView != null) {
            i = R.id.no_data_image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.no_data_image);
            if (imageView != null) {
                i = R.id.no_data_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.no_data_layout);
                if (relativeLayout != null) {
                    i = R.id.no_data_text;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.no_data_text);
                    if (textView != null) {
                        i = R.id.no_network_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
                        if (linearLayout != null) {
                            i = R.id.swipe_refresh;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_refresh);
                            if (swipeRefreshLayout != null) {
                                i = R.id.test_pdf_list;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.test_pdf_list);
                                if (recyclerView != null) {
                                    RelativeLayout root;
                                    // The binding is built only when all seven children exist;
                                    // binding.root is the layout's root cast to RelativeLayout.
                                    binding = new MultiLayoutBinding(root = (RelativeLayout) view, nestedScrollView, imageView, relativeLayout, textView, linearLayout, swipeRefreshLayout, recyclerView);
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and reports that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // host and the view models are set here, so callbacks that arrive before onViewCreated
        // find them null.
        this.host = (TestSeriesHost) getActivity();
        this.fragmentRef = this;
        this.paymentViewModel5 = (PaymentViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(PaymentViewModel.class);
        TestSeriesViewModel viewModel = (TestSeriesViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(TestSeriesViewModel.class);
        this.testSeriesViewModel = viewModel;
        if (viewModel != null) {
            // Runs before testSeriesModel is read below, so the adapter gets whatever model
            // openTestSeries stored by then.
            viewModel.getSelectedTestSeries(this);
            ((SwipeRefreshLayout) binding.extra).setOnRefreshListener(new ActionRouter(this, 19));
            final FragmentActivity activity = getActivity();
            final TestSeriesModel testSeriesModel = this.testSeriesModel;
            // When a stack is selected, the stored purchase status wins, defaulting to "0";
            // otherwise the purchaseStatus field is used as it stands.
            final String status = AppUtils.hasSelectedStack() ? prefs.getString("STACK_PURCHASE_STATUS", "0") : purchaseStatus;
            recyclerAdapter = new TestPdfAdapter(activity, this, testSeriesModel, status);
            // The adapter is created before showTestContent, which clears it and fills it.
            recyclerAdapter.initialize();
            getContext();
            ((RecyclerView) binding.trailingView).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            ((RecyclerView) binding.trailingView).setAdapter(recyclerAdapter);
            // Only the PDF list has content; the title and subjective lists are empty, so the
            // screen shows nothing but PDFs.
            final List testTitleList = new ArrayList();
            final List<TestPdfModel> testPDF = this.testSeriesViewModel.getTestPDF();
            Intrinsics.checkNotNullExpressionValue(testPDF, "testSeriesViewModel.testPDF");
            final List testSubjectiveModelList = new ArrayList();
            // Shows the first page of PDFs at once, with no separate load step.
            showTestContent(testTitleList, testPDF, testSubjectiveModelList);
            ((NestedScrollView) binding.secondaryView).getViewTreeObserver().addOnScrollChangedListener(new MultiScrollListener(this, 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any discount each time the fragment resumes, so a coupon result from before the
        // pause is not shown again.
        paymentViewModel5.resetDiscountModel();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public void setTestRefreshing(boolean refreshing) {
        setRefreshing2(refreshing);
    }
}
