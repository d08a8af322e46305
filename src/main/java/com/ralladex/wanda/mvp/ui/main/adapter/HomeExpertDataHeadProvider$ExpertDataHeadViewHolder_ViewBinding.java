/*
 * Looks up each of the thirteen views the expert head holder needs in the inflated row, stores
 * them in the holder's fields, and clears them again on unbind. The constructor does every lookup
 * at once and fails on the first missing id. It keeps the holder so that unbind can null the same
 * fields. Unbind may run only once per binding, because a second call finds no holder and throws.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class HomeExpertDataHeadProvider$ExpertDataHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private HomeExpertDataHeadProvider.ExpertDataHeadViewHolder holder;

  /**
   * Each findRequiredView call throws if the id is absent from view and names the field in its
   * message, so the row layout must contain all thirteen ids; the typed variants also check the
   * view's class.
   */
  @UiThread
  public HomeExpertDataHeadProvider$ExpertDataHeadViewHolder_ViewBinding(HomeExpertDataHeadProvider.ExpertDataHeadViewHolder holder, View view) {
    this.holder = holder;

    holder.expertdataExpertImg = Utils.findRequiredViewAsType(view, R.id.expertdata_expert_img, "field 'expertdataExpertImg'", ImageView.class);
    holder.expertdataExpertName = Utils.findRequiredViewAsType(view, R.id.expertdata_expert_name, "field 'expertdataExpertName'", TextView.class);
    holder.expertdataExpertSex = Utils.findRequiredViewAsType(view, R.id.expertdata_expert_sex, "field 'expertdataExpertSex'", ImageView.class);
    holder.expertdataExpertMail = Utils.findRequiredViewAsType(view, R.id.expertdata_expert_mail, "field 'expertdataExpertMail'", ImageView.class);
    holder.expertdataExpertLl = Utils.findRequiredViewAsType(view, R.id.expertdata_expert_ll, "field 'expertdataExpertLl'", LinearLayout.class);
    // The head line is stored as a plain View, so no class check is made for it.
    holder.expertdataHeadLine = Utils.findRequiredView(view, R.id.expertdata_head_line, "field 'expertdataHeadLine'");
    holder.expertdataHeadCard = Utils.findRequiredViewAsType(view, R.id.expertdata_head_card, "field 'expertdataHeadCard'", TextDrawable.class);
    holder.expertdataHeadAddress = Utils.findRequiredViewAsType(view, R.id.expertdata_head_address, "field 'expertdataHeadAddress'", TextDrawable.class);
    holder.expertdataAttention = Utils.findRequiredViewAsType(view, R.id.expertdata_attention, "field 'expertdataAttention'", TextDrawable.class);
    holder.expertdataCompanyJob = Utils.findRequiredViewAsType(view, R.id.expertdata_Company_job, "field 'expertdataCompanyJob'", TextView.class);
    holder.tvSkillCertification = Utils.findRequiredViewAsType(view, R.id.tv_skillCertification, "field 'tvSkillCertification'", TextView.class);
    holder.expertdataOccupation = Utils.findRequiredViewAsType(view, R.id.expertdata_occupation, "field 'expertdataOccupation'", TextView.class);
    holder.expertdataExpertV = Utils.findRequiredViewAsType(view, R.id.expertdata_expert_v, "field 'expertdataExpertV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeExpertDataHeadProvider.ExpertDataHeadViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call reaches the throw above instead of
    // nulling fields a second time.
    this.holder = null;

    // Nulling every view field stops the holder from keeping the row's views reachable after
    // unbinding.
    holder.expertdataExpertImg = null;
    holder.expertdataExpertName = null;
    holder.expertdataExpertSex = null;
    holder.expertdataExpertMail = null;
    holder.expertdataExpertLl = null;
    holder.expertdataHeadLine = null;
    holder.expertdataHeadCard = null;
    holder.expertdataHeadAddress = null;
    holder.expertdataAttention = null;
    holder.expertdataCompanyJob = null;
    holder.tvSkillCertification = null;
    holder.expertdataOccupation = null;
    holder.expertdataExpertV = null;
  }
}
