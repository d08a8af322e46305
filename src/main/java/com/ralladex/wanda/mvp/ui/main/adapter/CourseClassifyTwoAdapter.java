/*
 * Shows DoMainBean entries as selectable text items in a RecyclerView and passes taps on to an
 * ItemClickListener. Entries are added with addDomains and removed with clear. Neither method
 * calls a notify method, so the caller must refresh the adapter afterwards. Every created item
 * view shares one click listener. That listener marks the tapped view as selected by disabling it
 * and enabling its attached siblings, then hands the tapped view itself to the listener. The
 * view's tag carries the domain value set in bind.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CourseClassifyTwoAdapter extends RecyclerView.Adapter<CourseClassifyTwoAdapter.ViewHolder> {

  /**
   * The list starts empty, so getItemCount returns 0 until addDomains adds entries.
   */
  private List<DoMainBean> domains = new ArrayList<>();
  private ItemClickListener listener;
  // Enables every sibling except the clicked view, then forwards the click
  private final View.OnClickListener itemClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      ViewParent parent = view.getParent();
      if (parent instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
          View childAt = ((ViewGroup) parent).getChildAt(i);
          // For three attached items with the second one tapped, the first and third end up
          // enabled and the second ends up disabled.
          childAt.setEnabled(view != childAt);
        }
      }
      if (listener != null) {
        listener.onItemOnClickListener(view);
      }
    }
  };

  @Override
  public CourseClassifyTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  public CourseClassifyTwoAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_course_classify_one, parent, false);
    // One listener instance serves every item; it works from the clicked view and never from an
    // adapter position.
    view.setOnClickListener(itemClickListener);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(CourseClassifyTwoAdapter.ViewHolder holder, int position) {
    bindItem(holder, position);
  }

  public void bindItem(CourseClassifyTwoAdapter.ViewHolder holder, int position) {
    holder.bind(domains.get(position));
  }

  @Override
  public int getItemCount() {
    return domains.size();
  }

  public void clear() {
    domains.clear();
  }

  public void addDomains(List<DoMainBean> list) {
    domains.addAll(list);
  }

  public void setListener(ItemClickListener listener) {
    this.listener = listener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @BindView(R.id.tv_course_classify)
    TextView tvCourseClassify;

    public void bind(DoMainBean doMainBean) {
      tvCourseClassify.setText(doMainBean.getDomainName());
      // The tag lets the receiver of the click read the domain straight from the view it is
      // handed.
      tvCourseClassify.setTag(doMainBean.getDomain());
      // Re-enabling on bind clears any selected state that a recycled view carried over from an
      // earlier tap.
      tvCourseClassify.setEnabled(true);
      tvCourseClassify.setBackgroundResource(R.drawable.tv_course_classify_two_selector);
    }
  }
}
