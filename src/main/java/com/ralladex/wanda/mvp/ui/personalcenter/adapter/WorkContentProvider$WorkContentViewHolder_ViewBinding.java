/*
 * Connects a WorkContentViewHolder's fields to the views in its row layout and later detaches
 * them. The constructor runs when ButterKnife.bind is called on the holder and fills each of the
 * nine fields from the row's view tree. unbind reverses that by clearing the holder reference and
 * every field, and it may run only once per binding.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.button.SwitchView;

public class WorkContentProvider$WorkContentViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private WorkContentProvider.WorkContentViewHolder target;

    @UiThread
    public WorkContentProvider$WorkContentViewHolder_ViewBinding(WorkContentProvider.WorkContentViewHolder target, View source) {
        this.target = target;

        target.educationWorkExperienceTxt = Utils.findRequiredViewAsType(source, R.id.education_work_experience_txt, "field 'educationWorkExperienceTxt'", EditText.class);
        target.educationWorkPositionTxt = Utils.findRequiredViewAsType(source, R.id.education_work_position_txt, "field 'educationWorkPositionTxt'", EditText.class);
        target.educationWorkStartTime = Utils.findRequiredViewAsType(source, R.id.education_work_start_time, "field 'educationWorkStartTime'", TextView.class);
        target.educationWorkEndTime = Utils.findRequiredViewAsType(source, R.id.education_work_end_time, "field 'educationWorkEndTime'", TextView.class);
        target.deleteEducationWork = Utils.findRequiredViewAsType(source, R.id.delete_education_work, "field 'deleteEducationWork'", TextView.class);
        target.educationWorkCardImg = Utils.findRequiredViewAsType(source, R.id.education_work_card_img, "field 'educationWorkCardImg'", ImageView.class);
        target.educationWorkStartTimeLl = Utils.findRequiredViewAsType(source, R.id.education_work_start_time_ll, "field 'educationWorkStartTimeLl'", LinearLayout.class);
        target.educationWorkEndLl = Utils.findRequiredViewAsType(source, R.id.education_work_end_ll, "field 'educationWorkEndLl'", LinearLayout.class);
        target.jobType = Utils.findRequiredViewAsType(source, R.id.job_type, "field 'jobType'", SwitchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkContentProvider.WorkContentViewHolder target = this.target;
        // A second unbind on the same binding fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the holder drop its references to the row's views.
        target.educationWorkExperienceTxt = null;
        target.educationWorkPositionTxt = null;
        target.educationWorkStartTime = null;
        target.educationWorkEndTime = null;
        target.deleteEducationWork = null;
        target.educationWorkCardImg = null;
        target.educationWorkStartTimeLl = null;
        target.educationWorkEndLl = null;
        target.jobType = null;
    }
}
