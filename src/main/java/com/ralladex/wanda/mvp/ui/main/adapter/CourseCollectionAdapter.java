/*
 * Lists DirectorsBean entries, each with a title and a play or stop icon. Item taps are forwarded
 * with the bean and its position to the OnCourseItemClickListener given at construction.
 * setDirectors and getDirectors hold the caller's list by reference, so later changes to that list
 * appear on the next bind. bindItem sets the top line, title, icon and click listener on every
 * call, so a recycled row keeps none of these from another item.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.DirectorsBean;
import com.ralladex.wanda.utils.Utils;

import java.util.List;

public class CourseCollectionAdapter extends RecyclerView.Adapter<CourseCollectionAdapter.ViewHolder> {

  /**
   * This stays null until setDirectors runs; until then getItemCount reports 0 and RecyclerView
   * asks for no bindings.
   */
  private List<DirectorsBean> directors;
  private OnCourseItemClickListener listener;

  @Override
  public CourseCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  public CourseCollectionAdapter(OnCourseItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(CourseCollectionAdapter.ViewHolder holder, int position) {
    bindItem(holder, position);
  }

  public List<DirectorsBean> getDirectors() {
    return directors;
  }

  public void setDirectors(List<DirectorsBean> directors) {
    this.directors = directors;
  }

  public CourseCollectionAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.course_collection_item, parent, false);
    return new ViewHolder(view);
  }

  public void bindItem(CourseCollectionAdapter.ViewHolder holder, final int position) {
    final DirectorsBean director = directors.get(position);
    final String title = director.getTitle();
    // isPlay picks the icon: true shows item_stop and false shows play_pink.
    final boolean play = director.isPlay();
    // Only the first item shows the top line
    if (position == 0) {
      holder.courseItemTopLine.setVisibility(View.VISIBLE);
    } else {
      holder.courseItemTopLine.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(title)) {
      holder.courseCollectionTitleTxt.setText(title);
    } else {
      // Setting an empty string for a null or empty title stops a recycled row from showing an
      // older title.
      holder.courseCollectionTitleTxt.setText("");
    }
    if (play) {
      holder.coursePlayerImg.setImageResource(R.drawable.item_stop);
    } else {
      holder.coursePlayerImg.setImageResource(R.drawable.play_pink);
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Taps that Utils.isDoubleClick reports as a double click are dropped, and taps do nothing
        // while the listener is null.
        if (listener != null && !Utils.isDoubleClick()) {
          // The position passed here is the one captured when this row was last bound.
          listener.onItemClick(director, position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return directors != null ? directors.size() : 0;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @BindView(R.id.course_item_top_line)
    View courseItemTopLine;

    @BindView(R.id.course_player_img)
    ImageView coursePlayerImg;
    @BindView(R.id.course_collection_title_txt)
    TextView courseCollectionTitleTxt;
  }

  public interface OnCourseItemClickListener {
    void onItemClick(DirectorsBean director, int position);
  }
}
