/*
 * Shows a whole list of DoMainBean domains as one row of tags in a multi-type RecyclerView. Each
 * bind wraps the list in a fresh FeaturesHotAdapter for the row's FlowTagLayout and installs a tag
 * click listener. The selectMode flag given at construction decides what a tag click does. In
 * select mode the domain's name and id go back to the hosting activity as a result, and the
 * activity finishes; otherwise CourseListActivity is started for that domain.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.ui.main.activity.CourseListActivity;
import com.ralladex.wanda.widget.flowlayout.FlowTagLayout;
import com.ralladex.wanda.widget.flowlayout.OnTagClickListener;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

import java.util.List;

public class FeaturesHotProvider extends ItemViewProvider<List<DoMainBean>, FeaturesHotProvider.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ftl_contain)
        FlowTagLayout ftlContain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final List<DoMainBean> list) {
            // A new adapter is made on every bind, so a recycled holder never keeps the previous
            // list's tags.
            FeaturesHotAdapter adapter = new FeaturesHotAdapter(list);

            ftlContain.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            ftlContain.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    // position is the tag's index in the list captured from bind, and both the id
                    // and the name are read from that same entry.
                    int domainId = list.get(position).getDomain();
                    String domainName = list.get(position).getDomainName();
                    if (selectMode) {
                        // In select mode the chosen domain is returned to the calling activity
                        if (itemView.getContext() instanceof Activity) {
                            // Reached only when the row's context is an Activity; otherwise a
                            // click in select mode has no effect. The result carries the extras
                            // "name" and "id" under result code 2009.
                            Intent intent = new Intent();
                            intent.putExtra("name", domainName);
                            intent.putExtra("id", domainId);
                            ((Activity) itemView.getContext()).setResult(2009, intent);
                            ((Activity) itemView.getContext()).finish();
                        }
                    } else {
                        // Outside select mode, the row's adapter position and the tag's index
                        // within the list are passed along with the domain id and name.
                        CourseListActivity.start(itemView.getContext()
                                , false, domainId, domainName,
                                getAdapterPosition(),position);
                    }
                }
            });

        }
    }

    /**
     * Fixed at construction and read by each tag click through the enclosing provider, since
     * ViewHolder is an inner class.
     */
    private boolean selectMode;

    public FeaturesHotProvider(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View root1 = inflater.inflate(R.layout.item_features_hot, root, false);
        return new ViewHolder(root1);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull List<DoMainBean> item) {
        holder.bind(item);
    }


}
