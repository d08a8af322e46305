/*
 * Shows one CommunityBean as a circle row: cover image, name, introduction, member count, and a
 * button whose label depends on the bean's isAttention value. createCircleHolder inflates
 * my_add_circle_item, and bindCircle fills it. Button clicks report the row's position and the
 * isAttention value to the IndexChangeListener, which decides the action. A click anywhere else on
 * the row starts WanDaCircleDetailsActivity with the bean as the extra "communitybean".
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.ui.find.activity.WanDaCircleDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class FindCircleProvider extends ItemViewProvider<CommunityBean, FindCircleProvider.FindCircleViewHolder> {
    /**
     * Used to start the details activity on row clicks. Image loading uses the item view's context
     * instead.
     */
    private Activity activity;
    /**
     * Told of button clicks, with the position and the membership flag. It is called without a
     * null check, so it must be supplied.
     */
    private IndexChangeListener circleListener;

    public FindCircleProvider(Activity activity, IndexChangeListener circleListener) {
        this.activity = activity;
        this.circleListener = circleListener;
    }

    @NonNull
    @Override
    protected FindCircleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createCircleHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull FindCircleViewHolder holder, @NonNull CommunityBean bean) {
        bindCircle(holder, bean);
    }


    @NonNull
    protected FindCircleViewHolder createCircleHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.my_add_circle_item, parent, false);
        return new FindCircleViewHolder(root);
    }

    protected void bindCircle(@NonNull final FindCircleViewHolder holder, @NonNull final CommunityBean bean) {
        String title = bean.getTitle();
        String details = bean.getDetails();
        final int isAttention = bean.getIsAttention();
        // The background image URL goes to ImageLoader as is, together with the item view's
        // context.
        ImageLoader.loadImage(holder.itemView.getContext(), bean.getBackImage(), holder.myCircleImg);
        if (!TextUtils.isEmpty("title")) {
            holder.myCircleNameTxt.setText(title);
        } else {
            holder.myCircleNameTxt.setText("");
        }
        if (!TextUtils.isEmpty("details")) {
            holder.myCircleIntroduceTxt.setText(details);
        } else {
            holder.myCircleIntroduceTxt.setText("");
        }
        // The member count is shown as the number followed by a fixed suffix; for example, 12
        // gives "12人加入".
        holder.myCircleNumberTxt.setText(bean.getPeopleNum() + "人加入");
        // Only isAttention 1 shows the go-to-circle label; 0 or any other value shows the join
        // label.
        if (isAttention == 1) {
            holder.goCircleBut.setText("去圈子");
        } else {
            holder.goCircleBut.setText("加入圈子");
        }
        // isAttention is captured at bind time, so the listener receives the state the button
        // shows. The position is read when the click happens.
        holder.goCircleBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    circleListener.onIndexChanged(getPosition(holder), isAttention);
                }
            }
        });

        // The bean travels as an Intent extra, so CommunityBean must be Serializable or Parcelable
        // for this call to compile. Unlike the button, this click has no double-click check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, WanDaCircleDetailsActivity.class).putExtra("communitybean", bean));
            }
        });
    }

    /**
     * Holds the row's five views, filled by ButterKnife.bind through
     * FindCircleProvider$FindCircleViewHolder_ViewBinding.
     */
    static class FindCircleViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.my_circle_img)
        ImageView myCircleImg;
        @BindView(R.id.my_circle_name_txt)
        TextView myCircleNameTxt;
        @BindView(R.id.my_circle_introduce_txt)
        TextView myCircleIntroduceTxt;
        @BindView(R.id.go_circle_but)
        Button goCircleBut;
        @BindView(R.id.my_circle_number_txt)
        TextView myCircleNumberTxt;

        public FindCircleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            goCircleBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.getContext().startActivity(new Intent(view.getContext(), WanDaCircleDetailsActivity.class));
                }
            });

        }
    }
}
