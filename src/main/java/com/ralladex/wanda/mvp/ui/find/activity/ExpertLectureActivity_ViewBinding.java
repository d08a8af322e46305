/*
 * Connects ExpertLectureActivity's view fields to the views under a root view and routes the
 * reload button to onViewClicked. The constructor looks up each view by id and fails at once if
 * one is missing or has the wrong type. unbind reverses this: it clears every field and the reload
 * listener, and it can run only once per binding.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ExpertLectureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null here and throws.
   */
  private ExpertLectureActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View reloadView;

  @UiThread
  public ExpertLectureActivity_ViewBinding(ExpertLectureActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertLectureActivity_ViewBinding(final ExpertLectureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class, and
    // the quoted text names the field in that error.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadShare = Utils.findRequiredViewAsType(source, R.id.app_head_share, "field 'appHeadShare'", ImageView.class);
    target.findLectureUserImg = Utils.findRequiredViewAsType(source, R.id.find_lecture_user_img, "field 'findLectureUserImg'", ImageView.class);
    target.lectureTimeTxt = Utils.findRequiredViewAsType(source, R.id.lecture_time_txt, "field 'lectureTimeTxt'", TextView.class);
    target.lectureAddressTxt = Utils.findRequiredViewAsType(source, R.id.lecture_address_txt, "field 'lectureAddressTxt'", TextView.class);
    target.lecturePriceTxt = Utils.findRequiredViewAsType(source, R.id.lecture_price_txt, "field 'lecturePriceTxt'", TextView.class);
    target.lecturePresonNumTxt = Utils.findRequiredViewAsType(source, R.id.lecture_preson_num_txt, "field 'lecturePresonNumTxt'", TextView.class);
    target.lectureDetailsTxt = Utils.findRequiredViewAsType(source, R.id.lecture_details_txt, "field 'lectureDetailsTxt'", TextView.class);
    target.lectureExpertDetailsTxt = Utils.findRequiredViewAsType(source, R.id.lecture_expert_details_txt, "field 'lectureExpertDetailsTxt'", TextView.class);
    target.lectureFollowImg = Utils.findRequiredViewAsType(source, R.id.lecture_follow_img, "field 'lectureFollowImg'", ImageView.class);
    target.lectureSignUp = Utils.findRequiredViewAsType(source, R.id.lecture_sign_up, "field 'lectureSignUp'", Button.class);
    target.lectureExpertNickname = Utils.findRequiredViewAsType(source, R.id.lecture_expert_nickname, "field 'lectureExpertNickname'", TextView.class);
    target.lectureExpertDesc = Utils.findRequiredViewAsType(source, R.id.lecture_expert_desc, "field 'lectureExpertDesc'", TextView.class);
    target.lectureTitle = Utils.findRequiredViewAsType(source, R.id.lecture_title, "field 'lectureTitle'", TextView.class);
    target.erroRl = Utils.findRequiredViewAsType(source, R.id.erro_rl, "field 'erroRl'", RelativeLayout.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.lectureLl = Utils.findRequiredViewAsType(source, R.id.lecture_ll, "field 'lectureLl'", LinearLayout.class);
    // The reload view needs only the View type because it is used just for its click listener, and
    // the quoted text names the method in the error.
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    reloadView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, in addition to the
    // Utils.isDoubleClick check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertLectureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so any later call fails the null check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views so they can be
    // garbage-collected.
    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadShare = null;
    target.findLectureUserImg = null;
    target.lectureTimeTxt = null;
    target.lectureAddressTxt = null;
    target.lecturePriceTxt = null;
    target.lecturePresonNumTxt = null;
    target.lectureDetailsTxt = null;
    target.lectureExpertDetailsTxt = null;
    target.lectureFollowImg = null;
    target.lectureSignUp = null;
    target.lectureExpertNickname = null;
    target.lectureExpertDesc = null;
    target.lectureTitle = null;
    target.erroRl = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.lectureLl = null;

    // The listener is removed because it captures target and would otherwise keep the activity
    // reachable from the view.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
