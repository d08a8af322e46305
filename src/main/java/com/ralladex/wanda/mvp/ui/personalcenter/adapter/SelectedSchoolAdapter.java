package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.SchoolBean;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

/**
 * Load-more adapter for SchoolBean rows in the item_search layout.
 */
public class SelectedSchoolAdapter extends BaseLoadMoreAdapter {
    private ItemClickListener itemClickListener;

    /**
     * One listener shared by all rows. It reads itemClickListener at click time, so a listener set
     * after rows exist still applies; while it is null, taps are ignored.
     */
    private View.OnClickListener itemViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the clicked view is passed on; its tag holds the SchoolBean set in bind().
            if (itemClickListener != null)
                itemClickListener.onItemOnClickListener(v);
        }
    };

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        bindViewHolder((ViewHolder) holder, (SchoolBean) data, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void bindViewHolder(ViewHolder holder, SchoolBean data, int position) {
        holder.bind(data);
    }

    public void clearItems() {
        mList.clear();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        // The listener is attached once at inflation, because the row's current item is read from
        // its tag rather than captured.
        view.setOnClickListener(itemViewClickListener);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(SchoolBean item) {
            tvContent.setText(item.getName());
            itemView.setTag(item);
            // Every bind resets the background to white, so a reused row shows white whatever
            // background it had before.
            itemView.setBackgroundResource(R.color.color_ffffff);
        }
    }
}
