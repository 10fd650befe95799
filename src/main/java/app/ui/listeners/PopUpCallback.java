/*
 * Loads pop-up entries for the current affairs screen. On success it records a new API version in
 * the ApiVersionStore, copies each PopUpModel's title, image link, type flag, url and item id into
 * the activity's keyed collections, and schedules a task five seconds later. Failures log or toast
 * a server error, and a 401 leads to the activity's session timeout handling.
 */
package app.ui.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.payment.ApiVersionStore;
import views.ViewInflater;
import timber.log.Timber;

import java.util.ArrayList;

public final class PopUpCallback implements kl.d_2<PopUpResponseModel> {
    public final CurrentAffairsActivity activity;
    public final ApiVersionStore adapter;

    public PopUpCallback(CurrentAffairsActivity activity, ApiVersionStore adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onFailure(kl.b_2<PopUpResponseModel> call, Throwable th) {
        // The log text is built by ViewInflater.buildErrorMessage from the throwable and the given
        // prefix.
        Timber.d(ViewInflater.buildErrorMessage(th, new StringBuilder("fetchPopUps Failure : ")));
        Toast.makeText(this.activity.getApplication(), this.activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(kl.b_2<PopUpResponseModel> call, kl.x_2<PopUpResponseModel> response) {
        if (!response.a()) {
            // When response.a() is false, a 401 in response.a.z goes to session timeout without a
            // toast; other codes show server_error.
            if (401 == response.a.z) {
                this.activity.handleSessionTimeout();
                return;
            }
            Toast.makeText(this.activity.getApplication(), this.activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            return;
        }
        final CurrentAffairsActivity currentAffairsActivity = this.activity;
        // The version is applied before the body is read, so a null body throws at
        // getPopUpModelArrayList only after the version is recorded.
        adapter.applyNewVersion("POPUP_API_VERSION");
        PopUpResponseModel popUpResponseModel = response.b;
        currentAffairsActivity.popUpModels = popUpResponseModel.getPopUpModelArrayList();
        for (PopUpModel popUpModel : (ArrayList<PopUpModel>) currentAffairsActivity.popUpModels) {
            // All five collections share the running activity.index as key, and it is never reset
            // here: with index 3 and two pop-ups, entries land at 3 and 4 and index ends at 5.
            currentAffairsActivity.titles.put(currentAffairsActivity.index, popUpModel.getTitle());
            currentAffairsActivity.imageLinks.put(currentAffairsActivity.index, popUpModel.getImageLink());
            currentAffairsActivity.typeFlags.put(currentAffairsActivity.index, popUpModel.getTypeFlag());
            currentAffairsActivity.urls.put(currentAffairsActivity.index, popUpModel.getUrl());
            currentAffairsActivity.itemIds.put(currentAffairsActivity.index, popUpModel.getItemId());
            currentAffairsActivity.index++;
        }
        // The 5000L delay is five seconds, and the posted task is built from this callback.
        new Handler().postDelayed(new androidx.emoji2.text.l_2(this, 2), 5000L);
        if (401 == response.a.z) {
            this.activity.handleSessionTimeout();
        }
    }
}
