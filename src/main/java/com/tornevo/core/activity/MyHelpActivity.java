package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.HelpFragment;
import app.ui.listeners.PaymentActivity;

public class MyHelpActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        if (savedInstanceState == null) {
            HelpFragment fragment = new HelpFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    public static final class Binding {
        public final View fab;
        public final View placeholder;
        public final View recyclerView;
        public final View container;

        public Binding(MyHelpActivity activity) {
            fab = activity.findViewById(R.id.fab);
            placeholder = activity.findViewById(R.id.placeholder);
            recyclerView = activity.findViewById(R.id.recycler_view);
            container = activity.findViewById(R.id.container);
        }
    }

    public Binding getBinding() {
        return new Binding(this);
    }
}
