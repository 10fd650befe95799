/*
 * Retrofit callback that fills a MyPurchasesFragment's purchase list from a MyPurchaseResponse. A
 * successful, non-empty response shows the list, merges the entries in order and hands them to the
 * fragment's PurchaseAdapter. A 401 goes to session-timeout handling, and any other response shows
 * the empty-purchase container. Network failures are only logged, so the views stay as they were.
 */
package app.ui;

import android.view.View;
import app.ui.adapter.PurchaseAdapter;

import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.PurchasedCourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseResponseCallback implements Callback<MyPurchaseResponse> {
   public final MyPurchasesFragment fragment;

   public void onResponse(Call<MyPurchaseResponse> call, Response<MyPurchaseResponse> response) {
      // An unsuccessful status, a missing body and empty data all lead to the final else branch,
      // unless the code is 401.
      if (response.isSuccessful() && response.body() != null && ((MyPurchaseResponse)response.body()).getData().size() > 0) {
         StringBuilder message = android.support.v4.media.c_2.g("Size : ");
         message.append(((MyPurchaseResponse)response.body()).getData().size());
         Timber.d(message.toString());
         this.fragment.binding.noPurchaseContainer.setVisibility(View.GONE);
         this.fragment.binding.purchases.setVisibility(View.VISIBLE);
         PurchaseAdapter adapter = this.fragment.purchaseAdapter;
         List data = ((MyPurchaseResponse)response.body()).getData();
         List merged = new ArrayList();
         message = new StringBuilder();
         message.append(data.size());
         message.append(" ");
         Timber.d(message.toString());
         Iterator iterator = data.iterator();

         while(iterator.hasNext()) {
            MyPurchaseModel purchase = (MyPurchaseModel)iterator.next();
            int matchIndex = -1;
            MyPurchaseModel match = null;

            // Look for the last earlier entry of the same item and item type
            for(int i = 0; i < merged.size(); ++i) {
               MyPurchaseModel existing = (MyPurchaseModel)merged.get(i);
               if (existing.getItemid().equals(purchase.getItemid()) && existing.getItemtypeid().equals(purchase.getItemtypeid())) {
                  match = existing;
                  matchIndex = i;
               }
            }

            // Every purchase is appended, so duplicates stay in the list. Only the earlier
            // matching entry of item type "1" gets its first course's extended validity price set
            // to "-1". For example, if item 7 of type "1" appears three times, the second pass
            // marks the first entry, the third pass marks the second, and the last copy keeps its
            // price.
            if (match != null && "1".equals(purchase.getItemtypeid()) && ((MyPurchaseModel)merged.get(matchIndex)).getCourse().size() > 0) {
               ((PurchasedCourseModel)((MyPurchaseModel)merged.get(matchIndex)).getCourse().get(0)).setExtendedValidityPrice("-1");
            }

            merged.add(purchase);
         }

         // The adapter's list is replaced directly and the adapter is reattached, then
         // notifyDataSetChanged redraws all rows.
         adapter.purchases = merged;
         this.fragment.binding.purchases.setAdapter(this.fragment.purchaseAdapter);
         this.fragment.purchaseAdapter.notifyDataSetChanged();
      } else if (401 == response.code()) {
         android.support.v4.media.c_2.l(this.fragment.activity, R.string.session_timeout, this.fragment.activity, 0);
         this.fragment.handleSessionTimeout();
      } else {
         this.fragment.binding.noPurchaseContainer.setVisibility(View.VISIBLE);
         this.fragment.binding.purchases.setVisibility(View.GONE);
      }

   }

   public void onFailure(Call<MyPurchaseResponse> call, Throwable throwable) {
      // Only logs, so the list and empty-state views keep their current visibility.
      Timber.d("onFailure: " + throwable);
   }

   public PurchaseResponseCallback(MyPurchasesFragment fragment) {
      this.fragment = fragment;
   }
}
