package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.NoteFragment;
import app.ui.listeners.PaymentActivity;

public class NoteActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ((TextView) findViewById(R.id.toolbar_text)).setText(title);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NoteFragment()).commit();
    }
}
