/*
 * Finds the fragment's input views in its inflated layout, stores them in the fragment's fields,
 * and attaches three click listeners that each call onViewClicked. unbind undoes this and may be
 * called only once.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.button.AudioRecorderButton;

/**
 * Binds the three input views of InputFragment and routes the voice toggle, picture and send
 * clicks to onViewClicked, which switches on the view id.
 */
public class InputFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and refused.
   */
  private InputFragment target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View voiceView;

  private View pictureView;

  private View sendView;

  @UiThread
  public InputFragment_ViewBinding(final InputFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the layout has no view with this id or the view is of another type; the message
    // names the field.
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.btnInputRecord = Utils.findRequiredViewAsType(source, R.id.btn_input_record, "field 'btnInputRecord'", AudioRecorderButton.class);
    view = Utils.findRequiredView(source, R.id.iv_input_voice, "method 'onViewClicked'");
    voiceView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_input_picture, "method 'onViewClicked'");
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The send button is both a field and a click target, so one lookup serves both, and castView
    // checks its type.
    view = Utils.findRequiredView(source, R.id.btn_input_send, "field 'btnInputSend' and method 'onViewClicked'");
    target.btnInputSend = Utils.castView(view, R.id.btn_input_send, "field 'btnInputSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputContent = null;
    target.btnInputRecord = null;
    target.btnInputSend = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the fragment.
    voiceView.setOnClickListener(null);
    voiceView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
