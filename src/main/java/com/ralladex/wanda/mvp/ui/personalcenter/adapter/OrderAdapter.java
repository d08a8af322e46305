/*
 * Renders order rows. Each row shows an avatar and a badge, a status label, and a title and price
 * line chosen by order type. It also shows a name, a company and a position, and opens an order
 * detail screen on tap. bindView reads all values from OrdersItemBean and fills the holder that
 * inflateViewHolder builds from order_item. Status and type are handled separately. Status picks
 * only the label. Type picks the title source, the price format and, on tap, which of two detail
 * activities receives the order number.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.OrdersItemBean;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.OrderDetailsActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.OrderDetailsCancelActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class OrderAdapter extends BaseLoadMoreAdapter {

    /**
     * Used for avatar loading and for starting both detail screens.
     */
    private Activity activity;

    public OrderAdapter(Activity mActivity) {
        activity = mActivity;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The item must be an OrdersItemBean and the holder one from inflateViewHolder, or the
        // casts throw ClassCastException.
        bindView((ViewHolder) holder, (OrdersItemBean) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public void bindView(ViewHolder holder, OrdersItemBean bean, int index) {
        String hospitalName = bean.getCompanyName();
        // Kept final, like orderNo, so the click listener can choose the screen and pass the
        // number.
        final int type = bean.getOrderType();
        int status = bean.getStatus();
        final String orderNo = bean.getOrderNo();
        String expertName = bean.getNickName();
        String expertImg = bean.getHeadPortrait();
        String qtTitle = bean.getTitle();
        String qtContent = bean.getDomainName();
        bean.getQuestion();
        int hdPrice = bean.getOfflinePrice();
        int hdTime = bean.getOfflineTime();
        bean.getOnlinePrice();
        int zxTime = bean.getDuration();
        int v = bean.getUserType();
        String titleContent = bean.getOrderQuestion();
        String ztTitle = bean.getTalkTitle();
        String position = bean.getPosition();
        // Only user type 3 shows the orderUserV image. Every other value hides it with GONE, so it
        // takes no layout space.
        if (v == 3)
            holder.orderUserV.setVisibility(View.VISIBLE);
        else holder.orderUserV.setVisibility(View.GONE);

        // A null or empty avatar URL shows the default_user_img drawable without calling
        // ImageLoader.
        if (TextUtils.isEmpty(expertImg))
            holder.orderUserImg.setImageResource(R.drawable.default_user_img);
        else
            ImageLoader.loadImage(activity, expertImg, holder.orderUserImg);

        // Codes 0 to 7 each map to a fixed label. Any other code sets blank text, so an unknown
        // status never shows a label left over from earlier.
        switch (status) {
            case 0:
                holder.orderTypeTxt.setText("待专家进行确认");
                break;
            case 1:
                holder.orderTypeTxt.setText("已支付");
                break;
            case 2:
                holder.orderTypeTxt.setText("服务中");
                break;
            case 3:
                holder.orderTypeTxt.setText("已完成");
                break;
            case 4:
                holder.orderTypeTxt.setText("已取消");
                break;
            case 5:
                holder.orderTypeTxt.setText("待支付");
                break;
            case 6:
                holder.orderTypeTxt.setText("待约见");
                break;
            case 7:
                holder.orderTypeTxt.setText("待评价");
                break;
            default:
                holder.orderTypeTxt.setText("");
                break;

        }

        // Types 0 to 4 and 9 show the order title and the total price. Type 5 shows the domain
        // name with the offline price and time. Type 6 shows the order question with the total
        // price and duration. Type 7 shows the talk title with the total price.
        switch (type) {
            case 3:
            case 4:
            case 0:
            case 2:
            case 1:
            case 9:
                if (!TextUtils.isEmpty(qtTitle))
                    holder.orderTitle.setText(qtTitle);
                else
                holder.orderTitle.setText("");
                // The total price is concatenated with the currency unit, so 200 shows as 200元.
                holder.orderTimePrice.setText(bean.getTotalPrice()+"元");
                break;
            case 5:
                if (!TextUtils.isEmpty(qtContent))
                    holder.orderTitle.setText(qtContent);
                else holder.orderTitle.setText("");
                // Four spaces separate price and minutes, so hdPrice 300 and hdTime 60 give 300元
                // 60分钟.
                holder.orderTimePrice.setText(hdPrice+"元"+"    "+hdTime+"分钟");
                break;
            case 6:
                    if (!TextUtils.isEmpty(titleContent))
                        holder.orderTitle.setText(titleContent);
                    else holder.orderTitle.setText("");
                    // The total price is paired with the duration, so 150 and 30 give 150元
                    // 30分钟.
                    holder.orderTimePrice.setText(bean.getTotalPrice()+"元"+"    "+zxTime+"分钟");
                    break;
            case 7:
                if (!TextUtils.isEmpty(ztTitle))
                    holder.orderTitle.setText(ztTitle);
                else holder.orderTitle.setText("");
                holder.orderTimePrice.setText(bean.getTotalPrice()+"元");
                break;


        }

        // Name, company and position each fall back to blank text when null or empty.
        if (!TextUtils.isEmpty(expertName))
            holder.orderUserName.setText(expertName);
        else
            holder.orderUserName.setText("");

        if (!TextUtils.isEmpty(hospitalName))
            holder.orderUserIntroduction.setText(hospitalName);
        else
            holder.orderUserIntroduction.setText("");
        // The position string is shown in the view named orderMeetTime.
        if (!TextUtils.isEmpty(position))
            holder.orderMeetTime.setText(position);
        else
            holder.orderMeetTime.setText("");


        // Each bind replaces the listener, so it always holds this row's type and order number.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens when Utils.isDoubleClick() returns true.
                if (!Utils.isDoubleClick()) {
                    // Type 5 opens OrderDetailsActivity. Every other type, including types the
                    // switch above does not list, opens OrderDetailsCancelActivity. Both receive
                    // the order number under the key orderNo.
                    if (type == 5)
                        activity.startActivity(new Intent(activity, OrderDetailsActivity.class).putExtra(
                                "orderNo", orderNo));
                    else
                        activity.startActivity(new Intent(activity, OrderDetailsCancelActivity.class).putExtra(
                                "orderNo", orderNo));

                }
            }
        });
    }

    /**
     * Every row uses order_item whatever the viewType. Passing false leaves attaching to
     * RecyclerView.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_user_img)
        ImageView orderUserImg;
        @BindView(R.id.order_type_txt)
        TextView orderTypeTxt;
        @BindView(R.id.order_title)
        TextView orderTitle;
        @BindView(R.id.order_user_name)
        TextView orderUserName;
        @BindView(R.id.order_user_introduction)
        TextView orderUserIntroduction;
        @BindView(R.id.order_meet_time)
        TextView orderMeetTime;
        @BindView(R.id.order_time_price)
        TextView orderTimePrice;
        @BindView(R.id.order_delete_but)
        Button orderDeleteBut;
        @BindView(R.id.order_evaluation_but)
        Button orderEvaluationBut;
        @BindView(R.id.order_manage_ll)
        LinearLayout orderManageLl;
        @BindView(R.id.order_user_v)
        ImageView orderUserV;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
