/*
 * Renders one editable award entry (name, issuing organization, date and certificate image) in a
 * multi-type RecyclerView list, and writes the user's edits straight back into the row's
 * PrizeBean. onCreateViewHolder inflates the row, and the holder wires its delete button to the
 * shared delete listener. onBindViewHolder casts the item and fills the row in bindPrize, which
 * also attaches text watchers, the date picker and the image-click callback. The activity,
 * listeners and mode are fixed at construction and shared by all rows; mode 3 makes rows
 * non-editable.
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
import com.ralladex.wanda.mvp.bean.PrizeBean;
import com.ralladex.wanda.utils.TimeUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.wheelview.popwindow.DatePickerPopWin;

import java.text.SimpleDateFormat;

/**
 * 获奖经历
 */
public class PrizeContentProvider extends ItemViewProvider {

    /**
     * Called from a holder's delete button with that row's adapter position.
     */
    private WorkContentProvider.OnItemDeleteListener deleteListener;

    /**
     * Context for image loading, the date picker and colour lookups after a date is picked.
     */
    private Activity activity;
    /**
     * When null, taps on the certificate image are ignored.
     */
    private EducationExperienceProvider.OnImageClickListener clickListener;
    /**
     * Display mode; only the value 3 is tested, and it disables editing in every row.
     */
    private int mode;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindPrize((PrizeContentViewHolder) holder, (PrizeBean) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public PrizeContentProvider(WorkContentProvider.OnItemDeleteListener deleteListener, Activity activity,
                                EducationExperienceProvider.OnImageClickListener clickListener, int mode) {
        this.deleteListener = deleteListener;
        this.activity = activity;
        this.clickListener = clickListener;
        this.mode = mode;
    }

    @NonNull
    protected PrizeContentViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.education_skill_item, parent, false);
        return new PrizeContentViewHolder(inflate);
    }

    /**
     * Fills a possibly recycled holder from the bean and rebinds its listeners to this bean. The
     * order matters: the previous bind's watchers are removed first, the text is set next, and the
     * new watchers are added last. That way neither the old bean nor the new one is overwritten by
     * the setText calls made here.
     */
    protected void bindPrize(@NonNull PrizeContentViewHolder viewHolder, @NonNull PrizeBean item) {

        final PrizeBean bean = item;

        String awardsName = bean.getAwardsName();
        String organization = bean.getOrganization();
        String startTime = bean.getStartTime();
        String mPositivePhoto = bean.getPositivePhoto();

        // The tag holds the watcher added on the previous bind of this holder. If it were not
        // removed, the setText below would copy this row's text into the previous row's bean.
        if (viewHolder.educationSkillnameTxt.getTag() instanceof TextWatcher) {
            viewHolder.educationSkillnameTxt.removeTextChangedListener((TextWatcher) viewHolder.educationSkillnameTxt.getTag());
        }

        if (viewHolder.educationMechanismname.getTag() instanceof TextWatcher) {
            viewHolder.educationMechanismname.removeTextChangedListener((TextWatcher) viewHolder.educationMechanismname.getTag());
        }

        // Empty or null values clear the field, so text from a recycled row does not remain.
        if (!TextUtils.isEmpty(awardsName)) {
            viewHolder.educationSkillnameTxt.setText(awardsName);
        } else {
            viewHolder.educationSkillnameTxt.setText("");
        }

        if (!TextUtils.isEmpty(organization)) {
            viewHolder.educationMechanismname.setText(organization);
        } else {
            viewHolder.educationMechanismname.setText("");
        }

        // A missing date shows the prompt 选择时间 in the prompt colour. A set date uses the item
        // colour, the same one pickDate applies after a pick.
        if (!TextUtils.isEmpty(startTime)) {
            viewHolder.educationObtainTime.setText(startTime);
            viewHolder.educationObtainTime.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.app_item_text_cl));
        } else {
            viewHolder.educationObtainTime.setText("选择时间");
            viewHolder.educationObtainTime.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.app_text_cl));
        }

        // The whole date row opens the picker; taps that Utils.isDoubleClick flags are dropped, so
        // a quick double tap opens only one picker.
        viewHolder.educationObtainTimeLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (Utils.isDoubleClick()) {
                    return;
                }

                pickDate("start_time", bean, viewHolder.educationObtainTime);
            }
        });

        // Without a photo, the add-image placeholder is loaded, which also replaces any image left
        // from a recycled row.
        if (!TextUtils.isEmpty(mPositivePhoto)) {
            ImageLoader.load(activity, mPositivePhoto, viewHolder.educationHonorCardImg);
        } else {
            ImageLoader.load(activity, R.drawable.selected_add_img, viewHolder.educationHonorCardImg);
        }

        // Copies every edit of the name field into the bean, so the list's beans always hold the
        // current text without a separate save step.
        TextWatcher mTitleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.setAwardsName(editable.toString());
            }
        };

        // Does the same for the organization field.
        TextWatcher mTitleWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.setOrganization(editable.toString());
            }
        };

        // Mode 3 stops input: the EditTexts lose focus, the date row, image and delete button stop
        // taking clicks, and the delete button is hidden.
        if (mode == 3) {
            viewHolder.educationSkillnameTxt.setFocusable(false);
            viewHolder.educationMechanismname.setFocusable(false);
            viewHolder.educationObtainTime.setClickable(false);
            viewHolder.deleteEducationSkill.setClickable(false);
            viewHolder.educationHonorCardImg.setClickable(false);
            viewHolder.educationObtainTimeLl.setClickable(false);
            viewHolder.deleteEducationSkill.setVisibility(View.GONE);
        }

        // Passes the row position from getPosition and the image view to the click listener.
        viewHolder.educationHonorCardImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (clickListener == null) {
                    return;
                }
                if (Utils.isDoubleClick()) {
                    return;
                }
                clickListener.onImageClick(getPosition(viewHolder), viewHolder.educationHonorCardImg);
            }
        });

        // Checked again because View.setOnClickListener makes a view clickable, which undoes the
        // setClickable(false) above.
        if (mode == 3) {
            viewHolder.educationHonorCardImg.setClickable(false);
        }

        // Watchers are attached only after the text is set, and each is stored in its view's tag
        // so the next bind of this holder can remove it.
        viewHolder.educationSkillnameTxt.addTextChangedListener(mTitleWatcher);
        viewHolder.educationSkillnameTxt.setTag(mTitleWatcher);
        viewHolder.educationMechanismname.addTextChangedListener(mTitleWatcher2);
        viewHolder.educationMechanismname.setTag(mTitleWatcher2);
    }


    /**
     * Holds the row's views. Its delete handler reads getAdapterPosition at tap time, so the
     * position follows item moves, but it can be RecyclerView.NO_POSITION (-1) while the adapter
     * is updating.
     */
    class PrizeContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.education_honor_card_img)
        ImageView educationHonorCardImg;
        @BindView(R.id.education_skillname_txt)
        EditText educationSkillnameTxt;
        @BindView(R.id.education_mechanismname)
        EditText educationMechanismname;
        @BindView(R.id.education_obtain_time)
        TextView educationObtainTime;
        @BindView(R.id.delete_education_skill)
        TextView deleteEducationSkill;
        @BindView(R.id.education_obtain_time_ll)
        LinearLayout educationObtainTimeLl;

        public PrizeContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            deleteEducationSkill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteListener.onDelete(getAdapterPosition());
                }
            });
        }
    }


    /**
     * Opens a date picker over the activity for years 1970 through next year, first showing
     * 2013-1-1. On confirm, it writes the date as year年month月day日 to both the bean's start time
     * and the given view, and sets the view to the item colour. For example, year 2024, month 3,
     * day 5 gives 2024年3月5日, with no zero padding.
     */
    public void pickDate(final String field, final PrizeBean bean, final TextView tvSelectTime) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
        String nowString = TimeUtils.getNowString(df);

        // The current year is the first four characters of today's date in the yyyy年MM月dd日 format.
        // For 2024年05月20日 that is 2024, so the picker's upper limit is 2025.
        int year1 = Integer.parseInt(nowString.substring(0, 4)) + 1;

        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(activity, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                String $birthday_tv = year + "年" + month + "月" + day + "日";
                bean.setStartTime($birthday_tv);
                tvSelectTime.setText($birthday_tv);
                tvSelectTime.setTextColor(ContextCompat.getColor(activity, R.color.app_item_text_cl));
            }
        }).textConfirm("确认") //text of confirm button
                .textCancel("取消") //text of cancel button
                .colorCancel(ContextCompat.getColor(activity, R.color.app_item_text_cl)) //color of cancel button
                .colorConfirm(ContextCompat.getColor(activity, R.color.app_text_all)) //color of confirm button
                .minYear(1970) //min year in loop
                .maxYear(year1) // max year in loop
                .dateChose("2013-1-1") // date chose when init popwindow
                .build();
        pickerPopWin.showPopWin(activity);
    }
}
