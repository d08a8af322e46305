/*
 * Renders a course order (CourseOrderBean) as one item type in a multi-type list. The provider
 * base calls onCreateViewHolder and onBindViewHolder, which forward to inflateViewHolder and
 * bindViewHolder. Binding sets the title, price, learner count and image, maps the order status to
 * two labels, and wires two taps. The row opens course details, while the action label starts
 * payment for status 5 or the comment screen for status 7 through the host fragment with request
 * code 87, so the outcome returns to that fragment's onActivityResult.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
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
import com.ralladex.wanda.mvp.bean.CourseOrderBean;
import com.ralladex.wanda.mvp.bean.CoursePayBean;
import com.ralladex.wanda.mvp.ui.main.activity.CourseDetailsActivity;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.PublishedCommentActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class CourseProvider extends ItemViewProvider {

    /**
     * Used for startActivityForResult so results go to this fragment rather than to its activity;
     * it has to be attached when a tap happens.
     */
    private Fragment fragment;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object itemData) {
        bindViewHolder((CourseViewHolder) holder, (CourseOrderBean) itemData);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public CourseProvider(Fragment fragment) {
        this.fragment = fragment;

    }

    @NonNull
    protected CourseViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself.
        View view = inflater.inflate(R.layout.order_course_item, parent, false);
        return new CourseViewHolder(view);
    }

    protected void bindViewHolder(@NonNull final CourseViewHolder holder, @NonNull CourseOrderBean itemData) {

        String img = itemData.getImg();
        final int learnNum = itemData.getLearnNum();//历史学习人数
        final String title = itemData.getTitle();//课程名称
        final String orderNo = itemData.getOrderNo();
        final String price = itemData.getPrice();
        final int id = itemData.getSubjectId();//课程编号
        // Read once at bind and captured by the listener below, so a later change of status only
        // takes effect after the item is bound again.
        final int status = itemData.getStatus();
        final Context context = holder.itemView.getContext();

        // The listener is set for every status but acts only on 5 and 7; for any other status a
        // tap does nothing.
        holder.orderTypeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (status == 5) {
                    if (!Utils.isDoubleClick()) {
                        // Copies price, order number, title and subject id into the bean sent as
                        // extra "order" to the payment screen.
                        CoursePayBean bean = new CoursePayBean();
                        bean.setTotalPrice(price);
                        bean.setOrderNo(orderNo);
                        bean.setTitle(title);
                        bean.setObjectiveId(id);
                        fragment.startActivityForResult(new Intent(context, PayActivity.class).putExtra("order", bean), 87);
                    }

                } else if (status == 7) {

                    if (!Utils.isDoubleClick()) {
                        // The comment screen gets only the order number, under extra "orderNo".
                        fragment.startActivityForResult(new Intent(context, PublishedCommentActivity.class)
                                .putExtra("orderNo", orderNo), 87);
                    }


                }
            }
        });

        holder.orderCourseRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!Utils.isDoubleClick()) {
                    // Started from the row's context with plain startActivity, so no result comes
                    // back for this path.
                    context.startActivity(new Intent(context, CourseDetailsActivity.class).putExtra("id", id));
                }
            }
        });

        // Maps status to labels: 3 gives "已评价" and "已完成", 4 gives "已取消" twice, 5 gives "付款" and
        // "待支付", 7 gives "评价课程" and "待评价", and any other value gives "订单异常" twice.
        // setOnClickListener above made the action label clickable, so setClickable(false) here
        // turns it off for 3, 4 and unknown values while 5 and 7 stay clickable.
        switch (status) {
            case 3:
                holder.orderTypeTxt.setText("已评价");
                holder.orderCourseTypeTxt.setText("已完成");
                holder.orderTypeTxt.setClickable(false);
                break;
            case 4:
                holder.orderTypeTxt.setText("已取消");
                holder.orderCourseTypeTxt.setText("已取消");
                holder.orderTypeTxt.setClickable(false);
                break;
            case 5:
                holder.orderCourseTypeTxt.setText("待支付");
                holder.orderTypeTxt.setText("付款");
                break;
            case 7:
                holder.orderTypeTxt.setText("评价课程");
                holder.orderCourseTypeTxt.setText("待评价");
                break;
            default:
                holder.orderTypeTxt.setText("订单异常");
                holder.orderCourseTypeTxt.setText("订单异常");
                holder.orderTypeTxt.setClickable(false);
                break;
        }

        if (!TextUtils.isEmpty(title)) {
            holder.orderCourseName.setText(title);
        } else {
            holder.orderCourseName.setText("");
        }

        if (!TextUtils.isEmpty(price)) {
            // The price text goes into orderCourseCountLessons, e.g. "30" gives "¥30元"; a null or
            // empty price gives "免费".
            holder.orderCourseCountLessons.setText("¥" + price + "元");
        } else {
            holder.orderCourseCountLessons.setText("免费");
        }
        // The learner count goes into orderCoursePrice, e.g. 120 gives "120人学习".
        holder.orderCoursePrice.setText(learnNum + "人学习");
        ImageLoader.load(context, img, holder.orderCourseImg, 4);
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_course_img)
        ImageView orderCourseImg;
        @BindView(R.id.order_course_name)
        TextView orderCourseName;
        @BindView(R.id.order_course_count_lessons)
        TextView orderCourseCountLessons;
        @BindView(R.id.order_course_price)
        TextView orderCoursePrice;
        @BindView(R.id.order_type_txt)
        TextView orderTypeTxt;
        @BindView(R.id.order_course_type_txt)
        TextView orderCourseTypeTxt;
        @BindView(R.id.order_course_rl)
        RelativeLayout orderCourseRl;

        public CourseViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view by id; this must happen before
            // bindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
