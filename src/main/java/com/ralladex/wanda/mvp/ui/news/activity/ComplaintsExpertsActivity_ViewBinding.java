/*
 * Connects ComplaintsExpertsActivity to its layout. The constructor looks up fourteen views into
 * the activity's fields. It also attaches debounced click listeners to the five reason rows and
 * the commit button, and each listener forwards the clicked view to onViewClicked. The activity's
 * switch on the view id then tells the six sources apart. Six private fields keep the clickable
 * views so unbind can detach their listeners. unbind also nulls every bound field, and it may run
 * only once.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ComplaintsExpertsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the binding has already been released.
   */
  private ComplaintsExpertsActivity target;

  /**
   * One holder per clickable view. unbind nulls the activity's row fields before it detaches the
   * listeners, so it reaches the views through these holders.
   */
  private View viewComplaintsSimulate;

  private View viewAbuseOthers;

  private View viewBreakLaw;

  private View viewPoliticallySensitive;

  private View viewInformationIsNot;

  /**
   * The commit button has no field in the activity, so this holder is the only reference to it.
   */
  private View viewComplaintsCommit;

  @UiThread
  public ComplaintsExpertsActivity_ViewBinding(ComplaintsExpertsActivity target) {
    // Searches from the window's decor view, so any id in the activity's tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsExpertsActivity_ViewBinding(final ComplaintsExpertsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is absent or its view has a different class; the quoted
    // text names the field in that message.
    target.etComplaintsContent = Utils.findRequiredViewAsType(source, R.id.et_complaints_content, "field 'etComplaintsContent'", EditText.class);
    target.cbComplaintsSimulate = Utils.findRequiredViewAsType(source, R.id.cb_complaints_simulate, "field 'cbComplaintsSimulate'", CheckBox.class);
    target.cbAbuseOthers = Utils.findRequiredViewAsType(source, R.id.cb_abuse_others, "field 'cbAbuseOthers'", CheckBox.class);
    target.cbBreakLaw = Utils.findRequiredViewAsType(source, R.id.cb_break_law, "field 'cbBreakLaw'", CheckBox.class);
    target.cbInformationIsNot = Utils.findRequiredViewAsType(source, R.id.cb_information_is_not, "field 'cbInformationIsNot'", CheckBox.class);
    // Rows are fetched untyped first because the same view is both a field and a click source;
    // castView then checks that it is a RelativeLayout before the field is set.
    view = Utils.findRequiredView(source, R.id.rl_complaints_simulate, "field 'rlComplaintsSimulate' and method 'onViewClicked'");
    target.rlComplaintsSimulate = Utils.castView(view, R.id.rl_complaints_simulate, "field 'rlComplaintsSimulate'", RelativeLayout.class);
    viewComplaintsSimulate = view;
    // Each listener passes the tapped view itself, and onViewClicked dispatches on its id.
    // Debouncing drops taps that arrive while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_abuse_others, "field 'rlAbuseOthers' and method 'onViewClicked'");
    target.rlAbuseOthers = Utils.castView(view, R.id.rl_abuse_others, "field 'rlAbuseOthers'", RelativeLayout.class);
    viewAbuseOthers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_break_law, "field 'rlBreakLaw' and method 'onViewClicked'");
    target.rlBreakLaw = Utils.castView(view, R.id.rl_break_law, "field 'rlBreakLaw'", RelativeLayout.class);
    viewBreakLaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup order does not matter, since each call searches the tree from the root on its own.
    target.cbComplaintsPoliticallySensitive = Utils.findRequiredViewAsType(source, R.id.cb_complaints_politically_sensitive, "field 'cbComplaintsPoliticallySensitive'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_politically_sensitive, "field 'rlPoliticallySensitive' and method 'onViewClicked'");
    target.rlPoliticallySensitive = Utils.castView(view, R.id.rl_politically_sensitive, "field 'rlPoliticallySensitive'", RelativeLayout.class);
    viewPoliticallySensitive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_information_is_not, "field 'rlInformationIsNot' and method 'onViewClicked'");
    target.rlInformationIsNot = Utils.castView(view, R.id.rl_information_is_not, "field 'rlInformationIsNot'", RelativeLayout.class);
    viewInformationIsNot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back arrow gets no listener here; the activity sets its own in initData.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.complaintsContentTxt = Utils.findRequiredViewAsType(source, R.id.complaints_content_txt, "field 'complaintsContentTxt'", TextView.class);
    // Found only as a click source, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_complaints_commit, "method 'onViewClicked'");
    viewComplaintsCommit = view;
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
    ComplaintsExpertsActivity target = this.target;
    // Calling unbind a second time throws instead of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.etComplaintsContent = null;
    target.cbComplaintsSimulate = null;
    target.cbAbuseOthers = null;
    target.cbBreakLaw = null;
    target.cbInformationIsNot = null;
    target.rlComplaintsSimulate = null;
    target.rlAbuseOthers = null;
    target.rlBreakLaw = null;
    target.cbComplaintsPoliticallySensitive = null;
    target.rlPoliticallySensitive = null;
    target.rlInformationIsNot = null;
    target.appHeadBack = null;
    target.appHeadContent = null;
    target.complaintsContentTxt = null;

    // Removing the listeners drops the references each anonymous listener holds to the activity.
    viewComplaintsSimulate.setOnClickListener(null);
    viewComplaintsSimulate = null;
    viewAbuseOthers.setOnClickListener(null);
    viewAbuseOthers = null;
    viewBreakLaw.setOnClickListener(null);
    viewBreakLaw = null;
    viewPoliticallySensitive.setOnClickListener(null);
    viewPoliticallySensitive = null;
    viewInformationIsNot.setOnClickListener(null);
    viewInformationIsNot = null;
    viewComplaintsCommit.setOnClickListener(null);
    viewComplaintsCommit = null;
  }
}
