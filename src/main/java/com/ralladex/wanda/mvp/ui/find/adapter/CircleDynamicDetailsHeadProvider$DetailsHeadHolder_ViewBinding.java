/*
 * Connects each view field of a DetailsHeadHolder to its view in the inflated header layout, and
 * later releases them. The constructor looks up seven views by id and keeps the holder as target.
 * unbind() may run only once after that, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CircleDynamicDetailsHeadProvider$DetailsHeadHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CircleDynamicDetailsHeadProvider.DetailsHeadHolder target;

  @UiThread
  public CircleDynamicDetailsHeadProvider$DetailsHeadHolder_ViewBinding(CircleDynamicDetailsHeadProvider.DetailsHeadHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. The quoted string names the field in that error.
    target.circleDynamicHeadTitle = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_head_title, "field 'circleDynamicHeadTitle'", TextView.class);
    target.circleDynamicDetailsImg = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_details_img, "field 'circleDynamicDetailsImg'", ImageView.class);
    target.circleDynamicHeadName = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_head_name, "field 'circleDynamicHeadName'", TextView.class);
    target.circleDynamicHeadIntroduce = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_head_introduce, "field 'circleDynamicHeadIntroduce'", TextView.class);
    target.circleDynamicDetailsFollow = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_details_follow, "field 'circleDynamicDetailsFollow'", Button.class);
    target.circleDynamicDetailsTxt = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_details_txt, "field 'circleDynamicDetailsTxt'", TextView.class);
    target.circleDynamicDetailsExpertImg = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_details_expert_img, "field 'circleDynamicDetailsExpertImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDynamicDetailsHeadProvider.DetailsHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() call fails the check above rather than
    // nulling the fields a second time.
    this.target = null;

    // Dropping the view references lets the holder outlive its views without keeping them
    // reachable.
    target.circleDynamicHeadTitle = null;
    target.circleDynamicDetailsImg = null;
    target.circleDynamicHeadName = null;
    target.circleDynamicHeadIntroduce = null;
    target.circleDynamicDetailsFollow = null;
    target.circleDynamicDetailsTxt = null;
    target.circleDynamicDetailsExpertImg = null;
  }
}
