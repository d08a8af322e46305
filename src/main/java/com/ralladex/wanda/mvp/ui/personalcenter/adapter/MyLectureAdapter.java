/*
 * Shows lectures as rows with an image, a title, a details text and a creation time, and opens the
 * lecture screen for a tapped row. The overridden item hooks cast the holder and the item and pass
 * them to bindView. inflateViewHolder builds each row from my_lecture_item, and ButterKnife fills
 * the holder's fields. The activity passed to the constructor is used both for image loading and
 * by the click handler, which starts ExpertLectureActivity with the lecture's expert talk id.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.app.Activity;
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

public class MyLectureAdapter extends BaseLoadMoreAdapter {

    /**
     * Used as the image-loading context and as the context that starts the detail screen.
     */
    private Activity activity;

    public MyLectureAdapter(Activity mActivity) {
        activity = mActivity;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The item must be a LectureBean and the holder one built by inflateViewHolder, or the
        // casts throw ClassCastException.
        bindView((ViewHolder) holder, (LectureBean) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void bindView(ViewHolder holder, final LectureBean bean, int position) {
        String title = bean.getTitle();
        // The creation time, not a count, goes into the row's number text view.
        String number = bean.getCreatedAt();
        String image = bean.getTalkImage();
        String content = bean.getDetails();
        ImageLoader.loadImage(activity,image,holder.myLectureImg);
        holder.myLectureNameTxt.setText(title);
        holder.myLectureNumberTxt.setText(number);
        // Null or empty details become blank text, so the row never keeps a previous lecture's
        // details.
        if (!TextUtils.isEmpty(content))
            holder.getMyLectureContentTxt.setText(content);
        else
            holder.getMyLectureContentTxt.setText("");

        // Each bind installs a new listener in place of the old one, so the captured bean is
        // always the row's current lecture.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No screen opens when Utils.isDoubleClick() returns true.
                if (!Utils.isDoubleClick()){
                    activity.startActivity(new Intent(activity, ExpertLectureActivity.class).putExtra("TalkId",bean.getExpertTalkId()));
                }
            }
        });
    }

    /**
     * viewType is ignored and every row uses one layout. Passing false leaves the view unattached,
     * because RecyclerView adds it to the parent itself.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_lecture_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_lecture_img)
        ImageView myLectureImg;
        @BindView(R.id.my_lecture_name_txt)
        TextView myLectureNameTxt;
        @BindView(R.id.my_lecture_content_txt)
        TextView getMyLectureContentTxt;
        @BindView(R.id.my_lecture_number_txt)
        TextView myLectureNumberTxt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
