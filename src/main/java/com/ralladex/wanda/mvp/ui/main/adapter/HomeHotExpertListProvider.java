/*
 * Shows a horizontally scrolling strip of experts as one row of a multi-type list. Each holder
 * sets up its nested RecyclerView once in its constructor, with the layout manager, spacing and
 * adapter. Every bind then only swaps the expert list into that same HotExpertListAdapter and
 * redraws it. The item bound to this row is a whole List<ExpertListBean>, not a single expert.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

import java.util.HashMap;
import java.util.List;

public class HomeHotExpertListProvider extends ItemViewProvider {


    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected HotExpertListViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.home_item_hot_expertlist, parent, false);
        return new HotExpertListViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The cast is unchecked: any List passes here, and a wrong element type only surfaces
        // later, when the nested adapter reads an element.
        bindExperts(((HotExpertListViewHolder) holder), ((List<ExpertListBean>) item));
    }

    protected void bindExperts(@NonNull HotExpertListViewHolder holder, @NonNull List<ExpertListBean> expertListBeen) {
        // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while adapter updates are
        // still pending, so the stored position can be -1.
        holder.updateExperts(expertListBeen, holder.getAdapterPosition());
    }

    static class HotExpertListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hot_expert_recyclerview)
        RecyclerView hotExpertRecyclerview;
        private int position;
        private LinearLayoutManager layoutManager;
        private HashMap<Integer, Integer> indexMap;
        private HotExpertListAdapter adapter;

        private HotExpertListViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            layoutManager = new LinearLayoutManager(itemView.getContext());

            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            indexMap = new HashMap<>();
            hotExpertRecyclerview.setLayoutManager(layoutManager);
            adapter = new HotExpertListAdapter();

            //均匀间距
            int space = (int) itemView.getContext().getResources().getDimension(R.dimen.x20);
            // getDimension returns pixels as a float, and the cast above truncates it, so 20.6
            // becomes 20. The decoration is added only here, because adding it on each bind would
            // stack the spacing.
            hotExpertRecyclerview.addItemDecoration(new EdgeSpacingDecoration(space));
            // Fixed size tells the nested list that its own size does not depend on its contents,
            // so swapping the expert list does not force a new layout of this row.
            hotExpertRecyclerview.setHasFixedSize(true);
            hotExpertRecyclerview.setAdapter(adapter);
        }

        private void updateExperts(List<ExpertListBean> expertListBeen, int position) {
            this.position = position;

            // The adapter object is reused across binds, and notifyDataSetChanged redraws every
            // nested item from the new list.
            adapter.setExpertList(expertListBeen);
            adapter.notifyDataSetChanged();
        }


    }
}
