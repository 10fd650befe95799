/*
 * Gives one process-wide object that holds database references for each top-level node, a storage
 * reference and a shared-preferences editor. Writes go straight to the database, with completion
 * callbacks from this package. Listeners such as LiveChatListListener use the same editor to cache
 * chat lists, which appendLiveComment then reads back. Listener fields hold the attached instance
 * so that the matching remove method can detach it and reset the field to null.
 */
package app.doubts;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.LiveChatModel;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import app.util.PreferencesHelper;
import app.view.DataView;

import java.util.ArrayList;

import app.ui.listeners.AuthLinkResultListener;
import timber.log.Timber;

public final class LiveChatRepository {
    public final DatabaseReference pinnedMessagesRef;
    public final DatabaseReference youtubeDataRef;
    public final DatabaseReference liveViewDataRef;
    public final DatabaseReference userDetailsRef;
    public final SharedPreferences preferences;
    public final DatabaseReference allDoubtsRef;
    /**
     * Created once per repository, so every cache write here and in LiveChatListListener goes
     * through this one editor.
     */
    public final SharedPreferences.Editor preferencesEditor;
    public final StorageReference storage;
    /**
     * Null means no chat listener is held. removeLiveChatListener detaches this exact instance
     * from youtubedata/videoId.
     */
    public LiveChatListListener liveChatListener;
    public final DatabaseReference allCommentsRef;
    /**
     * Detached from a pinnedMessages child by removeDoubtListener, which then sets it to null.
     */
    public LiveChatListener doubtListener;
    public final DatabaseReference examsRef;
    public final DatabaseReference helpChatsRef;
    public final DatabaseReference courseInteractiveRef;
    public PassThroughListener snapshotListener;
    public DoubtCommentListener commentListener;

    /**
     * Created lazily by getInstance. Later calls return it whatever context they pass.
     */
    public static LiveChatRepository instance;

    public LiveChatRepository(Context context) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        this.storage = FirebaseStorage.getInstance().getReference();
        this.preferences = PreferencesHelper.getPreferences(context);
        this.preferencesEditor = this.preferences.edit();
        this.allDoubtsRef = database.getReference().child("allDoubts");
        database.getReference().child("userDoubts");
        this.userDetailsRef = database.getReference().child("userDetails");
        this.allCommentsRef = database.getReference().child("allComments");
        this.examsRef = database.getReference().child("exams");
        this.youtubeDataRef = database.getReference().child("youtubedata");
        this.pinnedMessagesRef = database.getReference().child("pinnedMessages");
        this.helpChatsRef = database.getReference().child("helpChats");
        this.liveViewDataRef = database.getReference().child("LiveViewData");
        this.courseInteractiveRef = database.getReference().child("CourseInteractive");
    }

    public static LiveChatRepository getInstance(Context context) {
        if (instance == null) {
            instance = new LiveChatRepository(context);
        }
        return instance;
    }

    public final ArrayList<LiveChatModel> appendLiveComment(LiveChatModel model) {
        // A missing key gives a null string, which Gson turns into a null list. LONG_OR_DOUBLE
        // makes numbers in untyped fields come back as Long when whole and as Double otherwise.
        ArrayList<LiveChatModel> comments = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(this.preferences.getString("COMMENT_LIST", null), new ChatListTypeToken().getType());
        if (comments == null) {
            comments = new ArrayList();
        }
        // Example: a cache holding two comments returns three, and the cache is rewritten with all
        // three before the method returns.
        comments.add(model);
        this.preferencesEditor.putString("COMMENT_LIST", new Gson().toJson(comments));
        // commit blocks until the write is done, so a later read of COMMENT_LIST sees the new
        // list.
        this.preferencesEditor.commit();
        return comments;
    }

    public final void addDoubt(DoubtsModel doubtsModel, DataView dataView, app.view.BaseView baseView) {
        // A new id is a push key generated from the userDetails reference. Only the key is used,
        // and nothing is written there.
        String doubtId = doubtsModel.getDoubtId() != null ? doubtsModel.getDoubtId() : this.userDetailsRef.push().getKey();
        // The id is set before writing so that the stored record carries its own id. The write
        // lands at allDoubts/id and replaces any record with that id.
        doubtsModel.setDoubtId(doubtId);
        this.allDoubtsRef.child(doubtId).setValue(doubtsModel).addOnCompleteListener(new AuthLinkResultListener(dataView, baseView, 1));
    }

    public final void pushLiveData(LiveChatModel liveChatModel, String videoId) {
        Timber.d("pushToAllLiveData : " + liveChatModel.toString());
        // Each call adds a new child with a generated key under youtubedata/videoId, so repeated
        // pushes never overwrite each other.
        this.youtubeDataRef.child(videoId).push().setValue(liveChatModel).addOnCompleteListener(ResultLogCallback.PUSH_LIVE_DATA);
    }

    public final void removeDoubtListener(String str) {
        Timber.d("%s", str);
        // Null means nothing is attached. The key passed must be the one used when attaching,
        // because removal targets pinnedMessages/str.
        if (this.doubtListener != null) {
            this.pinnedMessagesRef.child(str).removeEventListener(this.doubtListener);
            this.doubtListener = null;
        }
    }

    public final void removeLiveChatListener(String videoId) {
        Timber.d("%s", videoId);
        if (this.liveChatListener != null) {
            this.youtubeDataRef.child(videoId).removeEventListener(this.liveChatListener);
            this.liveChatListener = null;
        }
    }

    public final void removeLiveUser(String videoId, String userId) {
        Timber.d("removeLiveUser : Video ID " + videoId + " User ID " + userId);
        // Writing null deletes this user's node under LiveViewData/videoId, undoing setLiveUser.
        this.liveViewDataRef.child(videoId).child(userId).setValue(null).addOnCompleteListener(ResultLogCallback.REMOVE_LIVE_USER);
    }

    public final void setLiveUser(String videoId, String userId) {
        Timber.d("setLiveUser : Video ID " + videoId + " User ID " + userId);
        // Marks presence by storing true at LiveViewData/videoId/userId.
        this.liveViewDataRef.child(videoId).child(userId).setValue(Boolean.TRUE).addOnCompleteListener(ActionCallback.SET_LIVE_USER);
    }
}
