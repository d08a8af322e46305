/*
 * Lists blacklisted users from a list of ExpertsDetailsBean supplied by the caller. Each row's
 * release view carries its bean as tag and shares the adapter as click listener. A click asks
 * RongIMClient to remove that account from the blacklist, and on success the bean leaves the list
 * and its row animates out.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.utils.ToastUtils;

import io.rong.imlib.RongIMClient;

import java.util.List;

public class BlacklistAdapter extends RecyclerView.Adapter implements View.OnClickListener {


    /**
     * Held by reference, so the caller's own list is the one that shrinks on removal; a null list
     * counts as empty.
     */
    private List<ExpertsDetailsBean> expertsList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public BlacklistAdapter(List<ExpertsDetailsBean> list) {
        expertsList = list;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.blacklist_item, parent, false);
        return new ViewHolder(v, this);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        holder.bind(expertsList.get(position));
    }

    @Override
    public int getItemCount() {
        return expertsList != null ? expertsList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // The tag set in ViewHolder.bind tells the shared listener which row's release view was
        // pressed.
        final ExpertsDetailsBean expert = (ExpertsDetailsBean) v.getTag();
        RongIMClient.getInstance().removeFromBlacklist(String.valueOf(expert.getAccountId()), new RongIMClient
                .OperationCallback() {
            @Override
            public void onSuccess() {
                // The index is taken before removal, so the row reported removed is the one that
                // went.
                int index = expertsList.indexOf(expert);
                expertsList.remove(expert);
                notifyItemRemoved(index);
                ToastUtils.showShort("解除成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.blacklist_user_img)
        ImageView blacklistUserImg;
        @BindView(R.id.blacklist_user_name)
        TextView blacklistUserName;
        @BindView(R.id.relieve_blacklist)
        TextView relieveBlacklist;
        /**
         * Kept so that bind can register the adapter as the row's click listener.
         */
        private BlacklistAdapter adapter;

        ViewHolder(View view, BlacklistAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            this.adapter = adapter;
        }

        public void bind(ExpertsDetailsBean expertsDetailsBean) {

            // Tag and listener are reset on every bind, so a recycled row always points at its
            // current bean.
            ImageLoader.load(itemView.getContext(), expertsDetailsBean.getHeadPortrait(), blacklistUserImg);
            blacklistUserName.setText(expertsDetailsBean.getNickName());

            relieveBlacklist.setOnClickListener(adapter);
            relieveBlacklist.setTag(expertsDetailsBean);
        }

    }
}
