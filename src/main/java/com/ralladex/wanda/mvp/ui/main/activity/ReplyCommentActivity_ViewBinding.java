/*
 * Binds ReplyCommentActivity's nine view fields by id from a root view and clears them in unbind.
 * Each lookup is required, so a missing id or a wrong widget type throws while binding, naming the
 * field in the message. No listeners are set here; the activity attaches its own in showAnswer.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ReplyCommentActivity_ViewBinding implements Unbinder {
    private ReplyCommentActivity target;

    @UiThread
    public ReplyCommentActivity_ViewBinding(ReplyCommentActivity target) {
        // The decor view is the search root, so all nine ids must be in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplyCommentActivity_ViewBinding(ReplyCommentActivity target, View source) {
        this.target = target;

        target.replyCommentRl = Utils.findRequiredViewAsType(source, R.id.reply_comment_rl, "field 'replyCommentRl'", RelativeLayout.class);
        target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        // appHeadLine uses the untyped lookup, so any View subclass is accepted for it.
        target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
        target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        target.appHeadShare = Utils.findRequiredViewAsType(source, R.id.app_head_share, "field 'appHeadShare'", ImageView.class);
        target.replyCommentRecy = Utils.findRequiredViewAsType(source, R.id.reply_comment_recy, "field 'replyCommentRecy'", RecyclerView.class);
        target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
        target.sendBut = Utils.findRequiredViewAsType(source, R.id.send_but, "field 'sendBut'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyCommentActivity target = this.target;
        // target also serves as the bound flag, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views, so any access after
        // unbind sees null.
        target.replyCommentRl = null;
        target.appHeadBack = null;
        target.appHeadContent = null;
        target.appHeadLine = null;
        target.appHeadRightTxt = null;
        target.appHeadShare = null;
        target.replyCommentRecy = null;
        target.commentEdit = null;
        target.sendBut = null;

    }
}
