package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.ui.NoteFragment;
import app.ui.adapter.PdfProductAdapter;
import app.util.AppUtils;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class NoteViewModel extends AndroidViewModel {

    public NoteViewModel(@NonNull Application application) {
        super(application);
    }

    public void getNotes(NoteFragment fragment, String category) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            fragment.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getNotesList(-1, category).I(new d_2<MaterialResponse>() {
            @Override
            public void onResponse(b_2<MaterialResponse> c, x_2<MaterialResponse> r) {
                if (r.a() && r.b != null) {
                    List<StudyModel> notes = r.b.getData() == null ? new ArrayList<>() : r.b.getData();
                    if (fragment.getContext() == null) {
                        return;
                    }
                    fragment.notesAdapter = new PdfProductAdapter(fragment.getContext(), notes, false);
                    if (fragment.notesRecyclerView.getLayoutManager() == null) {
                        fragment.notesRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                    }
                    fragment.notesRecyclerView.setAdapter(fragment.notesAdapter);
                } else if (r.a.z == 401) {
                    fragment.handleSessionTimeout();
                } else {
                    fragment.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<MaterialResponse> c, Throwable t) {
                fragment.showError(t.getMessage());
            }
        });
    }
}
