/*
 * Shows the user's profile, opens a separate edit screen for each item, and uploads a new avatar.
 * initData reads a PersonalCenterHeadBean from the presenter's user manager and installs the row
 * click handlers. onResume redraws every field from that bean through refreshUserInfo. Picking an
 * avatar starts a chain: the picker callback stores the file path and calls
 * presenter.loadFeedbackTypes; showFeedbackSuccess then receives a token and queues the upload
 * through QiniuUtils; the upload's success handler sends the new image address with
 * submitFeedback. selectedPhotoPath and uploadKey carry state from one step of that chain to the
 * next.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.contract.FeedbackContract;
import com.ralladex.wanda.mvp.presenter.ProfilePresenter;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.AsyncExecutor;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.utils.QiniuUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

/**
 * @Description: 个人资料页面
 */

public class MyDataActivity extends BaseActivity<ProfilePresenter> implements FeedbackContract.View2 {

    /**
     * MyDataActivity_ViewBinding fills the fields from here to accountBlacklistRl. initData gives
     * each RelativeLayout row a click handler, and refreshUserInfo fills the TextViews and
     * personalDataImg.
     */
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.personal_user_name_txt)
    TextView personalUserNameTxt;
    @BindView(R.id.personal_user_sex_txt)
    TextView personalUserSexTxt;
    @BindView(R.id.personal_user_address_txt)
    TextView personalUserAddressTxt;
    @BindView(R.id.personal_user_wechat_txt)
    TextView personalUserWechatTxt;
    @BindView(R.id.personal_user_realname_txt)
    TextView personalUserRealnameTxt;
    @BindView(R.id.personal_user_post_txt)
    TextView personalUserPostTxt;
    @BindView(R.id.personal_data_img)
    ImageView personalDataImg;
    @BindView(R.id.my_name_rl)
    RelativeLayout myNameRl;
    @BindView(R.id.my_sex_rl)
    RelativeLayout mySexRl;
    @BindView(R.id.my_address_rl)
    RelativeLayout myAddressRl;
    @BindView(R.id.my_wechat_rl)
    RelativeLayout myWechatRl;
    @BindView(R.id.my_realname_rl)
    RelativeLayout myRealnameRl;
    @BindView(R.id.my_post_rl)
    RelativeLayout myPostRl;
    @BindView(R.id.my_user_img_rl)
    RelativeLayout myUserImgRl;
    @BindView(R.id.my_show_rl)
    RelativeLayout myShowRl;
    @BindView(R.id.account_binding_rl)
    RelativeLayout accountBindingRl;
    @BindView(R.id.account_security_rl)
    RelativeLayout accountSecurityRl;
    @BindView(R.id.account_blacklist_rl)
    RelativeLayout accountBlacklistRl;

    /**
     * Local file of the chosen avatar, with the compressed copy preferred. It stays null until a
     * photo is picked. Once set, it is the upload source, the input for the upload key and the
     * image that refreshUserInfo shows.
     */
    private String selectedPhotoPath;
    /**
     * 修改后的头像
     */
    private String uploadKey;
    /**
     * Taken once from the UserStore in initData. It is dereferenced without a null check in
     * refreshUserInfo and in the real-name click handler.
     */
    private PersonalCenterHeadBean personalCenterBean;

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_data_activity;
    }

    @Override
    protected void onDestroy() {
        // The UserStore is released before the base class tears down. The
        // personalCenterBean field still points to the object it read earlier.
        presenter.getUserManager().release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including on return from the edit screens opened below. It reads
        // the same bean object that initData fetched.
        refreshUserInfo();
    }

    @Override
    protected void initData() {
        // Read only once here, so refreshUserInfo sees later changes only if they are made on this
        // same object.
        personalCenterBean = presenter.getUserManager().queryHead();
        PhotoUtil.initPhoto();
        //         App_Bar
        appHeadContent.setText("个人信息");
        appHeadRightTxt.setVisibility(View.GONE);
        // Each row handler below opens its screen only when Utils.isDoubleClick() returns false;
        // otherwise the tap is dropped.
        myNameRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, ModifyNameActivity.class));
                }
            }
        });
        mySexRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, ModifySexActivity.class));
                }
            }
        });
        myAddressRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, ModifyCityListActivity.class));
                }
            }
        });
        // The wechat row opens ModifyPhoneActivity. refreshUserInfo shows the wechat value in this
        // row and falls back to phone when wechat is empty.
        myWechatRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, ModifyPhoneActivity.class));
                }
            }
        });
        myRealnameRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAuth is read before the double-click check and passed on unchanged as the
                // string extra "isAuth".
                String isAuth = personalCenterBean.getIsAuth();
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, RealNameActivity.class).putExtra("isAuth", isAuth));
                }
            }
        });
        myPostRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, WorkPostActivity.class));
                }
            }
        });

        myUserImgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    // The picker reports the chosen image to pictureSelectListener, and only its
                    // single-item onSelectSuccess continues the avatar chain.
                    com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, pictureSelectListener);
                }
            }
        });
        myShowRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, ModifyProfileActivity.class));
                }
            }
        });

        accountBindingRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, AccountBindingActivity.class));
                }
            }
        });
        accountSecurityRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, AccountSecurityActivity.class));
                }
            }
        });
        accountBlacklistRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, BlacklistActivity.class));
                }
            }
        });

    }

    /**
     * 头像选择结果回调：优先使用压缩后的图片路径，然后请求上传凭证
     */
    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback pictureSelectListener = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> localMedias) {

        }

        @Override
        public void onSelectSuccess(LocalMedia localMedia) {
            // Nothing in this callback dismisses the loading dialog. It is dismissed later by
            // showFeedbackError, showError or the upload's onError.
            StyledDialog.buildLoading().setActivity(activity).show();
            //            获取图片路径
            selectedPhotoPath = localMedia.getCompressPath();
            // Falls back to the original file when the picker produced no compressed copy.
            if (TextUtils.isEmpty(selectedPhotoPath)) {
                selectedPhotoPath = localMedia.getPath();
            }
            // selectedPhotoPath must be set before this call, because showFeedbackSuccess uploads
            // that file.
            presenter.loadFeedbackTypes();
        }
    };

    /**
     * Copies the bean into the views. getSex and getIsAuth must return decimal integers, because
     * Integer.parseInt throws NumberFormatException for anything else, null included.
     */
    public void refreshUserInfo() {

        int sex = Integer.parseInt(personalCenterBean.getSex());
        String phone = personalCenterBean.getPhone();
        String wechat = personalCenterBean.getWechat();
        String nickName = personalCenterBean.getNickName();
        String district = personalCenterBean.getDistrict();
        String headPortrait = personalCenterBean.getHeadPortrait();
        String realName = personalCenterBean.getRealName();
        int isAuth = Integer.parseInt(personalCenterBean.getIsAuth());
        // For example, isAuth 0 gives the not-verified label and 1 gives the in-review label. Any
        // other value, such as 2, shows realName in app_interlocution_text colour, but if realName
        // is empty the view keeps whatever text it had before.
        if (isAuth == 0) {
            personalUserRealnameTxt.setText("还未实名认证");
        } else {
            if (isAuth == 1) {
                personalUserRealnameTxt.setText("审核中");
            } else {
                if (!TextUtils.isEmpty(realName)) {
                    personalUserRealnameTxt.setText(realName);
                    personalUserRealnameTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_interlocution_text));
                }
            }
        }
        // An empty headPortrait always shows default_user_img, even after a photo has been picked.
        if (!TextUtils.isEmpty(headPortrait)) {
            // After a photo is picked, the picked photo is shown instead of headPortrait on every
            // refresh.
            if (TextUtils.isEmpty(selectedPhotoPath)) {
                ImageLoader.loadHeadImage(activity, headPortrait, personalDataImg);
            } else {
                ImageLoader.loadHeadImage(activity, selectedPhotoPath, personalDataImg);
            }
        } else {
            personalDataImg.setImageResource(R.drawable.default_user_img);
        }
        if (!TextUtils.isEmpty(nickName)) {
            personalUserNameTxt.setText(nickName);
        } else {
            personalUserNameTxt.setText("");
        }
        // Only 1 gives the male label. Every other number, such as 0 or 2, gives the female label.
        if (sex == 1) {
            personalUserSexTxt.setText("男");
        } else {
            personalUserSexTxt.setText("女");
        }
        // The priority order is wechat, then phone, then an empty string. Setting an empty string
        // clears any stale text in the view.
        if (!TextUtils.isEmpty(wechat)) {
            personalUserWechatTxt.setText(wechat);
        } else {
            if (!TextUtils.isEmpty(phone)) {
                personalUserWechatTxt.setText(phone);
            } else {
                personalUserWechatTxt.setText("");
            }
        }
        if (!TextUtils.isEmpty(district)) {
            personalUserAddressTxt.setText(district);
        } else {
            personalUserAddressTxt.setText("");
        }
        // This text is a fixed string and is not read from the bean.
        personalUserPostTxt.setText("示例企业");
    }


    /**
     * Second step of the avatar chain. It uploads selectedPhotoPath with the given token and
     * stores the key in uploadKey, which showFeedbackError later uses to build the portrait
     * address.
     */
    @Override
    public void showFeedbackSuccess(String token) {
        // onError sets this flag to true, so it is cleared here before each new upload is queued.
        QiniuUtils.isCancelled = false;
        uploadKey = Utils.getQiNiuKey(selectedPhotoPath, 0);
        QiniuUtils.from(activity).queue(selectedPhotoPath, uploadKey, token, new QiniuUtils.UploadListener() {
            @Override
            public void onSuccess(String fileName) {

                // A new bean carrying only headPortrait is sent, set to the fixed address prefix
                // plus the uploaded file name; the cached personalCenterBean is not used.
                PersonalCenterHeadBean personalCenterHeadBean = new PersonalCenterHeadBean();
                personalCenterHeadBean.setHeadPortrait("http://static.example/" + fileName);
                presenter.submitFeedback(Utils.getBody(personalCenterHeadBean));
            }

            @Override
            public void onError(int code) {
                // On upload failure the cancel flag is set, AsyncExecutor is shut down and StyledDialog.dismissLoading()
                // is called. submitFeedback is not reached.
                ToastUtils.showShort("上传失败");
                QiniuUtils.isCancelled = true;
                AsyncExecutor.shutdownNow();
                StyledDialog.dismissLoading();

            }
        });
    }

    /**
     * This depends on uploadKey and selectedPhotoPath from the earlier steps. It shows the local
     * picked file, stores the fixed prefix plus uploadKey as the user manager's head portrait, and
     * then shows msg.
     */
    @Override
    public void showFeedbackError(String msg) {
        StyledDialog.dismissLoading();
        ImageLoader.loadHeadImage(activity, selectedPhotoPath, personalDataImg);
        presenter.getUserManager().setHeadPortrait("http://static.example/" + uploadKey);
        ToastUtils.showShort(msg);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // This only calls StyledDialog.dismissLoading(), so no message is shown for this error.
        StyledDialog.dismissLoading();
    }


    /**
     * MyDataActivity_ViewBinding binds this to app_head_back through a debouncing listener; it is
     * not set up in initData.
     */
    @OnClick(R.id.app_head_back)
    public void onViewClicked() {
        finish();
    }
}
