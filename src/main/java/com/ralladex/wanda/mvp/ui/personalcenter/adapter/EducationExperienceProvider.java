/*
 * Shows one editable education entry per row of a multi-type RecyclerView list: school name,
 * education level, start and end time, and a photo. onBindViewHolder fills the row from an
 * EducationExperienceBean. It wires click handlers that open the level picker
 * (showEducationPicker) or the date picker (showDatePicker), and both pickers write the choice
 * back into the same bean and the row's TextView. School-name edits go straight into the bean
 * through a TextWatcher that is kept in the EditText's tag so the next bind can detach it. Delete
 * and photo clicks are passed to the caller's listeners with a list position. In mode 3 the row's
 * controls are made non-clickable and the delete button is hidden.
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
import com.ralladex.wanda.mvp.bean.EducationExperienceBean;
import com.ralladex.wanda.utils.TimeToastUtil;
import com.ralladex.wanda.utils.TimeUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.wheelview.popwindow.DatePickerPopWin;
import com.ralladex.wanda.widget.wheelview.popwindow.EducationPopWin;

import java.text.SimpleDateFormat;

public class EducationExperienceProvider extends ItemViewProvider<EducationExperienceBean, EducationExperienceProvider.EducationExperienceViewHolder> {
    private OnDeleteListener deleteListener;
    private Activity activity;
    private OnImageClickListener imageClickListener;
    /**
     * Fixed for the provider's lifetime; the value 3 is the only one tested, and it locks the
     * rows.
     */
    private int mode;

    public EducationExperienceProvider(Activity activity, OnDeleteListener deleteListener, OnImageClickListener imageClickListener, int mode) {
        this.deleteListener = deleteListener;
        this.activity = activity;
        this.imageClickListener = imageClickListener;
        this.mode = mode;
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView can attach the row itself.
     */
    @NonNull
    @Override
    protected EducationExperienceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.education_experience_item, parent, false);
        return new EducationExperienceViewHolder(root);
    }

    /**
     * Runs for every bind, including rebinds of recycled holders, so each view is set in both
     * branches. Otherwise a recycled row would keep the previous item's text or color.
     */
    @Override
    protected void onBindViewHolder(@NonNull EducationExperienceViewHolder holderhead, @NonNull final EducationExperienceBean bean) {
        final EducationExperienceBean item = bean;
        final EducationExperienceViewHolder holder = holderhead;
        String schoolName = item.getSchoolName();
        String endTime = item.getEndTime();
        String startTime = item.getStartTime();
        String education = item.getEducation();
        String positivePhoto = item.getPositivePhoto();

        // Drop the watcher left from a previous bind so setText doesn't write into the old item
        if (holder.educationSchoolTxt.getTag() instanceof TextWatcher) {
            holder.educationSchoolTxt.removeTextChangedListener((TextWatcher) holder.educationSchoolTxt.getTag());
        }
        // setText runs while no watcher is attached, so the bound value is not written back into
        // any bean.
        if (!TextUtils.isEmpty(schoolName)) {
            holder.educationSchoolTxt.setText(schoolName);
        } else {
            holder.educationSchoolTxt.setText("");
        }
        // Empty or null values show a placeholder prompt in the placeholder color. Filled values
        // use the normal item text color. The two time fields below follow the same pattern.
        if (!TextUtils.isEmpty(education)) {
            holder.educationCrad.setText(education);
            holder.educationCrad.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_item_text_cl));
        } else {
            holder.educationCrad.setText("选择您的学历");
            holder.educationCrad.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_text_cl));
        }
        if (!TextUtils.isEmpty(startTime)) {
            holder.educationStartTime.setText(startTime);
            holder.educationStartTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_item_text_cl));
        } else {
            holder.educationStartTime.setText("选择时间");
            holder.educationStartTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_text_cl));
        }
        if (!TextUtils.isEmpty(endTime)) {
            holder.educationEndTime.setText(endTime);
            holder.educationEndTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_item_text_cl));
        } else {
            holder.educationEndTime.setText("选择时间");
            holder.educationEndTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_text_cl));
        }
        // An empty photo path shows the add-image drawable, so the tap target is always visible.
        if (!TextUtils.isEmpty(positivePhoto)) {
            ImageLoader.load(activity, positivePhoto, holder.educationCardImg);
        } else {
            ImageLoader.load(activity, R.drawable.selected_add_img, holder.educationCardImg);
        }
        // The listeners capture this bind's item and holder. Replacing them on every bind keeps a
        // recycled row from editing the bean it showed earlier.
        holder.educationCradLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    showEducationPicker(item, holder.educationCrad);
                }
            }
        });
        holder.educationStartTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    // Passes the current end time so the picked start can be checked against it
                    // when the pick is confirmed.
                    showDatePicker("start_time", item, holder.educationStartTime, item.getEndTime());
                }
            }
        });
        holder.educationEndTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    // Passes the current start time so the picked end can be checked against it.
                    showDatePicker("end_time", item, holder.educationEndTime, item.getStartTime());
                }
            }
        });
        final TextWatcher schoolWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes every edit straight into the bean, so the bean always matches the
                // EditText without a save step.
                item.setSchoolName(editable.toString());
            }
        };
        holder.educationCardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getPosition is read at click time, so the caller gets the row's current
                // position, not the one it had at bind.
                if (imageClickListener != null && !Utils.isDoubleClick())
                    imageClickListener.onImageClick(getPosition(holder), holder.educationCardImg);
            }
        });

        // setClickable(false) is called after the listeners are set. setOnClickListener turns
        // clickability back on, so reversing the order would leave the row tappable.
        if(mode==3){
            holder.educationSchoolTxt.setFocusable(false);
            holder.educationCrad.setClickable(false);
            holder.educationStartTime.setClickable(false);
            holder.educationEndTime.setClickable(false);
            holder.educationCardImg.setClickable(false);
            holder.educationCradLl.setClickable(false);
            holder.educationStartTimeLl.setClickable(false);
            holder.educationEndTimeLl.setClickable(false);
            holder.deleteEducation.setClickable(false);
            holder.deleteEducation.setVisibility(View.GONE);
        }

        // Attached only after the text is set above, and stored in the tag so the next bind of
        // this holder can remove it before changing the text.
        holder.educationSchoolTxt.addTextChangedListener(schoolWatcher);
        holder.educationSchoolTxt.setTag(schoolWatcher);
    }

    /**
     * Opens a year/month/day wheel. The callback validates the pick against the other end of the
     * range and, if accepted, stores it in the bean and shows it in textView. pickType
     * "start_time" selects the start branch; any other value is treated as the end time.
     */
    public void showDatePicker(final String pickType, final EducationExperienceBean bean, final TextView textView, final String otherTime) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        // nowString uses the year-first pattern, so its first four characters are the current
        // year.
        final String nowString = TimeUtils.getNowString(format);
        // Lets the wheel go one year past now: a current year of N gives N+1 as the last choice.
        int maxYear = Integer.parseInt(nowString.substring(0, 4)) + 1;
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(activity, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                // Month and day are appended without zero padding, in the same unit-character
                // style as the pattern above.
                String time = year + "年" + month + "月" + day + "日";
                // Both branches call getNegativeTimeSpan in (start, end, now) order, with the
                // picked value in whichever slot it fills. A false result drops the pick, leaving
                // the bean and the text unchanged.
                if (pickType.equals("start_time")) {
                    if (!TimeToastUtil.getNegativeTimeSpan(time, otherTime, nowString)) {
                        return;
                    }
                    bean.setStartTime(time);
                } else {
                    if (!TimeToastUtil.getNegativeTimeSpan(otherTime, time, nowString)) {
                        return;
                    }
                    bean.setEndTime(time);
                }
                // Reached only after the bean was updated, so the view shows the stored value.
                textView.setText(time);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.app_item_text_cl));
            }

        }).textConfirm("确认") //text of confirm button
                .textCancel("取消") //text of cancel button
                .colorCancel(ContextCompat.getColor(activity, R.color.app_item_text_cl)) //color of cancel button
                .colorConfirm(ContextCompat.getColor(activity, R.color.app_text_all))//color of confirm button
                .minYear(1970)
                .maxYear(maxYear)
                .dateChose("2013-1-1")
                .build();
        pickerPopWin.showPopWin(activity);
    }

    /**
     * Opens the education-level picker. The chosen string is stored in the bean and shown in
     * textView with the normal item color.
     */
    public void showEducationPicker(final EducationExperienceBean bean, final TextView textView) {
        EducationPopWin pickerPopWin = new EducationPopWin(activity, new EducationPopWin.OnEducationPickedListener() {
            @Override
            public void onEducationPickCompleted(String education) {
                bean.setEducation(education);
                textView.setText(education);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.app_item_text_cl));
            }
        });
        pickerPopWin.showPopWin(activity);
    }

    /**
     * Inner, not static, so its click handler can reach the provider's deleteListener.
     */
    public class EducationExperienceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.education_school_txt)
        EditText educationSchoolTxt;
        @BindView(R.id.education_crad)
        TextView educationCrad;
        @BindView(R.id.education_start_time)
        TextView educationStartTime;
        @BindView(R.id.education_end_time)
        TextView educationEndTime;
        @BindView(R.id.delete_education)
        TextView deleteEducation;
        @BindView(R.id.education_card_img)
        ImageView educationCardImg;
        @BindView(R.id.education_crad_ll)
        LinearLayout educationCradLl;
        @BindView(R.id.education_start_time_ll)
        LinearLayout educationStartTimeLl;
        @BindView(R.id.education_end_time_ll)
        LinearLayout educationEndTimeLl;

        public EducationExperienceViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind must run before any field is used below, since it fills them
            // through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
            // Set once per holder, not per bind. getAdapterPosition is read at click time, so the
            // position reported is the current one even after rows above are removed.
            deleteEducation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Utils.isDoubleClick())
                        deleteListener.onDelete(getAdapterPosition());
                }
            });
        }
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, ImageView imageView);
    }
}
