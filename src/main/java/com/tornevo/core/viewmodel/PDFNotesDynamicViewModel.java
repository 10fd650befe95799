package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.util.AppUtils;
import app.view.NotesView;
import app.view.PdfNotesView;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class PDFNotesDynamicViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public PDFNotesDynamicViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    public List<PDFNotesDynamicDataModel> getAllPDFNotesDynamicList() {
        List<PDFNotesDynamicDataModel> list = new JsonHelper().fromJson(prefs.getString("PDF_NOTES_DYNAMIC_LIST", ""), new TypeToken<List<PDFNotesDynamicDataModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void getPDFNotesDynamic(NotesView view, boolean refresh) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getNotes2UniqueCategories().I(new d_2<PDFNotesDynamicResponseModel>() {
            @Override
            public void onResponse(b_2<PDFNotesDynamicResponseModel> c, x_2<PDFNotesDynamicResponseModel> r) {
                if (r.a() && r.b != null) {
                    List<PDFNotesDynamicDataModel> notes = r.b.getData() == null ? new ArrayList<>() : r.b.getData();
                    prefs.edit().putString("PDF_NOTES_DYNAMIC_LIST", new JsonHelper().toJson(notes)).apply();
                    view.showDynamicNotes(notes);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showDynamicNotes(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<PDFNotesDynamicResponseModel> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void getPDFNotesDynamicList(PdfNotesView view, String category, int start) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        view.setNotesLoading(true);
        ApiClient.getInstance().getApi().getNotes2List(start, category).I(new d_2<PDFNotesDynamicListResponseModel>() {
            @Override
            public void onResponse(b_2<PDFNotesDynamicListResponseModel> c, x_2<PDFNotesDynamicListResponseModel> r) {
                view.setNotesLoading(false);
                if (r.a() && r.b != null) {
                    view.showPdfNotes(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showPdfNotes(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<PDFNotesDynamicListResponseModel> c, Throwable t) {
                view.setNotesLoading(false);
                view.showError(t.getMessage());
            }
        });
    }
}
