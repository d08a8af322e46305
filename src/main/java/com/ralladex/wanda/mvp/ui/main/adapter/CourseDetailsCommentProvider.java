/*
 * Renders an EvaluateBean as a comment row in a RecyclerView list built on ItemViewProvider.
 * onCreateViewHolder inflates my_evaluate_item and returns a CourseDetailsCommentViewHolder.
 * onBindViewHolder casts the generic holder back to that type, and bindItem then fills in the
 * avatar, badge, rating, content, time and name. The cast relies on this provider having created
 * every holder it is later asked to bind.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.EvaluateBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CourseDetailsCommentProvider extends ItemViewProvider<EvaluateBean, RecyclerView.ViewHolder> {

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup viewGroup) {
    // createViewHolder returns the concrete holder type that bindItem later expects.
    return createViewHolder(layoutInflater, viewGroup);
  }

  @NonNull
  protected CourseDetailsCommentViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.my_evaluate_item, viewGroup, false);
    return new CourseDetailsCommentViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
      @NonNull EvaluateBean evaluateBean) {
    bindItem((CourseDetailsCommentViewHolder) holder, evaluateBean);
  }

  protected void bindItem(@NonNull CourseDetailsCommentViewHolder holder,
      @NonNull EvaluateBean evaluateBean) {
    final Context context = holder.itemView.getContext();
    final String image = evaluateBean.getImage();
    final String text = evaluateBean.getText();
    final String createdAt = evaluateBean.getCreatedAt();
    final int level = evaluateBean.getLevel();
    final String name = evaluateBean.getName();
    // 此处为评论人的身份
    int userType = evaluateBean.getUserType();
    // Only userType 3 makes the evaluateUserV badge visible; every other value hides it, which
    // also resets recycled rows.
    if (userType == 3) {
      holder.evaluateUserV.setVisibility(View.VISIBLE);
    } else {
      holder.evaluateUserV.setVisibility(View.GONE);
    }
    switch (level) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
        // A level of 4 sets four stars, while any level outside 1 to 5, such as 0, skips setRating
        // and leaves the bar at its previous rating.
        holder.evaluateGradeTxt.setRating(level);
        break;
    }
    if (!TextUtils.isEmpty(image)) {
      // A non-empty image string is loaded by ImageLoader; otherwise default_user_img is shown, so
      // a recycled avatar is always replaced.
      ImageLoader.load(context, image, holder.evaluateUserImg);
    } else {
      holder.evaluateUserImg.setImageResource(R.drawable.default_user_img);
    }
    if (!TextUtils.isEmpty(text)) {
      // Each text field falls back to an empty string, so a recycled row never shows another
      // comment's content, time or name.
      holder.evaluateContent.setText(text);
    } else {
      holder.evaluateContent.setText("");
    }
    if (!TextUtils.isEmpty(createdAt)) {
      holder.evaluateTime.setText(createdAt);
    } else {
      holder.evaluateTime.setText("");
    }
    if (!TextUtils.isEmpty(name)) {
      holder.evaluateUserName.setText(name);
    } else {
      holder.evaluateUserName.setText("");
    }
  }

  class CourseDetailsCommentViewHolder extends RecyclerView.ViewHolder {

    public CourseDetailsCommentViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @BindView(R.id.evaluate_user_img)
    ImageView evaluateUserImg;
    @BindView(R.id.evaluate_user_v)
    ImageView evaluateUserV;
    @BindView(R.id.evaluate_user_rl)
    RelativeLayout evaluateUserRl;
    @BindView(R.id.evaluate_user_name)
    TextView evaluateUserName;
    @BindView(R.id.evaluate_grade_txt)
    MaterialRatingBar evaluateGradeTxt;
    @BindView(R.id.evaluate_content)
    TextView evaluateContent;
    @BindView(R.id.evaluate_time)
    TextView evaluateTime;
  }

}
