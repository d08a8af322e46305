package com.ralladex.wanda.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one line of a text list at a time and moves on to the next every INTERVAL ms, sliding it
 * in from below. It runs while attached to a window; a tap reports the index shown.
 */
public class AutoScrollTextView extends TextView implements View.OnClickListener {

    private static final int INTERVAL = 3000;
    private List<String> textList = new ArrayList<>();
    private int index;
    private OnItemClickListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % textList.size();
            show();
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setOnClickListener(this);
    }

    public void setTextList(ArrayList<String> textList) {
        this.textList = textList;
        index = 0;
        setText(textList.isEmpty() ? "" : textList.get(0));
        restart();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void show() {
        setText(textList.get(index));
        TranslateAnimation in = new TranslateAnimation(0, 0, getHeight(), 0);
        in.setDuration(300);
        startAnimation(in);
    }

    /**
     * Scrolls only while attached and with more than one line to show.
     */
    private void restart() {
        removeCallbacks(next);
        if (textList.size() > 1 && getWindowToken() != null) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        if (listener != null && !textList.isEmpty()) {
            listener.onItemClick(index);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
