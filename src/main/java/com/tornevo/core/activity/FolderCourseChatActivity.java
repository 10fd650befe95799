package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.stfalcon.chatkit.messages.c_2;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.AllCoursesRefreshListener;
import app.dispatch.ActionRouter;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;
import json.JsonHelper;

public class FolderCourseChatActivity extends PaymentActivity {

    public static final int DEFAULT_CODE = 0;
    public static int defaultFlag = 0;

    public ImageHelperViewModel imageHelperViewModel;
    public SessionManager loginManager;
    public FolderCourseChatRoomModel chatRoom;
    public DatabaseReference chatReference;
    public ValueEventListener chatListener;
    public c_2<AdapterFolderCourseChatModel> messagesAdapter;
    public EditText commentInput;
    public ActivityResultLauncher<Intent> imagePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_chat);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        loginManager = SessionManager.getInstance();
        chatRoom = new JsonHelper().fromJson(AppUtils.getAppPreferences(this).getString("SELECTED_CHAT_ROOM", "{}"), FolderCourseChatRoomModel.class);
        ((TextView) findViewById(R.id.title)).setText(chatRoom.getRoom_id());
        commentInput = findViewById(R.id.comment_input);
        messagesAdapter = new c_2<>(loginManager.getUserId(), new AllCoursesRefreshListener(this, defaultFlag));
        RecyclerView chatList = findViewById(R.id.chat_list);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(messagesAdapter);
        imagePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionRouter(this, 3));
        findViewById(R.id.attach_image).setOnClickListener(v -> imagePicker.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")));
        findViewById(R.id.send_button).setOnClickListener(v -> {
            String text = commentInput.getText().toString().trim();
            if (AppUtils.isBlank(text)) {
                Toast.makeText(this, getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                return;
            }
            commentInput.setText("");
            sendMessage(text, "");
        });
        chatReference = FirebaseDatabase.getInstance().getReference().child("folder_course_chats").child(chatRoom.getRoom_id());
        chatListener = chatReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<AdapterFolderCourseChatModel> messages = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    messages.add(child.getValue(AdapterFolderCourseChatModel.class));
                }
                messagesAdapter.d.clear();
                messagesAdapter.j();
                messagesAdapter.y(messages, false);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(FolderCourseChatActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void sendMessage(String text, String image) {
        chatReference.push().setValue(new AdapterFolderCourseChatModel(loginManager.getUserId(), loginManager.getName(), text, image, System.currentTimeMillis()));
    }

    @Override
    public void onDestroy() {
        chatReference.removeEventListener(chatListener);
        super.onDestroy();
    }
}
