package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.NoteFragment;

public class NoteActivity extends StudyPaymentActivity {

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
