package com.ralladex.wanda.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * A dialog across the bottom of the screen with the content of getLayout(). The content view is
 * inflated and bound (ButterKnife) once, when first shown, and kept: what a subclass adds to it
 * stays across dismiss and a later show. initData runs once, right after the binding.
 */
public abstract class BottomDialogFragment extends DialogFragment {

    protected View view;

    public abstract int getLayout();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view == null) {
            view = inflater.inflate(getLayout(), container, false);
            ButterKnife.bind(this, view);
            initData();
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
