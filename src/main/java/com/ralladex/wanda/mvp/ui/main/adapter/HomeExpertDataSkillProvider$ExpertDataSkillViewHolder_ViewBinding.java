/*
 * Binds an ExpertDataSkillViewHolder to its inflated row by looking up the tab layout and five
 * TextViews by id and writing them into the holder's fields. unbind reverses this by nulling the
 * same fields. No listeners are attached here, because the holder wires tab selection itself each
 * time it binds data.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeExpertDataSkillProvider$ExpertDataSkillViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; a second unbind finds null and throws.
   */
  private HomeExpertDataSkillProvider.ExpertDataSkillViewHolder target;

  @UiThread
  public HomeExpertDataSkillProvider$ExpertDataSkillViewHolder_ViewBinding(HomeExpertDataSkillProvider.ExpertDataSkillViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, fails here with an exception that names the
    // quoted field.
    target.expertSkillTablayout = Utils.findRequiredViewAsType(source, R.id.expert_skill_tablayout, "field 'expertSkillTablayout'", TabLayout.class);
    target.expertdataServicePrice = Utils.findRequiredViewAsType(source, R.id.expertdata_service_price, "field 'expertdataServicePrice'", TextView.class);
    target.expertdataServiceTime = Utils.findRequiredViewAsType(source, R.id.expertdata_service_time, "field 'expertdataServiceTime'", TextView.class);
    target.expertdataServiceType = Utils.findRequiredViewAsType(source, R.id.expertdata_service_type, "field 'expertdataServiceType'", TextView.class);
    target.expertdataServiceIntroduction = Utils.findRequiredViewAsType(source, R.id.expertdata_service_introduction, "field 'expertdataServiceIntroduction'", TextView.class);
    target.expertdataIntroductionTxt = Utils.findRequiredViewAsType(source, R.id.expertdata_introduction_txt, "field 'expertdataIntroductionTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind does not touch the tab-selection listener, since the holder added that listener
    // itself and this binding never held it.
    HomeExpertDataSkillProvider.ExpertDataSkillViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.expertSkillTablayout = null;
    target.expertdataServicePrice = null;
    target.expertdataServiceTime = null;
    target.expertdataServiceType = null;
    target.expertdataServiceIntroduction = null;
    target.expertdataIntroductionTxt = null;
  }
}
