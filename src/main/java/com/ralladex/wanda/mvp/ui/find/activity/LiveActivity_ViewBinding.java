/*
 * Binds LiveActivity's view fields to views looked up by id under a root view and routes clicks on
 * six of those views to the activity's single onViewClicked method. The constructor finds each
 * required view, casts it to the field's type and stores it on the target. The clickable views are
 * also kept in this class's own fields, so that unbind can later detach their listeners. unbind
 * reverses all of this once per instance, and both steps are meant to run on the UI thread.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the "already cleared" marker; a second unbind sees null
   * and throws.
   */
  private LiveActivity target;

  /**
   * Each *View field keeps a clickable view so unbind can remove its listener after the activity's
   * own fields are nulled.
   */
  private View anchorImgView;

  private View followAnchorIbView;

  private View liveShareView;

  private View liveClosedView;

  private View chatSendImgView;

  /**
   * The target has no field for btn_again_play, so this is the only reference to that view held
   * anywhere here.
   */
  private View btnAgainPlayView;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity activity) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or every required lookup fails.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view is
    // not of the requested type.
    target.liveStartVideoView = Utils.findRequiredViewAsType(source, R.id.liveb_start_video_view, "field 'liveStartVideoView'", TXCloudVideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.anchor_img, "field 'anchorImg' and method 'onViewClicked'");
    target.anchorImg = Utils.castView(view, R.id.anchor_img, "field 'anchorImg'", ImageView.class);
    anchorImgView = view;
    // The debouncing listener drops a click that follows another too quickly; all six listeners
    // call the same onViewClicked, which must tell the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_anchor_ib, "field 'followAnchorIb' and method 'onViewClicked'");
    target.followAnchorIb = Utils.castView(view, R.id.follow_anchor_ib, "field 'followAnchorIb'", TextView.class);
    followAnchorIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.anchorNameTitle = Utils.findRequiredViewAsType(source, R.id.anchor_title, "field 'anchorNameTitle'", TextView.class);
    target.seeAnchorUser = Utils.findRequiredViewAsType(source, R.id.see_anchor_user, "field 'seeAnchorUser'", RecyclerView.class);
    target.chatContentEd = Utils.findRequiredViewAsType(source, R.id.chat_content_ed, "field 'chatContentEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.liveb_share, "field 'liveShare' and method 'onViewClicked'");
    target.liveShare = Utils.castView(view, R.id.liveb_share, "field 'liveShare'", ImageView.class);
    liveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveb_closed, "field 'liveClosed' and method 'onViewClicked'");
    target.liveClosed = Utils.castView(view, R.id.liveb_closed, "field 'liveClosed'", ImageView.class);
    liveClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chatRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'chatRv'", RecyclerView.class);
    target.anchorInfoRl = Utils.findRequiredViewAsType(source, R.id.anchor_info_rl, "field 'anchorInfoRl'", RelativeLayout.class);
    target.seeAnchorNum = Utils.findRequiredViewAsType(source, R.id.see_anchor_num, "field 'seeAnchorNum'", TextView.class);
    target.chatRl = Utils.findRequiredViewAsType(source, R.id.chat_rl, "field 'chatRl'", RelativeLayout.class);
    target.progressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llAgainPlay = Utils.findRequiredViewAsType(source, R.id.ll_again_play, "field 'llAgainPlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chat_send_img, "field 'chatSendImg' and method 'onViewClicked'");
    target.chatSendImg = Utils.castView(view, R.id.chat_send_img, "field 'chatSendImg'", ImageView.class);
    chatSendImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click binding only: no activity field is assigned for this id.
    view = Utils.findRequiredView(source, R.id.btn_again_play, "method 'onViewClicked'");
    btnAgainPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // Guards against a double unbind instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, this instance already
    // counts as unbound.
    this.target = null;

    target.liveStartVideoView = null;
    target.anchorImg = null;
    target.followAnchorIb = null;
    target.anchorNameTitle = null;
    target.seeAnchorUser = null;
    target.chatContentEd = null;
    target.liveShare = null;
    target.liveClosed = null;
    target.chatRv = null;
    target.anchorInfoRl = null;
    target.seeAnchorNum = null;
    target.chatRl = null;
    target.progressLl = null;
    target.tvName = null;
    target.llAgainPlay = null;
    target.chatSendImg = null;

    // Removing the listeners matters because each anonymous listener captures target, and the
    // views would otherwise keep the activity reachable.
    anchorImgView.setOnClickListener(null);
    anchorImgView = null;
    followAnchorIbView.setOnClickListener(null);
    followAnchorIbView = null;
    liveShareView.setOnClickListener(null);
    liveShareView = null;
    liveClosedView.setOnClickListener(null);
    liveClosedView = null;
    chatSendImgView.setOnClickListener(null);
    chatSendImgView = null;
    btnAgainPlayView.setOnClickListener(null);
    btnAgainPlayView = null;
  }
}
