/*
 * Shows the user's earnings and balance and links to the pay and account-detail screens. initData
 * sets up the header, shows a loading dialog and asks the presenter to load the figures. When the
 * presenter calls showProperty, the screen fills both numbers, wires the recharge and withdraw
 * buttons to PayActivity, enables withdrawal only when earnings are positive, and dismisses the
 * dialog. showError only dismisses the dialog. Any child screen that returns result code 200
 * triggers a fresh load.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.PropertyBean;
import com.ralladex.wanda.mvp.bean.RechargeOrderBean;
import com.ralladex.wanda.mvp.bean.WithdrawOrderBean;
import com.ralladex.wanda.mvp.contract.PropertyContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.PropertyPresenter;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.utils.Utils;

/**
 * @file 我的账户
 */

public class MyAccountActivity extends BaseActivity<PropertyPresenter> implements PropertyContract.View2 {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.my_profit_numtxt)
    TextView myProfitNumtxt;
    @BindView(R.id.my_balance_numtxt)
    TextView myBalanceNumtxt;
    @BindView(R.id.my_recharge_but)
    Button myRechargeBut;
    @BindView(R.id.my_withdrawals_but)
    Button myWithdrawalsBut;

    @Override
    protected void initViews() {
        // mPresenter is never assigned in this class, so this injection has to supply it before
        // initData calls loadProperty.
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_account_activity;
    }

    @Override
    protected void initData() {
        appHeadContent.setText("我的账户");
        appHeadRightTxt.setText("账户明细");
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The double-click guard keeps a quick second tap from stacking two detail
                // screens.
                if (!Utils.isDoubleClick()) {
                    // The detail screen is started with request code 0, and onActivityResult
                    // reloads the figures only if it returns result code 200.
                    startActivityForResult(new Intent(activity, MyAccountDetailedActivity.class), 0);
                }
            }
        });
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The dialog stays up until showProperty or showError dismisses it, so each load must end
        // in one of those two callbacks.
        StyledDialog.buildLoading().setActivity(activity).show();
        mPresenter.loadProperty();
    }

    @Override
    public void showProperty(PropertyBean propertyBean) {
        // Concatenating with an empty string turns the number into text, since passing a bare int
        // to setText would be read as a string resource id.
        myProfitNumtxt.setText(propertyBean.getEarnings() + "");
        myBalanceNumtxt.setText(propertyBean.getBalance() + "");

        // The listener is set first: setOnClickListener makes the button clickable again.
        myWithdrawalsBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayActivity.start(activity, new WithdrawOrderBean());
            }
        });
        // Earnings of 0 leave the button unclickable with the grey background, while earnings of
        // 12.5 make it clickable with the green selector.
        if (propertyBean.getEarnings() > 0) {
            myWithdrawalsBut.setClickable(true);
            myWithdrawalsBut.setBackgroundResource(R.drawable.but_green_radius10_selector);
        } else {
            myWithdrawalsBut.setClickable(false);
            myWithdrawalsBut.setBackgroundResource(R.drawable.btn_noclick);
        }
        myRechargeBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recharge uses the same request code 0, so a return with result 200 refreshes the
                // balance through onActivityResult.
                PayActivity.startForResult(activity, new RechargeOrderBean(), 0);
            }
        });

        StyledDialog.dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so a 200 from either the detail screen or the recharge
        // screen reloads the data, without showing the loading dialog.
        if (resultCode == 200) {
            mPresenter.loadProperty();
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Only the dialog is closed, so the screen keeps any numbers it was already showing.
        StyledDialog.dismissLoading();
    }
}
