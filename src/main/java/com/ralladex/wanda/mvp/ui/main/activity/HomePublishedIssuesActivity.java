/*
 * Builds the question-publishing screen. A MultiTypeAdapter-fed list holds, in order, a head item
 * (domain, title, description), any recorded voice items, an image item, a Boolean item drawn by
 * quizProvider, and a reward-price item. Tapping the header's publish text validates the head
 * fields and may ask for confirmation. It then either creates the order at once or calls
 * presenter.refresh; showMessage later receives a token that drives the voice uploads, then the
 * image uploads, into questionBean before createOrder. voiceUrls and picUrls, keyed by local path,
 * record which files already have remote URLs so a retry skips them. showOrderProblem opens
 * payment for a positive price, otherwise reports success.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.ExpertOrderContract;
import com.ralladex.wanda.mvp.presenter.OrderProblemPresenter;
import com.ralladex.wanda.mvp.bean.AnonymousPriceBean;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillBean;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesImgBean;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesMesBean;
import com.ralladex.wanda.mvp.bean.OrderProblemBean;
import com.ralladex.wanda.mvp.bean.PublishProblemOrderBean;
import com.ralladex.wanda.mvp.bean.PublishQuestionBean;
import com.ralladex.wanda.mvp.bean.PublishedIssuesHeadBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.VoicePlayer;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesBotProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesHeadProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesImgProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesMesProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedQuizProvider;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.utils.AsyncExecutor;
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

/**
 * 发布问题界面
 */

public class HomePublishedIssuesActivity extends BaseActivity<OrderProblemPresenter> implements ExpertOrderContract.View2,
        HomePublishedIssuesImgProvider.ImgListener, HomePublishedIssuesMesProvider.MesListener, AudioRecorderButton.AudioFinishRecorderListener {

    /**
     * Result code set in showPublishSuccess when the question targeted a specific expert, so the
     * launching screen can tell a publish happened.
     */
    public static final int RESULT_PUBLISHED = 33;

    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;

    /**
     * Adapter positions equal indexes here: 0 head, 1..n voices, n+1 images, n+2 the Boolean, n+3
     * price; addVoiceRecord and onMessageDelete rely on this layout.
     */
    Items items; //adapter对象数数据源容器

    HomePublishedIssuesImgBean imgBean;

    MultiTypeAdapter adapter;
    LinearLayoutManager layoutManager;

    private int domainId;
    private String priceText;   //提问价格
    /**
     * Listed price of the expert domain chosen in the skill dialog; it stays 0 until a skill is
     * clicked, and 0 turns off the low-price warning in submitIssue.
     */
    private int askPrice;
    private int questionId;
    private int expertAccountId;    //专家ID----指定回答
    /**
     * Shared by both upload phases: reset at the start of uploadVoices and of uploadImages, and
     * compared with the list size to detect when every file of a phase is done.
     */
    private int uploadCount;

    private List<HomePublishedIssuesMesBean> voiceBeans;

    private VoicePlayer voicePlayer;

    private HomePublishedIssuesImgProvider imgProvider;
    private HomePublishedQuizProvider quizProvider;

    /**
     * An empty value means the file at that local path has no remote URL yet; insertion order
     * decides the order of URLs sent with the question.
     */
    private LinkedHashMap<String, String> voiceUrls;  //拼接好的七牛资源路径----语音
    private LinkedHashMap<String, String> picUrls;  //拼接好的七牛资源路径-----图片

    private PublishedIssuesHeadBean headBean;   //发布问题Item的headBean

    private HomePublishedIssuesActivity.SkillSelectListener skillSelectListener;
    private AlertDialog skillDialog;
    private AnonymousPriceBean priceBean;   //悬赏价的Bean


    @BindView(R.id.published_issues_recyclerview)
    RecyclerView publishedIssuesRecyclerview;
    private PublishQuestionBean questionBean;

    /**
     * Same list object given to imgBean; mediaCallback replaces it with each newly picked list and
     * hands it to imgBean again.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_published_issues_activity;
    }

    @Override
    protected void initData() {
        appHeadContent.setText("发布问题");

        //初始化
        expertAccountId = getIntent().getIntExtra("accountId", 0);
        // 0 is the default when no accountId extra was passed, meaning no specific expert; only a
        // nonzero id loads expert data and later sets question type 4.
        if (expertAccountId != 0) {
            //有专家的账号ID时加载专家信息
            presenter.loadOrder(expertAccountId);
        }
        //创建播放器-----
        voicePlayer = VoicePlayer.getInstance(activity);

        voiceUrls = new LinkedHashMap<>();
        picUrls = new LinkedHashMap<>();

        headBean = new PublishedIssuesHeadBean();

        questionBean = new PublishQuestionBean();

        priceBean = new AnonymousPriceBean();

        PhotoUtil.initPhoto(9); //首页提问9张



        //依次为5中Provider对应的数据源-----最开始的时候只添加  头部   图片（空）   底部 对应的数据源---后面逐一添加
        voiceBeans = new ArrayList<>();//语音

        imgBean = new HomePublishedIssuesImgBean();//图片
        imgBean.setImgeurl(selectedMedia);
        //发布
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setText("发布");

        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Utils.isDoubleClick filters a rapid second tap so one tap cannot start two
                // submissions.
                if (!Utils.isDoubleClick()) {
                    //提交问题
                    submitIssue();
                }
            }
        });

        //mAdapter设置数据源
        items = new Items();
        items.add(headBean);    //1.依次添加 headBean、voiceBeans、imgBean、Boolean(true----专家数)、PriceBean
        items.addAll(voiceBeans);
        items.add(imgBean);
        items.add(true);
        items.add(priceBean);


        adapter = new MultiTypeAdapter(items);
        //实现接口的对象为参数
        imgProvider = new HomePublishedIssuesImgProvider();
        quizProvider = new HomePublishedQuizProvider(this);
        imgProvider.setListener(this);

        //这里统一添加相应的数据对象
        adapter.register(PublishedIssuesHeadBean.class, new HomePublishedIssuesHeadProvider(activity));//headBean------头部Item
        // This activity is the MesListener, receiving play and delete events for voice items.
        adapter.register(HomePublishedIssuesMesBean.class, new HomePublishedIssuesMesProvider(this, false));//voiceBeans
        adapter.register(HomePublishedIssuesImgBean.class, imgProvider);//imgBean---图片选择
        // Registering Boolean.class means the single true entry in items is drawn by quizProvider,
        // which also receives the voice count through setSpeakCount.
        adapter.register(Boolean.class, quizProvider);//底部选择专家数
        adapter.register(AnonymousPriceBean.class, new HomePublishedIssuesBotProvider());//priceBean 提问悬赏


        //设置Recycler
        layoutManager = new LinearLayoutManager(this);

        publishedIssuesRecyclerview.setLayoutManager(layoutManager);
        //adapter添加
        publishedIssuesRecyclerview.setAdapter(adapter);
        //关闭item变更动画

        ((SimpleItemAnimator) publishedIssuesRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 发布问题-----提交问题
     */
    public void submitIssue() {
        uploadCount = 0;
        String domainName = headBean.getDomainName();//领域名称
        String question = headBean.getQuestion();//问题描述
        String title = headBean.getTitle();//标题
        // Kept in a field because showOrderProblem reads it again after the order is created to
        // decide whether payment is needed.
        priceText = priceBean.getPrice();//悬赏价格

        // Nothing happens when not logged in; otherwise domain, title and description are checked
        // in that order, and the first empty one shows a toast and stops.
        if (Utils.isLogin(activity)) {
            if (TextUtils.isEmpty(domainName)) {
                ToastUtils.showShort("请选择一个领域");
            } else if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort("请输入标题");
            } else if (TextUtils.isEmpty(question)) {
                ToastUtils.showShort("请填写问题描述");
            } else {
                questionBean.setDomain(headBean.getDomain());
                questionBean.setQuestion(question);
                questionBean.setTitle(title);
                questionBean.setExpertAccountId(expertAccountId);
                // The expert id is stored on the bean in every case, but question type 4 is set
                // only for a nonzero id.
                if (expertAccountId != 0) {
                    //指定问题接口
                    questionBean.setQuestionType(4);
                }
                //重复提示窗下单处理
                if (!TextUtils.isEmpty(priceText) && Integer.parseInt(priceText) > 0) {
                    // The warning applies only when a skill with a positive askPrice was chosen;
                    // the price is stored before the dialog so confirming submits it.
                    if (askPrice > 0 && Integer.parseInt(priceText) < askPrice) {
                        questionBean.setPrice(priceText);
                        showPublishTip("该领域下，向专家提问问题的价格为"
                                + askPrice + "元，低于专家标价，专家有可能不接受你的提问，是否继续提问？");
                    } else {
                        //有价格-----处理下单事件---
                        questionBean.setPrice(priceText);
                        StyledDialog.buildLoading()
                                .show();
                        //接口调用------有语音或者有图片先进入showMessage方法处理
                        if ((voiceBeans == null || voiceBeans.size() == 0) && (selectedMedia == null || selectedMedia.size() == 0)) {
                            //直接提交
                            presenter.createOrder(Utils.getBody(questionBean));
                        } else {
                            //刷新七牛token
                            presenter.refresh();
                        }
                    }
                } else {
                    //没有价格   悬赏价格为0 系统默认向大家提问----不需要支付
                    questionBean.setPrice("0");
                    showPublishTip("不输入悬赏价格或悬赏价格为0元，系统默认为免费问题发布到问答广场，" +
                            "这样会降低专家的回答率，建议您提高悬赏金额！");
                }
            }
        }
    }

    /**
     * 添加录音
     */

    public void addVoiceRecord(int seconds, String filePath) {
        //Item Bean
        HomePublishedIssuesMesBean mesBean = new HomePublishedIssuesMesBean();

        mesBean.setUrl(filePath);
        mesBean.setTime(seconds);

        // The bean is added before index is computed, so index equals the new count, the slot
        // right after the previous last voice because the head sits at 0. Example: voices at 1 and
        // 2, the third goes in at 3, ahead of the image item.
        voiceBeans.add(mesBean);
        //上传到七牛后进行七牛资源路径拼接
        voiceUrls.put(mesBean.getUrl(), "");

        int index = voiceBeans.size();
        items.add(index, mesBean);
        adapter.notifyItemInserted(index);

        //多条语音的布局通过Item数的多少进行控制(隐藏或显示)
        quizProvider.setSpeakCount(voiceBeans.size());
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        voicePlayer.reset();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //各个对象设置为null----帮助GC
        voicePlayer = null;
        //关闭线程池
        AsyncExecutor.shutdownNow();

        // Deletes the path returned by the waveview FileUtils.getAppPath once the screen is
        // destroyed.
        com.shuyu.waveview.FileUtils.deleteFile(com.shuyu.waveview.FileUtils.getAppPath());
    }

    /**
     * 返回-------销毁HomePublishedIssuesActivity
     */
    @OnClick(R.id.app_head_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 外部语音播放触发-----adapter点击实现
     */
    @Override
    public void onMessagePlay(com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder holder,
                              HomePublishedIssuesMesBean mesBean) {
        //进行播放相关操作-----先将播放器置为空闲-----只能同时播放一条语音----滚动问题(开始播放的语音离开屏幕)
        voicePlayer.play(holder, mesBean, layoutManager, publishedIssuesRecyclerview, adapter);

    }

    /**
     * 下单温馨提示
     */
    public void showPublishTip(String message) {
        // onSecond shows loading and repeats the submit-or-upload branch of submitIssue; onFirst
        // and onThird do nothing.
        StyledDialog.buildIosAlert("温馨提示", message, new com.hss01248.dialog.interfaces.MyDialogListener() {
            @Override
            public void onFirst() {

            }

            @Override
            public void onSecond() {
                //确定下单
                StyledDialog.buildLoading()
                        .show();
                if ((voiceBeans == null || voiceBeans.size() == 0) && (selectedMedia == null || selectedMedia.size() == 0)) {
                    //直接提交
                    presenter.createOrder(Utils.getBody(questionBean));
                } else {
                    //刷新七牛token
                    presenter.refresh();
                }
            }

            @Override
            public void onThird() {

            }
        }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "发布")
                .show();
    }

    /**
     * 语音删除
     *
     * @param adapterPosition
     */
    @Override
    public void onMessageDelete(HomePublishedIssuesMesBean mesBean, int adapterPosition) {
        //通知播放器该Item已移除
        voicePlayer.onItemRemoved(adapterPosition);
        //1.删除本地文件-----
        com.shuyu.waveview.FileUtils.deleteFile(mesBean.getUrl());
        //2.更新数据源
        voiceUrls.remove(mesBean.getUrl());//voiceUrls
        //这里集合的Position为下标-----Items中的Position为List实际长度----加上headerView
        items.remove(adapterPosition);//items
        // voiceBeans has no head entry, so adapter position 2 maps to voiceBeans index 1.
        voiceBeans.remove(adapterPosition - 1);//voiceBeans
        //3.Item更新
        adapter.notifyItemRemoved(adapterPosition);//adapter
        //4.quizProvider更新---底部录音个数
        quizProvider.setSpeakCount(voiceBeans.size());
    }

    /**
     * 语音产生
     */
    @Override
    public void onFinish(float seconds, String filePathUrl) {
        //添加录音
        addVoiceRecord(Math.round(seconds), filePathUrl);
    }

    @Override
    public void onImageRemoved(int index) {
        // -1 from the image provider opens the picker with mediaCallback; any other value previews
        // selectedMedia starting at that index.
        if (index == -1) {
            com.luck.picture.lib.model.PictureConfig.getInstance().openPhoto(activity, mediaCallback);
        } else {
            com.luck.picture.lib.model.PictureConfig.getInstance().externalPicturePreview(activity, index, selectedMedia);
        }
    }

    @Override
    public void onImagePicked(String url) {

    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * 优先判断语音----再判断图片  voiceUrls---列表展示，实际上传的为File
     * 由于语音、图片会出现多条，在分别上传完之后----再调用createOrder接口
     * 同样要注意更新后的Item数据展示
     */
    public void uploadVoices(String token) {
        // With no voices the image phase starts directly with the same token.
        if (voiceBeans == null || voiceBeans.size() == 0) {
            //先判断语音List----语音Bean
            uploadImages(token);
            return;
        }
        uploadCount = 0;
        for (HomePublishedIssuesMesBean mesBean : voiceBeans) {
            final String url = mesBean.getUrl();
            //创建七牛key
            String key = Utils.getQiNiuKey(url, mesBean.getTime());
            //已经上传过的不再次上传，path同时整句保存到questionBean中
            if (!TextUtils.isEmpty(voiceUrls.get(url))) {
                onVoiceUploaded(token);
                continue;
            }
            QiniuUtils.from(activity).queue(url, key, token, new QiniuUtils.UploadListener() {
                @Override
                public void onSuccess(String path) {
                    // Records the remote URL under the local path, keeping insertion order for the
                    // final list.
                    voiceUrls.put(url, "http://static.media-host.example/" + path);
                    onVoiceUploaded(token);
                }

                @Override
                public void onError(int statusCode) {
                    //上传七牛失败
                    ToastUtils.showShort("上传失败，请重新上传");
                    // On a failure the cancellation flag is set, the executor is shut down and
                    // loading is dismissed; the counter is not advanced, so this run never reaches
                    // createOrder.
                    QiniuUtils.isCancelled = true;
                    AsyncExecutor.shutdownNow();
                    StyledDialog.dismissLoading();
                }
            });
        }
    }

    public void onVoiceUploaded(final String token) {
        uploadCount++;
        // Example: with three voices the phase ends when the third callback, uploaded or skipped,
        // brings uploadCount to 3; only nonempty URLs are collected.
        if (voiceBeans.size() == uploadCount) {//使用uploadCount进行累计
            List<String> voiceFilePath = new ArrayList<>();
            for (String path : voiceUrls.values()) {
                if (!TextUtils.isEmpty(path)) {
                    voiceFilePath.add(path);
                }
            }
            questionBean.setVoiceFilePath(voiceFilePath);
            //语音上传完成后上传图片
            uploadImages(token);
        }
    }

    /**
     * Second phase, reached from uploadVoices when there are no voices, or from onVoiceUploaded
     * after the last one.
     */
    public void uploadImages(String token) {
        if (selectedMedia == null || selectedMedia.size() == 0) {
            //没有图片，直接提交问题
            this.presenter.createOrder(Utils.getBody(questionBean));
            return;
        }
        uploadCount = 0;
        for (LocalMedia media : selectedMedia) {
            String cutPath = media.getCompressPath();
            // The compressed path is preferred, the same choice mediaCallback makes when seeding
            // picUrls, so the lookup below finds that entry.
            final String path = TextUtils.isEmpty(cutPath) ? media.getPath() : cutPath;

            //已经上传过的不再次上传，path同时整句保存到questionBean中
            if (!TextUtils.isEmpty(picUrls.get(path))) {
                onImageUploaded();
                continue;
            }
            String key = Utils.getQiNiuKey(path, 0);
            QiniuUtils.from(activity).queue(path, key, token, new QiniuUtils.UploadListener() {
                @Override
                public void onSuccess(String key) {
                    picUrls.put(path, "http://static.media-host.example/" + key);
                    onImageUploaded();//图片上传成功，确定地址----替代本地地址
                }

                @Override
                public void onError(int statusCode) {
                    ToastUtils.showShort("上传失败，请重新上传");
                    QiniuUtils.isCancelled = true;
                    AsyncExecutor.shutdownNow();
                    StyledDialog.dismissLoading();
                }
            });
        }
    }

    public void onImageUploaded() {
        uploadCount++;
        // Same completion rule as onVoiceUploaded; once every image is counted the URLs go into
        // questionBean and createOrder runs, ending the upload chain.
        if (selectedMedia.size() == uploadCount) {
            List<String> picFilePath = new ArrayList<>();
            for (String path : picUrls.values()) {
                if (!TextUtils.isEmpty(path)) {
                    picFilePath.add(path);
                }
            }
            questionBean.setPicFilePath(picFilePath);
            presenter.createOrder(Utils.getBody(questionBean));
        }
    }

    //创建订单回调
    @Override
    public void showOrderProblem(OrderProblemBean bean) {
        // Kept for showPublishSuccess, which passes it on to RelevantActivity.
        questionId = bean.getQuestionId();
        //是否有价格-----去支付
        if (!TextUtils.isEmpty(priceText) && Integer.parseInt(priceText) > 0) {
            PublishProblemOrderBean orderBean = new PublishProblemOrderBean();
            orderBean.setObjectiveId(bean.getQuestionId());
            orderBean.setTotalPrice(Integer.parseInt(priceText));
            orderBean.setTitle(bean.getTitle());
            //专家ID
            orderBean.setExpertAccountId(expertAccountId);
            //与支付页面关联，支付成功返回200
            PayActivity.startForResult(activity, orderBean, 99);
        } else {
            //没有价格----直接跳转到关联界面
            showPublishSuccess();
            //判断专家ID是否为0
            if (expertAccountId != 0) {
                presenter.loadOrderList(expertAccountId, bean.getQuestionId());
            }
        }
        // The loading shown by submitIssue or showPublishTip is dismissed on both branches.
        StyledDialog.dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The domain picker result is recognised by requestCode equal to resultCode with data
        // present; it updates headBean and redraws only position 0, the head item.
        if (data != null && requestCode == resultCode) {
            //问题领域选择后-----选择后的处理 跟着item切换
            domainId = data.getIntExtra("domainid", 0);
            String domainName = data.getStringExtra("domain");

            headBean.setDomain(domainId);
            headBean.setDomainName(domainName);

            adapter.notifyItemChanged(0);
        }
        //支付状态码  返回到关联界面
        else if (requestCode == 99 && resultCode == 200) {
            showPublishSuccess();
        }
    }

    private void showPublishSuccess() {
        ToastUtils.showShort("发布成功");
        // With no expert it opens RelevantActivity with domain id, publish flag and question id;
        // otherwise it returns RESULT_PUBLISHED to the caller; finish runs in both cases.
        if (expertAccountId == 0) {
            //点击发布跳转到RelevantActivity
            Intent intent = new Intent(activity, RelevantActivity.class);
            intent.putExtra("domainid", domainId);
            intent.putExtra("publish", true);
            intent.putExtra("questionId", questionId);
            startActivity(intent);
        } else {
            //专家下单界面返回
            setResult(RESULT_PUBLISHED);
        }
        finish();
    }

    @Override
    public void showMessage(String message) {
        // The message is the upload token here; the flag is cleared because a failure in an
        // earlier attempt leaves it set to true.
        QiniuUtils.isCancelled = false; //打开七牛开关
        //获取七牛token后开始上传语音、图片
        uploadVoices(message);//七牛token值
    }


    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        //关闭加载Dialog
        StyledDialog.dismissLoading();
    }

    @Override
    public void showExpertDetails(final ExpertsDetailsBean expert) {
        // The dialog is built only when the expert has at least one auth entry; otherwise
        // skillDialog stays null and showSkillPicker does nothing.
        if(expert.getExpertAuths() != null && expert.getExpertAuths().size() != 0) {
            showSkillDialog(expert);
        }
    }

    public void showSkillDialog(final ExpertsDetailsBean expert) {
        View dialogRootView = LayoutInflater.from(this).inflate(R.layout.dialog_experts_choice, null);
        final LinearLayout container = (LinearLayout) dialogRootView.findViewById(R.id.ll_dialog_skill_container);
        // A disabled child marks the current choice: clicking a skill takes askPrice from the auth
        // at the same index, disables that view and enables all others.
        View.OnClickListener onSkillClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择标价--根据item位置获取
                int position = container.indexOfChild(v);
                askPrice = expert.getExpertAuths().get(position).getAskPrice();
                //按钮改变可选状态
                for (int i = 0; i < container.getChildCount(); i++) {
                    container.getChildAt(i).setEnabled(container.getChildAt(i) != v);
                }
            }
        };

        for (HomeExpertDataSkillBean e : expert.getExpertAuths()) {
            TextView skillView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_dialog_skill, container, false);
            skillView.setText(e.getDomainName());
            skillView.setOnClickListener(onSkillClickListener);
            container.addView(skillView);
            // The first auth starts disabled, i.e. preselected, but askPrice is set only when a
            // skill is clicked.
            if (expert.getExpertAuths().indexOf(e) == 0) {
                skillView.setEnabled(false);
            }
        }

        ((Button) dialogRootView.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skillDialog.dismiss();//取消按钮关闭Dialog
            }
        });
        ((Button) dialogRootView.findViewById(R.id.btn_pay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择专家领域结果存储到数据源PublishedIssuesHeadBean
                for (int index = 0; index < container.getChildCount(); index++) {
                    View curChild = container.getChildAt(index);
                    // The head domain is copied only when a SkillSelectListener is registered;
                    // without one, confirming just closes the dialog.
                    if (!curChild.isEnabled() && skillSelectListener != null) {
                        skillSelectListener.onSkillSelected(curChild);
                        headBean.setDomainName(expert.getExpertAuths().get(index).getDomainName());
                        headBean.setDomain(expert.getExpertAuths().get(index).getDomain());
                    }
                }
                skillDialog.dismiss();
            }
        });

        // Created but not shown; showSkillPicker shows it.
        skillDialog = new AlertDialog.Builder(this).setView(dialogRootView).create();
    }

    public void showSkillPicker() {
        if(skillDialog != null) {
            skillDialog.show();
        }
    }

    public void setSkillSelectListener(HomePublishedIssuesActivity.SkillSelectListener skillSelectListener) {
        this.skillSelectListener = skillSelectListener;
    }

    /**
     * Receives the chosen skill view when the dialog's pay button confirms.
     */
    public interface SkillSelectListener {
        void onSkillSelected(View selectedSkillView);
    }

    /**
     * 相片选择回调监听，选择后图片需要重新处理
     */
    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback mediaCallback = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        // Each pick replaces the whole selection. picUrls is cleared, so every image, including
        // ones uploaded before, is uploaded again on the next submit, and each new path
        // (compressed if present) is seeded with an empty URL.
        @Override
        public void onSelectSuccess(List<LocalMedia> list) {
            //清空图片集合Map（不再判断是否完全相同）
            picUrls.clear();
            //添加选中的List对象
            selectedMedia = list;
            imgBean.setImgeurl(selectedMedia);
            //同步选中图片到图片选择器
            com.luck.picture.lib.model.PictureConfig.getInstance().config.setSelectMedia(selectedMedia);
            // A null list leaves picUrls empty and the image item unrefreshed.
            if(selectedMedia != null) {
                //添加占位图片
                //选中后的地址
                for (LocalMedia media : selectedMedia) {
                    String path = media.getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        path = media.getPath();
                    }
                    picUrls.put(path, "");
                }
                //更新Item
                imgProvider.setImages(imgBean);
                
            }

        }
        // The single-media result is ignored; only the list form updates the selection.
        @Override
        public void onSelectSuccess(LocalMedia media) {
        }
    };
}
