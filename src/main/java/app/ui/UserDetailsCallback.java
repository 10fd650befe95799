/*
 * Handles the user details response for ChangePasswordFragment: every outcome dismisses its
 * progress, and a successful non-empty reply stores the first record as JSON under USER_DETAILS
 * and sets pending from it. The root view is hidden while pending is true.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import json.JsonHelper;

public final class UserDetailsCallback implements
		Callback<GeneralResponse> {
	public final ChangePasswordFragment fragment;

	@Override
	public void onResponse(Call<GeneralResponse> response, Response<GeneralResponse> data) {
		fragment.dismissProgress();
		// A failed status, null data or an empty list changes nothing apart from the dismissed
		// progress.
		if (data.isSuccessful() && data.body().getData() != null && !data.body().getData().isEmpty()) {
			List<GeneralModel> user = data.body().getData();
			fragment.prefs.edit()
					.putString("USER_DETAILS", new JsonHelper().toJson(user.get(0)))
					.apply();
			fragment.pending = user.get(0).isBlank();
			((RelativeLayout) fragment.binding.rootView).setVisibility(fragment.pending ? View.GONE :
					View.VISIBLE);
		}
	}

	@Override
	public void onFailure(Call<GeneralResponse> call, Throwable t) {
		fragment.dismissProgress();
		// A network failure clears pending and makes the root view visible again.
		fragment.pending = false;
		((RelativeLayout) fragment.binding.rootView).setVisibility(View.VISIBLE);
	}

	public UserDetailsCallback(ChangePasswordFragment fragment) {
		this.fragment = fragment;
	}
}
