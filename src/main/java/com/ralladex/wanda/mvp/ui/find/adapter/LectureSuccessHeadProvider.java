/*
 * Renders the header row of a lecture success list from a LectureSuccessBean. onCreateViewHolder
 * inflates lecture_success_head_item into a LectureSuccessHeadHolder, and onBindViewHolder casts
 * the holder and item and calls bindSuccessHead. That method writes a labelled phone number, name,
 * head count and paid total, plus a notice that contains the start time. The item must be a
 * LectureSuccessBean or the cast throws.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.LectureSuccessBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class LectureSuccessHeadProvider extends ItemViewProvider {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindSuccessHead((LectureSuccessHeadHolder) holder, (LectureSuccessBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected LectureSuccessHeadHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.lecture_success_head_item, parent, false);
        return new LectureSuccessHeadHolder(view);
    }

    protected void bindSuccessHead(@NonNull LectureSuccessHeadHolder holder, @NonNull LectureSuccessBean lectureSuccessBean) {
        int joinedNum = lectureSuccessBean.getJoinedNum();
        long totalPrice = lectureSuccessBean.getTotalPrice();
        String name = lectureSuccessBean.getName();
        String telephone = lectureSuccessBean.getTelephone();
        String strattime = lectureSuccessBean.getStrattime();
        // A missing phone number or name still writes the label on its own. The label stays
        // visible, and old text from a reused holder is replaced.
        if (!TextUtils.isEmpty(telephone)){
            holder.lecturePhoneTxt.setText("电话："+telephone);
        }else {
            holder.lecturePhoneTxt.setText("电话：");
        }
        if (!TextUtils.isEmpty(name)){
            holder.lectureUsernameTxt.setText("姓名："+name);
        }else {
            holder.lectureUsernameTxt.setText("姓名：");
        }
        // Unlike the labels above, the notice is cleared entirely when the start time is empty,
        // because the time sits in the middle of the sentence.
        if (!TextUtils.isEmpty(strattime)){
            holder.lectureSuccessPromptTxt.setText("须知：讲座在"+strattime+"，" +
                    "届时我们会以短信方式提醒您！");
        }else {
            holder.lectureSuccessPromptTxt.setText("");
        }
        // The int is appended directly: a joinedNum of 3 shows the label followed by 3.
        holder.lectureSuccessPresonNumTxt.setText("人数："+joinedNum);
        // The long total is printed as it is after a yen sign, with no scaling: a totalPrice of
        // 120 shows the label followed by ¥120.
        holder.successTotalPrice.setText("实际支付：\u00a5"+totalPrice);
    }

    static class LectureSuccessHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lecture_success_prompt_txt)
        TextView lectureSuccessPromptTxt;
        @BindView(R.id.lecture_username_txt)
        TextView lectureUsernameTxt;
        @BindView(R.id.lecture_phone_txt)
        TextView lecturePhoneTxt;
        @BindView(R.id.success_total_price)
        TextView successTotalPrice;
        @BindView(R.id.lecture_success_preson_num_txt)
        TextView lectureSuccessPresonNumTxt;

        public LectureSuccessHeadHolder(View itemView) {
            super(itemView);
            // Assigns all five views through the
            // LectureSuccessHeadProvider$LectureSuccessHeadHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
