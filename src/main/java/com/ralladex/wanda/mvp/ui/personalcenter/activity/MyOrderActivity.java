/*
 * Shows the user's orders as five status tabs in a ViewPager. Each tab is an OrderFragment whose
 * arguments hold the current order-type filter, that tab's status filter and the myOrder flag.
 * initData reads the "myOrder" extra to pick the first title and orderType, styles the tab strip
 * and fills titles. It then calls setupFragments before any adapter exists, so that first pass
 * only fills the fragments field. When myOrder is 0 the header title opens a drop-down popup, and
 * each choice handled in onClick replaces orderType and rebuilds all five fragments through
 * setupFragments.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.DetailsPagerAdapter;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.OrderFragment;
import com.ralladex.wanda.utils.PopWindowUtils;
import com.ralladex.wanda.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述： 我的订单
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.currency_tab)
    TabLayout currencyTab;
    @BindView(R.id.currency_pager)
    ViewPager currencyPager;

    /**
     * One fragment per entry of titles, in the same order; each setupFragments call replaces it
     * with a new list.
     */
    private List<Fragment> fragments;

    /**
     * Drop-down built once in setupPopWindow; its seven entries send their clicks to this
     * activity's onClick.
     */
    private PopWindowUtils popWindow;
    DetailsPagerAdapter pagerAdapter;
    /**
     * Status filter per tab, matched to titles by index. Index 0, the "全部" (all) tab, is null, so
     * that fragment gets no "status" key at all; index 4 carries two codes joined by a comma. Its
     * length must equal the size of titles, or setupFragments reads past the end of the array.
     */
    private String[] statusCodes = {null, "5", "6", "7", "3,4"};
    /**
     * Comma-separated order-type filter, passed unchanged to every tab. initData sets it, and each
     * popup choice overwrites it before setupFragments runs.
     */
    private String orderType;
    /**
     * Mode taken from the intent, 0 when the extra is absent. Mode 0 enables the type popup; any
     * other value fixes orderType at "5" with the title "我的接单".
     */
    private int myOrder;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_tablayout_viewpager_activity;
    }

    /**
     * Tab labels; they must be filled before setupFragments, which loops over this list's size.
     */
    private List<String> titles;

    @Override
    protected void initData() {
        myOrder = getIntent().getIntExtra("myOrder",0);
        // Only this branch registers the title click. In the other mode the popup is still built
        // but can never be opened.
        if(myOrder == 0){
            appHeadContent.setText("全部订单");
            appHeadContent.setOnClickListener(this);
            // setCompoundDrawables draws a drawable within its own bounds and shows nothing if
            // none are set, so the bounds are given by hand. The 25 by 14 pixel size matches the
            // arrows swapped in by onClick and the dismiss listener.
            Drawable drawable= ContextCompat.getDrawable(activity, R.drawable.down_arrow_img);
            drawable.setBounds(0, 0, 25, 14);
            appHeadContent.setCompoundDrawables(null, null, drawable, null);
            appHeadContent.setCompoundDrawablePadding(10);
            orderType="3,4,5,6,7,9";
        }else {
            appHeadContent.setText("我的接单");
            orderType="5";
        }

        appHeadBack.setOnClickListener(this);

        // The TabLayout's first child is its tab strip, a LinearLayout. Middle dividers on it draw
        // a vertical line between neighbouring tabs, inset 7.5dp at each end.
        LinearLayout linearLayout = (LinearLayout) currencyTab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(SizeUtils.dp2px(7.5F));

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待支付");
        titles.add("待约见");
        titles.add("待评价");
        titles.add("已结束");

        // pagerAdapter is still null here, so this call only builds the list that the adapter
        // below is built with.
        setupFragments();

        pagerAdapter=new DetailsPagerAdapter(getSupportFragmentManager(), fragments,titles);
        currencyPager.setAdapter(pagerAdapter);
        // Linked after the adapter is set, so the tabs are built from that adapter's pages.
        currencyTab.setupWithViewPager(currencyPager);
        currencyTab.setTabMode(TabLayout.MODE_FIXED);

        // Built once here; later type changes reuse the same window.
        setupPopWindow();
    }

    /**
     * Creates one OrderFragment per title, with arguments orderType, the matching status code when
     * it is not null, and myOrder. Example: with orderType "3,4,5,6,7,9", tab 1 gets status "5"
     * and tab 0 gets no status key. On calls after the first, it passes the new list to the
     * existing adapter, which is how a popup choice reaches the pager.
     */
    public void setupFragments(){
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            OrderFragment orderFragment = new OrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("orderType", orderType);
            if (statusCodes[i] != null) {
                bundle.putString("status", statusCodes[i]);
            }
            bundle.putInt("myOrder",myOrder);
            orderFragment.setArguments(bundle);
            fragments.add(orderFragment);
        }
        // Null only on the first call, from initData; later calls come from onClick.
        if (pagerAdapter != null){
            pagerAdapter.setFragments(fragments);
        }
    }

    public void setupPopWindow(){
        // Inflated with no parent, since the popup gives the view its container.
        View contentView = LayoutInflater.from(this).inflate(R.layout.order_popwindow, null);
        popWindow=new PopWindowUtils.PopupWindowBuilder(activity)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable drawable= ContextCompat.getDrawable(activity, R.drawable.down_arrow_img);
                        drawable.setBounds(0, 0, 25, 14);
                        appHeadContent.setCompoundDrawables(null, null, drawable, null);
                        appHeadContent.setCompoundDrawablePadding(10);
                    }
                })
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        TextView appointmentOfflineOrder = (TextView) contentView.findViewById(R.id.appointment_offline_order);//线下约见订单
        TextView eavesdroppingOrder = (TextView) contentView.findViewById(R.id.eavesdropping_order);//旁听订单
        TextView onlineOrder = (TextView) contentView.findViewById(R.id.online_order);//线上订单
        TextView releaseProblemOrder = (TextView) contentView.findViewById(R.id.release_problem_order);//发布问题订单
        TextView appointmentAllOrder = (TextView) contentView.findViewById(R.id.appointment_all_order);//全部订单
        TextView releaseLectureOrder = (TextView) contentView.findViewById(R.id.release_lecture_order);//发布讲座订单
        TextView releaseQAOrder = (TextView) contentView.findViewById(R.id.release_qa_order);//问答记录订单


        // All seven entries share onClick, which tells them apart by view id.
        appointmentAllOrder.setOnClickListener(this);
        appointmentOfflineOrder.setOnClickListener(this);
        eavesdroppingOrder.setOnClickListener(this);
        onlineOrder.setOnClickListener(this);
        releaseProblemOrder.setOnClickListener(this);
        releaseLectureOrder.setOnClickListener(this);
        releaseQAOrder.setOnClickListener(this);

    }
    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.app_head_back:
                finish();
                break;
            case R.id.app_head_content:
                // Opens the popup under the title, shifted 70 pixels left, and swaps in the up
                // arrow using the same bounds and padding as initData.
                popWindow.showAsDropDown(appHeadContent,-70,0);
                Drawable drawable= ContextCompat.getDrawable(activity, R.drawable.up_arrow_img);
                drawable.setBounds(0, 0, 25, 14);
                appHeadContent.setCompoundDrawables(null, null, drawable, null);
                appHeadContent.setCompoundDrawablePadding(10);
                break;
            // Every popup entry follows the same order: set the title, set orderType, rebuild the
            // fragments with the new filter, then close the popup.
            case R.id.appointment_offline_order:
                appHeadContent.setText("线下订单");
                orderType="5";
                setupFragments();
                popWindow.dissmiss();
                break;
            case R.id.eavesdropping_order:
                appHeadContent.setText("Get订单");
                orderType="4";
                setupFragments();
                popWindow.dissmiss();
                break;
            case R.id.online_order:
                appHeadContent.setText("线上订单");
                orderType="6";
                setupFragments();
                popWindow.dissmiss();
                break;
            case R.id.release_problem_order:
                appHeadContent.setText("问题订单");
                orderType="3";
                setupFragments();
                popWindow.dissmiss();
                break;
            case R.id.appointment_all_order:
                appHeadContent.setText("全部订单");
                // The same combined type list that initData uses for mode 0, so this entry returns
                // the screen to its starting filter.
                orderType="3,4,5,6,7,9";
                setupFragments();
                popWindow.dissmiss();
                break;
            case R.id.release_lecture_order:
                appHeadContent.setText("讲座订单");
                orderType="7";
                setupFragments();
                popWindow.dissmiss();
                break;
            case R.id.release_qa_order:
                appHeadContent.setText("问答记录订单");
                orderType="9";
                setupFragments();
                popWindow.dissmiss();
                break;
        }
    }

}
