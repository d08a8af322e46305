/*
 * Collects a name, a phone number and an attendee count for a lecture sign-up, shows the running
 * total, and hands a LectureOrderBean to PayActivity. initData reads the extras placed by
 * ExpertLectureActivity's sign-up button and wires the minus, plus and submit buttons. The count
 * stays between 1 and 2. updatePriceView redraws the count and the total after each change.
 * Submitting requires a login, a non-empty name and a phone accepted by RegisterUtils.isPhone
 * before the order is built.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.LectureOrderBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.utils.RegisterUtils;
import com.ralladex.wanda.utils.SpannableStringUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

/**
 * 专家讲座填写个人信息
 */
public class LecturePersonalDataActivity extends BaseActivity {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.personal_dataname_edit)
    EditText personalDatanameEdit;
    @BindView(R.id.personal_dataphone_edit)
    EditText personalDataphoneEdit;
    @BindView(R.id.subtraction_personal)
    Button subtractionPersonal;
    @BindView(R.id.personal_num)
    TextView personalNum;
    @BindView(R.id.add_personal)
    Button addPersonal;
    @BindView(R.id.submit_order_but)
    Button submitOrderBut;
    @BindView(R.id.order_price_txt)
    TextView orderPriceTxt;


    /**
     * The fee as text from the "price" extra; only its parsed form in unitPrice is used in the
     * arithmetic.
     */
    private String price;
    private int talkId;
    private String title;
    private int accountId;
    private String startTime;

    /**
     * Starts at 1 in initData and is changed only by the minus and plus handlers, which keep it at
     * 1 or 2.
     */
    private int personalCount;
    /**
     * Stays 0 when the price extra is missing or empty, which makes every total shown and
     * submitted 0.
     */
    private int unitPrice;


    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lecture_personal_data_activity;
    }

    @Override
    protected void initData() {
        // Each key must match what ExpertLectureActivity puts on the intent, including the
        // "strattime" spelling; missing int extras fall back to 0.
        price = getIntent().getStringExtra("price");
        talkId = getIntent().getIntExtra("talkid", 0);
        //标题
        title = getIntent().getStringExtra("title");
        accountId = getIntent().getIntExtra("accountid", 0);
        startTime = getIntent().getStringExtra("strattime");
        if (!TextUtils.isEmpty(price)) {
            unitPrice = Integer.parseInt(price);
        }
        personalCount = 1;
        appHeadContent.setText("个人信息");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LecturePersonalDataActivity.this.finish();
            }
        });
        // Draws the starting state; for example a price of "50" shows count "1" and total 50.
        updatePriceView();
        //每次减一个人，最小1个人
        subtractionPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 1 the count is not lowered; only a toast is shown.
                if (personalCount == 1) {
                    ToastUtils.showShort("最小人数为1人");
                } else {
                    personalCount--;
                    updatePriceView();
                }
            }
        });
        //每次加一个人，最大2个人
        addPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 2 the count is not raised; only a toast is shown.
                if (personalCount == 2) {
                    ToastUtils.showShort("最大人数不能超过2人");
                } else {
                    personalCount++;
                    updatePriceView();
                }
            }
        });
        submitOrderBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = personalDatanameEdit.getText().toString();
                String phone = personalDataphoneEdit.getText().toString();
                // Without a login none of the checks or the order below run in this handler.
                if (Utils.isLogin(activity)) {
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort("请输入姓名");
                    } else {
                        // A phone number that fails isPhone stops submission here with no toast
                        // from this code.
                        if (RegisterUtils.isPhone(phone)) {
                            // The double-click check comes after validation, so the name toast
                            // still shows on quick repeated taps.
                            if (!Utils.isDoubleClick()) {
                                LectureOrderBean lectureOrderBean = new LectureOrderBean();
                                lectureOrderBean.setStrattime(startTime);
                                lectureOrderBean.setTelephone(phone);
                                // Total is unit price times count in int arithmetic, for example
                                // 50 * 2 = 100.
                                lectureOrderBean.setTotalPrice(unitPrice * personalCount);
                                lectureOrderBean.setAccountid(accountId);
                                lectureOrderBean.setObjectiveId(talkId);
                                lectureOrderBean.setJoinedNum(personalCount);
                                lectureOrderBean.setName(name);
                                lectureOrderBean.setTitle(title);
                                PayActivity.start(activity, lectureOrderBean);

                            }
                        }
                    }
                }

            }
        });

    }


    /**
     * Left empty, since this screen sends no request of its own.
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {

    }

    /**
     * Must run after every change to personalCount, or the count and total on screen fall out of
     * step with what the order uses.
     */
    public void updatePriceView() {
        personalNum.setText(personalCount + "");
        SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder();
        builder.append("总价：¥").append(unitPrice * personalCount + "")
                .setForegroundColor(ContextCompat.getColor(activity, R.color.app_text_all));
        orderPriceTxt.setText(builder.create());
    }

}
