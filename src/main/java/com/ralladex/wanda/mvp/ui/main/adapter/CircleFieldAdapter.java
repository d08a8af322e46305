/*
 * Shows CommunityBean circles in a load-more RecyclerView. BaseLoadMoreAdapter calls
 * onCreateItemViewHolder and onBindItemViewHolder, which hand off to inflateViewHolder and
 * bindCommunityItem. Each row shows the photo, title, details, member count and a button whose
 * label depends on isAttention. A button tap reports the row position and isAttention to the
 * IndexChangeListener. A row tap opens WanDaCircleDetailsActivity with the bean as the
 * "communitybean" extra, and either tap is dropped when Utils.isDoubleClick reports a repeat.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoadHelper;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.ui.find.activity.WanDaCircleDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class CircleFieldAdapter extends BaseLoadMoreAdapter {
    /**
     * Serves as the image-loading context, as the Intent context, and as the starter of the
     * details activity.
     */
    private Activity activity;
    /**
     * Called directly by the button's click handler with no null check, so button taps need a
     * non-null listener.
     */
    private IndexChangeListener itemActionListener;

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // Items from the base adapter are cast to CommunityBean, so any other item type throws
        // ClassCastException here.
        CommunityBean data = (CommunityBean) item;
        CircleFieldAdapter.ViewHolder viewHolder = (CircleFieldAdapter.ViewHolder) holder;
        bindCommunityItem(viewHolder, data, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CircleFieldAdapter(Activity activity, IndexChangeListener itemActionListener) {
        this.activity = activity;
        this.itemActionListener = itemActionListener;
    }

    public void bindCommunityItem(ViewHolder holder, final CommunityBean bean, final int position) {
        //记录bean数据
        final String title = bean.getTitle();
        String details = bean.getDetails();
        final int isAttention = bean.getIsAttention();
        // The photo is loaded through ImageLoadHelper with the activity as context, straight into
        // the row's ImageView.
        ImageLoadHelper.loadImage(activity, bean.getPhoto(), holder.myCircleImg);

        if (!TextUtils.isEmpty("title")) {
            holder.myCircleNameTxt.setText(title);
        }else{
            holder.myCircleNameTxt.setText("");
        }
        if (!TextUtils.isEmpty("details")) {
            holder.myCircleIntroduceTxt.setText(details);
        }else{
            holder.myCircleIntroduceTxt.setText("");
        }

        // The member count is joined to a fixed suffix, so peopleNum 12 displays "12人加入".
        holder.myCircleNumberTxt.setText(bean.getPeopleNum()+"人加入");
        // Only isAttention == 1 selects "去圈子". Every other value, 0 included, shows "加入圈子", and
        // both branches set the text so a recycled row never keeps the old label.
        if (isAttention == 1) {
            holder.goCircleBut.setText("去圈子");
        } else {
            holder.goCircleBut.setText("加入圈子");
        }
        // Listeners are set again on every bind and capture this row's final position and
        // isAttention. A recycled holder therefore reports its current row, as of the last bind.
        holder.goCircleBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    itemActionListener.onIndexChanged(position,isAttention);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    // The whole bean travels as an Intent extra, which putExtra only accepts
                    // because CommunityBean is Serializable or Parcelable.
                    activity.startActivity(new Intent(activity, WanDaCircleDetailsActivity.class).putExtra("communitybean",bean));
                }
            }
        });
    }


    public CircleFieldAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the item view itself. Passing
        // parent still lets the root layout params of my_add_circle_item resolve.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_add_circle_item, parent, false);
        return new CircleFieldAdapter.ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_circle_img)
        ImageView myCircleImg;
        @BindView(R.id.my_circle_name_txt)
        TextView myCircleNameTxt;
        @BindView(R.id.my_circle_introduce_txt)
        TextView myCircleIntroduceTxt;
        @BindView(R.id.go_circle_but)
        Button goCircleBut;
        @BindView(R.id.my_circle_number_txt)
        TextView myCircleNumberTxt;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
