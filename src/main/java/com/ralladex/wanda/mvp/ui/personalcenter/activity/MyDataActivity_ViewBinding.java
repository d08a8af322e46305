/*
 * Binds MyDataActivity's view fields to views found by id under a root view, which is the window's
 * decor view when only the activity is given. It also routes clicks on the back button to
 * onViewClicked through a DebouncingOnClickListener. unbind nulls every field it set and detaches
 * that listener, so the activity no longer holds the views. A second unbind throws
 * IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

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

public class MyDataActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the binding as cleared.
     */
    private MyDataActivity target;

    /**
     * The back button has no field in the activity, so it is kept here only so unbind can remove
     * its listener.
     */
    private View viewAppHeadBack;

    @UiThread
    public MyDataActivity_ViewBinding(MyDataActivity target) {
        // Using the decor view as the root means the ids are searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing, or for the AsType variant if the view
        // has another type. The quoted text names the field in the error message.
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        // appHeadLine is declared as a plain View, so no cast is needed.
        target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
        target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        target.personalUserNameTxt = Utils.findRequiredViewAsType(source, R.id.personal_user_name_txt, "field 'personalUserNameTxt'", TextView.class);
        target.personalUserSexTxt = Utils.findRequiredViewAsType(source, R.id.personal_user_sex_txt, "field 'personalUserSexTxt'", TextView.class);
        target.personalUserAddressTxt = Utils.findRequiredViewAsType(source, R.id.personal_user_address_txt, "field 'personalUserAddressTxt'", TextView.class);
        target.personalUserWechatTxt = Utils.findRequiredViewAsType(source, R.id.personal_user_wechat_txt, "field 'personalUserWechatTxt'", TextView.class);
        target.personalUserRealnameTxt = Utils.findRequiredViewAsType(source, R.id.personal_user_realname_txt, "field 'personalUserRealnameTxt'", TextView.class);
        target.personalUserPostTxt = Utils.findRequiredViewAsType(source, R.id.personal_user_post_txt, "field 'personalUserPostTxt'", TextView.class);
        target.personalDataImg = Utils.findRequiredViewAsType(source, R.id.personal_data_img, "field 'personalDataImg'", ImageView.class);
        target.myNameRl = Utils.findRequiredViewAsType(source, R.id.my_name_rl, "field 'myNameRl'", RelativeLayout.class);
        target.mySexRl = Utils.findRequiredViewAsType(source, R.id.my_sex_rl, "field 'mySexRl'", RelativeLayout.class);
        target.myAddressRl = Utils.findRequiredViewAsType(source, R.id.my_address_rl, "field 'myAddressRl'", RelativeLayout.class);
        target.myWechatRl = Utils.findRequiredViewAsType(source, R.id.my_wechat_rl, "field 'myWechatRl'", RelativeLayout.class);
        target.myRealnameRl = Utils.findRequiredViewAsType(source, R.id.my_realname_rl, "field 'myRealnameRl'", RelativeLayout.class);
        target.myPostRl = Utils.findRequiredViewAsType(source, R.id.my_post_rl, "field 'myPostRl'", RelativeLayout.class);
        target.myUserImgRl = Utils.findRequiredViewAsType(source, R.id.my_user_img_rl, "field 'myUserImgRl'", RelativeLayout.class);
        target.myShowRl = Utils.findRequiredViewAsType(source, R.id.my_show_rl, "field 'myShowRl'", RelativeLayout.class);
        target.accountBindingRl = Utils.findRequiredViewAsType(source, R.id.account_binding_rl, "field 'accountBindingRl'", RelativeLayout.class);
        target.accountSecurityRl = Utils.findRequiredViewAsType(source, R.id.account_security_rl, "field 'accountSecurityRl'", RelativeLayout.class);
        target.accountBlacklistRl = Utils.findRequiredViewAsType(source, R.id.account_blacklist_rl, "field 'accountBlacklistRl'", RelativeLayout.class);
        // The quoted text names the method rather than a field, because this view only feeds
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
        viewAppHeadBack = view;
        // The debouncing listener drops a click that follows another one too quickly, so finish is
        // not triggered twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled first, so a repeated call fails at the check
        // instead of clearing an already cleared target.
        MyDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appHeadContent = null;
        target.appHeadLine = null;
        target.appHeadRightTxt = null;
        target.personalUserNameTxt = null;
        target.personalUserSexTxt = null;
        target.personalUserAddressTxt = null;
        target.personalUserWechatTxt = null;
        target.personalUserRealnameTxt = null;
        target.personalUserPostTxt = null;
        target.personalDataImg = null;
        target.myNameRl = null;
        target.mySexRl = null;
        target.myAddressRl = null;
        target.myWechatRl = null;
        target.myRealnameRl = null;
        target.myPostRl = null;
        target.myUserImgRl = null;
        target.myShowRl = null;
        target.accountBindingRl = null;
        target.accountSecurityRl = null;
        target.accountBlacklistRl = null;

        // The listener is removed before the reference is dropped, so the view no longer points
        // back to the activity.
        viewAppHeadBack.setOnClickListener(null);
        viewAppHeadBack = null;
    }
}
