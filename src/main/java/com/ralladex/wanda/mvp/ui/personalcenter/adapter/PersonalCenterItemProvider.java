/*
 * Renders one menu row of the personal-center list and, when tapped, opens the screen that matches
 * the row's label. onCreateViewHolder inflates the row layout into a holder bound by ButterKnife.
 * onBindViewHolder casts the item to the menu bean, and bindItemData sets the icon and label and
 * installs a click listener. The listener dispatches on the bean's name string, so the label text
 * also serves as the routing key.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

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
import com.ralladex.wanda.mvp.bean.PersonalCenterItemBean;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyAccountActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyAuthActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyCollectionActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyEvaluateActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyOrderActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyParticipateActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyReleaseActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MySetUpActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class PersonalCenterItemProvider extends ItemViewProvider {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Both casts are unchecked. An item that is not a PersonalCenterItemBean, or a holder not
        // made by this provider, throws ClassCastException.
        bindItemData((PersonalCenterItemViewHolder) holder, (PersonalCenterItemBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateItemViewHolder(inflater, parent);
    }

    @NonNull
    protected PersonalCenterItemViewHolder inflateItemViewHolder(@NonNull LayoutInflater inflater,
                                                                 @NonNull ViewGroup parent) {

        View view = inflater.inflate(R.layout.personal_center_item, parent, false);
        return new PersonalCenterItemViewHolder(view);
    }


    protected void bindItemData(@NonNull PersonalCenterItemViewHolder holder, @NonNull final PersonalCenterItemBean item) {
        // Each bind installs a new listener that replaces the one from the holder's previous item.
        // The listener reads the name from the captured bean at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // equals is called on the name, so it must be non-null. A label that matches no
                // branch makes the tap do nothing.
                String name = item.getName();
                // The conditions short-circuit left to right, so Utils.isDoubleClick and
                // Utils.isLogin run only for the branch whose label matches. If either check
                // rejects the tap, no later branch's label can match, so nothing opens.
                if (name.equals("我的订单") && !Utils.isDoubleClick()
                        && Utils.isLogin(context)) {
                    // Both order labels open MyOrderActivity. The myOrder extra, 0 here and 1 in
                    // the next branch, is the only difference between them.
                    context.startActivity(new Intent(context, MyOrderActivity.class).putExtra("myOrder", 0));
                } else if (name.equals("我的接单") && !Utils.isDoubleClick()
                        && Utils.isLogin(context)) {
                    context.startActivity(new Intent(context, MyOrderActivity.class).putExtra("myOrder", 1));
                } else if (name.equals("我的账户") && !Utils.isDoubleClick()
                        && Utils.isLogin(context)) {
                    context.startActivity(new Intent(context, MyAccountActivity.class));
                } else if (name.equals("我的技能") && !Utils.isDoubleClick()
                        && Utils.isLogin(context)) {
                    context.startActivity(new Intent(context, MyAuthActivity.class));
                } else if (name.equals("我的发布") && !Utils.isDoubleClick()
                        && Utils.isLogin(context)) {
                    context.startActivity(new Intent(context, MyReleaseActivity.class));
                } else if (name.equals("我的参与") && !Utils.isDoubleClick()
                        && Utils.isLogin(context)) {
                    context.startActivity(new Intent(context, MyParticipateActivity.class));
                } else if (name.equals("我的收藏") && !Utils.isDoubleClick()
                        && Utils.isLogin(context)) {
                    context.startActivity(new Intent(context, MyCollectionActivity.class));
                } else if (name.equals("我的评价") && !Utils.isDoubleClick()
                        && Utils.isLogin(context)) {
                    context.startActivity(new Intent(context, MyEvaluateActivity.class));
                } else if (name.equals("设置") && !Utils.isDoubleClick()) {
                    context.startActivity(new Intent(context, MySetUpActivity.class));
                }
            }
        });
        // The icon and label come from the same bean, so the displayed text is also the exact
        // string the click listener matches.
        holder.personalMyItem.setDrawableLeft(item.getResid());
        holder.personalMyItem.setText(item.getName());
    }

    static class PersonalCenterItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.personal_my_item)
        TextDrawable personalMyItem;

        public PersonalCenterItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
