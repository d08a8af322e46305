package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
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
import com.ralladex.wanda.utils.SpanUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/**
 * Row provider for one order: fills the order_item layout from an OrdersItemBean and opens an
 * order details screen on tap.
 */
public class OtherProvider extends ItemViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items must be OrdersItemBean and holders must come from inflateViewHolder; anything else
        // fails with ClassCastException.
        bindOrderItem((OtherViewHolder) holder, (OrdersItemBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @NonNull
    protected OtherViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row gets its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false);
        return new OtherViewHolder(view);
    }

    protected void bindOrderItem(@NonNull OtherViewHolder holder, @NonNull OrdersItemBean data) {
        // Declared final because the click listener below captures context, orderType and orderNo.
        final Context context = holder.itemView.getContext();
        String companyName = data.getCompanyName();
        final int orderType = data.getOrderType();
        int status = data.getStatus();
        final String orderNo = data.getOrderNo();
        String nickName = data.getNickName();
        String headPortrait = data.getHeadPortrait();
        String title = data.getTitle();
        String domainName = data.getDomainName();
        data.getQuestion();
        int offlinePrice = data.getOfflinePrice();
        int offlineTime = data.getOfflineTime();
        data.getOnlinePrice();
        int duration = data.getDuration();
        int userType = data.getUserType();
        String orderQuestion = data.getOrderQuestion();
        String talkTitle = data.getTalkTitle();
        String position = data.getPosition();
        // Both branches set visibility because holders are reused; only userType 3 shows the
        // badge.
        if (userType == 3) {
            holder.orderUserV.setVisibility(View.VISIBLE);
        } else {
            holder.orderUserV.setVisibility(View.GONE);
        }
        // A null or empty URL shows the default image, so a reused row never keeps the previous
        // avatar.
        if (!TextUtils.isEmpty(headPortrait)) {
            ImageLoader.loadImage(context, headPortrait, holder.orderUserImg);
        } else {
            holder.orderUserImg.setImageResource(R.drawable.default_user_img);
        }
        // Status codes 0 to 7 each have a label; any other code clears the text.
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
        // orderType picks the title source and the price line. For type 5 with offlinePrice "200"
        // and offlineTime 30 the line reads "200元    30分钟". Type 8 and types above 9 set neither
        // view here.
        switch (orderType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 9:
                if (!TextUtils.isEmpty(title)) {
                    holder.orderTitle.setText(title);
                } else {
                    holder.orderTitle.setText("");
                }
                holder.orderTimePrice.setText(data.getTotalPrice() + "元");
                break;
            case 5:
                if (!TextUtils.isEmpty(domainName)) {
                    holder.orderTitle.setText(domainName);
                } else {
                    holder.orderTitle.setText("");
                }
                holder.orderTimePrice.setText(offlinePrice + "元    " + offlineTime + "分钟");
                break;
            case 6:
                if (!TextUtils.isEmpty(orderQuestion)) {
                    holder.orderTitle.setText(orderQuestion);
                } else {
                    holder.orderTitle.setText("");
                }
                holder.orderTimePrice.setText(data.getTotalPrice() + "元    " + duration + "分钟");
                break;
            case 7:
                if (!TextUtils.isEmpty(talkTitle)) {
                    holder.orderTitle.setText(talkTitle);
                } else {
                    holder.orderTitle.setText("");
                }
                holder.orderTimePrice.setText(data.getTotalPrice() + "元");
                break;
            default:
                break;
        }
        // The company is added only when a nickname exists: a dark nickname, then a gray "|" and
        // company name separated by x15-sized spaces. With no nickname the view is cleared even if
        // a company is set.
        if (!TextUtils.isEmpty(nickName)) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(nickName).setForegroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_333333));
            if (!TextUtils.isEmpty(companyName)) {
                spanUtils.appendSpace(context.getResources().getDimensionPixelOffset(R.dimen.x15)).append("|").setForegroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_888888))
                        .appendSpace(context.getResources().getDimensionPixelOffset(R.dimen.x15)).append(companyName).setForegroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_888888));
            }
            SpannableStringBuilder name = spanUtils.create();
            holder.orderUserName.setText(name);
        } else {
            holder.orderUserName.setText("");
        }
        if (!TextUtils.isEmpty(position)) {
            holder.orderMeetTime.setText(position);
        } else {
            holder.orderMeetTime.setText("");
        }

        // A new listener is set on every bind so a reused row opens its current orderNo, not the
        // previous one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which Utils.isDoubleClick() returns true start nothing.
                if (!Utils.isDoubleClick()) {
                    // Only orderType 5 opens OrderDetailsActivity; every other type opens
                    // OrderDetailsCancelActivity. Both receive the order number under the extra
                    // key "orderNo".
                    if (orderType == 5) {
                        context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("orderNo", orderNo));
                    } else {
                        context.startActivity(new Intent(context, OrderDetailsCancelActivity.class).putExtra("orderNo", orderNo));
                    }
                }
            }
        });
    }

    /**
     * Every bound id must exist in order_item, or binding fails when the holder is built.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_user_img)
        ImageView orderUserImg;
        @BindView(R.id.order_type_txt)
        TextView orderTypeTxt;
        @BindView(R.id.order_title)
        TextView orderTitle;
        @BindView(R.id.order_user_name_or_introduction)
        TextView orderUserName;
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

        public OtherViewHolder(View itemView) {
            super(itemView);
            // The fields stay null until this call, so it must come before any use of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
