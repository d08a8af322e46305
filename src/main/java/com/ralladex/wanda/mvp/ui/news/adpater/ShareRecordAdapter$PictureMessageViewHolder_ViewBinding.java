/*
 * Binds a ShareRecordAdapter.PictureMessageViewHolder to the four views of a picture item, and
 * releases them again. The constructor fetches each id from the source view as the field's
 * declared type and throws if one is missing. This means both the send and receive picture layouts
 * must contain all four ids. unbind nulls the stored target before clearing the fields, so a
 * second call throws.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ShareRecordAdapter$PictureMessageViewHolder_ViewBinding implements Unbinder {
  private ShareRecordAdapter.PictureMessageViewHolder target;

  @UiThread
  public ShareRecordAdapter$PictureMessageViewHolder_ViewBinding(
      ShareRecordAdapter.PictureMessageViewHolder target, View source) {
    this.target = target;

    target.ibtPicture = Utils.findRequiredViewAsType(source, R.id.ibt_picture, "field 'ibtPicture'", ImageButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The field is imvIcon while the layout id is iv_icon. The message string passed here names
    // the field.
    target.imvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'imvIcon'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordAdapter.PictureMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtPicture = null;
    target.tvTime = null;
    target.imvIcon = null;
    target.ivContent = null;
  }
}
