/*
 * Renders the bottom action bar of a circle dynamic item in a multi-type RecyclerView list: a
 * follow count with a selected or default icon, a share button and a reply button.
 * onCreateViewHolder inflates the row into a holder that ButterKnife fills, and onBindViewHolder
 * casts the item to CircleDetailsBean and hands off to bindData. Follow and share taps are
 * reported to the IndexChangeListener with the holder's position and the codes 1 and 2. A reply
 * tap opens CircleDynamicDetailsActivity for the item. Each tap is dropped when
 * Utils.isDoubleClick returns true.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;
import com.ralladex.wanda.mvp.ui.find.activity.CircleDynamicDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class CircleDynamicBottomProvider extends ItemViewProvider {

    /**
     * Receives follow and share taps; the click handlers call it without a null check, so it must
     * be non-null when a tap arrives.
     */
    private IndexChangeListener actionListener;

    private FragmentManager fragmentManager;

    public CircleDynamicBottomProvider(IndexChangeListener actionListener, FragmentManager fragmentManager) {
        this.actionListener = actionListener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts assume only CircleDetailsBean items are routed to this provider; any other
        // item type throws ClassCastException here.
        bindData((CircleDynamicBottomHolder) holder, (CircleDetailsBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return createHolder(inflater, root);
    }

    @NonNull
    protected CircleDynamicBottomHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // Passing root with attachToRoot false gives the row layout params while leaving
        // attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.circle_dynamic_bottom_item, root, false);
        return new CircleDynamicBottomHolder(view);
    }

    protected void bindData(@NonNull CircleDynamicBottomHolder holder, @NonNull CircleDetailsBean item) {
        Context context = holder.itemView.getContext();

        // Only the value 1 shows the selected follow icon; 0 or any other value falls back to the
        // default icon.
        if (item.getIsAttention() == 1){
            holder.circleDynamicFollowTd.setDrawableLeft(R.drawable.currency_follow_selected);
        } else {
            holder.circleDynamicFollowTd.setDrawableLeft(R.drawable.currency_follow_default);
        }
        // Appending "" turns the count into text, because an int passed straight to setText is
        // read as a string resource id.
        holder.circleDynamicFollowTd.setText(item.getAttentionNum() + "");


        // Listeners are set again on every bind, replacing those from the item a recycled holder
        // showed before, so each tap acts on the current item.
        holder.circleDynamicFollowTd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    // getPosition is called when the tap happens, not when binding, so the
                    // reported index reflects the holder's position at tap time.
                    actionListener.onIndexChanged(getPosition(holder), 1);
                }
            }
        });

        holder.circleDynamicShareTd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    actionListener.onIndexChanged(getPosition(holder), 2);
                }
            }
        });

        holder.circleDynamicReplyTd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    // The detail screen gets the item's id under the "communityDynamicId" extra
                    // and is started from the row view's own context.
                    context.startActivity(new Intent(context, CircleDynamicDetailsActivity.class)
                            .putExtra("communityDynamicId", item.getCommunityDynamicId()));
                }
            }
        });
    }

    /**
     * Holds the three action views; ButterKnife.bind fills them through the generated _ViewBinding
     * class for this holder.
     */
    class CircleDynamicBottomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circle_dynamic_share_td)
        TextDrawable circleDynamicShareTd;
        @BindView(R.id.circle_dynamic_reply_td)
        TextDrawable circleDynamicReplyTd;
        @BindView(R.id.circle_dynamic_follow_td)
        TextDrawable circleDynamicFollowTd;

        public CircleDynamicBottomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
