/*
 * Binds the four views of a voice-message row: the background, the length bubble, the duration
 * text and the delete button. The background is looked up as a plain View, and the other three are
 * cast to their field types. Any missing id or wrong type makes the constructor throw.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomePublishedIssuesMesProvider$PublishedIssuesMesViewHolder_ViewBinding implements Unbinder {
  private HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder target;

  @UiThread
  public HomePublishedIssuesMesProvider$PublishedIssuesMesViewHolder_ViewBinding(HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder target,
      View source) {
    this.target = target;

    // Uses findRequiredView without a type, because the field is declared as a plain View.
    target.publishedIssuesMessageBg = Utils.findRequiredView(source, R.id.published_issues_message_bg, "field 'publishedIssuesMessageBg'");
    target.idRecorderLength = Utils.findRequiredViewAsType(source, R.id.id_recorder_length, "field 'idRecorderLength'", FrameLayout.class);
    target.publishedIssuesMessageTime = Utils.findRequiredViewAsType(source, R.id.published_issues_message_time, "field 'publishedIssuesMessageTime'", TextView.class);
    target.publishedIssuesMessageDelete = Utils.findRequiredViewAsType(source, R.id.published_issues_message_delete, "field 'publishedIssuesMessageDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference so the holder's fields can be nulled after the binding forgets it.
    HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishedIssuesMessageBg = null;
    target.idRecorderLength = null;
    target.publishedIssuesMessageTime = null;
    target.publishedIssuesMessageDelete = null;
  }
}
