/*
 * Lets a logged-in user publish a post with a title, a description and optional images to the
 * community passed in the intent. Picked images are keyed by local path in an ordered map; each
 * value starts empty and is filled with a remote URL when that upload finishes. Without images the
 * post goes straight to the presenter. With images, onImageUploaded sends the post once every
 * selected image from the uploads queued in showError(String) has been counted.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.DynamicPublishBean;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesImgBean;
import com.ralladex.wanda.mvp.contract.ErrorResultContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.SettingPresenter;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesImgProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.PublishedIssuesImgAdapter;
import com.ralladex.wanda.mvp.ui.main.adapter.TopSpaceDecoration;
import com.ralladex.wanda.utils.AsyncExecutor;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.utils.QiniuUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.luck.picture.lib.model.FunctionConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AddCircleActivity extends BaseActivity<SettingPresenter> implements ErrorResultContract.View2 {


    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.circle_title_edit)
    EditText circleTitleEdit;
    @BindView(R.id.circle_describe_edit)
    EditText circleDescribeEdit;
    @BindView(R.id.circle_img_recyclerview)
    RecyclerView circleImgRecyclerview;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private PublishedIssuesImgAdapter imgAdapter;
    HomePublishedIssuesImgBean imgBean;
    /**
     * Maps each local path to its uploaded URL; an empty value means that image is not uploaded
     * yet. Insertion order follows the selection, so the posted URL list keeps the picked order.
     * Two media with the same path share one entry.
     */
    private LinkedHashMap<String, String> uploadedUrls;
    private FunctionConfig pictureConfig;
    private DynamicPublishBean publishBean;
    /**
     * Number of images accounted for in the current upload round, whether uploaded now or in an
     * earlier round; it is reset when each round starts.
     */
    private int uploadedCount;
    private int communityId;
    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback pictureCallback = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> localMedias) {
            // A new selection discards all earlier upload results, so every picked image is
            // uploaded again on the next submit.
            uploadedUrls.clear();
            selectedMedia = localMedias;
            imgBean.setImgeurl(selectedMedia);
            com.luck.picture.lib.model.PictureConfig.getInstance().config.setSelectMedia(selectedMedia);
            if (selectedMedia != null) {
                for (LocalMedia media : selectedMedia) {
                    // The compressed file is preferred, and the original path is used when there
                    // is none. showError derives its keys the same way, so its lookups match these
                    // entries.
                    String path = media.getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        path = media.getPath();
                    }
                    uploadedUrls.put(path, "");
                }
                imgAdapter.updateMedia(imgBean);
            }
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {

        }
    };

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_circle_activiy;
    }

    @Override
    protected void initData() {
        // 0 is used when the intent carries no communityId.
        communityId = getIntent().getIntExtra("communityId", 0);

        /**
         * 多图选择
         */
        PhotoUtil.initPhoto(9);


        appHeadContent.setText("发布动态");
        appHeadRightTxt.setText("发布");
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    submit();
                }

            }
        });
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        publishBean = new DynamicPublishBean();
        imgBean = new HomePublishedIssuesImgBean();
        imgBean.setImgeurl(selectedMedia);

        uploadedUrls = new LinkedHashMap<>();

        imgAdapter = new PublishedIssuesImgAdapter();
        //网格布局并排列为4列
        GridLayoutManager manager = new GridLayoutManager(activity, 4);

        TopSpaceDecoration topSpaceDecoration = new TopSpaceDecoration(activity);

        circleImgRecyclerview.addItemDecoration(topSpaceDecoration);
        circleImgRecyclerview.setLayoutManager(manager);
        circleImgRecyclerview.setAdapter(imgAdapter);
        imgAdapter.setListener(new HomePublishedIssuesImgProvider.ImgListener() {
            @Override
            public void onImagePicked(String param) {

            }

            @Override
            public void onImageRemoved(int position) {
                // Position -1 opens the picker to add images; any other position opens a preview
                // of the selected list at that index.
                if (position == -1) {
                    com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, pictureCallback);
                } else {
                    com.luck.picture.lib.model.PictureConfig.getInstance().externalPicturePreview(activity, position, selectedMedia);
                }
            }
        });
    }

    public void submit() {
        String title = circleTitleEdit.getText().toString().trim();
        String describe = circleDescribeEdit.getText().toString().trim();

        // Nothing happens when Utils.isLogin returns false. The title is checked before the
        // description, and only the first empty one is reported.
        if (Utils.isLogin(activity)) {
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort("请输入标题");
            } else if (TextUtils.isEmpty(describe)) {
                ToastUtils.showShort("请输入描述");
            } else {
                publishBean.setTitle(title);
                publishBean.setDetails(describe);
                publishBean.setCommunityId(communityId);
                // This loading dialog is dismissed by showResult, by showError(ResponeThrowable)
                // or by an upload's onError.
                StyledDialog.buildLoading().setActivity(activity).show();
                if (selectedMedia == null || selectedMedia.size() == 0) {
                    presenter.submitRequest(Utils.getBody(publishBean));
                } else {
                    // With images selected the post is not sent here; onImageUploaded sends it
                    // later, once the uploads queued in showError(String) have been counted.
                    presenter.loadUserInfo();
                }
            }
        }

    }


    public void onImageUploaded() {
        uploadedCount++;
        // The post goes out when the count reaches the selection size. For 3 images, the third
        // call builds the list and submits, while earlier calls only count.
        if (selectedMedia.size() == uploadedCount) {
            ArrayList<String> urls = new ArrayList<>();
            for (String url : uploadedUrls.values()) {
                // Empty values are skipped, so an image whose URL was never filled in is left out
                // of the list.
                if (!TextUtils.isEmpty(url)) {
                    urls.add(url);
                }
            }

            publishBean.setImagepath(urls);

            presenter.submitRequest(Utils.getBody(publishBean));

        }
    }

    @Override
    public void showResult(String result) {
        StyledDialog.dismissLoading();
        ToastUtils.showShort(result);
        // Result code 200 is returned to the screen that started this one for a result.
        setResult(200);
        finish();
    }

    @Override
    public void showError(String value) {
        // Resets the flag that onError sets to true, before new uploads are queued.
        QiniuUtils.isCancelled = false;
        if (selectedMedia == null || selectedMedia.size() == 0) {
            this.presenter.submitRequest(Utils.getBody(publishBean));
        } else {
            uploadedCount = 0;
            for (LocalMedia media : selectedMedia) {
                String sourcePath = media.getCompressPath();
                if (TextUtils.isEmpty(sourcePath)) {
                    sourcePath = media.getPath();
                }

                // Images that already hold a URL from an earlier round are counted without
                // uploading again, so a retry only resends what failed.
                if (!TextUtils.isEmpty(uploadedUrls.get(sourcePath))) {
                    onImageUploaded();

                } else {
                    // Each upload goes to a key derived from the local path and receives this
                    // method's value argument.
                    String targetPath = Utils.getQiNiuKey(sourcePath, 0);
                    final String finalSourcePath = sourcePath;
                    QiniuUtils.from(activity).queue(sourcePath, targetPath, value, new QiniuUtils.UploadListener() {
                        @Override
                        public void onSuccess(String imagePath) {
                            // The stored URL is the returned key prefixed with a fixed base
                            // address.
                            uploadedUrls.put(finalSourcePath, "http://static.cdn.example/" + imagePath);
                            onImageUploaded();
                        }

                        @Override
                        public void onError(int errorCode) {
                            // One failure ends the round: the dialog closes,
                            // QiniuUtils.isCancelled is raised and AsyncExecutor is shut down.
                            // This image is never counted, so onImageUploaded cannot reach the
                            // selection size and the post is not sent.
                            StyledDialog.dismissLoading();
                            ToastUtils.showShort("上传失败，请重新上传");
                            QiniuUtils.isCancelled = true;
                            AsyncExecutor.shutdownNow();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Only closes the loading dialog; no message is shown and the screen stays open for
        // another try.
        StyledDialog.dismissLoading();
    }
}
