/*
 * Shows one FeaturesHotBean per row of a multi-type RecyclerView list: a title above a FlowLayout
 * of domain tags that can be expanded and collapsed through an extra more view. Each bind builds a
 * fresh more view and FeaturesHotAdapter, limits the layout to six tags, and installs a tag click
 * listener and a more view listener. The selectMode flag from the constructor decides what a tag
 * click does. It either returns the domain to the calling activity as a result and finishes it, or
 * opens CourseListActivity for that domain.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.ralladex.wanda.mvp.bean.FeaturesHotBean;
import com.ralladex.wanda.mvp.ui.main.activity.CourseListActivity;
import com.ralladex.wanda.widget.flowlayout.FlowLayout;
import com.ralladex.wanda.widget.flowlayout.FlowTagLayout;
import com.ralladex.wanda.widget.flowlayout.OnTagClickListener;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class MoreFeaturesProvider extends ItemViewProvider<FeaturesHotBean, MoreFeaturesProvider.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.fl_contain)
        FlowLayout flContain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final FeaturesHotBean bean) {
            tvTitle.setText(bean.getTitle());
            // A fresh adapter for each bind keeps a recycled holder from showing the previous
            // bean's tags.
            FeaturesHotAdapter adapter = new FeaturesHotAdapter(bean.getDoMainBeen());

            // Inflated against flContain without attaching, so it gets that layout's params. A new
            // more view is made on each bind and handed to the layout.
            final View moreView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_more, flContain, false);
            final ImageView moreIcon = (ImageView) moreView.findViewById(R.id.iv_icon);
            final TextView moreText = (TextView) moreView.findViewById(R.id.tv_more);

            flContain.setMoreView(moreView);

            // The layout receives the six-tag limit before its adapter is set.
            flContain.setMaxCount(6);
            flContain.setAdapter(adapter);
            flContain.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {

                    // position indexes the domain list of the bean captured by the listener, and
                    // getDoMainBeen is called again for each of the two reads.
                    int domainId = bean.getDoMainBeen().get(position).getDomain();
                    String domainName = bean.getDoMainBeen().get(position).getDomainName();
                    if (selectMode) {
                        // In select mode the chosen domain is returned to the calling activity
                        if (itemView.getContext() instanceof Activity) {
                            // Reached only when the row's context is an Activity; otherwise a
                            // click in select mode does nothing. The extras "name" and "id" go
                            // back under result code 2009.
                            Intent intent = new Intent();
                            intent.putExtra("name", domainName);
                            intent.putExtra("id", domainId);
                            ((Activity) itemView.getContext()).setResult(2009, intent);
                            ((Activity) itemView.getContext()).finish();
                        }
                    } else {
                        // The bean's stored position and the row's adapter position are passed
                        // along with the domain id and name.
                        CourseListActivity.start(itemView.getContext()
                                , false, domainId, domainName,
                                bean.getPosition(),getAdapterPosition());
                    }
                }
            });

            flContain.setOnMoreViewClickListener(new FlowLayout.OnMoreViewClickListener() {
                @Override
                public void OnMoreViewClickListener(View moreView, boolean isMoreViewTagViewVisible) {

                    // When the flag is true, the label is emptied and hidden and the stretch icon
                    // is shown. When it is false, the label shows 更多 again with the shrink icon,
                    // so the more view follows the state the layout reports on each click.
                    if(isMoreViewTagViewVisible){
                        moreText.setText("");
                        moreText.setVisibility(View.GONE);
                        moreIcon.setImageResource(R.drawable.classify_more_stretch);
                    }else{
                        moreText.setVisibility(View.VISIBLE);
                        moreText.setText("更多");
                        moreIcon.setImageResource(R.drawable.classify_more_shrink);
                    }

                }
            });


        }
    }

    /**
     * Set once by the constructor and read through the enclosing provider on each tag click.
     */
    private boolean selectMode;

    public MoreFeaturesProvider(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View root1 = inflater.inflate(R.layout.item_more_features, root, false);
        return new ViewHolder(root1);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FeaturesHotBean item) {
        holder.bind(item);
    }
}
