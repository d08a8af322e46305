/*
 * Builds the list row for a lecture. onCreateViewHolder inflates my_lecture_item into a
 * LectureViewHolder, and onBindViewHolder casts the item to LectureBean and hands both to
 * bindLecture. bindLecture loads the cover image, fills the date, details, title and name text,
 * shows the expert badge, and sets a row click that opens ExpertLectureActivity with the lecture's
 * talk id. Holders are reused across rows, so every text view is written on each bind, with empty
 * text when a value is missing.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.ui.find.activity.ExpertLectureActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class LectureProvider extends ItemViewProvider {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindLecture((LectureViewHolder) holder, (LectureBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected LectureViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.my_lecture_item, parent, false);
        return new LectureViewHolder(view);
    }

    protected void bindLecture(@NonNull LectureViewHolder holder, @NonNull LectureBean lectureBean) {
        final Context context = holder.itemView.getContext();
        String title = lectureBean.getTitle();
        String createdAt = lectureBean.getCreatedAt();
        String talkImage = lectureBean.getTalkImage();
        String details = lectureBean.getDetails();
        String personalName = lectureBean.getPersonalName();
        ImageLoader.loadImage(context, talkImage, holder.myLectureImg);
        // The createdAt string is shown exactly as given, with no formatting, in the view bound as
        // the number text.
        holder.myLectureNumberTxt.setText(createdAt);
        // Every lecture row shows the expert badge, because no branch here hides it.
        holder.myLectureExpertV.setVisibility(View.VISIBLE);
        // Empty or null details clear the view, so it does not keep the text of the row this
        // holder showed before. The title and name checks below follow the same rule.
        if (!TextUtils.isEmpty(details)) {
            holder.getMyLectureContentTxt.setText(details);
        } else {
            holder.getMyLectureContentTxt.setText("");
        }
        if (!TextUtils.isEmpty(title)) {
            holder.myLectureTitleTxt.setText(title);
        } else {
            holder.myLectureTitleTxt.setText("");
        }
        if (!TextUtils.isEmpty(personalName)) {
            holder.myLectureNameTxt.setText(personalName);
        } else {
            holder.myLectureNameTxt.setText("");
        }
        // The new listener replaces the one from the previous bind, so a click uses the
        // lectureBean of the current bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches only when Utils.isDoubleClick returns false. The expert talk id is sent
                // under the "TalkId" key, and ExpertLectureActivity must read it by that name.
                if (!Utils.isDoubleClick()){
                    v.getContext().startActivity(new Intent(v.getContext(), ExpertLectureActivity.class)
                            .putExtra("TalkId", lectureBean.getExpertTalkId()));
                }
            }
        });
    }

    static class LectureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_lecture_img)
        ImageView myLectureImg;
        @BindView(R.id.my_lecture_name_txt)
        TextView myLectureNameTxt;
        @BindView(R.id.my_lecture_content_txt)
        TextView getMyLectureContentTxt;
        @BindView(R.id.my_lecture_number_txt)
        TextView myLectureNumberTxt;
        @BindView(R.id.my_lecture_title_txt)
        TextView myLectureTitleTxt;
        @BindView(R.id.my_lecture_expert_v)
        ImageView myLectureExpertV;

        public LectureViewHolder(View itemView) {
            super(itemView);
            // Fills all six fields through LectureProvider$LectureViewHolder_ViewBinding. The
            // layout must contain every bound id or construction throws.
            ButterKnife.bind(this, itemView);
        }

    }

}
