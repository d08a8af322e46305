/*
 * Screen for editing a course's table of titled links; each entry is a DirectorsBean row, shown
 * through AddCourseAdapter in a vertical list. initData takes the list from the "directorsbean"
 * extra, makes sure there is at least one row, and builds the adapter on that same list. The done
 * button checks every row and returns the list under the same key with result code 2010.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.DirectorsBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.AddCourseAdapter;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.recyclerview.divider.BGBotItemDecoration;

import java.util.ArrayList;

public class AddCourseTableActivity extends BaseActivity {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    /**
     * The adapter is built on this list object, and this same object is what the done button
     * returns.
     */
    private ArrayList<DirectorsBean> directors;
    private AddCourseAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.currency_recyclerview_activity;
    }

    @Override
    public void onError(ExceptionHandle.ResponeThrowable error) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        directors = getIntent().getParcelableArrayListExtra("directorsbean");
        // A missing extra and an empty list both end with one blank row, so there is always at
        // least one row to fill in.
        if (directors == null) {
            directors = new ArrayList<>();
            directors.add(new DirectorsBean());
        } else if (directors.size() == 0) {
            directors.add(new DirectorsBean());
        }

        appHeadContent.setText("课程信息");
        appHeadRightTxt.setText("完成");
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        adapter = new AddCourseAdapter(directors);
        adapter.setRecyclerView(currencyRecyFr);
        currencyRecyFr.setBackgroundResource(R.color.color_f4f4f4);
        currencyRecyFr.setLayoutManager(new LinearLayoutManager(mContext));
        currencyRecyFr.setAdapter(adapter);
        currencyRecyFr.addItemDecoration(new BGBotItemDecoration(mContext));
    }

    @OnClick({R.id.app_head_back, R.id.app_head_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.app_head_right_txt:
                // Rows are checked in order, and the first incomplete one stops the save; for
                // example, with two rows where the second has a title but no URL, the link toast
                // appears and nothing is returned.
                for (DirectorsBean name : directors) {
                    if (TextUtils.isEmpty(name.getTitle())) {
                        ToastUtils.showShort("请填写完整标题");
                        return;
                    }
                    if (TextUtils.isEmpty(name.getUrl())) {
                        ToastUtils.showShort("请填写完整链接");
                        return;
                    }
                }
                Intent intent = new Intent();
                // The back button finishes without setResult, so the caller gets no list back.
                intent.putParcelableArrayListExtra("directorsbean", directors);
                setResult(2010, intent);
                finish();
                break;
        }
    }
}
