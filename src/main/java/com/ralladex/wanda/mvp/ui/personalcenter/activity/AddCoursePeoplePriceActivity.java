/*
 * Lets the user choose between a free course and a priced one and enter the price. initData reads
 * the "price" extra and treats an empty value or "0" as free. Otherwise it ticks the toll box,
 * shows the amount row and prefills the amount. Clicking either row keeps the two checkboxes
 * exclusive and shows or hides the amount row. The done button validates the input and returns the
 * price as a string under result code 2011, with "0" meaning free.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.ToastUtils;

public class AddCoursePeoplePriceActivity extends BaseActivity {

    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.free_check)
    CheckBox freeCheck;
    @BindView(R.id.free_check_rl)
    RelativeLayout freeCheckRl;
    @BindView(R.id.toll_check)
    CheckBox tollCheck;
    @BindView(R.id.toll_check_rl)
    RelativeLayout tollCheckRl;
    @BindView(R.id.course_rmb_et)
    EditText courseRmbEt;
    @BindView(R.id.course_allrmb_rl)
    RelativeLayout courseAllrmbRl;
    private String price;
    private boolean tollSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.addcourese_people_price_activity;
    }

    @Override
    public void onError(ExceptionHandle.ResponeThrowable error) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        appHeadContent.setText("价格");
        appHeadRightTxt.setText("完成");
        appHeadRightTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        appHeadRightTxt.setVisibility(View.VISIBLE);
        price = getIntent().getStringExtra("price");
        // Example: a null extra and "0" both land here and are normalized to "0"; "150" goes to
        // the other branch and is shown in the amount field.
        if (TextUtils.isEmpty(price) || "0".equals(price)) {

            price = "0";
            freeCheck.setChecked(true);
            courseRmbEt.setText("");
        } else {
            tollCheck.setChecked(true);
            courseAllrmbRl.setVisibility(View.VISIBLE);
            courseRmbEt.setText(price);
        }
        courseRmbEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A price may not start with a single "0"
                String str = s.toString();
                // Only a one-character text equal to "0" is cleared, so typing 0 as the first
                // digit is undone at once, while "10" or "105" are kept.
                if (s.toString().length() == 1) {
                    if ("0".equals(str)) {
                        s.clear();
                    }
                }
            }
        });
    }

    @OnClick({R.id.app_head_back, R.id.app_head_right_txt, R.id.free_check_rl, R.id.toll_check_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.app_head_right_txt:
                price = courseRmbEt.getText().toString();
                boolean freecheck = freeCheck.isChecked();
                // With free unchecked, an empty amount is rejected here, before the parse below.
                if (TextUtils.isEmpty(price) && !freecheck) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                boolean tollcheck = tollCheck.isChecked();
                // Amounts at or below zero are refused while toll is checked; for example "5"
                // passes.
                if (tollcheck && Long.parseLong(price) <= 0) {
                    ToastUtils.showShort("价格不能少于0元");
                    return;
                }
                // Free overrides whatever is left in the amount field, so the caller gets "0" even
                // if digits were typed earlier.
                if (freecheck) {
                    price = "0";
                }
                Intent intent = new Intent();
                intent.putExtra("price", price);
                setResult(2011, intent);
                finish();
                break;
            // The row clicks drive the toggle: each row checks its own box, clears the other one,
            // and shows or hides the amount row to match.
            case R.id.free_check_rl:
                courseAllrmbRl.setVisibility(View.GONE);
                tollCheck.setChecked(false);
                freeCheck.setChecked(true);
                break;
            case R.id.toll_check_rl:
                courseAllrmbRl.setVisibility(View.VISIBLE);
                tollCheck.setChecked(true);
                freeCheck.setChecked(false);
                break;
        }
    }
}
