/*
 * Shows the free test series in a refreshable list and swaps to a no-network layout when loading
 * fails. Selecting a series opens a payment sheet, and its binding is kept so a later discount
 * result can fill in the coupon. Sharing either builds a dynamic link or shares a text with the
 * logo. Both need storage permission; when it is missing, the arguments are stored in fields and
 * replayed from onRequestPermissionsResult under request code 9.
 */
package app.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.RefreshCallback;
import app.payment.PaymentSheetPresenter;
import app.ui.adapter.TestSeriesAdapter3;
import app.ui.adapter.TestSeriesAdapter3.TestSeriesListener;
import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;
import app.view.DiscountCallback;
import app.view.DownloadListener;
import app.view.MessageView;
import app.view.TestSeriesHost;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

public class FreeTestSeriesFragment extends BaseFragment implements DiscountCallback, MessageView, TestSeriesListener, DownloadListener {

  private TestSeriesViewModel testSeriesViewModel;
  private RecyclerView testSeriesList;
  private LinearLayout noNetworkLayout;
  private SwipeRefreshLayout swipeRefresh;
  /**
   * Same object as this; set in onViewCreated and passed where a listener or callback is expected.
   */
  private FreeTestSeriesFragment self;
  /**
   * Inflated on each selection and reused by onDiscountApplied, so it is null until a series has
   * been selected.
   */
  private PaymentsDialogBinding binding;

  /**
   * A non-null value means the pending permission request ends in a text share; null sends it to
   * the dynamic-link path.
   */
  private String pendingDownloadTitle;
  private String pendingDynamicTitle;
  private String pendingDynamicDescription;
  private String pendingDynamicImage;
  private DynamicLinksViewModel dynamicLinksViewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_free_test_series, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    self = this;
    testSeriesList = view.findViewById(R.id.test_series_list);
    noNetworkLayout = view.findViewById(R.id.no_network_layout);
    swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);

    testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

    // With a stack selected, the list is always fetched again behind a progress indicator;
    // otherwise the view model's cached list is shown at once and is fetched only if it is empty.
    if (AppUtils.hasSelectedStack()) {
      showProgress3();
      testSeriesViewModel.fetchFreeTestSeries(self);
    } else {
      if (testSeriesViewModel.getFreeTestSeries().isEmpty()) {
        testSeriesViewModel.fetchFreeTestSeries(self);
      }
      showTestSeries(testSeriesViewModel.getFreeTestSeries());
    }

    dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

    swipeRefresh.setOnRefreshListener(new RefreshCallback(this, 13));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Redraws from the view model's cached list on every resume.
    showTestSeries(testSeriesViewModel.getFreeTestSeries());
  }

  @Override
  public void showTestSeries(List<TestSeriesModel> testSeriesList) {
    // Any result ends the progress indicator and the swipe spinner and hides the no-network
    // layout.
    dismissProgress();
    this.testSeriesList.setVisibility(View.VISIBLE);
    noNetworkLayout.setVisibility(View.GONE);
    swipeRefresh.setRefreshing(false);

    List<TestSeriesModel> testSeriesArrayList = new ArrayList<>();
    for (TestSeriesModel testSeries : testSeriesList) {
      // Keeps series whose total parses to zero or more, so "3" and "0" stay and "-1" is dropped;
      // a non-numeric value throws NumberFormatException.
      if (Integer.parseInt(testSeries.getTotalTestTitle()) >= 0) {
        testSeriesArrayList.add(testSeries);
      }
    }

    // A new adapter is built on each call, and the host activity must implement TestSeriesHost or
    // the cast throws.
    TestSeriesAdapter3 adapter = new TestSeriesAdapter3(this, (TestSeriesHost) getActivity(), self, this, testSeriesArrayList);
    this.testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
    this.testSeriesList.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showNoNetwork() {
    dismissProgress();
    swipeRefresh.setRefreshing(false);
    testSeriesList.setVisibility(View.GONE);
    noNetworkLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void refreshOnNetworkRestored() {
    // Only shows progress; the reload itself is not started here.
    showProgress3();
  }

  @Override
  public void hideLoading() {
    dismissProgress();
  }

  @Override
  public void showQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries) {

  }

  @Override
  public void showAllTestSeries() {
    testSeriesViewModel.setMyTestSeries(false);
  }

  @Override
  public void onTestSeriesSelected(TestSeriesModel testSeries) {
    // Kept in a field so that onDiscountApplied binds the coupon into this same sheet.
    binding = PaymentsDialogBinding.inflate(getLayoutInflater());
    PaymentSheetPresenter paymentSheetPresenter = new PaymentSheetPresenter(context);
    // The host is passed as PreviousYearsPaperActivity when it is one and is otherwise cast to
    // TestSeriesActivity, which throws ClassCastException for any other host.
    paymentSheetPresenter.openPaymentSheet(binding, testSeries, paymentViewModel,  FreeTestSeriesFragment.this, (getActivity() instanceof PreviousYearsPaperActivity) ? (PreviousYearsPaperActivity) getActivity() : (TestSeriesActivity) getActivity(), bharatXViewModel, FreeTestSeriesFragment.this);
  }

  @Override
  public void selectQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {

  }

  @Override
  public void onDiscountApplied(DiscountModel data) {
    dismissProgress();
    bindCoupon(binding, data);
  }

  @Override
  public void showDetails(String title, String description, String image) {
    // A result of 0 is taken as permission granted.
    if (d0.a_2.a(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
      dynamicLinksViewModel.generateDynamicLink(title, description, image, null);
    } else {

      pendingDynamicTitle = title;
      pendingDynamicDescription = description;
      pendingDynamicImage = image;
      // Clearing the download title marks this request for the dynamic-link path in
      // onRequestPermissionsResult.
      pendingDownloadTitle = null;
      requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
    }
  }

  @Override
  public void selectTestSeries(TestSeriesModel testSeries) {
    // The hide-solution flag is reset before the new series is stored.
    testSeriesViewModel.setHideSolution(false);
    testSeriesViewModel.setSelectedTestSeries(testSeries);
  }

  @Override
  public void showErrorMessage(String title) {
    if (d0.a_2.a(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
      // The share text is the course_get string, the title in quotes, course_get_from filled with
      // the academy name, a newline, and then download_the.
      String s = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from, "Example Academy") + "\n" + getActivity().getResources().getString(R.string.download_the);
      AppUtils.shareLogo(getActivity(), s);
    } else {
      // Only the title is stored; because it is non-null, it routes the permission result to the
      // share branch even if dynamic values remain from an earlier request.
      pendingDownloadTitle = title;

      requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == 9) {
      // An empty result array, as from a cancelled request, counts as denied and shows the toast.
      if (grantResults.length > 0 && grantResults[0] == 0) {
        // The dynamic link is replayed only when no download title is pending and all three
        // dynamic values are set; every other case falls back to the text share.
        if (pendingDownloadTitle == null && pendingDynamicTitle != null && pendingDynamicDescription != null && pendingDynamicImage != null) {
          dynamicLinksViewModel.generateDynamicLink(pendingDynamicTitle, pendingDynamicDescription, pendingDynamicImage, null);
        } else {
          String s = getActivity().getResources().getString(R.string.course_get) + " \"" + pendingDownloadTitle + "\" " + getActivity().getResources().getString(R.string.course_get_from, "Example Academy") + "\n" + getActivity().getResources().getString(R.string.download_the);
          AppUtils.shareLogo(getActivity(), s);
        }
      } else {
        Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
