/*
 * Binds the four views of the question-header row to the fields of the header view holder and
 * clears them again on unbind. The constructor looks up each view by id in the inflated row and
 * casts it to its field's type. If any id is missing or has the wrong type, Butter Knife throws,
 * so the layout must carry every id used here.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomePublishedIssuesHeadProvider$PublishedIssuesHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released.
   */
  private HomePublishedIssuesHeadProvider.PublishedIssuesHeadViewHolder target;

  @UiThread
  public HomePublishedIssuesHeadProvider$PublishedIssuesHeadViewHolder_ViewBinding(HomePublishedIssuesHeadProvider.PublishedIssuesHeadViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception that Butter Knife throws when this id is
    // absent from the row.
    target.publishedIssuessFieldType = Utils.findRequiredViewAsType(source, R.id.published_issuess_field_type, "field 'publishedIssuessFieldType'", TextView.class);
    target.skillFieldRl = Utils.findRequiredViewAsType(source, R.id.skill_field_rl, "field 'skillFieldRl'", RelativeLayout.class);
    target.problemEdit = Utils.findRequiredViewAsType(source, R.id.problem_edit, "field 'problemEdit'", EditText.class);
    target.problemTitleEdit = Utils.findRequiredViewAsType(source, R.id.problem_title_edit, "field 'problemTitleEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder into a local variable first, so its fields can still be nulled after the
    // instance field is cleared.
    HomePublishedIssuesHeadProvider.PublishedIssuesHeadViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishedIssuessFieldType = null;
    target.skillFieldRl = null;
    target.problemEdit = null;
    target.problemTitleEdit = null;
  }
}
