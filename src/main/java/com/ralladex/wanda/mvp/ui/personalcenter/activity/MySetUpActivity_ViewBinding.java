/*
 * Binds the settings screen's ten view fields to views found by id and clears them again. The
 * one-argument constructor looks them up in the activity's window decor view. Each
 * findRequiredViewAsType call throws when the id is absent or the view has a different type, and
 * its message names the field. unbind nulls every field and may be called only once.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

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

public class MySetUpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are active; unbind sets it to null, and a second unbind then
   * throws IllegalStateException.
   */
  private MySetUpActivity target;

  @UiThread
  public MySetUpActivity_ViewBinding(MySetUpActivity target) {
    // The decor view is the root of the activity's whole window, so every bound id must be
    // somewhere in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetUpActivity_ViewBinding(MySetUpActivity target, View source) {
    this.target = target;

    // The views are assigned directly to the activity's package-visible fields, which is why those
    // fields cannot be private.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.mySetVersion = Utils.findRequiredViewAsType(source, R.id.my_set_version, "field 'mySetVersion'", TextView.class);
    target.cleanCacheRl = Utils.findRequiredViewAsType(source, R.id.clean_cache_rl, "field 'cleanCacheRl'", RelativeLayout.class);
    target.pulshMessageRl = Utils.findRequiredViewAsType(source, R.id.pulsh_message_rl, "field 'pulshMessageRl'", RelativeLayout.class);
    target.aboutWeRl = Utils.findRequiredViewAsType(source, R.id.about_we_rl, "field 'aboutWeRl'", RelativeLayout.class);
    target.userAgreementRl = Utils.findRequiredViewAsType(source, R.id.user_agreement_rl, "field 'userAgreementRl'", RelativeLayout.class);
    target.currentVersionRl = Utils.findRequiredViewAsType(source, R.id.current_version_rl, "field 'currentVersionRl'", RelativeLayout.class);
    target.signOutRl = Utils.findRequiredViewAsType(source, R.id.sign_out_rl, "field 'signOutRl'", Button.class);
    target.cacheNumberTxt = Utils.findRequiredViewAsType(source, R.id.cache_number_txt, "field 'cacheNumberTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the views be released after unbinding even while the activity
    // object is still held.
    target.appHeadBack = null;
    target.appHeadContent = null;
    target.mySetVersion = null;
    target.cleanCacheRl = null;
    target.pulshMessageRl = null;
    target.aboutWeRl = null;
    target.userAgreementRl = null;
    target.currentVersionRl = null;
    target.signOutRl = null;
    target.cacheNumberTxt = null;
  }
}
