/*
 * Screen for publishing a lecture: it collects the form fields and one picked image into a
 * LectureBean, validates them, and sends the result through ReportPresenter. On submit, if the
 * stored image path names a file that exists locally, submitLecture calls
 * presenter.getCategories() instead of submitting. showFailure takes a token, uploads the file
 * held in imagePath with QiniuUtils, swaps the local path for the returned remote address, and
 * then submits. The loading dialog opened on submit is closed in showMessage, showError or the
 * upload's onError.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.contract.MessageResultContract;
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.ReportPresenter;
import com.ralladex.wanda.utils.AsyncExecutor;
import com.ralladex.wanda.utils.FileUtils;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.utils.QiniuUtils;
import com.ralladex.wanda.utils.TimeUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.wheelview.popwindow.TimePickerPopWin;
import com.yalantis.ucrop.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 类描述:   发布讲座
 */
public class AddLectureActivity extends BaseActivity<ReportPresenter> implements MessageResultContract.View2 {
    /**
     * These view fields are filled by AddLectureActivity_ViewBinding and are nulled again when it
     * unbinds.
     */
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.add_lecture_username_edit)
    EditText addLectureUsernameEdit;
    @BindView(R.id.personalized_signature_edit)
    EditText personalizedSignatureEdit;
    @BindView(R.id.lecture_title_edit)
    EditText lectureTitleEdit;
    @BindView(R.id.lecture_content_edit)
    EditText lectureContentEdit;
    @BindView(R.id.lecture_time_edit)
    TextView lectureTimeEdit;
    @BindView(R.id.lecture_address_edit)
    EditText lectureAddressEdit;
    @BindView(R.id.lecture_price_edit)
    EditText lecturePriceEdit;
    @BindView(R.id.lecture_personnum_edit)
    EditText lecturePersonnumEdit;
    @BindView(R.id.lecture_add_img)
    ImageView lectureAddImg;
    /**
     * Form state that is built up across callbacks; talkImage stays null until a picture is
     * chosen, then holds the local path, and after a successful upload holds the remote URL.
     */
    private LectureBean lecture;
    /**
     * Path of the last picked image, which showFailure reads for the upload; it is null until the
     * picker returns.
     */
    String imagePath;
    @Override
    protected void initViews() {
        // Injection has to run here because presenter is used by the click handlers wired up in
        // initData.
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_lecture_activity;
    }

    @Override
    protected void initData() {
        PhotoUtil.initPhoto();
        lecture = new LectureBean();
        appHeadContent.setText("发布讲座");
        appHeadRightTxt.setText("发布");
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.isDoubleClick filters rapid repeat taps so that one press does not start
                // two submissions.
                if (!Utils.isDoubleClick()) {
                    submitLecture();
                }
            }
        });
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final String today = TimeUtils.getNowString(sdf);
        // Takes the four-digit year from the "yyyy-MM-dd" string; for a current year Y this gives
        // Y+1, so the picker below spans Y to Y+21 and preselects today.
        final int nextYear = Integer.parseInt(today.substring(0,4))+1;
        lectureTimeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerPopWin.Builder(activity, new TimePickerPopWin.OnTimePickedListener() {
                    @Override
                    public void OnTimePickedListener(int year, int month, int day, int hour, int minute, String dateDesc) {
                        // The picker's text is the only source of the start time; submitLecture
                        // reads it back and rejects it while it is still empty.
                        lectureTimeEdit.setText(dateDesc);
                    }
                }).textConfirm("确认").textCancel("取消")
                        .colorCancel(ContextCompat.getColor(activity, R.color.app_item_text_cl))
                        .colorConfirm(ContextCompat.getColor(activity, R.color.app_text_all))
                        .minYear(nextYear-1).maxYear(nextYear+20).dateChose(today).build().showPopWin(activity);
            }
        });
        //添加讲座图片
        lectureAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen image comes back through pictureListener.
                com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, pictureListener);
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first empty field is reported; the signature is
     * optional; when the user is not logged in nothing happens here.
     */
    public void submitLecture() {
        String userName = addLectureUsernameEdit.getText().toString();
        String signature = personalizedSignatureEdit.getText().toString();
        String lectureTitle = lectureTitleEdit.getText().toString();
        String lectureContent = lectureContentEdit.getText().toString();
        String lectureTime = lectureTimeEdit.getText().toString();
        String lectureAddress = lectureAddressEdit.getText().toString();
        String lecturePrice = lecturePriceEdit.getText().toString();
        String lecturePersonnum = lecturePersonnumEdit.getText().toString();
        // Returns null until a picture is picked, and TextUtils.isEmpty treats null as empty.
        String talkImage = lecture.getTalkImage();
        if (Utils.isLogin(activity)) {
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.showShort("请输入姓名");
            } else if (TextUtils.isEmpty(lectureTitle)) {
                ToastUtils.showShort("请输入讲座标题");
            } else if (TextUtils.isEmpty(lectureContent)) {
                ToastUtils.showShort("请输入讲座内容");
            } else if (TextUtils.isEmpty(lectureAddress)) {
                ToastUtils.showShort("请输入讲座地址");
            } else if (TextUtils.isEmpty(lectureTime)) {
                ToastUtils.showShort("请输入讲座开始时间");
            } else if (TextUtils.isEmpty(lecturePrice)) {
                ToastUtils.showShort("请输入参加讲座价钱");
            } else if (TextUtils.isEmpty(lecturePersonnum)) {
                ToastUtils.showShort("请输入参加人数上限");
            } else if (TextUtils.isEmpty(talkImage)) {
                ToastUtils.showShort("请发布一张跟讲座相关的图片");
            } else {
                lecture.setPersonalName(userName);
                lecture.setTitle(lectureTitle);
                lecture.setDetails(lectureContent);
                lecture.setStartTime(lectureTime);
                lecture.setFee(lecturePrice);
                // The person limit goes through Integer.parseInt, so this field's text must be an
                // integer.
                lecture.setPeopleNum(Integer.parseInt(lecturePersonnum));
                lecture.setLocation(lectureAddress);
                lecture.setPersonalSign(signature);
                // The progress shown here is dismissed in showMessage, showError or when the upload fails.
                StyledDialog.buildLoading("发布中...").setActivity(activity).show();
                // 本地图片需先上传，否则直接提交
                if (!FileUtils.isFileExists(talkImage)) {
                    // A talkImage that is not an existing local file, for example the URL stored
                    // after an upload, is sent as is.
                    presenter.submitRequest(Utils.getBody(lecture));
                } else {
                    // For a local file the request is not sent here; showFailure performs the
                    // upload once it receives a token.
                    presenter.getCategories();
                }
            }
        }
    }

    @Override
    public void showMessage(String message) {
        StyledDialog.dismissLoading();
        ToastUtils.showShort(message);
        // Finishing closes the screen once the server has answered with a message.
        finish();
    }

    @Override
    public void showFailure(String token) {
        // The flag is cleared before each upload because onError sets it to true.
        QiniuUtils.isCancelled = false;
        // Builds the storage key from the picked path with index 0.
        String qiNiuKey = Utils.getQiNiuKey(imagePath, 0);
        QiniuUtils.from(activity).queue(imagePath, qiNiuKey, token, new QiniuUtils.UploadListener() {
            @Override
            public void onSuccess(String s) {
                // Prefixes the returned key s with the image host and replaces the local path, so
                // the request body carries the remote address.
                lecture.setTalkImage("http://images.example/" + s);
                presenter.submitRequest(Utils.getBody(lecture));
            }

            @Override
            public void onError(int errorCode) {
                StyledDialog.dismissLoading();
                ToastUtils.showShort("上传失败");
                QiniuUtils.isCancelled = true;
                // After a failure the loading dialog is closed, the cancel flag is set and
                // AsyncExecutor is stopped at once; the screen stays open.
                AsyncExecutor.shutdownNow();
            }
        });
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Only the dialog is closed, and the form keeps its contents so the user can submit again.
        StyledDialog.dismissLoading();
    }

    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback pictureListener = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> result) {

        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // The compressed file is preferred, and the original path is used when no compressed
            // path exists.
            imagePath = media.getCompressPath();
            if (TextUtils.isEmpty(imagePath)) {
                imagePath = media.getPath();
            }
            ImageLoader.load(activity, imagePath, lectureAddImg);
            // Storing the path here is what lets submitLecture pass its image check.
            lecture.setTalkImage(imagePath);
        }
    };
}
