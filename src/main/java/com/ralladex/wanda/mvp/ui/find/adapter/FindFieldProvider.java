/*
 * Displays a whole list of HomeFieldBean entries as one row of tags and opens
 * HotAllProblemActivity for the tag that is tapped. createFieldHolder inflates find_field_item.
 * bindFields puts a fresh TagAdapter on the holder's FlowTagLayout, sets the click listener, and
 * then hands the list to the adapter.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.ui.main.activity.HotAllProblemActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.TagAdapter;
import com.ralladex.wanda.widget.flowlayout.FlowTagLayout;
import com.ralladex.wanda.widget.flowlayout.OnTagClickListener;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

import java.util.List;

public class FindFieldProvider extends ItemViewProvider<List<HomeFieldBean>, FindFieldProvider.FindFieldViewHolder> {

    /**
     * Fixed at construction and sent unchanged as the "circle" extra with every activity this
     * provider launches.
     */
    private boolean isCircle;

    public FindFieldProvider(boolean isCircle) {
        this.isCircle = isCircle;
    }

    @NonNull
    @Override
    protected FindFieldViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createFieldHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull FindFieldViewHolder holder, @NonNull List<HomeFieldBean> fields) {
        bindFields(holder, fields);
    }

    @NonNull
    protected FindFieldViewHolder createFieldHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.find_field_item, parent, false);
        return new FindFieldViewHolder(root);
    }

    protected void bindFields(@NonNull FindFieldViewHolder holder, @NonNull final List<HomeFieldBean> fields) {
        // A new TagAdapter is made on every bind, so a recycled holder does not keep tags from its
        // earlier list.
        TagAdapter tagAdapter = new TagAdapter(holder.itemView.getContext(), R.layout.level_one_tag_item);
        holder.findFieldFlowlayout.setAdapter(tagAdapter);
        holder.findFieldFlowlayout.setOnTagClickListener(new OnTagClickListener() {

            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                Context context = view.getContext();
                // The tapped position indexes the bound list directly, which relies on TagAdapter
                // keeping the list's order. That entry's domain goes out as the "domainid" extra.
                context.startActivity(new Intent(context, HotAllProblemActivity.class).putExtra("domainid", fields.get(position).getDomain()).putExtra("circle", isCircle));
            }
        });
        tagAdapter.addItems(fields);
    }


    /**
     * Holds only the FlowTagLayout, filled by ButterKnife.bind in the constructor.
     */
    static class FindFieldViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.find_field_flowlayout)
        FlowTagLayout findFieldFlowlayout;


        public FindFieldViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
