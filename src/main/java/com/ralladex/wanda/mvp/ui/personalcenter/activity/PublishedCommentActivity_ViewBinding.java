/*
 * Assigns PublishedCommentActivity's eight view fields from the layout by id and nulls them again
 * on unbind. Every lookup is required and typed, so a missing id, or a view of another class such
 * as a comment_edit that is not an EditText, fails during binding. The three rating views are
 * bound as the app's TextDrawable type, which the activity needs for setDrawableLeft.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class PublishedCommentActivity_ViewBinding implements Unbinder {
  private PublishedCommentActivity target;

  @UiThread
  public PublishedCommentActivity_ViewBinding(PublishedCommentActivity target) {
    // Using the decor view as the search root means the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishedCommentActivity_ViewBinding(PublishedCommentActivity target, View source) {
    this.target = target;

    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    target.badReviewTxt = Utils.findRequiredViewAsType(source, R.id.bad_review_txt, "field 'badReviewTxt'", TextDrawable.class);
    target.averageTxt = Utils.findRequiredViewAsType(source, R.id.average_txt, "field 'averageTxt'", TextDrawable.class);
    target.praiseTxt = Utils.findRequiredViewAsType(source, R.id.praise_txt, "field 'praiseTxt'", TextDrawable.class);
    target.commentStandardLl = Utils.findRequiredViewAsType(source, R.id.comment_standard_ll, "field 'commentStandardLl'", LinearLayout.class);
    target.publishedCommentBut = Utils.findRequiredViewAsType(source, R.id.published_comment_but, "field 'publishedCommentBut'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedCommentActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws rather than nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.commentEdit = null;
    target.badReviewTxt = null;
    target.averageTxt = null;
    target.praiseTxt = null;
    target.commentStandardLl = null;
    target.publishedCommentBut = null;
  }
}
