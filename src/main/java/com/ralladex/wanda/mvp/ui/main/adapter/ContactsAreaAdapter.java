/*
 * Shows a list of areas as single-text rows and marks one of them as selected. The constructor
 * copies the given areas. bind disables the row whose position equals selectedPosition and tags
 * each row with its adapter position. A shared click listener passes the tapped row to the handler
 * from setItemClickHandler, which can read that position from the tag.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.AreaBean;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ContactsAreaAdapter extends RecyclerView.Adapter<ContactsAreaAdapter.ViewHolder> {

    /**
     * This is the adapter's own list, so adding or removing entries in the caller's list later
     * does not change the rows shown here.
     */
    private List<AreaBean> areas = new ArrayList<>();

    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (itemClickHandler != null) {
                itemClickHandler.onItemOnClickListener(v);
            }
        }
    };

    private ItemClickListener itemClickHandler;
    /**
     * Starts at 0, so the first area shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    public ContactsAreaAdapter(List<AreaBean> areas) {
        this.areas.addAll(areas);
    }

    @Override
    public void onBindViewHolder(ContactsAreaAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ContactsAreaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setItemClickHandler(ItemClickListener itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
            .item_course_classify_three, parent, false);
        view.setOnClickListener(clickListener);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.bind(areas.get(position));
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the position; rows show the change when they are next bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_classify_three)
        TextView tvCourseClassifyThree;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(AreaBean item) {
            // A disabled text view marks the selected row. For example, with selectedPosition 2
            // the third row is disabled and every other bound row is enabled.
            tvCourseClassifyThree.setEnabled(getAdapterPosition() != selectedPosition);
            tvCourseClassifyThree.setText(item.getName());
            itemView.setTag(getAdapterPosition());
        }
    }

}
