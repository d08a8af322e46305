/*
 * Binds one editable work-experience row in a multitype RecyclerView list to a WorkExperienceBean,
 * and writes the user's edits straight back into that bean. onCreateViewHolder inflates the row
 * and the holder wires its delete control. onBindViewHolder then fills the fields, installs
 * listeners that close over the current bean, and in mode 3 locks the row for viewing. Date rows
 * open showTimePicker, which checks the picked date against the opposite bound before storing it
 * in the bean and the label.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.WorkExperienceBean;
import com.ralladex.wanda.utils.TimeToastUtil;
import com.ralladex.wanda.utils.TimeUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.button.SwitchView;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.wheelview.popwindow.DatePickerPopWin;

import java.text.SimpleDateFormat;

public class WorkContentProvider extends ItemViewProvider<WorkExperienceBean, WorkContentProvider.WorkContentViewHolder> {

    /**
     * Given the adapter position of a row whose delete control is tapped; the holder calls it
     * without a null check.
     */
    private OnItemDeleteListener deleteListener;
    private Activity activity;
    /**
     * Optional; when null, taps on the card image do nothing.
     */
    private EducationExperienceProvider.OnImageClickListener cardImageListener;
    /**
     * Value 3 makes rows read-only; any other value leaves them editable.
     */
    private int mode;

    public WorkContentProvider(OnItemDeleteListener deleteListener, Activity activity, EducationExperienceProvider.OnImageClickListener cardImageListener, int mode) {
        this.deleteListener = deleteListener;
        this.activity = activity;
        this.cardImageListener = cardImageListener;
        this.mode = mode;
    }

    @NonNull
    @Override
    protected WorkContentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.education_work_experience_item,parent,false);
        return new WorkContentViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull WorkContentViewHolder holder, @NonNull WorkExperienceBean workExperienceBean) {
        bindWorkExperience(holder,workExperienceBean);
    }

    /**
     * Every listener set here captures workExperienceBean, so each rebind replaces them all to
     * point at the bean now shown in this holder.
     */
    protected void bindWorkExperience(@NonNull WorkContentViewHolder holder, @NonNull final WorkExperienceBean workExperienceBean) {
        String companyName = workExperienceBean.getCompanyName();
        String endTime = workExperienceBean.getEndTime();
        String startTime = workExperienceBean.getStartTime();
        String position = workExperienceBean.getPosition();
        String positivePhoto = workExperienceBean.getPositivePhoto();
        int isWork = workExperienceBean.getIsWork();
        // The watcher from an earlier bind is removed first; otherwise the setText calls below
        // would fire it and write this row's text into the previously bound bean.
        if(holder.educationWorkExperienceTxt.getTag() instanceof TextWatcher){
            holder.educationWorkExperienceTxt.removeTextChangedListener((TextWatcher) holder.educationWorkExperienceTxt.getTag());
        }
        if(holder.educationWorkPositionTxt.getTag() instanceof TextWatcher){
            holder.educationWorkPositionTxt.removeTextChangedListener((TextWatcher) holder.educationWorkPositionTxt.getTag());
        }

        // Empty values are blanked explicitly because a recycled row would otherwise keep the last
        // bean's text.
        if(!TextUtils.isEmpty(companyName)){
            holder.educationWorkExperienceTxt.setText(companyName);
        }else{
            holder.educationWorkExperienceTxt.setText("");
        }

        if(!TextUtils.isEmpty(position)){
            holder.educationWorkPositionTxt.setText(position);
        }else{
            holder.educationWorkPositionTxt.setText("");
        }

        // Empty dates show the placeholder text in app_text_cl; set dates use app_item_text_cl.
        if(!TextUtils.isEmpty(startTime)){
            holder.educationWorkStartTime.setText(startTime);
            holder.educationWorkStartTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_item_text_cl));
        }else{
            holder.educationWorkStartTime.setText("选择时间");
            holder.educationWorkStartTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_text_cl));
        }

        if(!TextUtils.isEmpty(endTime)){
            holder.educationWorkEndTime.setText(endTime);
            holder.educationWorkEndTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_item_text_cl));
        }else{
            holder.educationWorkEndTime.setText("选择时间");
            holder.educationWorkEndTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_text_cl));
        }


        // Any nonzero isWork counts as currently employed; the ongoing label then replaces
        // whatever end time the bean holds on screen, while the bean's endTime itself is left as
        // it was.
        if(isWork==0){
            holder.jobType.toggleSwitch(false);
        }else{
            holder.jobType.toggleSwitch(true);
            holder.educationWorkEndTime.setText("至今");
            holder.educationWorkEndTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_item_text_cl));
        }

        // Flipping the switch changes the bean's isWork and endTime together: on stores the
        // ongoing label as the end time, and off clears it to an empty string so the end row shows
        // the placeholder again. Both are ignored in mode 3.
        holder.jobType.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                if(mode!=3){
                    workExperienceBean.setIsWork(1);
                    holder.jobType.toggleSwitch(true);
                    holder.educationWorkEndTime.setText("至今");
                    workExperienceBean.setEndTime("至今");
                    holder.educationWorkEndTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_item_text_cl));
                }
            }

            @Override
            public void toggleToOff(SwitchView view) {
                if(mode!=3){
                    workExperienceBean.setIsWork(0);
                    holder.jobType.toggleSwitch(false);
                    holder.educationWorkEndTime.setText("选择时间");
                    holder.educationWorkEndTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_text_cl));
                    workExperienceBean.setEndTime("");
                }
            }
        });

        // Without a photo, the add-image drawable is shown in place of the card.
        if(!TextUtils.isEmpty(positivePhoto)){
            ImageLoader.load(activity, positivePhoto, holder.educationWorkCardImg);
        }else{
            ImageLoader.loadResource(activity, R.drawable.selected_add_img, holder.educationWorkCardImg);
        }


        holder.educationWorkStartTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.isDoubleClick reports are ignored. The current end time is
                // passed as the bound the new start date is checked against.
                if(!Utils.isDoubleClick()){
                    showTimePicker("start_time",workExperienceBean,holder.educationWorkStartTime,workExperienceBean.getEndTime());
                }

            }
        });

        holder.educationWorkEndLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end date is checked against the current start time instead.
                if(!Utils.isDoubleClick())
                    showTimePicker("end_time",workExperienceBean,holder.educationWorkEndTime,workExperienceBean.getStartTime());
            }
        });

        // Both watchers copy the field's full text into the bean after every edit, so the bean
        // keeps up with what is typed.
        TextWatcher companyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                workExperienceBean.setCompanyName(editable.toString());
            }
        };

        TextWatcher positionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                workExperienceBean.setPosition(editable.toString());
            }
        };

        holder.educationWorkCardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cardImageListener != null&&!Utils.isDoubleClick()){
                    // Passes the holder's position and the image view, so the listener can tell
                    // which row's card was tapped.
                    cardImageListener.onImageClick(getPosition(holder), holder.educationWorkCardImg);
                }
            }
        });
        // Mode 3 is read-only: disable all editing
        if(mode==3){
            holder.deleteEducationWork.setVisibility(View.GONE);
            holder.educationWorkExperienceTxt.setFocusable(false);
            holder.educationWorkPositionTxt.setFocusable(false);
            holder.educationWorkStartTime.setClickable(false);
            holder.educationWorkEndTime.setClickable(false);
            holder.deleteEducationWork.setClickable(false);
            holder.educationWorkCardImg.setClickable(false);
            holder.educationWorkStartTimeLl.setClickable(false);
            holder.educationWorkEndLl.setClickable(false);
            // Returning true consumes every touch, so the switch cannot be flipped even though its
            // state listener stays installed.
            holder.jobType.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }
        // The watchers are attached only after all the setText calls above, so filling the row
        // does not echo back into the bean. The tag keeps each watcher so the next bind can remove
        // it.
        holder.educationWorkExperienceTxt.addTextChangedListener(companyWatcher);
        holder.educationWorkExperienceTxt.setTag(companyWatcher);
        holder.educationWorkPositionTxt.addTextChangedListener(positionWatcher);
        holder.educationWorkPositionTxt.setTag(positionWatcher);
    }

    /**
     * type is "start_time" or "end_time" as passed by the click handlers; time is the opposite
     * bound from the bean and may be empty; tv is the label updated when the pick is accepted.
     */
    public void showTimePicker(final String type, final WorkExperienceBean workExperienceBean, final TextView tv, final String time){
        // title holds today's date in the same year-month-day pattern the picked dates use, and it
        // is passed to the span checks as their third argument.
        final String title = TimeUtils.getNowString(new SimpleDateFormat("yyyy年MM月dd日"));
        // The first four characters are the year, so if the current year is Y the picker allows
        // years up to Y+1.
        int year = Integer.parseInt(title.substring(0,4))+1;
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(activity, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                // Month and day are not zero-padded, unlike title: month 3 and day 7 give 3月7日
                // rather than 03月07日.
                String time1 = year+"年"+month+"月"+day+"日";
                if(type.equals("start_time")){
                    // The arguments run earlier date, later date, today; a false result drops the
                    // pick without touching the bean or the label.
                    boolean flag = TimeToastUtil.getNegativeTimeSpan(time1,time,title);
                    if(flag){
                        workExperienceBean.setStartTime(time1);
                    }else {
                        return;
                    }
                }else {
                    // While employed, the end time is the ongoing label, so picking one is refused
                    // with a toast.
                    if(workExperienceBean.getIsWork()==1){
                        ToastUtils.showShort("当前为在职状态不能修改结束时间");
                        return;
                    }
                    boolean flag = TimeToastUtil.getNegativeTimeSpan(time,time1,title);
                    if(flag){
                        workExperienceBean.setEndTime(time1);
                    }else{
                        return;
                    }
                }
                // Reached only when the pick was accepted and stored in the bean.
                tv.setText(time1);
                tv.setTextColor(ContextCompat.getColor(activity, R.color.app_item_text_cl));
            }
        }).textConfirm("确认")
                .textCancel("取消")
                .colorCancel(ContextCompat.getColor(activity, R.color.app_item_text_cl))
                .colorConfirm(ContextCompat.getColor(activity, R.color.app_text_all))
                .minYear(1970)
                .maxYear(year)
                .dateChose("2013-1-1").build();
        pickerPopWin.showPopWin(activity);
    }

    /**
     * Receives the adapter position of the row whose delete control was tapped.
     */
    public interface OnItemDeleteListener{
        void onDelete(int position);
    }

    /**
     * The class is inner rather than static, so the delete click can reach the provider's
     * deleteListener.
     */
    public class WorkContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.education_work_experience_txt)
        EditText educationWorkExperienceTxt;
        @BindView(R.id.education_work_position_txt)
        EditText educationWorkPositionTxt;
        @BindView(R.id.education_work_start_time)
        TextView educationWorkStartTime;
        @BindView(R.id.education_work_end_time)
        TextView educationWorkEndTime;
        @BindView(R.id.delete_education_work)
        TextView deleteEducationWork;
        @BindView(R.id.education_work_card_img)
        ImageView educationWorkCardImg;

        @BindView(R.id.education_work_start_time_ll)
        LinearLayout educationWorkStartTimeLl;
        @BindView(R.id.education_work_end_ll)
        LinearLayout educationWorkEndLl;
        @BindView(R.id.job_type)
        SwitchView jobType;

        public WorkContentViewHolder(View itemView) {
            super(itemView);
            // Binding has to happen before deleteEducationWork is used below, because that field
            // is null until then.
            ButterKnife.bind(this, itemView);
            deleteEducationWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so the reported index reflects any
                    // moves or removals made since the row was bound.
                    deleteListener.onDelete(getAdapterPosition());
                }
            });
        }
    }
}
