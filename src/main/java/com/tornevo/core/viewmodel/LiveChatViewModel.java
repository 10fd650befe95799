package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.LiveChatModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.doubts.LiveChatListListener;
import app.doubts.LiveChatListener;
import app.doubts.LiveChatRepository;
import app.util.SessionManager;

public class LiveChatViewModel extends AndroidViewModel {
    private final LiveChatRepository repository;
    private final SessionManager loginManager;
    private final MutableLiveData<DataSnapshot> adminUserChats = new MutableLiveData<>();
    private final MutableLiveData<Long> adminUserChatCount = new MutableLiveData<>();
    private DatabaseReference userDetailsReference;
    private ValueEventListener userDetailsListener;
    private DatabaseReference adminChatsReference;
    private ValueEventListener adminChatsListener;
    private boolean userBlocked;

    public LiveChatViewModel(@NonNull Application application) {
        super(application);
        repository = LiveChatRepository.getInstance(application);
        loginManager = SessionManager.getInstance();
        userDetailsReference = repository.userDetailsRef.child(loginManager.getUserId());
        userDetailsListener = userDetailsReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                userBlocked = false;
                for (DataSnapshot child : snapshot.getChildren()) {
                    if ("blocked".equals(child.getKey())) {
                        Object value = child.getValue();
                        userBlocked = Boolean.TRUE.equals(value) || "1".equals(String.valueOf(value));
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    public boolean isUserBlocked() {
        return userBlocked;
    }

    public void sendComment(LiveChatModel model, String liveChatId) {
        repository.pushLiveData(model, liveChatId);
    }

    public MutableLiveData<List<LiveChatModel>> getLiveChats(String liveChatId) {
        MutableLiveData<List<LiveChatModel>> chats = new MutableLiveData<>();
        repository.removeLiveChatListener(liveChatId);
        repository.liveChatListener = new LiveChatListListener(repository, chats);
        repository.youtubeDataRef.child(liveChatId).addValueEventListener(repository.liveChatListener);
        return chats;
    }

    public MutableLiveData<LiveChatModel> getPinnedComment(String liveChatId) {
        MutableLiveData<LiveChatModel> pinned = new MutableLiveData<>();
        repository.removeDoubtListener(liveChatId);
        repository.doubtListener = new LiveChatListener(pinned);
        repository.pinnedMessagesRef.child(liveChatId).addValueEventListener(repository.doubtListener);
        return pinned;
    }

    public void removeLiveChatListener(String liveChatId) {
        repository.removeLiveChatListener(liveChatId);
    }

    public void removeAdminOrPinnedListener(String liveChatId) {
        repository.removeDoubtListener(liveChatId);
    }

    public MutableLiveData<Long> getAdminUserChatCount() {
        repository.helpChatsRef.child(loginManager.getUserId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                adminUserChatCount.setValue(snapshot.getChildrenCount());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        return adminUserChatCount;
    }

    public MutableLiveData<DataSnapshot> getAdminUserChats() {
        if (adminChatsReference == null) {
            adminChatsReference = repository.helpChatsRef.child(loginManager.getUserId());
            adminChatsListener = adminChatsReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    adminUserChats.setValue(snapshot);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
        }
        return adminUserChats;
    }

    public void initializeUser(boolean isNewUser) {
        if (!isNewUser) {
            return;
        }
        Map<String, Object> user = new HashMap<>();
        user.put("userId", loginManager.getUserId());
        user.put("userName", loginManager.getName());
        user.put("userEmail", loginManager.getEmail());
        user.put("userPhone", loginManager.getPhone());
        user.put("readStatus", "1");
        user.put("blocked", "0");
        userDetailsReference.setValue(user);
    }

    public void sendAdminUserChat(String comment) {
        Map<String, Object> message = new HashMap<>();
        message.put("userId", loginManager.getUserId());
        message.put("userName", loginManager.getName());
        message.put("userComment", comment);
        message.put("userFlag", "0");
        message.put("postedAt", System.currentTimeMillis());
        message.put("userEmail", loginManager.getEmail());
        message.put("userPhone", loginManager.getPhone());
        message.put("readStatus", "0");
        message.put("image", "");
        repository.helpChatsRef.child(loginManager.getUserId()).push().setValue(message);
    }

    public void setReadStatus() {
        setIfChanged(userDetailsReference.child("readStatus"), "1");
    }

    public void updateReadStatus(String key) {
        setIfChanged(repository.helpChatsRef.child(loginManager.getUserId()).child(key).child("readStatus"), "1");
    }

    private void setIfChanged(DatabaseReference reference, String value) {
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (!value.equals(snapshot.getValue())) {
                    reference.setValue(value);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    @Override
    protected void onCleared() {
        userDetailsReference.removeEventListener(userDetailsListener);
        if (adminChatsReference != null) {
            adminChatsReference.removeEventListener(adminChatsListener);
        }
        super.onCleared();
    }
}
