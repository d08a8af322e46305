/*
 * Runs the screen that prepares a live broadcast: it shows a beauty-filtered camera preview and
 * collects a title, a cover image and a field (domain) into an OpenLiveBean. Launch data arrive as
 * intent extras from start and are kept until a successful submit hands them to LiveActivity. The
 * cover comes back from PictureSelector and the field from FieldActivity, both through
 * onActivityResult. On submit, a bean with no image URL goes through startLiveWithoutImage and the
 * uploadImage path, which uploads the picture and then calls startLive. The loading dialog shown
 * on submit is dismissed by onSubmitSuccess, onRequestFailed or an upload error.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.contract.StartLiveContract;
import com.ralladex.wanda.mvp.presenter.StartLivePresenter;
import com.ralladex.wanda.mvp.bean.OpenLiveBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.activity.FieldActivity;
import com.ralladex.wanda.utils.AsyncExecutor;
import com.ralladex.wanda.utils.BarUtils;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.utils.QiniuUtils;
import com.ralladex.wanda.utils.SpanUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.Observer;

import java.util.List;

/**
 * @package class name：com.ralladex.wanda.mvp.ui.find.activity
 * @description 开通直播
 */
public class StartLiveBActivity extends BaseActivity<StartLivePresenter> implements StartLiveContract.View2 {

    @BindView(R.id.start_liveb_close)
    ImageView startLivebClose;
    @BindView(R.id.start_liveb_add)
    ImageView startLivebAdd;
    @BindView(R.id.start_liveb_field)
    TextView startLivebField;
    @BindView(R.id.start_liveb_title_et)
    EditText startLivebTitleEt;
    @BindView(R.id.start_video_view)
    TXCloudVideoView videoView;
    /**
     * Created in initData and used both for the camera request there and the storage request after
     * an upload.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;
    private TXLivePusher livePusher;
    private String shareUrl;
    private PictureSelectionModel pictureSelectionModel;
    /**
     * Accumulates id, domain, title and img; img holds a remote URL only after a successful
     * upload.
     */
    private OpenLiveBean liveBean;
    /**
     * Holds the local file path after picking, and is replaced by the remote URL once the upload
     * succeeds.
     */
    private String imagePath;
    private int channelId;
    private String chatRoomId;
    private String pushUrl;

    /**
     * The extra keys here must match the ones initData reads character for character, including
     * "chatRommId".
     */
    public static void start(Context context, int channelId, String chatRoomId, String pushUrl, String shareUrl) {
        Intent intent = new Intent(context, StartLiveBActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("chatRommId", chatRoomId);
        intent.putExtra("push", pushUrl);
        intent.putExtra("shareUrl", shareUrl);
        context.startActivity(intent);
    }


    @Override
    protected void initViews() {
        // Injection supplies mPresenter and must happen before any click handler uses it.
        getActivityComponent().inject(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.start_liveb_activity;
    }

    @Override protected void initData() {
        Intent intent = getIntent();
        // A missing channelId extra yields 0, which is then set as the bean id.
        channelId = intent.getIntExtra("channelId",0);
        chatRoomId = intent.getStringExtra("chatRommId");
        pushUrl = intent.getStringExtra("push");
        shareUrl = intent.getStringExtra("shareUrl");
        liveBean = new OpenLiveBean();
        liveBean.setId(channelId);
        pictureSelectionModel = PhotoUtil.initPhoto(this);
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(context);
        // Builds the field label as white text, a gap of x20 pixels, ">", another gap and a green
        // required marker; onActivityResult rebuilds the same label with the chosen domain name in
        // place of the marker.
        SpannableStringBuilder content = new SpanUtils().append("选择领域").setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_ffffff))
                .appendSpace(getResources().getDimensionPixelSize(R.dimen.x20))
                .append(">").setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_ffffff))
                .appendSpace(getResources().getDimensionPixelSize(R.dimen.x20))
                .append("(必填)").setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_42bd55)).create();
        startLivebField.setText(content);
        SpannableStringBuilder title = new SpanUtils()
                .append("一")
                .appendSpace(getResources().getDimensionPixelSize(R.dimen.x20))
                .append("给职播写个标题吧")
                .appendSpace(getResources().getDimensionPixelSize(R.dimen.x20))
                .append("一").create();
        // Only the hint is set, so an untouched title stays empty and fails the submit check.
        startLivebTitleEt.setHint(title);
        //视频预览
        videoView.setEnabled(false);
        // The pusher is created with a default push config; this screen only previews and never
        // starts a push.
        livePusher = new TXLivePusher(context);
        livePusher.setConfig(new TXLivePushConfig());
        // setBeautyFilter returns false when the device cannot support it; the screen then shows a
        // toast and continues without beauty.
        if (!livePusher.setBeautyFilter(0,9,7,5)) {
            ToastUtils.showShort("当前机型的性能无法支持美颜功能");
        }
        // The preview starts only in the asynchronous permission callback, and only if the camera
        // permission is granted.
        permissions.request(Manifest.permission.CAMERA).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                onCameraPermission((Boolean) o);
            }
            public void onCameraPermission(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    livePusher.startCameraPreview(videoView);
                } else {
                    ToastUtils.showShort("您没有授于拍照和录像权限,请在应用授权中打开相对应权限");
                }
            }
        });
        livePusher.stopPusher();
        // Makes the status bar fully transparent, then pushes the close button down by the
        // status-bar height so it stays clear of it.
        BarUtils.setStatusBarAlpha(context, 0);
        BarUtils.addMarginTopEqualStatusBarHeight(startLivebClose);
    }


    @OnClick({R.id.start_liveb_close, R.id.start_liveb_add, R.id.start_liveb_field, R.id.start_liveb_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_liveb_close:
                finish();
                break;
            case R.id.start_liveb_add:
                // Utils.isDoubleClick filters repeated taps on top of the binding's own
                // debouncing.
                if (!Utils.isDoubleClick()) {
                    // Clearing img forces the next submit to upload the newly picked picture
                    // instead of reusing an earlier URL.
                    liveBean.setImg(null);
                    pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                }
                break;
            case R.id.start_liveb_field:
                if (!Utils.isDoubleClick()) {
                    // Request code 0 is not checked on return; the result is read in the non-OK
                    // branch of onActivityResult.
                    startActivityForResult(new Intent(context, FieldActivity.class)
                    .putExtra("tag","educationhead"),0);
                }
                break;
            case R.id.start_liveb_go:
                if (!Utils.isDoubleClick()) {
                    // The checks run in the order title, image, then domain; the first failure
                    // shows a toast and returns before any request or dialog.
                    if (TextUtils.isEmpty(startLivebTitleEt.getText())) {
                        ToastUtils.showShort("标题不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(imagePath)) {
                        ToastUtils.showShort("图片不能为空");
                        return;
                    }
                    // Domain 0 means no field has been chosen, because the field pick stores 0
                    // when "domainid" is absent.
                    if (liveBean.getDomain() == 0) {
                        ToastUtils.showShort("领域不能为空");
                        return;
                    }
                    liveBean.setTitle(startLivebTitleEt.getText().toString());
                    // An empty img means the cover is not uploaded yet, so the upload path runs
                    // first; a bean that already holds a URL, as after an upload followed by a
                    // failed submit, is posted directly.
                    if (TextUtils.isEmpty(liveBean.getImg())) {
                        mPresenter.startLiveWithoutImage();
                    } else {
                        mPresenter.startLive(Utils.getBody(liveBean));
                    }
                    // The loading dialog opens right after the request is issued and stays until a
                    // success, failure or upload-error callback dismisses it.
                    StyledDialog.buildLoading().setActivity(context).show();
                }
                break;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected media item is used.
                    List<LocalMedia>          selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        // The compressed copy is preferred when the picker produced one.
                        if (media.isCompressed()) imagePath = media.getCompressPath();
                        else imagePath = media.getPath();
                        ImageLoader.load(context, imagePath, startLivebAdd);
                    }
                    break;
            }
        } else {
            // Any non-OK result that carries data is read as a field pick; for example, domainid 7
            // with domain "X" sets the bean's domain to 7 and shows "X" in green.
            if (data != null) {
                int domainid = data.getIntExtra("domainid", 0);
                liveBean.setDomain(domainid);
                String domain = data.getStringExtra("domain");
                SpannableStringBuilder content = new SpanUtils().append("选择领域").setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_ffffff))
                        .appendSpace(getResources().getDimensionPixelSize(R.dimen.x20))
                        .append(">").setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_ffffff))
                        .appendSpace(getResources().getDimensionPixelSize(R.dimen.x20))
                        .append(domain)
                        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_42bd55)).create();
                startLivebField.setText(content);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止摄像头预览
        livePusher.stopCameraPreview(true);
        livePusher.setPushListener(null);
    }

    @Override protected void onStop() {
        super.onStop();
        // Pauses the preview view and lets the screen sleep while hidden; onResume reverses both.
        videoView.onPause();
        videoView.setKeepScreenOn(false);
    }

    @Override protected void onResume() {
        super.onResume();
        videoView.onResume();
        videoView.setKeepScreenOn(true);
    }

    @Override
    public void uploadImage(String token) {
        // Resets the shared cancel flag, which a previous upload error may have left true.
        QiniuUtils.isCancelled = false;
        // The storage key is derived from the local path; the returned result becomes the path
        // part of the image URL.
        String filePath = Utils.getQiNiuKey(imagePath, 0);
        QiniuUtils.from(context)
                .queue(imagePath, filePath, token, new QiniuUtils.UploadListener() {
                    @Override
                    public void onSuccess(String result) {
                        // Storing the URL in both imagePath and liveBean means a retried submit
                        // takes the direct startLive branch without uploading again.
                        imagePath = "http://static.example/" + result;
                        liveBean.setImg(imagePath);
                        // startLive is issued before the storage permission request, so cache
                        // clean-up never delays or blocks the submit.
                        mPresenter.startLive(Utils.getBody(liveBean));
                        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Observer() {
                                    @Override
                                    public void onComplete() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        onStoragePermission((Boolean) o);
                                    }

                                    public void onStoragePermission(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // Deletes the picture library's cache directory, where
                                            // picked and compressed copies may be kept.
                                            PictureFileUtils.deleteCacheDirFile(context);
                                        } else {
                                            ToastUtils.showShort("请授权读写权限，我们将自动删除本地的图片缓存,谢谢。");
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(int code) {
                        ToastUtils.showShort("上传失败");
                        // Marks uploads as cancelled and stops the shared executor; the dismissed
                        // dialog and the still-empty img let the next submit try the upload again.
                        QiniuUtils.isCancelled = true;
                        AsyncExecutor.shutdownNow();
                        StyledDialog.dismissLoading();
                    }
                });
    }

    @Override public void onRequestFailed(ExceptionHandle.ResponeThrowable ex) {
        // Only the dialog is closed; the bean keeps its values, so the user can submit again.
        StyledDialog.dismissLoading();
    }

    /**
     * On touch-down outside the focused EditText, the soft keyboard is hidden; the event is still
     * dispatched normally either way.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 2);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch point with the view's bounds in window coordinates, with exclusive edges:
     * an EditText at left 100 and width 200 gives right 300, so x 150 keeps the keyboard while x
     * 300 hides it.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right &&
                    event.getY() > top && event.getY() < bottom);
        }
        // A null focus or a non-EditText focus never hides the keyboard.
        return false;
    }

    @Override
    public void onSubmitSuccess() {
        // The activity is finished before LiveActivity starts, so back navigation from the live
        // screen skips this setup screen.
        StyledDialog.dismissLoading();
        finish();
        LiveActivity.start(context, true, chatRoomId, channelId, pushUrl, liveBean.getTitle(), shareUrl);
    }
}
