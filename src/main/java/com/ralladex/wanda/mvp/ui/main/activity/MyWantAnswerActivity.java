/*
 * Lets the user write an answer to one question, optionally with voice clips and pictures, and
 * submit it. initData sets up state and calls the presenter with the question id. showQuestion
 * builds the list: the question header, its voice and picture items, then the answer editor, the
 * recorded clips, the picture picker and a trailing Boolean item for the quiz provider. Without
 * media, submitting posts at once. Otherwise uploadVoices and then uploadImages each count
 * finished files in uploadCount, and only after the last picture is the answer posted. showMessage
 * shows the message and closes with result 200.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.QuestionContract;
import com.ralladex.wanda.mvp.presenter.QuestionAnswerPresenter2;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsHeadBean;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsImgBean;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesImgBean;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesMesBean;
import com.ralladex.wanda.mvp.bean.MyWantAnswerBean;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.VoicePlayer;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsHeadProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsImgProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesImgProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesMesProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedQuizProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.MyWantAnswerHeadProvider;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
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

/*
  我想回答问题
 */
public class MyWantAnswerActivity extends
        BaseActivity<QuestionAnswerPresenter2> implements QuestionContract.View2,
        HomeProblemDetailsImgProvider.OnImageClickListener,
        HomePublishedIssuesImgProvider.ImgListener,
        HomePublishedIssuesMesProvider.MesListener,
        AudioRecorderButton.AudioFinishRecorderListener {

    @BindView(R.id.app_head_right_txt)//回答
    TextView appHeadRightTxt;
    @BindView(R.id.published_issues_recyclerview)
    RecyclerView publishedIssuesRecyclerview;

    HomePublishedIssuesImgBean imgBean;
    MultiTypeAdapter adapter;
    Items items;

    /**
     * Recorded clips in recording order; each is also shown in items just before the picture
     * picker.
     */
    private List<HomePublishedIssuesMesBean> voiceBeans;
    private HomePublishedIssuesImgProvider imgProvider;
    /**
     * Maps a local clip path to its uploaded URL, where an empty value means not uploaded yet.
     * Insertion order keeps the posted URLs in recording order.
     */
    private LinkedHashMap<String, String> uploadedVoiceUrls;
    /**
     * Same for pictures, keyed by the compressed path, or by the original path when there is none.
     */
    private LinkedHashMap<String, String> uploadedImgUrls;
    private GridLayoutManager layoutManager;
    /**
     * Shared by both upload stages: reset at the start of each and compared with that stage's file
     * count.
     */
    private int uploadCount;
    private MyWantAnswerBean answerBean;
    private VoicePlayer voicePlayer;
    private int questionId;
    /**
     * Null until showQuestion runs; submitAnswer does nothing while it is null.
     */
    private QuestionAnswerBean questionBean;
    private HomePublishedQuizProvider quizProvider;

    //上传图片用到此变量
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_published_issues_activity;
    }

    @Override
    protected void initData() {
        publishedIssuesRecyclerview.setBackgroundResource(R.color.app_item_bg);
        questionId = getIntent().getIntExtra("questionId", 0);
        voicePlayer = VoicePlayer.getInstance(activity);
        uploadedVoiceUrls = new LinkedHashMap<>();
        uploadedImgUrls = new LinkedHashMap<>();
        answerBean = new MyWantAnswerBean();
        PhotoUtil.initPhoto(9);
        voiceBeans = new ArrayList<>();
        imgBean = new HomePublishedIssuesImgBean();
        imgBean.setImgeurl(selectedMedia);
        appHeadRightTxt.setVisibility(View.VISIBLE);

        appHeadRightTxt.setText("回答");
        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAnswer();
            }
        });
        items = new Items();
        presenter.deleteQuestion(questionId);
    }

    /**
     * 回答
     */
    public void submitAnswer() {
        if (questionBean == null)
            return;
        uploadCount = 0;
        answerBean.setQuestionId(questionBean.getQuestionId());
        // The text is read from answerBean, the same object that is placed in the list as the
        // editor item.
        String questionName = answerBean.getAnswerText();
        if (TextUtils.isEmpty(questionName)) {
            ToastUtils.showShort("回答内容不能为空");
            return;
        }
        StyledDialog.buildLoading().show();
        // With no clips and no pictures the answer is posted right away and no upload runs.
        if ((voiceBeans == null || voiceBeans.size() == 0) && (selectedMedia == null || selectedMedia.size() == 0)) {
            presenter.postQuestion(Utils.getBody(answerBean));
            return;
        }
        // With media, presenter.cancel() is called instead. The uploads begin in uploadVoices,
        // which in this class only showError(String) calls.
        presenter.cancel();
    }

    /**
     * 在该方法中添加语音
     *
     * @param time
     * @param url
     */
    public void addVoice(int time, String url) {
        HomePublishedIssuesMesBean voiceBean = new HomePublishedIssuesMesBean();
        voiceBean.setUrl(url);
        voiceBean.setTime(time);
        voiceBeans.add(voiceBean);
        uploadedVoiceUrls.put(voiceBean.getUrl(), "");
        // Items always ends with imgBean and the Boolean quiz item, so index - 2 puts the clip
        // just before them. Example: with 6 items the clip goes in at 4 and the last two move to 5
        // and 6.
        int index = items.size();
        items.add(index - 2, voiceBean);
        adapter.notifyItemInserted(index - 2);
        // Keeps the quiz provider's clip count in step with voiceBeans.
        quizProvider.setSpeakCount(voiceBeans.size());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is reset whenever the screen leaves the foreground.
        voicePlayer.reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        voicePlayer = null;
    }

    /////////////////////////////////MesListener

    @Override
    public void onMessagePlay(HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder holder, HomePublishedIssuesMesBean voiceBean) {
        voicePlayer.play(holder, voiceBean, layoutManager, publishedIssuesRecyclerview, adapter);
    }

    @Override
    public void onMessageDelete(HomePublishedIssuesMesBean voiceBean, int position) {
        // The player hears of the removal first; then the file, the URL entry, the list item and
        // the clip entry are removed together so items and voiceBeans stay in step before the
        // adapter is notified.
        voicePlayer.onItemRemoved(position);
        com.shuyu.waveview.FileUtils.deleteFile(voiceBean.getUrl());
        uploadedVoiceUrls.remove(voiceBean.getUrl());
        items.remove(position);
        voiceBeans.remove(voiceBean);
        adapter.notifyItemRemoved(position);
        quizProvider.setSpeakCount(voiceBeans.size());
    }

    ///////////////////////AudioFinishRecorderListener
    @Override
    public void onFinish(float seconds, String filePath) {
        // Math.round rounds half up, so 2.5 seconds becomes 3 and 2.4 becomes 2.
        addVoice(Math.round(seconds), filePath);
    }

    ///////////////////////ImgListener
    @Override
    public void onImageRemoved(int position) {
        // Position -1 opens the picker; any other position previews the selection starting at that
        // picture.
        if (position == -1)
            com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, mediaSelectListener);
        else
            com.luck.picture.lib.model.PictureConfig.getInstance().externalPicturePreview(activity, position, selectedMedia);

    }

    @Override
    public void onImagePicked(String img) {

    }

    ////////////////////////图片选择器
    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback mediaSelectListener = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> list) {
            //选择器返回的集合
            uploadedImgUrls.clear();
            // The map was cleared just above, so every picture in the new selection, including
            // ones uploaded before, starts again with an empty URL.
            selectedMedia = list;
            imgBean.setImgeurl(selectedMedia);
            com.luck.picture.lib.model.PictureConfig.getInstance().config.setSelectMedia(selectedMedia);
            if (selectedMedia != null) {
                for (LocalMedia localMedia : selectedMedia) {
                    // The compressed path is preferred, by the same rule uploadImages uses, so its
                    // lookups hit these keys.
                    String path = localMedia.getCompressPath();
                    if (TextUtils.isEmpty(path))
                        path = localMedia.getPath();
                    uploadedImgUrls.put(path, "");
                }
                imgProvider.setImages(imgBean);
            }
        }

        @Override
        public void onSelectSuccess(LocalMedia localMedia) {
        }
    };

    /**
     * 上传语音
     *
     * @param token
     */
    public void uploadVoices(final String token) {
        // With no clips the chain goes straight to the pictures, using the same token.
        if (voiceBeans == null || voiceBeans.size() == 0) {
            uploadImages(token);
            return;
        }
        uploadCount = 0;
        for (HomePublishedIssuesMesBean voiceBean : voiceBeans) {
            final String voicePath = voiceBean.getUrl();
            String voiceKey = Utils.getQiNiuKey(voicePath, voiceBean.getTime());
            // A clip that already has a URL from an earlier attempt is counted without uploading
            // again, so a retry only sends files that failed or never started.
            if (!TextUtils.isEmpty(uploadedVoiceUrls.get(voicePath))) {
                onVoiceUploaded(token);
                continue;
            }
            QiniuUtils.from(activity).queue(voicePath, voiceKey, token, new QiniuUtils.UploadListener() {
                @Override
                public void onSuccess(String key) {
                    uploadedVoiceUrls.put(voicePath, "http://static.media-host.example/" + key);
                    onVoiceUploaded(token);
                }

                @Override
                public void onError(int e) {
                    ToastUtils.showShort("上传失败，请重新上传");
                    QiniuUtils.isCancelled = true;
                    AsyncExecutor.shutdownNow();
                    StyledDialog.dismissLoading();
                }
            });
        }
    }

    /**
     * Runs once per clip, whether cached or newly uploaded, and goes on only when the count equals
     * the number of clips. Example: with 3 clips, 1 of them cached, the count is 1 at once and
     * reaches 3 after two successful uploads.
     */
    public void onVoiceUploaded(String token) {
        uploadCount++;
        if (voiceBeans.size() != uploadCount)
            return;
        ArrayList<String> voiceFilePath = new ArrayList<>();
        for (String url : uploadedVoiceUrls.values()) {
            if (!TextUtils.isEmpty(url))
                voiceFilePath.add(url);
        }
        answerBean.setVoiceFilePath(voiceFilePath);
        uploadImages(token);
    }

    //上传图片
    public void uploadImages(final String token) {
        // With no pictures the answer is posted as it stands, with any voice URLs already set on
        // it.
        if (selectedMedia == null || selectedMedia.size() == 0) {
            //完成上传
            presenter.postQuestion(Utils.getBody(answerBean));
            return;
        }
        // Reset because the voice stage used the same counter.
        uploadCount = 0;
        for (LocalMedia localMedia : selectedMedia) {
            String img = localMedia.getCompressPath();
            if (TextUtils.isEmpty(img))
                img = localMedia.getPath();
            final String imagePath = img;
            if (!TextUtils.isEmpty(uploadedImgUrls.get(imagePath))) {
                onImageUploaded();
                continue;
            }
            String imageKey = Utils.getQiNiuKey(imagePath, 0);
            QiniuUtils.from(activity).queue(imagePath, imageKey, token, new QiniuUtils.UploadListener() {
                @Override
                public void onSuccess(String key) {
                    uploadedImgUrls.put(imagePath, "http://static.media-host.example/" + key);
                    onImageUploaded();
                }

                @Override
                public void onError(int e) {
                    ToastUtils.showShort("上传失败，请重新上传");
                    QiniuUtils.isCancelled = true;
                    AsyncExecutor.shutdownNow();
                    StyledDialog.dismissLoading();
                }
            });
        }
    }

    /**
     * Same counting as onVoiceUploaded, for pictures; empty URLs are left out, and the answer is
     * posted when the last picture is counted.
     */
    public void onImageUploaded() {
        uploadCount++;
        if (selectedMedia.size() != uploadCount)
            return;
        ArrayList<String> imgFilePath = new ArrayList<>();
        for (String url : uploadedImgUrls.values()) {
            if (!TextUtils.isEmpty(url))
                imgFilePath.add(url);
        }

        answerBean.setPicFilePath(imgFilePath);
        //完成上传
        presenter.postQuestion(Utils.getBody(answerBean));
    }

    /**
     * With -1, each URL becomes a clip item marked as a URL. Its duration is the file name without
     * extension, cut at the first '&': "12&x.amr" gives 12, and a part that Utils.isInteger
     * rejects gives 1. Any other position makes picture items that carry their index in the list
     * and the given position, which onImageClick uses.
     */
    public void addMediaItems(List<String> urls, int position) {
        if (urls == null) return;
        if (position == -1) {
            for (String url : urls) {
                HomePublishedIssuesMesBean mesBean = new HomePublishedIssuesMesBean();
                mesBean.setUrl(url);
                String time = FileUtils.getFileNameNoExtension(url).split("&")[0];
                mesBean.setTime(Utils.isInteger(time) ? Integer.parseInt(time) : 1);
                mesBean.setIsurl(true);
                items.add(mesBean);
            }
        } else {
            int i = 0;
            for (String url : urls) {
                HomeProblemDetailsImgBean imgBean2 = new HomeProblemDetailsImgBean();
                imgBean2.setPicurl(url);
                imgBean2.setPosition(i);
                imgBean2.setItemposition(position);
                items.add(imgBean2);
                i++;
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
        StyledDialog.dismissLoading();
        // The launching intent is sent back with result code 200 before the screen closes.
        setResult(200, getIntent());
        finish();
    }

    @Override
    public void showError(String error) {
        // The string delivered here is used as the upload token for the whole voice-then-picture
        // chain. The cancel flag, which onError sets, is cleared first so the new attempt starts
        // with it false.
        QiniuUtils.isCancelled = false;
        uploadVoices(error);
    }

    @Override
    public void showQuestion(QuestionAnswerBean data) {
        questionBean = data;
        // With null data only the editor, clip, picker and quiz items are added.
        if (data != null) {
            HomeProblemDetailsHeadBean homeProblemHeadBean = new HomeProblemDetailsHeadBean();
            homeProblemHeadBean.setQuestion(data.getQuestion());
            homeProblemHeadBean.setTitle(data.getTitle());
            homeProblemHeadBean.setQuestionId(data.getQuestionId());
            homeProblemHeadBean.setAskUserName(data.getAskUserName());
            homeProblemHeadBean.setAskHeadPortrait(data.getAskHeadPortrait());
            homeProblemHeadBean.setBestAnswerHeadPortrait(data.getBestAnswerHeadPortrait());
            homeProblemHeadBean.setBestAnswerUserName(data.getBestAnswerUserName());
            homeProblemHeadBean.setPrice(data.getPrice());
            homeProblemHeadBean.setCreatedAt(data.getCreatedAt());
            items.add(homeProblemHeadBean);

            addMediaItems(data.getVoiceFilePath(), -1);
            // Position 0 marks these as the question's own pictures for onImageClick.
            addMediaItems(data.getPicFilePath(), 0);
        }

        items.add(answerBean);
        items.addAll(voiceBeans);
        items.add(imgBean);
        // These four must stay at the end in this order, because addVoice inserts relative to the
        // list size.
        items.add(true);

        adapter = new MultiTypeAdapter(items);
        imgProvider = new HomePublishedIssuesImgProvider();
        imgProvider.setListener(this);
        quizProvider = new HomePublishedQuizProvider(this);
        adapter.register(MyWantAnswerBean.class, new MyWantAnswerHeadProvider());
        adapter.register(HomeProblemDetailsHeadBean.class, new HomeProblemDetailsHeadProvider());
        adapter.register(HomeProblemDetailsImgBean.class, new HomeProblemDetailsImgProvider(this));
        adapter.register(HomePublishedIssuesImgBean.class, imgProvider);
        adapter.register(HomePublishedIssuesMesBean.class, new HomePublishedIssuesMesProvider(this, true));
        adapter.register(Boolean.class, quizProvider);

        layoutManager = new GridLayoutManager(this, 2);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // In the two-span grid, picture items take one span so they sit two to a row;
                // every other item takes the full width.
                return items.get(position) instanceof HomeProblemDetailsImgBean ? 1 : 2;
            }
        };
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        publishedIssuesRecyclerview.setLayoutManager(layoutManager);
        publishedIssuesRecyclerview.setAdapter(adapter);
        ((SimpleItemAnimator) publishedIssuesRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onImageClick(final int itemPosition, final int position) {
        // Position 0 shows the question's pictures; any other value shows the best answer's
        // pictures.
        if (itemPosition == 0)
            PictureActivity.start(activity, position, questionBean.getPicFilePath());
        else
            PictureActivity.start(activity, position, questionBean.getBestPicFilePath());
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        // Only the dialog is closed; both URL maps keep any uploads that already finished.
        StyledDialog.dismissLoading();
    }

    @OnClick(R.id.app_head_back)
    public void onViewClicked() {
        finish();
    }

}
