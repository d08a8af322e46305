/*
 * Provides a share-message row for a multi-type list. It inflates share_msg_item into a
 * ShareMsgViewHolder, whose views are bound by ButterKnife. On bind, it casts the row data to an
 * Integer type code and passes the holder and code to bindShareMsg. That protected hook receives
 * both arguments already cast, so an override can fill the views directly.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class ShareMsgProvider extends ItemViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object data) {
        ShareMsgViewHolder shareMsgViewHolder = (ShareMsgViewHolder) holder;
        // The row's data object must be an Integer; anything else throws ClassCastException.
        Integer type = (Integer) data;

        bindShareMsg(shareMsgViewHolder, type);

    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @NonNull
    protected ShareMsgViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Not attached to parent here, because RecyclerView attaches the row when laying it out.
        View view = inflater.inflate(R.layout.share_msg_item, parent, false);
        return new ShareMsgViewHolder(view);
    }


    protected void bindShareMsg(@NonNull ShareMsgViewHolder holder, @NonNull Integer type) {

    }

    /**
     * Static nested holder whose package-private fields are filled by the binding class in this
     * package.
     */
    static class ShareMsgViewHolder extends RecyclerView.ViewHolder {

       @BindView(R.id.user_img_share)
       ImageView userImgShare;//用户头像

        @BindView(R.id.user_share_record)
        TextView userShareRecord;//用户分享记录

        @BindView(R.id.to_peek_price_txt)
        TextView toPeekPriceTxt;//窥探价格

        @BindView(R.id.to_peek_txt)
        TextView toPeekTxt;

        @BindView(R.id.to_peek_num_txt)
        TextDrawable toPeekNumTxt;//窥探数字

        @BindView(R.id.center_line)
        View centerLine;//中间的线

        @BindView(R.id.share_num_txt)
        TextDrawable shareNumTxt;//分享几次

        public ShareMsgViewHolder(View itemView) {
            super(itemView);

            itemView.getContext();
            //绑定ButterKnife
            ButterKnife.bind(this, itemView);
        }
    }


}
