/*
 * Builds the header row of a circle dynamic's detail list: it inflates circle_dynamic_details_head
 * into a DetailsHeadHolder and fills it from one CircleDynamicDetailsBean. The ItemViewProvider
 * callbacks only delegate, onCreateViewHolder to createDetailsHeadHolder and onBindViewHolder to
 * bindDetailsHead, so a subclass can override the protected pair instead. A click on the avatar
 * opens HomeExpertDataActivity for the bean's account id. A click on the follow button is handed
 * to the FollowListener given at construction, which decides what happens.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.app.Activity;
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
import com.ralladex.wanda.mvp.bean.CircleDynamicDetailsBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class CircleDynamicDetailsHeadProvider extends ItemViewProvider<CircleDynamicDetailsBean, CircleDynamicDetailsHeadProvider.DetailsHeadHolder> {
    /**
     * Used as the context for image loading and for starting the profile activity. The click
     * listeners set in each bind also hold it.
     */
    private Activity activity;
    /**
     * Receives follow-button clicks. onFollowClick takes no arguments, so the listener must itself
     * know which item the header shows.
     */
    private FollowListener followListener;

    public CircleDynamicDetailsHeadProvider(Activity activity, FollowListener followListener) {
        this.activity = activity;
        this.followListener = followListener;
    }

    @NonNull
    @Override
    protected DetailsHeadHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createDetailsHeadHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull DetailsHeadHolder holder, @NonNull CircleDynamicDetailsBean headBean) {
        bindDetailsHead(holder, headBean);
    }

    @NonNull
    protected DetailsHeadHolder createDetailsHeadHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself. The parent is
        // still passed so the layout params resolve against it.
        View root = inflater.inflate(R.layout.circle_dynamic_details_head, parent, false);
        return new DetailsHeadHolder(root);
    }

    /**
     * Every view is set on both branches, to empty text or the default image when there is no
     * value. A recycled holder would otherwise keep showing the previous bean's values.
     */
    protected void bindDetailsHead(@NonNull DetailsHeadHolder holder, @NonNull final CircleDynamicDetailsBean bean) {
        String title = bean.getTitle();
        String details = bean.getDetails();
        String photo = bean.getPhoto();
        String position = bean.getPosition();
        String companyName = bean.getCompanyName();
        final int isAttention = bean.getIsAttention();
        String nickName = bean.getNickName();
        int isExpert = bean.getIsExpert();
        StringBuilder content = new StringBuilder();
        // Only the value 1 shows the expert badge. 0 or any other value hides it with GONE, which
        // also frees its space.
        if (isExpert == 1) {
            holder.circleDynamicDetailsExpertImg.setVisibility(View.VISIBLE);
        } else {
            holder.circleDynamicDetailsExpertImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            holder.circleDynamicHeadTitle.setText(title);
        } else {
            holder.circleDynamicHeadTitle.setText("");
        }
        if (!TextUtils.isEmpty(nickName)) {
            holder.circleDynamicHeadName.setText(nickName);
        } else {
            holder.circleDynamicHeadName.setText("");
        }
        // With no photo URL the default avatar drawable is set, replacing any image left from an
        // earlier bind.
        if (!TextUtils.isEmpty(photo)) {
            ImageLoader.loadImage(activity, photo, holder.circleDynamicDetailsImg);
        } else {
            holder.circleDynamicDetailsImg.setImageResource(R.drawable.default_user_img);
        }
        // A new listener is set on each bind and captures this bean, so a click always refers to
        // the data last bound to this holder.
        holder.circleDynamicDetailsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    HomeExpertDataActivity.start(activity, bean.getAccountId(), null);
                }
            }
        });
        if (!TextUtils.isEmpty(details)) {
            holder.circleDynamicDetailsTxt.setText(details);
        } else {
            holder.circleDynamicDetailsTxt.setText("");
        }
        // The introduce text joins position and company. Position "P" with company "C" gives
        // "P\nC". Position alone gives "P\n", with a trailing line break. Company alone gives "C".
        // Neither leaves the view empty.
        if (!TextUtils.isEmpty(position)) {
            content.append(position).append("\n");
        }
        if (!TextUtils.isEmpty(companyName)) {
            content.append(companyName);
        }
        if (!TextUtils.isEmpty(content.toString())) {
            holder.circleDynamicHeadIntroduce.setText(content.toString());
        } else {
            holder.circleDynamicHeadIntroduce.setText("");
        }
        // isAttention 0 shows the follow label; any other value shows the unfollow label.
        if (isAttention == 0) {
            holder.circleDynamicDetailsFollow.setText("关注");
        } else {
            holder.circleDynamicDetailsFollow.setText("取消关注");
        }
        // The current follow state is not passed on; the listener only learns that the button was
        // pressed.
        holder.circleDynamicDetailsFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    followListener.onFollowClick();
                }
            }
        });

    }

    static class DetailsHeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circle_dynamic_head_title)
        TextView circleDynamicHeadTitle;
        @BindView(R.id.circle_dynamic_details_img)
        ImageView circleDynamicDetailsImg;
        @BindView(R.id.circle_dynamic_head_name)
        TextView circleDynamicHeadName;
        @BindView(R.id.circle_dynamic_head_introduce)
        TextView circleDynamicHeadIntroduce;
        @BindView(R.id.circle_dynamic_details_follow)
        Button circleDynamicDetailsFollow;
        @BindView(R.id.circle_dynamic_details_txt)
        TextView circleDynamicDetailsTxt;
        @BindView(R.id.circle_dynamic_details_expert_img)
        ImageView circleDynamicDetailsExpertImg;

        public DetailsHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for follow clicks, called from the button's click listener on the UI thread.
     */
    public interface FollowListener {
        void onFollowClick();
    }

}
