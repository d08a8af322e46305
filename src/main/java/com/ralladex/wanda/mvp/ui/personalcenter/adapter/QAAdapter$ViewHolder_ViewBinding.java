/*
 * Binds the two text views of a question row holder, title and time, by id, and nulls them in
 * unbind. Unbind clears the stored target first, so a second call throws instead of running twice.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class QAAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private QAAdapter.ViewHolder target;

  @UiThread
  public QAAdapter$ViewHolder_ViewBinding(QAAdapter.ViewHolder target, View source)
  {
    this.target = target;
    // Each view is required; a missing id or a wrong view type throws here.
    target.myForwardProblemTxt = Utils.findRequiredViewAsType(source, R.id.my_forward_problem_txt, "field 'myForwardProblemTxt'", TextView.class);
    target.timeOrFollowTxt = Utils.findRequiredViewAsType(source, R.id.time_or_follow_txt, "field 'timeOrFollowTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    QAAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.myForwardProblemTxt = null;
    target.timeOrFollowTxt = null;
  }
}
