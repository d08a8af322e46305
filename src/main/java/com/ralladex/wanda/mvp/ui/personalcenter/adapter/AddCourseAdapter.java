/*
 * Shows an editable list of sections, each with a title and a link, backed directly by the
 * caller's DirectorsBean list. Every row except the last offers delete and the last row offers
 * add, so the list grows from its end. Text watchers write each edit straight into its bean, and
 * getDirectors returns that same list with the edits in it. setRecyclerView must be called before
 * any add or delete click, because the click handler scrolls that view.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.DirectorsBean;
import com.ralladex.wanda.utils.FilterUtils;
import com.ralladex.wanda.utils.Utils;

import java.util.ArrayList;

public class AddCourseAdapter extends RecyclerView.Adapter {
  /**
   * Holds the caller's list itself; add, remove and text edits all change it in place.
   */
  private ArrayList<DirectorsBean> directors;
  private RecyclerView recyclerView;

  public AddCourseAdapter(ArrayList<DirectorsBean> directors) {
    this.directors = directors;
  }

  public ArrayList<DirectorsBean> getDirectors() {
    return directors;
  }

  public void setRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.addcourse_tab_item, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((ViewHolder) holder, position);
  }

  public void bindItem(final ViewHolder holder, final int position) {
    // Sections are numbered from 1, so position 0 shows section 1.
    holder.whySectionNumberTxt.setText("第" + (position + 1) + "节：");
    final DirectorsBean bean = directors.get(position);
    // Only the last row gets the add action: with three items, rows 0 and 1 delete and row 2 adds.
    if (directors.size() - 1 != position) {
      holder.addOrDeleteTxt.setText("-删除");
    } else {
      holder.addOrDeleteTxt.setText("+添加");
    }
    holder.addOrDeleteTxt.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (Utils.isDoubleClick()) {
          return;
        }
        // Uses the position captured at bind time; notifyDataSetChanged then rebinds every row, so
        // labels and numbers follow the new size.
        if (directors.size() - 1 != position) {
          directors.remove(position);
        } else {
          directors.add(new DirectorsBean());
        }
        notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(directors.size());
      }
    });
    // A recycled holder still carries the watchers of the bean it showed before; removing them
    // first keeps the setText calls below from writing into that old bean.
    if (holder.whySectionTitleEt.getTag() instanceof TextWatcher) {
      holder.whySectionTitleEt.removeTextChangedListener((TextWatcher) holder.whySectionTitleEt.getTag());
    }
    if (holder.whyLinkEt.getTag() instanceof TextWatcher) {
      holder.whyLinkEt.removeTextChangedListener((TextWatcher) holder.whyLinkEt.getTag());
    }
    // A null field is given empty text, so the previous row's text does not stay visible.
    if(bean.getTitle()!=null){
      holder.whySectionTitleEt.setText(bean.getTitle());
    }else{
      holder.whySectionTitleEt.setText("");
    }
    if(bean.getUrl()!=null){
      holder.whyLinkEt.setText(bean.getUrl());
    }else{
      holder.whyLinkEt.setText("");
    }
        TextWatcher tw1 = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        bean.setTitle(s.toString());
      }
    };
    TextWatcher tw2 = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        bean.setUrl(s.toString());
      }
    };
    // The watchers are added after the text is set, so filling the fields does not write back into
    // the bean; the tag keeps each watcher so the next bind can remove it.
    holder.whySectionTitleEt.addTextChangedListener(tw1);
    holder.whySectionTitleEt.setTag(tw1);
    holder.whyLinkEt.addTextChangedListener(tw2);
    holder.whyLinkEt.setTag(tw2);
  }

  @Override public int getItemCount() {
    // A null list counts as empty.
    return directors != null ? directors.size() : 0;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.why_section_number_txt)
    TextView whySectionNumberTxt;
    @BindView(R.id.why_section_title_et)
    EditText whySectionTitleEt;
    @BindView(R.id.why_link_txt)
    TextView whyLinkTxt;
    @BindView(R.id.why_link_et)
    EditText whyLinkEt;
    @BindView(R.id.add_or_delete_txt)
    TextView addOrDeleteTxt;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // The title field gets a FilterUtils filter with the argument 20, and the link field gets
      // the default one.
      FilterUtils.setEtFilter(whySectionTitleEt,20);
      FilterUtils.setEtFilter(whyLinkEt);
    }
  }
}
