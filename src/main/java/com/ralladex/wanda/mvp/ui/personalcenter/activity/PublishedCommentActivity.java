/*
 * Screen for posting a review. The user picks one of three rating levels, may type text, and
 * submits through the injected SubmitPresenterImpl. The three rating views act as a single choice:
 * each click records level, resets all three styles and then highlights itself. The submit button
 * builds a string map keyed either by the order number from the Intent or, when none was passed,
 * by objectiveId and evaluateType, and hands it to presenter.saveProfile. On success showResult
 * returns result code 200 to the caller and closes the screen.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.ProfileEditContract;
import com.ralladex.wanda.mvp.presenter.SubmitPresenterImpl;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.textview.TextDrawable;

import java.util.HashMap;
import java.util.Map;

/**
 * 发表评价
 */

public class PublishedCommentActivity extends BaseActivity<SubmitPresenterImpl> implements ProfileEditContract.View2 {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.bad_review_txt)
    TextDrawable badReviewTxt;
    @BindView(R.id.average_txt)
    TextDrawable averageTxt;
    @BindView(R.id.praise_txt)
    TextDrawable praiseTxt;
    @BindView(R.id.comment_standard_ll)
    LinearLayout commentStandardLl;
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.published_comment_but)
    Button publishedCommentBut;

    private String orderNo;
    /**
     * level is "1" for praise, "2" for average or "3" for a bad review; it stays null until a
     * rating is clicked, and while null it blocks submission.
     */
    private String level;
    @Override
    protected void initViews() {
        // Injection supplies the presenter that the submit click calls.
        getActivityComponent().inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.published_comment_activity;
    }

    @Override
    protected void initData() {
        // orderNo is null when the screen is opened without an order; the submit handler then adds
        // the course identifiers instead.
        orderNo = getIntent().getStringExtra("orderNo");
        appHeadContent.setText("发表评价");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           finish();
            }
        });
        badReviewTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                level = "3";
                // Resetting all three before highlighting keeps exactly one rating styled as
                // selected.
                resetRatingButtons();
                badReviewTxt.setDrawableLeft(R.drawable.bad_review_selected);
                badReviewTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_all));
            }
        });
        averageTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                level = "2";
                resetRatingButtons();
                averageTxt.setDrawableLeft(R.drawable.average_selected);
                averageTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_all));
            }
        });
        praiseTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset runs before level is set here, unlike the other two handlers; the
                // order makes no difference because resetRatingButtons changes only the views.
                resetRatingButtons();
                level = "1";
                praiseTxt.setDrawableLeft(R.drawable.praise_selected);
                praiseTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_all));
            }
        });
        publishedCommentBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment text is not checked, so an empty comment can be submitted once a
                // rating has been chosen.
                String text =commentEdit.getText().toString();
                if (TextUtils.isEmpty(level)){
                    ToastUtils.showShort("请选择评价");
                }else {
                    Map<String,String> map = new HashMap<>();
                    map.put("text",text);
                    map.put("level",level);
                    map.put("orderNo",orderNo);
                    // The watch screen reviews a course by objectiveId and evaluateType, with no order number.
                    if (orderNo == null) {
                        // Missing objectiveId or evaluateType extras are sent as "0".
                        map.put("objectiveId", String.valueOf(getIntent().getIntExtra("objectiveId", 0)));
                        map.put("evaluateType", String.valueOf(getIntent().getIntExtra("evaluateType", 0)));
                    }
                    presenter.saveProfile(Utils.getBody(map));
                }
            }
        });
    }

    /**
     * Restores the default icon and the app_text_cl colour on all three rating views.
     */
    public void resetRatingButtons(){
        badReviewTxt.setDrawableLeft(R.drawable.bad_review_default);
        badReviewTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_cl));
        averageTxt.setDrawableLeft(R.drawable.average_default);
        averageTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_cl));
        praiseTxt.setDrawableLeft(R.drawable.praise_default);
        praiseTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_cl));
    }
    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @Override
    public void showResult(String s) {
        // 200 is the result code the caller receives; no data Intent is attached.
        setResult(200);
        finish();
    }
}
