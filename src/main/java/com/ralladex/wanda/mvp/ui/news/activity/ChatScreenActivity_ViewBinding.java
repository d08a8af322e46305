/*
 * Connects five header and list views of ChatScreenActivity to its fields by resource id. The
 * one-argument constructor searches the window's decor view, and each lookup fails if the view is
 * missing or has the wrong type. unbind nulls the same fields and clears the target.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ChatScreenActivity_ViewBinding implements Unbinder {
    private ChatScreenActivity target;

    @UiThread
    public ChatScreenActivity_ViewBinding(ChatScreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatScreenActivity_ViewBinding(ChatScreenActivity target, View source) {
        this.target = target;

        // The quoted field names appear in the error raised when a view is absent or of another
        // type.
        target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        target.rcvChatScreen = Utils.findRequiredViewAsType(source, R.id.rcv_chat_screen, "field 'rcvChatScreen'", RecyclerView.class);
        target.llChatScreen = Utils.findRequiredViewAsType(source, R.id.ll_chat_screen, "field 'llChatScreen'", LinearLayout.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatScreenActivity target = this.target;
        // target is null after the first unbind, so any repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appHeadBack = null;
        target.appHeadRightTxt = null;
        target.rcvChatScreen = null;
        target.llChatScreen = null;
        target.appHeadContent = null;
    }
}
