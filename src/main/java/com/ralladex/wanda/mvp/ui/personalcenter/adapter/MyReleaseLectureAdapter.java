/*
 * Lists lectures as rows with an image, a title and a creation time, and opens
 * ExpertLectureActivity with the tapped lecture's expert talk id. bindView reads the bean and
 * fills the holder that inflateViewHolder builds from my_participate_lecture_item. It then
 * installs the click listener. Image loading and the launch both use the row view's own context,
 * which is read at each bind.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class MyReleaseLectureAdapter extends BaseLoadMoreAdapter{

    private Activity activity;

    public MyReleaseLectureAdapter(Activity mActivity) {
        activity = mActivity;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The item must be a LectureBean and the holder one from inflateViewHolder, or the casts
        // throw ClassCastException.
        bindView((ViewHolder) holder, (LectureBean) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void bindView(ViewHolder holder, final LectureBean bean, int position) {
        // The context is read from the row view, which inflateViewHolder inflated with the
        // parent's context. It is final so the click listener can capture it.
        final Context context = holder.itemView.getContext();
        String title = bean.getTitle();
        String number = bean.getCreatedAt();
        String image = bean.getTalkImage();
        int attentionNum = bean.getAttentionNum();
        int sharenum = bean.getShareNum();
        ImageLoader.loadImage(context,image,holder.userLetureImg);
        // A null or empty title or time becomes blank text, so a rebound row never shows the
        // previous lecture's values.
        if (!TextUtils.isEmpty(title))
            holder.userParticipateTxt.setText(title);
        else
            holder.userParticipateTxt.setText("");
        if (!TextUtils.isEmpty(number))
            holder.myParticipateLectureTime.setText(number);
        else
            holder.myParticipateLectureTime.setText("");

        // Rebinding replaces the listener, so the bean captured here is always the row's current
        // lecture.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launch is skipped when Utils.isDoubleClick() returns true.
                if (!Utils.isDoubleClick()){
                    context.startActivity(new Intent(context, ExpertLectureActivity.class).putExtra("TalkId",bean.getExpertTalkId()));
                }
            }
        });
    }

    /**
     * viewType is ignored. With false, the view stays unattached until RecyclerView adds it.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_participate_lecture_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_leture_img)
        ImageView userLetureImg;
        @BindView(R.id.user_participate_txt)
        TextView userParticipateTxt;
        @BindView(R.id.my_participate_lecture_time)
        TextView myParticipateLectureTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
