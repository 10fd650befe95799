package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.DoubtView;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class CustomDoubtsViewModel extends AndroidViewModel {

    public CustomDoubtsViewModel(@NonNull Application application) {
        super(application);
    }

    private boolean isOnline() {
        return AppUtils.isNetworkAvailable(getApplication());
    }

    private static String field(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    public void getDoubtExams(DoubtView view) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getDoubtExamList("-1").I(new d_2<DoubtExamResponseModel>() {
            @Override
            public void onResponse(b_2<DoubtExamResponseModel> c, x_2<DoubtExamResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.showDoubtExams(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showDoubtExams(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<DoubtExamResponseModel> c, Throwable t) {
                view.showDoubtExams(new ArrayList<>());
            }
        });
    }

    public void getTeachers(DoubtView view, int courseId) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getTeacherByCourse(courseId).I(new d_2<TeacherCourseResponseModel>() {
            @Override
            public void onResponse(b_2<TeacherCourseResponseModel> c, x_2<TeacherCourseResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.showTeachers(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showTeachers(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<TeacherCourseResponseModel> c, Throwable t) {
                view.showTeachers(new ArrayList<>());
            }
        });
    }

    public void getDoubtList(DoubtView view, String userId, String courseId) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getDoubtList("-1", userId, courseId).I(new d_2<DoubtListResponseModel>() {
            @Override
            public void onResponse(b_2<DoubtListResponseModel> c, x_2<DoubtListResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.showDoubtList(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showDoubtList(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<DoubtListResponseModel> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void addNewDoubt(DoubtView view, AddDoubtModel doubt) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        JsonObject json = new Gson().toJsonTree(doubt).getAsJsonObject();
        ApiClient.getInstance().getApi().addDoubt(field(json, "title"), field(json, "examId"), field(json, "userId"), field(json, "userName"),
                field(json, "courseId"), field(json, "teacherId"), field(json, "image"), field(json, "teacherName"), field(json, "audio")).I(new d_2<CustomResponse>() {
            @Override
            public void onResponse(b_2<CustomResponse> c, x_2<CustomResponse> r) {
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    view.onDoubtPosted();
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<CustomResponse> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void removeDoubt(DoubtView view, String doubtId) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().removeDoubt(doubtId).I(new d_2<CustomResponse>() {
            @Override
            public void onResponse(b_2<CustomResponse> c, x_2<CustomResponse> r) {
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    view.setDoubtLoading(false);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<CustomResponse> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void uploadAudio(DoubtView view, String courseId, InputStream inputStream) {
        byte[] bytes;
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            view.showError(e.getMessage());
            return;
        }
        StorageReference reference = FirebaseStorage.getInstance().getReference().child("doubt_audio").child(courseId)
                .child(SessionManager.getInstance().getUserId() + "_" + System.currentTimeMillis() + ".mp3");
        reference.putBytes(bytes).continueWithTask(upload -> reference.getDownloadUrl())
                .addOnSuccessListener(uri -> view.showDoubtTitle(uri.toString()))
                .addOnFailureListener(e -> view.showError(e.getMessage()));
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        AppUtils.getAppPreferences(getApplication()).edit().putString("SELECTED_RECORD_VIDEO", new JsonHelper().toJson(record)).apply();
    }
}
