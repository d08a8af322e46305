/*
 * Binds HeadFragment's annotated view fields to the views of the inflated header layout and routes
 * taps on the four header tiles to its onClick. unbind reverses both steps. Each lookup fails with
 * an exception naming the field if the view is missing or has the wrong type. Tile clicks go
 * through DebouncingOnClickListener, which drops rapid repeat taps.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HeadFragment_ViewBinding implements Unbinder {
    private HeadFragment target;
    /**
     * The tile views are kept here so unbind can detach their click listeners after the fragment's
     * fields are cleared.
     */
    private View viewChatHeadPhone;
    private View viewChatHeadWechat;
    private View viewChatHeadPublic;
    private View viewChatHeadEndService;

    @UiThread
    public HeadFragment_ViewBinding(final HeadFragment target, View source) {
        this.target = target;
        target.ivPhoneIcon = Utils.findRequiredViewAsType(source, R.id.iv_phone_icon, "field 'ivPhoneIcon'", ImageView.class);
        target.ivWechatIcon = Utils.findRequiredViewAsType(source, R.id.iv_wechat_icon, "field 'ivWechatIcon'", ImageView.class);
        target.ivPublicIcon = Utils.findRequiredViewAsType(source, R.id.iv_public_icon, "field 'ivPublicIcon'", ImageView.class);
        target.ivEndServiceIcon = Utils.findRequiredViewAsType(source, R.id.iv_end_service_icon, "field 'ivEndServiceIcon'", ImageView.class);
        target.tvChatExchangPhone = Utils.findRequiredViewAsType(source, R.id.tv_chat_exchang_phone, "field 'tvChatExchangPhone'",
            TextView.class);
        // One lookup serves both the field and the click binding, so its error text names both.
        viewChatHeadPhone = Utils.findRequiredView(source, R.id.rl_chat_head_phone, "field 'rlChatHeadPhone' and method 'onClick'");
        target.rlChatHeadPhone = Utils.castView(viewChatHeadPhone, R.id.rl_chat_head_phone, "field 'rlChatHeadPhone'",
            RelativeLayout.class);
        // Every tile forwards to the same onClick, which tells the tiles apart by view id.
        viewChatHeadPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvChatExchangWechat = Utils.findRequiredViewAsType(source, R.id.tv_chat_exchang_wechat, "field 'tvChatExchangWechat'",
            TextView.class);
        viewChatHeadWechat = Utils.findRequiredView(source, R.id.rl_chat_head_wechat, "field 'rlChatHeadWechat' and method 'onClick'");
        target.rlChatHeadWechat = Utils.castView(viewChatHeadWechat, R.id.rl_chat_head_wechat, "field 'rlChatHeadWechat'",
            RelativeLayout.class);
        viewChatHeadWechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewChatHeadPublic = Utils.findRequiredView(source, R.id.rl_chat_head_public, "field 'rlChatHeadPublic' and method 'onClick'");
        target.rlChatHeadPublic = Utils.castView(viewChatHeadPublic, R.id.rl_chat_head_public, "field 'rlChatHeadPublic'",
            RelativeLayout.class);
        viewChatHeadPublic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewChatHeadEndService = Utils.findRequiredView(source, R.id.rl_chat_head_end_service, "field 'rlChatHeadEndService' and method 'onClick'");
        target.rlChatHeadEndService = Utils.castView(viewChatHeadEndService, R.id.rl_chat_head_end_service, "field 'rlChatHeadEndService'",
            RelativeLayout.class);
        viewChatHeadEndService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvEndServiceCountDown = Utils.findRequiredViewAsType(source, R.id.tv_end_service_count_down, "field 'tvEndServiceCountDown'",
            TextView.class);
        target.tvEndService = Utils.findRequiredViewAsType(source, R.id.tv_end_service, "field 'tvEndService'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPhoneIcon = null;
        target.ivWechatIcon = null;
        target.ivPublicIcon = null;
        target.ivEndServiceIcon = null;
        target.tvChatExchangPhone = null;
        target.rlChatHeadPhone = null;
        target.tvChatExchangWechat = null;
        target.rlChatHeadWechat = null;
        target.rlChatHeadPublic = null;
        target.rlChatHeadEndService = null;
        target.tvEndServiceCountDown = null;
        target.tvEndService = null;

        viewChatHeadPhone.setOnClickListener(null);
        viewChatHeadPhone = null;
        viewChatHeadWechat.setOnClickListener(null);
        viewChatHeadWechat = null;
        viewChatHeadPublic.setOnClickListener(null);
        viewChatHeadPublic = null;
        viewChatHeadEndService.setOnClickListener(null);
        viewChatHeadEndService = null;
    }
}
