package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.stfalcon.chatkit.messages.c_2;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.viewmodel.LiveChatViewModel;

import app.ui.listeners.ChatObserver;
import app.ui.listeners.LiveChatObserver;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;

public class AdminUserChatActivity extends PaymentActivity {

    public SessionManager loginManager;
    public LiveChatViewModel chatViewModel;
    public c_2<AUUIChatModel> messagesAdapter;
    public RecyclerView chatList;
    public EditText commentInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_user_chat);
        loginManager = SessionManager.getInstance();
        chatViewModel = new ViewModelProvider(this).get(LiveChatViewModel.class);
        chatList = findViewById(R.id.chat_list);
        commentInput = findViewById(R.id.comment_input);
        messagesAdapter = new c_2<>(loginManager.getUserId());
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(messagesAdapter);
        findViewById(R.id.send_button).setOnClickListener(v -> sendMessage());
        chatViewModel.getAdminUserChatCount().observe(this, new LiveChatObserver(this, 0));
        chatViewModel.getAdminUserChats().observe(this, new ChatObserver(this, 0));
    }

    public void sendMessage() {
        String comment = commentInput.getText().toString().trim();
        if (AppUtils.isBlank(comment)) {
            Toast.makeText(this, getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return;
        }
        commentInput.setText("");
        chatViewModel.sendAdminUserChat(comment);
    }
}
