package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CustomResponse;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import kl.b_2;
import kl.d_2;
import kl.x_2;
import ue.r_2;

public class CourseLiveDoubtsViewModel extends AndroidViewModel {

    public CourseLiveDoubtsViewModel(@NonNull Application application) {
        super(application);
    }

    public void postLiveDoubt(CourseLiveDoubtsActivity activity, AskCourseLiveDoubtModel doubt) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().postLiveDoubt(new r_2(new Gson().toJsonTree(doubt).getAsJsonObject())).I(new d_2<CustomResponse>() {
            @Override
            public void onResponse(b_2<CustomResponse> c, x_2<CustomResponse> r) {
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    Toast.makeText(activity, r.b.getMessage(), Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, r.b == null ? String.valueOf(r.a.z) : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<CustomResponse> c, Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void postTeacherRating(VideoDoubtPlayerActivity activity, String rating, String teacherId, String doubtKey) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("user_id", SessionManager.getInstance().getUserId());
        json.addProperty("teacher_id", teacherId);
        json.addProperty("doubt_key", doubtKey);
        json.addProperty("rating", rating);
        ApiClient.getInstance().getApi().postTeacherRating(new r_2(json)).I(new d_2<CustomResponse>() {
            @Override
            public void onResponse(b_2<CustomResponse> c, x_2<CustomResponse> r) {
                if (r.b != null) {
                    Toast.makeText(activity, r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<CustomResponse> c, Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
