/*
 * Lists contacts in a load-more list. Each entry is cast to ContactsBean and shown with an avatar,
 * a name, a whitespace-free introduction and an expert badge. Every item view shares one click
 * listener, which passes the tapped view to the handler set through setItemClickHandler. The
 * handler can read the ContactsBean that bind stores as that view's tag.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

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
import com.ralladex.wanda.mvp.bean.ContactsBean;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class ContactsAdapter extends BaseLoadMoreAdapter {

    /**
     * One instance is shared by every row, and clicks that arrive before a handler is set are
     * ignored.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (itemClickHandler != null) {
                itemClickHandler.onItemOnClickListener(v);
            }
        }
    };

    private ItemClickListener itemClickHandler;

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder vh, Object entry, int position) {
        // The base adapter passes entries as Object, so an entry that is not a ContactsBean fails
        // here with a cast error.
        bindItem((ViewHolder) vh, (ContactsBean) entry, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void bindItem(ViewHolder holder, ContactsBean item, int position) {
        holder.bind(item);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts,
            parent, false);
        // The listener goes on the root item view, which is the same view that bind tags with the
        // contact.
        v.setOnClickListener(clickListener);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_contacts_name)
        TextView tvContactsName;
        @BindView(R.id.tv_self_introduction)
        TextView tvSelfIntroduction;
        @BindView(R.id.iv_contacts_icon)
        ImageView ivContactsIcon;
        @BindView(R.id.expertdata_expert_v)
        ImageView expertdataV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ContactsBean item) {
            ImageLoader.loadAvatar(itemView.getContext(), item.getHeadPortrait(), ivContactsIcon);
            tvContactsName.setText(item.getName());
            // A null or empty introduction falls back to a fixed placeholder text.
            String selfIntroduction = TextUtils.isEmpty(item.getSelfIntroduction()) ? "暂无此人介绍" : item.getSelfIntroduction();
            selfIntroduction = selfIntroduction.replaceAll("\\s*", "");
            tvSelfIntroduction.setText(selfIntroduction);
            itemView.setTag(item);
            // An expert id of 0 hides the badge. INVISIBLE, unlike GONE, keeps the badge's space
            // in the layout.
            expertdataV.setVisibility(item.getExpertId() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void setItemClickHandler(ItemClickListener itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

}
