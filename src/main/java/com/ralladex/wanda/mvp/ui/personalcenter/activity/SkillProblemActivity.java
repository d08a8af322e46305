/*
 * Builds a skill-question form as one RecyclerView list: a question-and-answer head row, one row
 * per recorded voice clip, a picture grid, a quiz row and a confirm row, each drawn by the
 * provider registered for its item class. If a SkillProblemBean arrives in the intent, the screen
 * edits that question and prefills its text, clips and pictures; otherwise it creates a new one.
 * On confirm it validates the text. When clips or pictures exist it calls the presenter's
 * loadSkillCategories, and showSubmitResult later takes the token it receives through a chain:
 * pending clips are uploaded, then pending pictures, then the bean is submitted or updated.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesImgBean;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesMesBean;
import com.ralladex.wanda.mvp.bean.SkillPriceBean;
import com.ralladex.wanda.mvp.bean.SkillProblemBean;
import com.ralladex.wanda.mvp.bean.SkillProblemItemBean;
import com.ralladex.wanda.mvp.contract.SkillProblemContract;
import com.ralladex.wanda.mvp.http.BaseDomainsResponse;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.SkillPresenter;
import com.ralladex.wanda.mvp.ui.main.VoicePlayer;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesImgProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesMesProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedQuizProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.SkillProblemHeadProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.SkillProblemNextOrBackProvider;
import com.ralladex.wanda.utils.AsyncExecutor;
import com.ralladex.wanda.utils.FileUtils;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.utils.QiniuUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.button.AudioRecorderButton;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SkillProblemActivity extends BaseActivity<SkillPresenter> implements SkillProblemContract.View2, HomePublishedIssuesImgProvider.ImgListener,
        HomePublishedIssuesMesProvider.MesListener, SkillProblemNextOrBackProvider.ConfirmListener,
        AudioRecorderButton.AudioFinishRecorderListener {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    MultiTypeAdapter adapter;
    LinearLayoutManager layoutManager;
    private HomePublishedIssuesImgBean imgBean;
    @BindView(R.id.published_issues_recyclerview)
    RecyclerView publishedIssuesRecyclerview;
    /**
     * Adapter data in a fixed order: index 0 problemItem, then every voice clip, then imgBean, a
     * Boolean row and priceBean, so voice rows sit at indexes 1 to messageBeans.size().
     */
    Items items;
    /**
     * Holds the same clips in the same order as items from index 1 on; insert and delete rely on
     * that offset of one.
     */
    private List<HomePublishedIssuesMesBean> messageBeans;
    private HomePublishedQuizProvider quizProvider;
    private SkillProblemItemBean problemItem;
    private SkillPriceBean priceBean;

    //七牛上传成功的url
    private LinkedHashMap<String, String> urlMap, picMap;

    private HomePublishedIssuesImgProvider imgProvider;
    private List<String> picPaths;
    private SkillProblemBean problemBean;
    /**
     * True when a bean arrived in the intent; confirming then updates that question instead of
     * submitting a new one.
     */
    private boolean editing;
    private VoicePlayer voicePlayer;
    /**
     * uploadCount counts files finished or skipped in the current upload phase and is compared
     * with the size of messageBeans or selectedMedia.
     */
    private int uploadCount, domain;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_published_issues_activity;
    }

    /**
     * Shared by imgBean, the picture selector config and uploadPicFiles; onSelectSuccess swaps in
     * a new list, so it re-points both of them there.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void initData() {
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadContent.setText("技能认证");

        // urlMap and picMap key each local clip or picture path. An empty value means the file
        // still needs uploading, and a non-empty value is what gets sent, so the insertion order
        // of these linked maps becomes the order of the submitted lists.
        urlMap = new LinkedHashMap<>();
        picMap = new LinkedHashMap<>();
        picPaths = new ArrayList<>();
        PhotoUtil.initPhoto(9);

        messageBeans = new ArrayList<>();

        domain = getIntent().getIntExtra("domain", 0);
        imgBean = new HomePublishedIssuesImgBean();
        imgBean.setImgeurl(selectedMedia);

        problemItem = new SkillProblemItemBean();
        priceBean = new SkillPriceBean();

        quizProvider = new HomePublishedQuizProvider(this);
        problemBean = getIntent().getParcelableExtra("skillbean");
        items = new Items();

        if (problemBean == null) {
            problemBean = new SkillProblemBean();
            editing = false;
        } else {
            editing = true;
            Integer qId = problemBean.getQuestionId();
            // A question id of 0 is treated as none and replaced with null.
            if (qId != null && problemBean.getQuestionId() == 0) {
                problemBean.setQuestionId(null);
            }

            domain = problemBean.getDomain();
            // These must run after quizProvider exists, since loadVoicePaths updates its speak
            // count, and before items.addAll(messageBeans), so the prefilled clips become rows.
            loadVoicePaths(problemBean.getVoiceFilePath());
            loadPicPaths(problemBean.getPicFilePath());

            problemItem.setQuestion(problemBean.getTitle());
            problemItem.setAnswer(problemBean.getAnswer());
            // Hands the preloaded pictures to the picture selector so it opens with them already
            // selected.
            com.luck.picture.lib.model.PictureConfig.getInstance().config.setSelectMedia(selectedMedia);
        }

        voicePlayer = VoicePlayer.getInstance(activity);

        items.add(problemItem);
        items.addAll(messageBeans);
        items.add(imgBean);
        items.add(true);
        items.add(priceBean);

        adapter = new MultiTypeAdapter(items);
        imgProvider = new HomePublishedIssuesImgProvider();
        imgProvider.setListener(this);
        adapter.register(SkillProblemItemBean.class, new SkillProblemHeadProvider());
        adapter.register(HomePublishedIssuesMesBean.class, new HomePublishedIssuesMesProvider(this, false));
        adapter.register(HomePublishedIssuesImgBean.class, imgProvider);
        adapter.register(Boolean.class, quizProvider);
        adapter.register(SkillPriceBean.class, new SkillProblemNextOrBackProvider(this, this).setEditMode(editing));

        layoutManager = new LinearLayoutManager(this);
        publishedIssuesRecyclerview.setLayoutManager(layoutManager);
        publishedIssuesRecyclerview.setAdapter(adapter);

        // Turns off change animations so rebound rows redraw in place instead of crossfading.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) publishedIssuesRecyclerview.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
    }

    /**
     * The clip is appended to messageBeans and inserted into items at messageBeans.size(), right
     * after the last clip: with clips at 1 and 2, a third goes to index 3, just before the picture
     * grid. Its empty urlMap value marks it for upload.
     */
    public void addVoiceRecord(int time, String path) {
        HomePublishedIssuesMesBean bean = new HomePublishedIssuesMesBean();
        bean.setUrl(path);
        bean.setTime(time);

        messageBeans.add(bean);
        urlMap.put(bean.getUrl(), "");

        int position = messageBeans.size();
        items.add(position, bean);
        adapter.notifyItemInserted(position);
        quizProvider.setSpeakCount(messageBeans.size());
    }

    @Override
    public void onPause() {
        super.onPause();
        voicePlayer.reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        voicePlayer = null;
        // Stops pending AsyncExecutor work, then deletes the recording directory so recorded clips
        // do not outlive the screen.
        AsyncExecutor.shutdownNow();
        com.shuyu.waveview.FileUtils.deleteFile(com.shuyu.waveview.FileUtils.getAppPath());
    }

    @Override
    public void onMessagePlay(HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder holder, HomePublishedIssuesMesBean item) {
        voicePlayer.play(holder, item, layoutManager, publishedIssuesRecyclerview, adapter);
    }

    @Override
    public void onMessageDelete(HomePublishedIssuesMesBean item, int position) {
        // position is the adapter index, and the clip's index in messageBeans is one less because
        // of the head row, so deleting row 2 removes messageBeans[1]. The player is told about the
        // removal before the lists change.
        voicePlayer.onItemRemoved(position);
        com.shuyu.waveview.FileUtils.deleteFile(item.getUrl());
        urlMap.remove(item.getUrl());
        items.remove(position);
        messageBeans.remove(position - 1);
        adapter.notifyItemRemoved(position);
        quizProvider.setSpeakCount(messageBeans.size());
    }

    @Override
    public void onFinish(float mTime, String url) {
        // Rounds to the nearest second, so 2.6 becomes 3 and 2.4 becomes 2.
        int time = Math.round(mTime);
        addVoiceRecord(time, url);
    }

    @Override
    public void onImageRemoved(int position) {
        // -1 opens the picker with selectListener; any other index opens a preview of
        // selectedMedia at that position.
        if (position == -1)
            com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, selectListener);
        else
            com.luck.picture.lib.model.PictureConfig.getInstance().externalPicturePreview(activity, position, selectedMedia);
    }

    @Override
    public void onImagePicked(String picPath) {
        // Drops the entry so it no longer counts toward the paths built in onPicUploaded.
        if (picMap != null) {
            picMap.remove(picPath);
        }
    }

    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback selectListener = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> result) {
            // picMap is rebuilt from the new selection, with a compressed path preferred over the
            // original. A file that exists on the device gets an empty value and will be uploaded.
            // A path that is not a local file keeps itself as its value and is sent unchanged, as
            // with pictures loaded for editing.
            picMap.clear();
            selectedMedia = result;
            imgBean.setImgeurl(selectedMedia);
            com.luck.picture.lib.model.PictureConfig.getInstance().config.setSelectMedia(selectedMedia);
            if (selectedMedia != null) {
                for (LocalMedia media : selectedMedia) {
                    String path = media.getCompressPath();
                    if (TextUtils.isEmpty(path))
                        path = media.getPath();

                    if (FileUtils.isFileExists(path)) {
                        picMap.put(path, "");
                    } else {
                        picMap.put(path, path);
                    }
                }
                imgProvider.setImages(imgBean);
            }
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {

        }
    };

    /**
     * A clip's length comes from its file name: the name without extension is split on '&' and the
     * first part is read as seconds, so 12&x yields 12, and a non-numeric part leaves 1. These
     * clips count as already uploaded, with their own path as the urlMap value.
     */
    public void loadVoicePaths(List<String> paths) {
        if (paths != null) {
            for (String path : paths) {
                HomePublishedIssuesMesBean bean = new HomePublishedIssuesMesBean();
                bean.setUrl(path);
                String fileName = FileUtils.getFileNameNoExtension(path);

                String timeStr = fileName.split("&")[0];
                int time = 1;
                if (Utils.isInteger(timeStr)) {
                    time = Integer.parseInt(timeStr);
                }

                bean.setTime(time);
                bean.setIsurl(false);
                messageBeans.add(bean);
                urlMap.put(path, path);
            }

            quizProvider.setSpeakCount(messageBeans.size());
        }
    }

    /**
     * Each path becomes a selected picture and a picMap entry whose value is the path itself, so
     * uploadPicFiles skips it and sends it as is.
     */
    public void loadPicPaths(List<String> path) {
        if (path != null) {
            picPaths.addAll(path);
            for (String string : path) {
                LocalMedia media = new LocalMedia();
                media.setPath(string);
                selectedMedia.add(media);
                picMap.put(string, string);
            }
        }
    }

    /**
     * The question is checked before the answer, and only the first missing one is reported; with
     * both present the bean gets domain, title and answer before any upload.
     */
    @Override
    public void onConfirm() {
        uploadCount = 0;
        String title = problemItem.getQuestion();
        String answer = problemItem.getAnswer();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请填写问题描述");
        } else if (TextUtils.isEmpty(answer)) {
            ToastUtils.showShort("请填写问题答案");
        } else {
            problemBean.setDomain(domain);
            problemBean.setAnswer(answer);
            problemBean.setTitle(title);

            if (editing) {
                // Editing first needs the user to confirm a warning that changes are reviewed
                // again; the buttons read cancel then confirm, so only onSecond proceeds.
                StyledDialog.buildIosAlert("注意", "修改技能问题会导致重新审核", new com.hss01248.dialog.interfaces.MyDialogListener() {
                    @Override
                    public void onFirst() {

                    }

                    @Override
                    public void onSecond() {
                        StyledDialog.buildLoading("修改中...").show();
                        // With no clips and no pictures, both path lists are emptied and the bean
                        // is updated at once; otherwise loadSkillCategories is called and uploads
                        // start from showSubmitResult.
                        if ((messageBeans == null || messageBeans.size() == 0) &&
                                (selectedMedia == null || selectedMedia.size() == 0)) {
                            problemBean.setVoiceFilePath(new ArrayList<String>());
                            problemBean.setPicFilePath(new ArrayList<String>());
                            presenter.updateSkillProblem(Utils.getBody(problemBean));
                        } else {
                            presenter.loadSkillCategories();
                        }
                    }

                    @Override
                    public void onThird() {


                    }
                }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "确定").show();
            } else {
                StyledDialog.buildLoading("发布中...").show();

                // For a new question, any clip or picture leads to loadSkillCategories; with
                // neither, the bean is submitted directly.
                if ((messageBeans != null && messageBeans.size() != 0) || (selectedMedia != null && selectedMedia.size() != 0) || editing) {
                    if ((messageBeans == null || messageBeans.size() == 0) &&
                            (selectedMedia == null || selectedMedia.size() == 0) && editing) {
                        presenter.updateSkillProblem(Utils.getBody(problemBean));
                    } else {
                        presenter.loadSkillCategories();
                    }
                } else {
                    presenter.submitSkillProblem(Utils.getBody(problemBean));
                }
            }
        }
    }

    @Override
    public void showSubmitResult(String token) {
        // Clears the cancel flag that an earlier failed upload left set, before the new chain
        // starts.
        QiniuUtils.isCancelled = false;
        uploadVoiceFiles(token);
    }

    @Override
    public void showSkillProblems(BaseDomainsResponse<SkillProblemBean> response) {

    }

    /**
     * A failure reported with a message also closes the screen; the throwable variant only hides
     * the loading dialog.
     */
    @Override
    public void showError(String msg) {
        StyledDialog.dismissLoading();
        ToastUtils.showShort(msg);
        finish();
    }

    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        StyledDialog.dismissLoading();
    }

    /**
     * With no clips, edit mode clears the voice paths and the picture phase starts at once.
     * Otherwise each clip whose urlMap value is already set is counted immediately and the rest
     * are queued; if every value was set, uploadPicFiles runs before this loop returns.
     */
    public void uploadVoiceFiles(String token) {
        if (messageBeans == null || messageBeans.size() == 0) {
            if (editing)
                problemBean.setVoiceFilePath(new ArrayList<String>());
            uploadPicFiles(token);
        } else {
            uploadCount = 0;
            for (final HomePublishedIssuesMesBean bean : messageBeans) {
                final String url = bean.getUrl();
                if (!TextUtils.isEmpty(urlMap.get(url))) {
                    onVoiceUploaded(token);
                    continue;
                }

                String key = Utils.getQiNiuKey(url, bean.getTime());

                QiniuUtils.from(activity).queue(url, key, token, new QiniuUtils.UploadListener() {
                    @Override
                    public void onSuccess(String imgKey) {
                        urlMap.put(url, "http://static.qa-portal.example/" + imgKey);
                        onVoiceUploaded(token);
                    }

                    @Override
                    public void onError(int error) {
                        ToastUtils.showShort("上传失败，请重新上传");
                        QiniuUtils.isCancelled = true;
                        AsyncExecutor.shutdownNow();
                        StyledDialog.dismissLoading();
                    }
                });
            }
        }
    }

    /**
     * When the count reaches the number of clips, the non-empty urlMap values become the voice
     * paths in insertion order. For example, three clips with two already remote reach 2 in the
     * loop and 3 when the upload succeeds.
     */
    public void onVoiceUploaded(String token) {
        uploadCount++;
        if (messageBeans.size() == uploadCount) {
            List<String> recordPaths = new ArrayList<>();
            for (String result : urlMap.values()) {
                if (!TextUtils.isEmpty(result))
                    recordPaths.add(result);
            }

            problemBean.setVoiceFilePath(recordPaths);
            uploadPicFiles(token);
        }
    }

    public void uploadPicFiles(String token) {
        if (selectedMedia == null || selectedMedia.size() == 0) {
            if (editing) {
                problemBean.setPicFilePath(new ArrayList<String>());
                presenter.updateSkillProblem(Utils.getBody(problemBean));
            } else {
                presenter.submitSkillProblem(Utils.getBody(problemBean));
            }
        } else {
            // Reset because the voice phase leaves the counter at the clip count.
            uploadCount = 0;
            for (LocalMedia media : selectedMedia) {
                String path = media.getCompressPath();
                if (TextUtils.isEmpty(path))
                    path = media.getPath();

                if (!TextUtils.isEmpty(picMap.get(path))) {
                    onPicUploaded();
                    continue;
                }

                String key = Utils.getQiNiuKey(path, 0);
                final String localPath = path;

                QiniuUtils.from(activity).queue(path, key, token, new QiniuUtils.UploadListener() {
                    @Override
                    public void onSuccess(String imgKey) {
                        picMap.put(localPath, "http://static.qa-portal.example/" + imgKey);
                        onPicUploaded();
                    }

                    @Override
                    public void onError(int error) {
                        ToastUtils.showShort("上传失败，请重新上传");
                        QiniuUtils.isCancelled = true;
                        AsyncExecutor.shutdownNow();
                        StyledDialog.dismissLoading();
                    }
                });
            }
        }
    }

    /**
     * Follows the same pattern as onVoiceUploaded, counted against selectedMedia; once all are
     * counted, the non-empty picMap values become the picture paths and the bean is updated in
     * edit mode or submitted otherwise.
     */
    public void onPicUploaded() {
        uploadCount++;
        if (selectedMedia.size() == uploadCount) {
            List<String> picPaths = new ArrayList<>();
            for (String result : picMap.values()) {
                if (!TextUtils.isEmpty(result))
                    picPaths.add(result);
            }

            problemBean.setPicFilePath(picPaths);
            if (editing) {
                presenter.updateSkillProblem(Utils.getBody(problemBean));
            } else {
                presenter.submitSkillProblem(Utils.getBody(problemBean));
            }
        }
    }
}
