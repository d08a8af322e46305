/*
 * Shows a list of course items (BeConcernedBean) in a load-more RecyclerView list. The base
 * adapter calls onCreateItemViewHolder and onBindItemViewHolder, which cast and forward to
 * createItemHolder and bindItem. Binding fills the title, lesson count, price and cover image, and
 * makes a row tap open the course details screen for that item's id. When the adapter is built
 * with deleteMode 1 and a non-null listener, binding also shows a delete control that reports the
 * row's current position to the listener.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.BeConcernedBean;
import com.ralladex.wanda.mvp.ui.main.CommunityActionListener;
import com.ralladex.wanda.mvp.ui.main.activity.CourseDetailsActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class CourseAdapter extends BaseLoadMoreAdapter {

    private Context context;
    /**
     * Only the value 1 turns on the delete control in bindItem; any other value leaves that view
     * as the layout sets it.
     */
    private int deleteMode;
    private CommunityActionListener listener;

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object itemData, int position) {
        // The casts assume every item given to this adapter is a BeConcernedBean and every holder
        // came from createItemHolder; anything else throws ClassCastException.
        bindItem((ViewHolder) holder, (BeConcernedBean) itemData, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public CourseAdapter(Context context, CommunityActionListener listener, int deleteMode) {

        this.context = context;
        this.deleteMode = deleteMode;
        this.listener = listener;
    }

    public void bindItem(final ViewHolder holder, BeConcernedBean itemData, int position) {

        String courseName = itemData.getTitle();
        String coursePrice = itemData.getPrice();
        int directoryNum = itemData.getDirectoryNum();
        // Final so the click listener created below can read it after bindItem returns; the id
        // sent is that of the item bound at that time.
        final int id = itemData.getObjectiveId();
        String courseImg = itemData.getImg();
        if (!TextUtils.isEmpty(courseName)) {
            holder.courseName.setText(courseName);
        } else {
            holder.courseName.setText("");
        }
        // The count is always shown, zero included, e.g. 12 lessons gives "共12节".
        holder.courseCountLessons.setText("共" + directoryNum + "节");

        // A null or empty price is shown as free; otherwise e.g. "99" is shown as "¥ 99元".
        if (!TextUtils.isEmpty(coursePrice)) {
            holder.coursePrice.setText("¥ " + coursePrice + "元");
        } else {
            holder.coursePrice.setText("免费");
        }

        // A new listener is set on every bind and replaces the previous one, so a reused holder
        // opens the course it shows now, not the one it showed before.
        holder.courseDetailsRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When Utils.isDoubleClick returns true the tap is dropped, so a quick repeated
                // tap does not start the screen twice.
                if (!Utils.isDoubleClick()) {
                    context.startActivity(new Intent(context, CourseDetailsActivity.class).putExtra("id", id));
                }
            }
        });

        if (deleteMode == 1) {
            if (listener != null)
            {
                holder.courseDeleteFr.setVisibility(View.VISIBLE);
                holder.courseDeleteFr.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (!Utils.isDoubleClick()) {
                            // The position is read at tap time with getAdapterPosition rather than
                            // the bind-time position, so it follows inserts and removals made
                            // after binding; the second argument is always 1.
                            listener.onItemDelete(holder.getAdapterPosition(), 1);
                        }
                    }
                });
            }
        }
        ImageLoader.load(context, courseImg, holder.courseImg, 4);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.course_details_rl)
        RelativeLayout courseDetailsRl;
        @BindView(R.id.course_img)
        ImageView courseImg;
        @BindView(R.id.course_name)
        TextView courseName;
        @BindView(R.id.course_count_lessons)
        TextView courseCountLessons;
        @BindView(R.id.course_price)
        TextView coursePrice;
        @BindView(R.id.course_delete_fr)
        FrameLayout courseDeleteFr;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields below from the row view by id; after this the fields are
            // non-null for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }
}
