/*
 * Connects a HelpGreenHandAdapter.ViewHolder to the nine views of one question row. The
 * constructor finds each view by id in source, checks that it is a TextView, TextDrawable or
 * ImageView as declared, and stores it in the holder field of the same name. unbind nulls all nine
 * fields once and throws if it is called again.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class HelpGreenHandAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HelpGreenHandAdapter.ViewHolder target;

    @UiThread
    public HelpGreenHandAdapter$ViewHolder_ViewBinding(HelpGreenHandAdapter.ViewHolder target, View source) {
        this.target = target;

        target.helpGreenHandBt = Utils.findRequiredViewAsType(source, R.id.help_green_hand_bt, "field 'helpGreenHandBt'", TextView.class);
        // The three counter views are looked up as TextDrawable. A view under this id of any other
        // class makes the lookup throw, even if it is a TextView.
        target.tvHelpGreenHandAsk = Utils.findRequiredViewAsType(source, R.id.tv_help_green_hand_ask, "field 'tvHelpGreenHandAsk'", TextDrawable.class);
        target.tvHelpGreenHandAttention = Utils.findRequiredViewAsType(source, R.id.tv_help_green_hand_attention, "field 'tvHelpGreenHandAttention'", TextDrawable.class);
        target.tvHelpGreenHandShare = Utils.findRequiredViewAsType(source, R.id.tv_help_green_hand_share, "field 'tvHelpGreenHandShare'", TextDrawable.class);
        target.ivHelpGreenHandIcon = Utils.findRequiredViewAsType(source, R.id.iv_help_green_hand_icon, "field 'ivHelpGreenHandIcon'", ImageView.class);
        target.tvHelpGreenHandName = Utils.findRequiredViewAsType(source, R.id.tv_help_green_hand_name, "field 'tvHelpGreenHandName'", TextView.class);
        target.tvHelpGreenHandTime = Utils.findRequiredViewAsType(source, R.id.tv_help_green_hand_time, "field 'tvHelpGreenHandTime'", TextView.class);
        target.tvHelpGreenHandPrice = Utils.findRequiredViewAsType(source, R.id.tv_help_green_hand_price, "field 'tvHelpGreenHandPrice'", TextView.class);
        target.homeHelpGrennHandV = Utils.findRequiredViewAsType(source, R.id.home_help_grenn_hand_v, "field 'homeHelpGrennHandV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpGreenHandAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a repeated unbind throws at the check above
        // instead of running twice.
        this.target = null;

        target.helpGreenHandBt = null;
        target.tvHelpGreenHandAsk = null;
        target.tvHelpGreenHandAttention = null;
        target.tvHelpGreenHandShare = null;
        target.ivHelpGreenHandIcon = null;
        target.tvHelpGreenHandName = null;
        target.tvHelpGreenHandTime = null;
        target.tvHelpGreenHandPrice = null;
        target.homeHelpGrennHandV = null;
    }
}
