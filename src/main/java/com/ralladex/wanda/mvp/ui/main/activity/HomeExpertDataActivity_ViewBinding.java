/*
 * Binds the expert-data screen's views into fields on HomeExpertDataActivity and sends its clicks
 * to the activity's onViewClicked(View). The constructor finds each id under the source view,
 * casts it to the widget type the field declares, and stores it on the target. Six clicked views
 * are also target fields, while the reload button is held only here. Every click listener forwards
 * the clicked view, so the activity tells the buttons apart by id. unbind() may run once: it
 * clears the target's fields, detaches all seven listeners, and throws if called a second time.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class HomeExpertDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, which is how a second unbind
   * call is detected.
   */
  private HomeExpertDataActivity target;

  /**
   * These View fields exist only so unbind() can remove the click listeners attached below; each
   * one pairs with a single id.
   */
  private View viewAppHeadBack;

  private View viewAppHeadShare;

  private View viewOfflineBookingTxt;

  private View viewOnlineConsultingTxt;

  private View viewExpertdataOvalQuizBt;

  private View viewExpertdataOvalAnswerBt;

  private View viewBtnCurrencyReload;

  @UiThread
  public HomeExpertDataActivity_ViewBinding(HomeExpertDataActivity target) {
    // Binds against the whole window, so every required id must already be in the content view the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeExpertDataActivity_ViewBinding(final HomeExpertDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method so the error points at this binding.
    view = Utils.findRequiredView(source, R.id.app_head_back, "field 'appHeadBack' and method 'onViewClicked'");
    // castView rejects a view that is not an ImageView, with an error built from the same kind of
    // description.
    target.appHeadBack = Utils.castView(view, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    viewAppHeadBack = view;
    // The debouncing listener ignores a click that comes too soon after an earlier one, so a quick
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_head_share, "field 'appHeadShare' and method 'onViewClicked'");
    target.appHeadShare = Utils.castView(view, R.id.app_head_share, "field 'appHeadShare'", ImageView.class);
    viewAppHeadShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recycler field is bound from the shared id currency_recy_fr, not from an id named after
    // the field.
    target.homeExpertdataRecycler = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'homeExpertdataRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.offline_booking_txt, "field 'offlineBookingTxt' and method 'onViewClicked'");
    target.offlineBookingTxt = Utils.castView(view, R.id.offline_booking_txt, "field 'offlineBookingTxt'", TextDrawable.class);
    viewOfflineBookingTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_consulting_txt, "field 'onlineConsultingTxt' and method 'onViewClicked'");
    target.onlineConsultingTxt = Utils.castView(view, R.id.online_consulting_txt, "field 'onlineConsultingTxt'", TextDrawable.class);
    viewOnlineConsultingTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.expertdata_oval_quiz_bt, "field 'expertdataOvalQuizBt' and method 'onViewClicked'");
    target.expertdataOvalQuizBt = Utils.castView(view, R.id.expertdata_oval_quiz_bt, "field 'expertdataOvalQuizBt'", LinearLayout.class);
    viewExpertdataOvalQuizBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.expertdata_oval_answer_bt, "field 'expertdataOvalAnswerBt' and method 'onViewClicked'");
    target.expertdataOvalAnswerBt = Utils.castView(view, R.id.expertdata_oval_answer_bt, "field 'expertdataOvalAnswerBt'", TextView.class);
    viewExpertdataOvalAnswerBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    target.llServiceMode = Utils.findRequiredViewAsType(source, R.id.ll_service_mode, "field 'llServiceMode'", LinearLayout.class);
    // The reload button has no field on the activity. Only its listener is bound, and the View is
    // kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    viewBtnCurrencyReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps the target in a local before clearing the field, so the assignments below still reach
    // the activity.
    HomeExpertDataActivity target = this.target;
    // A second unbind() fails here instead of failing later on a listener view that is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadShare = null;
    target.homeExpertdataRecycler = null;
    target.offlineBookingTxt = null;
    target.onlineConsultingTxt = null;
    target.expertdataOvalQuizBt = null;
    target.expertdataOvalAnswerBt = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;
    target.llServiceMode = null;

    // Removing each listener drops the anonymous listener's reference to the activity from views
    // that may outlive this binding.
    viewAppHeadBack.setOnClickListener(null);
    viewAppHeadBack = null;
    viewAppHeadShare.setOnClickListener(null);
    viewAppHeadShare = null;
    viewOfflineBookingTxt.setOnClickListener(null);
    viewOfflineBookingTxt = null;
    viewOnlineConsultingTxt.setOnClickListener(null);
    viewOnlineConsultingTxt = null;
    viewExpertdataOvalQuizBt.setOnClickListener(null);
    viewExpertdataOvalQuizBt = null;
    viewExpertdataOvalAnswerBt.setOnClickListener(null);
    viewExpertdataOvalAnswerBt = null;
    viewBtnCurrencyReload.setOnClickListener(null);
    viewBtnCurrencyReload = null;
  }
}
