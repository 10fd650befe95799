package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.model.FirebaseLiveDoubtModel;

public class FirebaseViewModel extends AndroidViewModel {

    public FirebaseViewModel(@NonNull Application application) {
        super(application);
    }

    public String setLiveDoubts(FirebaseLiveDoubtModel doubt) {
        DatabaseReference node = FirebaseDatabase.getInstance().getReference().child("live_doubts").push();
        node.setValue(doubt);
        return node.getKey();
    }

    public void setTimerFinished(String node) {
        FirebaseDatabase.getInstance().getReference().child("live_doubts").child(node).child("timerFinished").setValue(true);
    }
}
