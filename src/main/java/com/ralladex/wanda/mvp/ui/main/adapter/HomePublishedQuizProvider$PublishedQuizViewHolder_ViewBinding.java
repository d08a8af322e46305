/*
 * Binds the AudioRecorderButton of the voice-record row to its holder field and clears it on
 * unbind. A missing id or a view of another type makes the constructor throw.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.button.AudioRecorderButton;

public class HomePublishedQuizProvider$PublishedQuizViewHolder_ViewBinding implements Unbinder {
  private HomePublishedQuizProvider.PublishedQuizViewHolder target;

  @UiThread
  public HomePublishedQuizProvider$PublishedQuizViewHolder_ViewBinding(HomePublishedQuizProvider.PublishedQuizViewHolder target,
      View source) {
    this.target = target;

    target.publishedIssuesSpeak = Utils.findRequiredViewAsType(source, R.id.published_issues_speak, "field 'publishedIssuesSpeak'", AudioRecorderButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePublishedQuizProvider.PublishedQuizViewHolder target = this.target;
    // A second unbind call throws here instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared after the target field is nulled, so the holder no longer points at the button.
    target.publishedIssuesSpeak = null;
  }
}
