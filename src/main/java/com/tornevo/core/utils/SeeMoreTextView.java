package com.tornevo.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class SeeMoreTextView extends AppCompatTextView implements View.OnClickListener {

    private String content = "";
    private int textMaxLength = 250;
    private boolean expanded;

    public SeeMoreTextView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        this.expanded = false;
        showContent();
    }

    public void setTextMaxLength(int textMaxLength) {
        this.textMaxLength = textMaxLength;
        showContent();
    }

    @Override
    public void onClick(View view) {
        if (content.length() > textMaxLength) {
            expanded = !expanded;
            showContent();
        }
    }

    private void showContent() {
        if (expanded || content.length() <= textMaxLength) {
            setText(content.length() > textMaxLength ? content + " See less" : content);
        } else {
            setText(content.substring(0, textMaxLength) + "... See more");
        }
    }
}
