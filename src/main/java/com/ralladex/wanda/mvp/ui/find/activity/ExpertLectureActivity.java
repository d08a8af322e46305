/*
 * Shows the details of one expert lecture and lets the user share it, sign up for it or toggle
 * following it. initData reads the talk id, shows a loading dialog and asks the presenter to load
 * the lecture. The View2 callbacks showLecture and showError close that dialog and switch between
 * the content and the error or empty panels. A loaded bean is kept in lecture, and bindLecture
 * fills the views from it and attaches the click handlers. A follow click submits through the
 * presenter, and codes 201 and 202 arriving in showError update the follow icon and the stored
 * bean. Share results pass through onActivityResult to UMShareAPI, which is released in onDestroy.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.contract.LectureContract2;
import com.ralladex.wanda.mvp.presenter.LecturePresenter;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 专家讲座详情
 */
public class ExpertLectureActivity extends BaseActivity<LecturePresenter> implements LectureContract2.View2 {
    /**
     * These fields are package-visible because ExpertLectureActivity_ViewBinding assigns them
     * directly and sets them back to null in unbind.
     */
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_share)
    ImageView appHeadShare;
    @BindView(R.id.find_lecture_user_img)
    ImageView findLectureUserImg;
    @BindView(R.id.lecture_time_txt)
    TextView lectureTimeTxt;
    @BindView(R.id.lecture_address_txt)
    TextView lectureAddressTxt;
    @BindView(R.id.lecture_price_txt)
    TextView lecturePriceTxt;
    @BindView(R.id.lecture_preson_num_txt)
    TextView lecturePresonNumTxt;
    @BindView(R.id.lecture_details_txt)
    TextView lectureDetailsTxt;
    @BindView(R.id.lecture_expert_details_txt)
    TextView lectureExpertDetailsTxt;
    @BindView(R.id.lecture_follow_img)
    ImageView lectureFollowImg;
    @BindView(R.id.lecture_sign_up)
    Button lectureSignUp;
    @BindView(R.id.lecture_expert_nickname)
    TextView lectureExpertNickname;
    @BindView(R.id.lecture_expert_desc)
    TextView lectureExpertDesc;
    @BindView(R.id.lecture_title)
    TextView lectureTitle;
    @BindView(R.id.erro_rl)
    RelativeLayout erroRl;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.lecture_ll)
    LinearLayout lectureLl;

    /**
     * Comes from the "TalkId" extra and is reused when the reload button asks for the lecture
     * again; a missing extra leaves it 0, and 0 is still sent to loadLecture.
     */
    private int talkId;
    /**
     * Null until showLecture receives a non-null bean; showError writes the follow flag into this
     * object when codes 201 or 202 arrive.
     */
    private LectureBean lecture;


    @Override
    protected void initViews() {
        // Fills this activity's injected fields from the activity component; presenter is used by
        // initData and the click handlers, so it has to be set before they run.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_lecture_activity;
    }

    @Override
    protected void initData() {
        talkId = getIntent().getIntExtra("TalkId", 0);
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpertLectureActivity.this.finish();
            }
        });
        // Each call made before a request here is followed by StyledDialog.dismissLoading() in showLecture or showError.
        StyledDialog.buildLoading().setActivity(activity).show();
        presenter.loadLecture(talkId);
    }

    @Override
    public void showLecture(final LectureBean lectureBean) {
        // The dialog is dismissed before the null check, so it closes whether or not a lecture
        // came back.
        StyledDialog.dismissLoading();
        // A null bean shows the shared error panel with its empty child visible and its error
        // child hidden; the content views keep their layout visibility.
        if (lectureBean == null) {
            //空视图
            currencyError.setVisibility(View.GONE);
            currencyEmpty.setVisibility(View.VISIBLE);
            erroRl.setVisibility(View.VISIBLE);
        } else {
            // Content, follow, sign-up and share controls are made visible only in this branch,
            // and share is made clickable only here.
            lectureLl.setVisibility(View.VISIBLE);
            lectureFollowImg.setVisibility(View.VISIBLE);
            lectureSignUp.setVisibility(View.VISIBLE);
            erroRl.setVisibility(View.GONE);

            appHeadShare.setVisibility(View.VISIBLE);
            appHeadShare.setClickable(true);
            // Stored before binding so that a later follow result in showError has a bean whose
            // flag it can update.
            lecture = lectureBean;
            bindLecture(lectureBean);
        }
    }

    /**
     * Each listener captures the lectureBean passed in, so binding a second bean replaces the
     * handlers with ones tied to that bean.
     */
    public void bindLecture(final LectureBean lectureBean) {

        if (lectureBean != null) {
            // The share handler is attached only when there is a bean; the sign-up and follow
            // handlers below are attached in either case.
            appHeadShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Utils.isDoubleClick()) {
                        UMShareListener umShareListener = new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                ToastUtils.showShort("分享成功");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtils.showShort("分享失败了");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.showShort("分享取消了");
                            }
                        };
                        // The share link is formed by appending the expert talk id to a fixed
                        // query string, and the lecture's title and details go with it.
                        ShareUtils.shareChateRecords(activity, "http://www.share-site.example/chair.html?talkId=" + lectureBean.getExpertTalkId(), lectureBean.getTitle(), lectureBean.getDetails(), umShareListener);
                    }
                }
            });
            String image = lectureBean.getTalkImage();
            String name = lectureBean.getPersonalName();
            String sign = lectureBean.getPersonalSign();
            String address = lectureBean.getLocation();
            String title = lectureBean.getTitle();
            String fee = lectureBean.getFee();
            String details = lectureBean.getDetails();
            String expertDetails = lectureBean.getExpertDetail();
            int peopleNum = lectureBean.getPeopleNum();
            String startTime = lectureBean.getStartTime();
            int isAttation = lectureBean.getIsAttention();
            // Only the value 1 gives the selected icon; 0 or any other value gives the normal one.
            if (isAttation == 1) {
                lectureFollowImg.setImageResource(R.drawable.super_big_follow_selected);
            } else {
                lectureFollowImg.setImageResource(R.drawable.super_big_follow_nor);
            }
            lectureExpertNickname.setText(name);
            lectureExpertDesc.setText(sign);
            // Each line is a fixed label plus the field; for example fee "50" shows as "价格：50元/人",
            // and peopleNum 3 shows as "人数：3人".
            lectureTitle.setText("标题：" + title);
            lectureExpertDetailsTxt.setText(expertDetails);
            lectureDetailsTxt.setText(details);
            lectureAddressTxt.setText("地址：" + address);
            lecturePriceTxt.setText("价格：" + fee + "元/人");
            lectureTimeTxt.setText("时间：" + startTime);
            lecturePresonNumTxt.setText("人数：" + peopleNum + "人");
            ImageLoader.loadImage(activity, image, findLectureUserImg);
            // The header title is set to the expert's personal name rather than the lecture title.
            appHeadContent.setText(name);

        }


        lectureSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    // With no bean the button has a handler but does nothing.
                    if (lectureBean != null) {
                        // The extra keys must match the ones LecturePersonalDataActivity reads;
                        // the fee string is passed as "price" and parsed there as the unit price.
                        startActivity(new Intent(activity, LecturePersonalDataActivity.class).putExtra("strattime", lectureBean.getStartTime()).putExtra("accountid", lectureBean.getAccountId()).putExtra("talkid", lectureBean.getExpertTalkId()).putExtra("price", lectureBean.getFee()).putExtra("title", lectureBean.getTitle()));
                    }
                }
            }
        });
        lectureFollowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    // Unlike initData, this dialog is built without setActivity.
                    StyledDialog.buildLoading().show();
                    AttentionsBean attentionsBean = new AttentionsBean();
                    attentionsBean.setObjectiveId(lectureBean.getExpertTalkId());
                    // The object id is the expert talk id with type 4, and Utils.getBody turns the
                    // bean into the request body.
                    attentionsBean.setType(4);
                    // The outcome is handled in showError, where code 202 sets the normal icon and
                    // code 201 the selected one.
                    presenter.submit(Utils.getBody(attentionsBean));
                }
            }
        });
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        StyledDialog.dismissLoading();
        // Only NETWORK_ERROR switches to the error panel, showing its error child and hiding its
        // empty child; other codes leave the views as they are.
        if (e.code == ExceptionHandle.NETWORK_ERROR) {
            //错误视图
            currencyError.setVisibility(View.VISIBLE);
            currencyEmpty.setVisibility(View.GONE);
            erroRl.setVisibility(View.VISIBLE);
        }
        // Code 202 sets the normal icon and isAttention 0; code 201 sets the selected icon and
        // isAttention 1, keeping the stored bean in step with the icon.
        if (e.code == 201 || e.code == 202) {
            if (e.code == 202) {
                lectureFollowImg.setImageResource(R.drawable.super_big_follow_nor);
                lecture.setIsAttention(0);
            } else {
                lectureFollowImg.setImageResource(R.drawable.super_big_follow_selected);
                lecture.setIsAttention(1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result to UMShareAPI lets a share started from this screen deliver its
        // onResult, onError or onCancel callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API held for this activity after the base class has finished its own
        // teardown.
        UMShareAPI.get(this).release();
    }

    /**
     * The reload button sits inside the error panel; the view binding wraps its click in a
     * debouncing listener before it reaches this method.
     */
    @OnClick({ R.id.btn_currency_reload})
    public void onViewClicked() {
        if (!Utils.isDoubleClick()) {
            StyledDialog.buildLoading().show();
            presenter.loadLecture(talkId);
        }
        // The panel is hidden even when the double-click check blocks the request; showLecture or
        // showError shows it again if needed.
        erroRl.setVisibility(View.GONE);
    }
}
