/*
 * Shows search results in a load-more list built on BaseLoadMoreAdapter. The base adapter's item
 * hooks delegate to createHolder and bindItem. createHolder inflates item_search and attaches one
 * shared click listener to each row. bindItem stores the Searchbean as the row's tag and shows its
 * content. A tap goes to whatever ItemClickListener was set through setItemClickListener, which
 * receives only the clicked view.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.Searchbean;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class SearchAdapter extends BaseLoadMoreAdapter {

    private ItemClickListener itemClickListener;

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        // Both casts assume each item holder came from createHolder and each data object is a
        // Searchbean; anything else throws ClassCastException.
        bindItem((ViewHolder) holder, (Searchbean) data, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindItem(ViewHolder holder, Searchbean searchBean, int position) {
        holder.bind(searchBean);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are dropped.
            if (itemClickListener != null)
            itemClickListener.onItemOnClickListener(v);
        }
    };

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        // One listener instance serves every row, so it cannot tell rows apart except through the
        // view it receives.
        v.setOnClickListener(onClickListener);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Searchbean searchBean) {
            // The tag is the only link from a tapped row back to its Searchbean, because the
            // shared listener gets just the view.
            itemView.setTag(searchBean);
            tvContent.setText(searchBean.getContent());
        }
    }
}
