/*
 * Click handler for a QuizTestTitleFragment that, depending on clickType, either shares the
 * fragment's test series or starts buying it. Sharing builds a text from three string resources
 * and the series title and passes it to AppUtils.shareLogo. Buying dismisses the fragment's dialog
 * and forwards the series id, title and a price from PaymentViewModel to the fragment's
 * TestSeriesHost.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.view.TestSeriesHost;
import app.util.AppUtils;

public final class TestSeriesClickListener3 implements View.OnClickListener {
   public final int clickType;
   public final QuizTestTitleFragment fragment;

   private void shareTestSeries(QuizTestTitleFragment fragment, View view) {
      QuizTestSeriesDataModel model = fragment.testSeriesModel;
      String title = model.getTitle();
      StringBuilder message = new StringBuilder();
      // The text is test_series_get, the title in double quotes, quiz_from, a newline, then
      // download_the. For example, the title Algebra gives a first line containing "Algebra" and a
      // second line holding download_the.
      message.append(fragment.requireActivity().getResources().getString(R.string.test_series_get));
      message.append(" \"");
      message.append(title);
      message.append("\" ");
      message.append(fragment.requireActivity().getResources().getString(R.string.quiz_from));
      message.append("\n");
      message.append(fragment.requireActivity().getResources().getString(R.string.download_the));
      String text = message.toString();
      AppUtils.shareLogo(fragment.getActivity(), text);
   }

   private void buyTestSeries(QuizTestTitleFragment fragment, View view) {
      fragment.dialog.dismiss();
      TestSeriesHost listener = fragment.testSeriesListener;
      QuizTestSeriesDataModel model = fragment.testSeriesModel;
      String id = model.getId();
      // The series id must be a decimal integer string, or Integer.parseInt throws
      // NumberFormatException after the dialog has already been dismissed.
      int itemId = Integer.parseInt(id);
      model = fragment.testSeriesModel;
      String title = model.getTitle();
      PaymentViewModel paymentViewModel = fragment.paymentViewModel;
      model = fragment.testSeriesModel;
      // The price sent is not the raw offer price but what PaymentViewModel.getTransactionPrice
      // returns for it.
      listener.purchaseTestSeries(itemId, 3, title, paymentViewModel.getTransactionPrice(model.getOfferPrice()));
   }

   @Override
   public void onClick(View view) {
      // 0 shares, and every other value buys.
      switch(this.clickType) {
      case 0:
         shareTestSeries(this.fragment, view);
         break;
      default:
         buyTestSeries(this.fragment, view);
      }

   }

   public TestSeriesClickListener3(QuizTestTitleFragment fragment, int clickType) {
      this.clickType = clickType;
      this.fragment = fragment;
   }
}
