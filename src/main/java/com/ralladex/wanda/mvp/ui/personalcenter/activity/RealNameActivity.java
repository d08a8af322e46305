/*
 * Runs the real-name verification screen, with authBean as the state shared by the photo picker,
 * the form and the presenter callbacks. initData reads a status code from the launching intent. It
 * either wires the form for a new or rejected application through bindListeners, or leaves it
 * unwired for a pending or approved one, and refreshAuthState then locks or labels the views.
 * showAuth loads a returned bean into the form and reapplies that state. On submit, if either
 * photo is still a local file, presenter.loadAuth is called; showMessage later hands its string to
 * uploadPhotos as the token, and onPhotoUploaded submits once both photo slots are settled.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.UserAuthBean;
import com.ralladex.wanda.mvp.contract.UserAuthContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.AuthPresenterImpl;
import com.ralladex.wanda.utils.AsyncExecutor;
import com.ralladex.wanda.utils.FileUtils;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.utils.QiniuUtils;
import com.ralladex.wanda.utils.RegexUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

/**
 * 用户认证
 */
public class RealNameActivity extends BaseActivity<AuthPresenterImpl> implements UserAuthContract.View2 {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.real_name_edt)
    EditText realNameEdt;
    @BindView(R.id.id_card_edt)
    EditText idCardEdt;
    @BindView(R.id.add_card_img)
    ImageView addCardImg;
    @BindView(R.id.card_back_img)
    ImageView cardBackImg;
    @BindView(R.id.real_name_next)
    Button realNameNext;
    @BindView(R.id.auth_type_txt)
    TextView authTypeTxt;
    /**
     * 0 for a first application; refreshAuthState switches it to 1 for a rejected one, and it is
     * passed unchanged to presenter.submitAuth.
     */
    private int authType;     //认证类型
    /**
     * Created empty by bindListeners and replaced by showAuth; photo fields hold either a local
     * file path or a remote address.
     */
    private UserAuthBean authBean;    //认证参数
    /**
     * Photo slots settled in the current upload round; uploadPhotos resets it to 0, and the form
     * is submitted when it reaches 2.
     */
    private int uploadedCount;
    /**
     * Starts as the intent's "isAuth" extra and is overwritten by the bean's status in
     * refreshAuthState: "1" pending, "3" rejected, "0" new, anything else approved.
     */
    private String authStatus;
    /**
     * Tells the shared picker callback which slot to fill: true for the handheld front photo in
     * addCardImg, false for the back photo in cardBackImg.
     */
    private boolean pickingUserPhoto;
    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback photoSelectListener = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(LocalMedia media) {
            // Prefers the compressed file and falls back to the original path when no compressed
            // one was produced.
            String compressPath = media.getCompressPath();
            if (TextUtils.isEmpty(compressPath)) {
                compressPath = media.getPath();
            }
            if (pickingUserPhoto) {
                authBean.setUserPhoto(compressPath);
                ImageLoader.load(activity, compressPath, addCardImg);
            } else {
                authBean.setIdCardPhoto(compressPath);
                ImageLoader.load(activity, compressPath, cardBackImg);
            }
        }

        // Only single selection is used, so the list variant does nothing.
        @Override
        public void onSelectSuccess(List<LocalMedia> images) {
        }
    };

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.real_name_activity;
    }

    @Override
    protected void initData() {
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        appHeadContent.setText("实名认证");
        PhotoUtil.initPhoto();
        // A missing extra is handled like status "0", as a brand-new application.
        authStatus = getIntent().getStringExtra("isAuth");
        //已有认证状态时加载认证信息
        if (!TextUtils.isEmpty(authStatus)) {
            // The pending and approved branches never call bindListeners, so the photo views and
            // the submit button get no click handlers and authBean stays null unless showAuth
            // supplies one.
            if ("1".equals(authStatus)) {
                //申请审核中
                presenter.cancelAuth();
            } else if ("3".equals(authStatus)) {
                //审核不通过可以重新申请
                bindListeners();
                // Listeners are bound so a rejected user can edit and resubmit; the empty bean
                // created here is replaced if showAuth later runs.
                presenter.cancelAuth();
            } else if ("0".equals(authStatus)) {
                //新增认证
                authType = 0;
                bindListeners();
            } else {
                //审核通过
                presenter.cancelAuth();
            }
            // With authBean still null (pending or approved), the intent's status drives the
            // views; otherwise the bean's own status replaces it. For "0", bindListeners runs a
            // second time and authBean is recreated empty.
            refreshAuthState();
        } else {
            //新增认证
            authType = 0;
            bindListeners();
        }
    }

    //刷新界面显示
    public void refreshAuthState() {
        // Stays empty when there is no bean, so the rejected branch shows only the bare failure
        // text.
        String authReason = "";
        if (authBean != null) {
            // Once showAuth has set a bean, the bean's status, not the intent's, decides the view.
            authStatus = authBean.getStatus();
            authReason = authBean.getReason();
        }
        if (!TextUtils.isEmpty(authStatus)) {
            //审核中或审核通过时不允许修改
            if ("1".equals(authStatus)) {
                //申请审核中
                authTypeTxt.setText("审核中....");
                authTypeTxt.setVisibility(View.VISIBLE);
                // Locks the form: the button stops taking clicks and gets the disabled background,
                // and both text fields are disabled.
                realNameNext.setClickable(false);
                realNameNext.setBackgroundResource(R.drawable.btn_noclick10);
                realNameEdt.setEnabled(false);
                idCardEdt.setEnabled(false);
            } else if ("3".equals(authStatus)) {
                //审核不通过可以重新申请
                authType = 1;
                // With a reason such as "photo unclear", the label reads the failure text, then
                // the reason on a second line.
                if (!TextUtils.isEmpty(authReason)) {
                    authTypeTxt.setText("审核失败....\n"+authReason);
                }else {
                    authTypeTxt.setText("审核失败....");
                }
                authTypeTxt.setVisibility(View.VISIBLE);
            } else if ("0".equals(authStatus)) {
                //新增认证
                authType = 0;
                bindListeners();
            } else {
                //审核通过
                authTypeTxt.setText("审核通过");
                authTypeTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_all));
                authTypeTxt.setVisibility(View.VISIBLE);
                realNameNext.setClickable(false);
                realNameNext.setBackgroundResource(R.drawable.btn_noclick10);
                realNameEdt.setEnabled(false);
                idCardEdt.setEnabled(false);
            }
        }
    }

    //按钮点击事件
    public void bindListeners() {
        // Each call discards any photos chosen or data loaded before.
        authBean = new UserAuthBean();
        addCardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickingUserPhoto = true;
                // Both image views share one picker callback; the flag set just before opening it
                // routes the result.
                com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, photoSelectListener);
            }
        });
        cardBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickingUserPhoto = false;
                com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, photoSelectListener);
            }
        });
        realNameNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAuth();
            }
        });
    }

    //提交认证
    public void submitAuth() {
        // Checks run in order: name, ID number present, ID number in 15- or 18-character form,
        // handheld photo, back photo. The first failure shows a toast and stops.
        String name = realNameEdt.getText().toString();
        String id = idCardEdt.getText().toString();
        String card = authBean.getIdCardPhoto();
        String user = authBean.getUserPhoto();
        String userAuthId = authBean.getUserAuthId();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
        } else if (TextUtils.isEmpty(id)) {
            ToastUtils.showShort("请输入身份证号码");
        } else if (!(RegexUtils.isIDCard15(id) || RegexUtils.isIDCard18(id))) {
            ToastUtils.showShort("请输入正确的身份证号码");
        } else if (TextUtils.isEmpty(user)) {
            ToastUtils.showShort("请选择一张身份证手持正面照");
        } else if (TextUtils.isEmpty(card)) {
            ToastUtils.showShort("请选择一张身份证背面照");
        } else {
            authBean.setName(name);
            authBean.setIdCardNo(id);
            authBean.setUserAuthId(userAuthId);
            // The loading dialog is closed by showError or by an upload error.
            StyledDialog.buildLoading("提交中...").show();
            // A photo that is not an existing file is sent as is; the upload step runs only when
            // at least one photo is a local file.
            if (FileUtils.isFileExists(user) || FileUtils.isFileExists(card)) {
                //有本地图片时先上传
                presenter.loadAuth();
            } else {
                presenter.submitAuth(Utils.getBody(authBean), authType);
            }
        }
    }

    //上传本地图片，全部处理完后提交认证
    public void uploadPhotos(String token) {
        String cardFilePath = authBean.getIdCardPhoto();
        String userFilePath = authBean.getUserPhoto();
        // Upload keys are derived from each local path by Utils.getQiNiuKey.
        String cardFileName = Utils.getQiNiuKey(cardFilePath, 0);
        String userFileName = Utils.getQiNiuKey(userFilePath, 0);
        // Slot 0 is the handheld photo and slot 1 the back photo; each counts once, either skipped
        // or after a successful upload.
        uploadedCount = 0;
        for (int i = 0; i < 2; i++) {
            String path;
            String fileName;
            if (i == 0) {
                path = userFilePath;
                fileName = userFileName;
            } else {
                path = cardFilePath;
                fileName = cardFileName;
            }
            // Example: the handheld photo is a remote address and the back photo a local file.
            // Slot 0 counts immediately (1), slot 1 is queued, and its success brings the count to
            // 2 and submits.
            if (!FileUtils.isFileExists(path)) {
                onPhotoUploaded();
            } else {
                QiniuUtils.from(activity).queue(path, fileName, token, new QiniuUtils.UploadListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The returned key is matched against the handheld photo's key; any other
                        // key is taken as the back photo.
                        if (result.equals(userFileName)) {
                            // The stored path becomes the fixed base address plus the key, so the
                            // submitted bean holds remote addresses.
                            authBean.setUserPhoto("http://static.example/" + result);
                        } else {
                            authBean.setIdCardPhoto("http://static.example/" + result);
                        }
                        onPhotoUploaded();
                    }

                    @Override
                    public void onError(int index) {
                        // On failure the count never reaches 2, so nothing is submitted; the
                        // cancel flag and the executor shutdown stop the remaining queued work.
                        StyledDialog.dismissLoading();
                        ToastUtils.showShort("上传失败");
                        QiniuUtils.isCancelled = true;
                        AsyncExecutor.shutdownNow();
                    }
                });
            }
        }
    }

    //两张图片都处理完后提交认证
    public void onPhotoUploaded() {
        uploadedCount++;
        if (2 == uploadedCount) {
            presenter.submitAuth(Utils.getBody(authBean), authType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops background work still pending when the screen goes away.
        AsyncExecutor.shutdownNow();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        // A request failure only closes the dialog, leaving the form filled for another try.
        StyledDialog.dismissLoading();
    }

    @Override
    public void showError(String msg) {
        StyledDialog.dismissLoading();
        // Posts true on the bus before showing the message and closing the screen.
        com.hwangjr.rxbus.RxBus.get().post(true);
        ToastUtils.showShort(msg);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        // Clears the cancel flag left by an earlier failed round before starting a new upload.
        QiniuUtils.isCancelled = false;
        uploadPhotos(msg);
    }

    @Override
    public void showAuth(UserAuthBean bean) {
        authBean = bean;
        // Photo fields from the bean are shown directly, and they count as local files at submit
        // only if such files exist.
        realNameEdt.setText(authBean.getName());
        idCardEdt.setText(authBean.getIdCardNo());
        ImageLoader.load(activity, authBean.getUserPhoto(), addCardImg);
        ImageLoader.load(activity, authBean.getIdCardPhoto(), cardBackImg);
        refreshAuthState();
    }
}
