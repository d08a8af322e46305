/*
 * Wires a NewsAdapter.ViewHolder to the child views of one inflated news row, and later releases
 * them. The constructor finds each required child of the source view by id, casts it to the
 * field's type and stores it on the holder. unbind clears the same eight fields. It can succeed
 * only once, because the stored target is nulled before the fields are cleared.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolder target;

  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has a different
    // type, naming the field in the message. So the row layout must contain all eight ids.
    target.ivNewsIcon = Utils.findRequiredViewAsType(source, R.id.iv_news_icon, "field 'ivNewsIcon'", ImageView.class);
    target.tvNewsName = Utils.findRequiredViewAsType(source, R.id.tv_news_name, "field 'tvNewsName'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvNewsContent'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.rlNewsContent = Utils.findRequiredViewAsType(source, R.id.rl_news_content, "field 'rlNewsContent'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.tvNewsUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_news_unread_count, "field 'tvNewsUnreadCount'", TextView.class);
    target.ivNewsShield = Utils.findRequiredViewAsType(source, R.id.iv_news_shield, "field 'ivNewsShield'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second unbind sees null and
    // throws instead of silently clearing nothing.
    NewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewsIcon = null;
    target.tvNewsName = null;
    target.tvNewsContent = null;
    target.tvNewsTime = null;
    target.rlNewsContent = null;
    target.btnDelete = null;
    target.tvNewsUnreadCount = null;
    target.ivNewsShield = null;
  }
}
