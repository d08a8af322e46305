/*
 * Runs one live-broadcast screen in one of two modes chosen by an intent flag. As anchor it pushes
 * the camera stream and polls the viewer count every five seconds; as viewer it plays the stream
 * and reports entering the room. Both modes join an IM chat room, either directly when a token is
 * stored or after a guest login whose token arrives in onTokenReceived, and they get room messages
 * through a listener registered on MainActivity. System payloads refresh the viewer strip or end
 * the broadcast, while chat texts fill a list. Presenter callbacks drive the header and the end
 * screen, and onDestroy releases the stream, chat room, scheduler and listener.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.contract.LiveContract;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.LiveBDetails;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.bean.UpdateNumberMessageBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.LivePresenter;
import com.ralladex.wanda.mvp.ui.find.util.ThreadBuilder;
import com.ralladex.wanda.mvp.ui.find.adapter.NumberProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.TextMessageProvider;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.main.listener.OnMessageListener;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity;
import com.ralladex.wanda.utils.BarUtils;
import com.ralladex.wanda.utils.ConstUtils;
import com.ralladex.wanda.utils.KeyboardUtils;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LiveActivity extends BaseActivity<LivePresenter> implements
        LiveContract.LiveView, OnMessageListener, IRongCallback.ISendMessageCallback {

    /**
     * Intent extra keys: start writes them and initData reads them back, so a key renamed on one
     * side only leaves the value at its default.
     */
    private static final String PARAM_IS_ANCHOR = "isAnchor";
    private static final String PARAM_CHAT_ROOM_ID = "chatRoomId";
    private static final String PARAM_URL = "url";
    private static final String PARAM_CHANNEL_ID = "channelId";
    private static final String PARAM_SHARE_URL = "shareUrl";
    private static final String PARAM_TITLE = "title";

    @BindView(R.id.follow_anchor_ib)
    TextView followAnchorIb;
    @BindView(R.id.liveb_closed)
    ImageView liveClosed;
    @BindView(R.id.liveb_share)
    ImageView liveShare;
    @BindView(R.id.anchor_img)
    ImageView anchorImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.anchor_title)
    TextView anchorNameTitle;
    @BindView(R.id.see_anchor_num)
    TextView seeAnchorNum;
    @BindView(R.id.see_anchor_user)
    RecyclerView seeAnchorUser;
    @BindView(R.id.anchor_info_rl)
    RelativeLayout anchorInfoRl;
    @BindView(R.id.liveb_start_video_view)
    TXCloudVideoView liveStartVideoView;
    @BindView(R.id.chat_rv)
    RecyclerView chatRv;
    @BindView(R.id.chat_content_ed)
    EditText chatContentEd;
    @BindView(R.id.chat_send_img)
    ImageView chatSendImg;
    @BindView(R.id.chat_rl)
    RelativeLayout chatRl;
    @BindView(R.id.ll_again_play)
    LinearLayout llAgainPlay;
    @BindView(R.id.progress_ll)
    LinearLayout progressLl;
    /**
     * Reused for every system payload that onReceived parses to read its msgType field.
     */
    private JsonParser jsonParser;
    /**
     * Only one of pusher and player is created, depending on isAnchor, and the lifecycle methods
     * null-check each one to tell the mode apart.
     */
    private TXLivePusher pusher;
    private TXLivePlayer player;
    private String url;
    private boolean isAnchor;
    private String chatRoomId;
    private RxPermissions permissions;
    private String title;
    /**
     * Exists only in anchor mode, where its single thread runs the periodic viewer-count request.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Backing list of chatAdapter. Every add is followed by notifyItemInserted on the last index
     * and a scroll to it.
     */
    private Items chatItems;
    private MultiTypeAdapter chatAdapter;
    private Items userItems;
    private MultiTypeAdapter userAdapter;
    /**
     * Built from the stored profile by loadUserInfo and attached to each outgoing chat message. It
     * stays null for a viewer without a profile until a login result reloads it.
     */
    private UserInfo userInfo;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private String shareUrl;
    private String headPortrait;
    private String userName;
    /**
     * Set only by onDetailsLoaded, so avatar and follow clicks made before the details arrive use
     * 0.
     */
    private int anchorId;
    /**
     * Created on the first follow click and reused for later ones.
     */
    private AttentionsBean attention;
    /**
     * Last known audience size, updated by details and by x15 messages, and handed to the end
     * screen.
     */
    private int viewerNum;
    private int channelId;

    /**
     * Any code other than 201 or 202 leaves the follow label unchanged.
     */
    @Override
    public void onError(ExceptionHandle.ResponeThrowable e) {
        // 关注接口通过错误码返回关注状态：201已关注，202未关注
        if(e.code == 201){
            followAnchorIb.setText("已关注");
        }else if(e.code == 202){
            followAnchorIb.setText("关注");
        }
    }


    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.liveb_activity;
    }

    @Override
    protected void initData() {
        permissions = new RxPermissions(activity);
        Intent intent = getIntent();
        isAnchor = intent.getBooleanExtra(PARAM_IS_ANCHOR, false);
        chatRoomId = intent.getStringExtra(PARAM_CHAT_ROOM_ID);
        url = intent.getStringExtra(PARAM_URL);
        shareUrl = intent.getStringExtra(PARAM_SHARE_URL);
        // A missing channel id reads as 0, and that value is then sent to every presenter call
        // below.
        channelId = intent.getIntExtra(PARAM_CHANNEL_ID, 0);
        title = intent.getStringExtra(PARAM_TITLE);

        jsonParser = new JsonParser();

        // This must run before the branches below. The anchor branch dereferences
        // queryHead() and userInfo without null checks, so an anchor needs a stored
        // profile. A viewer may have none.
        loadUserInfo();

        if (isAnchor) {
            // The anchor header comes from the local profile: the stored real name and the
            // portrait held in userInfo.
            userName = presenter.getDataManager().queryHead().getRealName();
            headPortrait = userInfo.getPortraitUri().toString();

            ImageLoader.load(activity, headPortrait, anchorImg);
            tvName.setText(userName);
            anchorNameTitle.setText(title);
            // The count starts at zero and only changes when x15 messages arrive.
            seeAnchorNum.setText("0人已观看");
            pusher = new TXLivePusher(activity);

            TXLivePushConfig config = new TXLivePushConfig();
            // The pause frame is decoded without density scaling (see loadPauseBitmap) and is set
            // in the config before the pusher receives it.
            config.setPauseImg(loadPauseBitmap(getResources(), R.drawable.anchor_out_img));
            pusher.setConfig(config);

            // Pushing starts here, but the camera preview is only attached once the permission
            // request below is granted.
            pusher.startPusher(url);

            pusher.setPushListener(new ITXLivePushListener() {
                @Override
                public void onPushEvent(int event, Bundle bundle) {
                    switch (event) {
                        case -1307: // 推流网络断开
                            ToastUtils.showShort("当前职播已中断，请重新开启");
                            // On disconnect the view and the pusher are paused together, the same
                            // pair that onResume later resumes.
                            liveStartVideoView.onPause();
                            pusher.pausePusher();
                            break;
                        case 1101: // 上行网络繁忙
                            ToastUtils.showShort("当前上行网络质量很差，观众端已经出现了卡顿");
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onNetStatus(Bundle bundle) {

                }
            });

            permissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(@NonNull Object o) throws Exception {
                            // RxPermissions emits one Boolean for the combined request, true only
                            // when both camera and audio were granted. On a refusal the stream
                            // keeps pushing without a preview.
                            if (((Boolean) o)) {
                                pusher.startCameraPreview(liveStartVideoView);
                            }else{
                                ToastUtils.showShort("您没有授于拍照录像或录音权限,请在应用授权中打开相对应权限");
                            }
                        }
                    });

            // The anchor cannot follow themselves, so the button is removed from the layout. The
            // viewer branch uses INVISIBLE, which keeps its space until onDetailsLoaded shows it.
            followAnchorIb.setVisibility(View.GONE);

            // A false result only produces a toast, and the broadcast continues without the
            // filter.
            boolean result = pusher.setBeautyFilter(0, 9, 7, 5);
            if (!result) {
                ToastUtils.showShort("当前机型的性能无法支持美颜功能");
            }

            // A single daemon thread named after the activity, so the poll never keeps the process
            // alive on its own.
            scheduler = new ScheduledThreadPoolExecutor(1,
                    new ThreadBuilder()
                            .setNameFormat(getClass().getSimpleName())
                            .setDaemon(true)
                            .build()
            );

            // Initial delay 0 and period 5 s: requests go out at 0, 5, 10, 15 s and so on, on the
            // scheduler thread rather than the main thread, until onDestroy or onLiveClosed shuts
            // it down.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    presenter.updateViewers(channelId);
                }
            }, 0, 5, TimeUnit.SECONDS);

        } else {

            followAnchorIb.setVisibility(View.INVISIBLE);
            player = new TXLivePlayer(activity);

            TXLivePlayConfig config = new TXLivePlayConfig();
            // Turning on auto-adjust with minimum and maximum both set to 1.0 pins the player
            // cache at one second.
            config.setAutoAdjustCacheTime(true);
            config.setMinAutoAdjustCacheTime(1.0f);
            config.setMaxAutoAdjustCacheTime(1.0f);

            player.setConfig(config);
            player.setPlayerView(liveStartVideoView);
            player.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int event, Bundle bundle) {
                    switch (event) {
                        case -2301: // 播放网络断开
                            // Playback stops and the retry panel appears, and btn_again_play later
                            // restarts the same url.
                            player.stopPlay(false);
                            progressLl.setVisibility(View.GONE);
                            llAgainPlay.setVisibility(View.VISIBLE);
                            break;
                        case 2004: // 开始播放
                            progressLl.setVisibility(View.GONE);
                            break;
                        case 2007: // 加载中
                            progressLl.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onNetStatus(Bundle bundle) {

                }
            });

            // After playback starts, the entry is reported with the numeric user id, or null when
            // there is no profile. A user id that is not numeric would throw NumberFormatException
            // from the parse.
            player.startPlay(url, 1);
            //观众进入直播间
            presenter.enterLive(channelId,userInfo == null ? null: Integer.parseInt(userInfo.getUserId()));
        }

        liveStartVideoView.setEnabled(false);
        // The status bar becomes transparent over the video, so the header is pushed down by the
        // status bar height to stay clear of it.
        BarUtils.setStatusBarAlpha(activity, 0);
        BarUtils.addMarginTopEqualStatusBarHeight(anchorInfoRl);

        // Captures the chat bar's resting bottom padding once, before any keyboard shows, so the
        // layout listener can restore it.
        final int paddingLeft = chatRl.getPaddingBottom();

        // The listener runs on every global layout and treats a large gap below the visible frame
        // as an open soft keyboard.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                chatRl.getWindowVisibleDisplayFrame(r);
                int screenHeight = chatRl.getRootView().getHeight();
                int heightDifference = screenHeight - (r.bottom);
                // Example: root height 1920 and visible bottom 1100 give a gap of 820, above 640
                // (1920/3), so the keyboard counts as open. A gap of 126 from a navigation bar
                // stays below the threshold.
                boolean visible = heightDifference > screenHeight / 3;
                if (visible) {
                    // Lifts the chat bar above the keyboard by the gap and hides the header,
                    // viewer strip and count to make room.
                    chatRl.setPadding(0, 0, 0, paddingLeft + heightDifference);
                    seeAnchorUser.setVisibility(View.GONE);
                    seeAnchorNum.setVisibility(View.GONE);
                    anchorInfoRl.setVisibility(View.GONE);
                } else {
                    chatRl.setPadding(0, 0, 0, paddingLeft);
                    seeAnchorUser.setVisibility(View.VISIBLE);
                    seeAnchorNum.setVisibility(View.VISIBLE);
                    anchorInfoRl.setVisibility(View.VISIBLE);
                }
            }
        };

        // Removed again at the start of onDestroy.
        chatRl.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // 没有Token时以游客身份登录，否则直接加入聊天室
        if (TextUtils.isEmpty(App.getSpUtils().getString("token"))) {
            // On the guest route the room is joined only later, in onTokenReceived after
            // connecting with the token the presenter returns.
            presenter.loginGuest("游客", "http://static.demo-site.example/default_head_portrait_1.png");
        } else {
            // Join results are ignored by the empty callback, so a failed join just leaves the
            // chat silent.
            joinChatRoom(chatRoomId, -1, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }

        initAdapters();

        // Registered last, after the parser and adapters that onReceived uses exist. It is removed
        // in onDestroy, openEndLive and onLiveClosed.
        MainActivity.getInstance().addMessageListener(this);
    }

    /**
     * Builds userInfo at most once. The null check keeps an existing value, and a missing stored
     * profile leaves it null.
     */
    private void loadUserInfo() {
        PersonalCenterHeadBean headBean = presenter.getDataManager().queryHead();

        if (headBean != null && userInfo == null) {
            userInfo = new UserInfo(
                    headBean.getAccountId(),
                    headBean.getNickName(),
                    Uri.parse(headBean.getHeadPortrait())
            );
        }
    }

    /**
     * Sets up two adapters: the chat list is vertical with a row type for TextMessage only, and
     * the viewer strip is horizontal with rows for user list entries only.
     */
    private void initAdapters() {
        chatItems = new Items();
        chatAdapter = new MultiTypeAdapter(chatItems);
        chatAdapter.register(
                TextMessage.class,
                new TextMessageProvider()
        );

        chatRv.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false));
        chatRv.setAdapter(chatAdapter);

        userItems = new Items();
        userAdapter = new MultiTypeAdapter(userItems);
        userAdapter.register(UpdateNumberMessageBean.DataBean.UserListBean.class, new NumberProvider());

        seeAnchorUser.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false));
        seeAnchorUser.setAdapter(userAdapter);
    }

    @Override
    public void onBackPressed() {
        // An anchor can only leave through the confirmation dialog, so the stream is closed on the
        // server side before the screen goes away.
        if (isAnchor) {
            showCloseDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (layoutListener != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                chatRl.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                chatRl.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        }

        if (pusher != null) {
            // The preview stops before the push, and the listener is cleared so no push events
            // reach the destroyed activity.
            pusher.stopCameraPreview(true);
            pusher.stopPusher();
            pusher.setPushListener(null);
        }

        if (player != null && liveStartVideoView != null) {
            player.stopPlay(true);
            player.setPlayListener(null);
            liveStartVideoView.onDestroy();
        }

        // The room is quit in both modes, and the result is ignored.
        quitChatRoom(chatRoomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

        // Only anchor mode has a scheduler. onLiveClosed may already have shut it down, hence the
        // isShutdown check.
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }

        MainActivity.getInstance().removeMessageListener(this);

        super.onDestroy();
    }

    @Override
    protected void onStop() {
        if (pusher != null) {
            liveStartVideoView.onPause();
            pusher.pausePusher();
            pusher.setMute(true);
        }
        if (player != null) {
            player.pause();
            player.setMute(true);
        }
        liveStartVideoView.setKeepScreenOn(false);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pusher != null) {
            liveStartVideoView.onResume();
            pusher.resumePusher();
            pusher.setMute(false);
        }
        if (player != null) {
            player.resume();
            player.setMute(false);
        }
        liveStartVideoView.setKeepScreenOn(true);
    }

    @OnClick({R.id.btn_again_play, R.id.anchor_img, R.id.follow_anchor_ib, R.id.liveb_closed, R.id.liveb_share, R.id.chat_send_img})
    public void onViewClicked(View view) {
        // The double-click guard covers every button handled below.
        if (Utils.isDoubleClick()) {//防止重复点击
            return;
        }
        switch (view.getId()) {
            case R.id.btn_again_play:
                llAgainPlay.setVisibility(View.INVISIBLE);
                if(player != null){
                    // Retry only does something in viewer mode, where the player exists.
                    player.startPlay(url, 1);
                }
                break;
            case R.id.anchor_img:
                HomeExpertInformationActivity.start(this, anchorId, null);
                break;
            case R.id.follow_anchor_ib:
                if(attention == null){
                    attention = new AttentionsBean();
                }
                // The follow result comes back through the presenter, and codes 201 and 202 set
                // the label in onError.
                attention.setObjectiveId(anchorId);
                attention.setType(ConstUtils.TYPE_ATTENTION_ANCHOR);
                presenter.addAttention(attention);
                break;
            case R.id.liveb_closed:
                if (isAnchor) {
                    showCloseDialog();
                } else {
                    // A guest finishes at once, while a logged-in viewer finishes only when
                    // onLiveExit confirms the exit request.
                    if (TextUtils.isEmpty(App.getSpUtils().getString("token"))) {//游客
                        finish();
                    }else{
                        //观众离开直播间
                        presenter.exitLive(channelId);
                    }
                }
                break;
            case R.id.liveb_share:
                // The shared link carries the channel id, chat room id and shareUrl as query
                // parameters, with the title as heading.
                ShareUtils.shareChateRecords(
                        activity,
                        "http://www.demo-site.example/live.html?id=" + channelId + "&chat=" + chatRoomId + "&PF=" + shareUrl,
                        title,
                        "职场达人精彩技能分享中～"
                );
                break;
            case R.id.chat_send_img:
                // Sending needs a login, and empty text sends nothing. The input is cleared only
                // in onSuccess, so a failed send keeps the text for another try.
                if(Utils.isLogin(activity)){
                    KeyboardUtils.hideSoftInput(activity);
                    String content = chatContentEd.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        sendMessage(chatRoomId, TextMessage.obtain(content), userInfo, this);
                    }
                }
                break;
        }

    }

    /**
     * The second button ("关闭直播") asks the presenter to close the channel, and its answer arrives
     * in onLiveClosed. The first button only dismisses the dialog.
     */
    public void showCloseDialog() {
        StyledDialog.buildIosAlert("注意", "是否选择关闭直播？", new com.hss01248.dialog.interfaces.MyDialogListener() {
            @Override
            public void onFirst() {

            }
            @Override
            public void onSecond() {
                presenter.closeLive(channelId);
            }

            @Override
            public void onThird() {

            }

        })
                .setTitleSize(18)
                .setMsgSize(16)
                .setBtnSize(16)
                .setBtnText("继续直播", "关闭直播")
                .show();

    }

    /**
     * On each touch-down outside a focused EditText the keyboard is hidden, and the event is still
     * dispatched normally afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns false when nothing is focused or the focus is not an EditText. Because the bounds
     * use strict comparisons, a touch exactly on an edge counts as outside. Example: a 600x100
     * field at (40,1500) keeps a touch at (300,1550) inside, while (300,1400) is outside.
     */
    private boolean isOutsideEditText(View v, MotionEvent ev) {
        boolean flag = false;
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                flag = false;
            } else {
                flag = true;
            }
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login the profile is loaded, so later messages carry the user's info.
        if (resultCode == ConstUtils.RESULT_CODE_LOGIN_SUCCESS) {
            loadUserInfo();
        }
    }

    /**
     * Packs every parameter into the extras that initData reads, and starts the activity.
     */
    public static void start(
            Context context,
            boolean isAnchor,
            String chatRoomId,
            int channelId,
            String url,
            String title,
            String shareUrl
    ) {
        final Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra(PARAM_IS_ANCHOR, isAnchor);
        intent.putExtra(PARAM_CHAT_ROOM_ID, chatRoomId);
        intent.putExtra(PARAM_CHANNEL_ID, channelId);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_SHARE_URL, shareUrl);

        intent.putExtra(PARAM_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void onReceived(Message message, int left) {
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            if (TextUtils.isEmpty(message.getSenderUserId())) {// 系统消息自定义
                if(message.getContent() instanceof TextMessage){
                    String payload = ((TextMessage)message.getContent()).getContent();
                    if(TextUtils.isEmpty(payload)){//如果payload为空 return
                        return;
                    }
                    // A payload that is not a JSON object, or has no msgType field, makes these
                    // lines throw.
                    JsonObject jo = jsonParser.parse(payload).getAsJsonObject();
                    String msgType = jo.get("msgType").getAsString();
                    if("x15".equals(msgType)){//用户进出直播间
                        handleNumberMessage(payload);
                    }else if("x02".equals(msgType)){//主播直播中断或结束
                        openEndLive();
                    }
                }
            } else {//聊天消息
                // Chat texts that carry any extra are not shown, and only texts with an empty
                // extra are appended.
                if (message.getContent() instanceof TextMessage && TextUtils.isEmpty(((TextMessage)message.getContent()).getExtra())) {
                    chatItems.add(message.getContent());
                    chatAdapter.notifyItemInserted(chatItems.size() - 1);
                    chatRv.scrollToPosition(chatItems.size() - 1);
                }
            }
        }
    }

    /**
     * Hands the anchor portrait, name and last viewer count to the end screen and stops message
     * delivery before finishing.
     */
    private void openEndLive() {
        EndLiveBActivity.start(activity,headPortrait,userName,viewerNum);
        MainActivity.getInstance().removeMessageListener(this);
        finish();
    }

    /**
     * The viewer strip is replaced only by a non-empty list, so an empty list keeps the previous
     * avatars. The count updates whenever data is present: num 12 shows "12人已观看".
     */
    private void handleNumberMessage(String payload) {
        UpdateNumberMessageBean entity = App.getGson().fromJson(payload, UpdateNumberMessageBean.class);
        if(entity != null && entity.getData() != null){
            List<UpdateNumberMessageBean.DataBean.UserListBean> userList = entity.getData().getUserList();
            if(userList != null && userList.size() > 0){
                userItems.clear();
                userItems.addAll(userList);
                userAdapter.notifyDataSetChanged();
            }
            viewerNum = entity.getData().getNum();
            seeAnchorNum.setText(entity.getData().getNum() + "人已观看");
        }
    }

    @Override
    public void onAttached(Message message) {

    }

    /**
     * Runs once the send succeeds; the message is appended and the input cleared here rather than
     * at send time.
     */
    @Override
    public void onSuccess(Message message) {
        // 直播结束的提示消息不显示
        if (!(message.getContent() instanceof TextMessage && "x02".equals(((TextMessage)message.getContent()).getExtra()))) {
            chatItems.add(message.getContent());
            chatContentEd.setText("");
            chatAdapter.notifyItemInserted(chatItems.size() - 1);
            chatRv.scrollToPosition(chatItems.size() - 1);
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // The typed text stays in the input field, because only onSuccess clears it.
        ToastUtils.showShort("发送消息失败");
    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * Stores the anchor's portrait, name, count and id, and shows the follow state. op_type 1
     * fills the header and appends the user list without clearing it. op_type 2 goes to the end
     * screen, and any other value only updates the stored fields.
     */
    @Override
    public void onDetailsLoaded(LiveBDetails entity) {
        if(entity != null){
            headPortrait = entity.getHeadPortrait();
            userName = entity.getName();
            viewerNum = entity.getNum();
            anchorId = entity.getAnchorId();
            followAnchorIb.setText(entity.getIsAttention() == 1 ? "已关注" : "关注");
            followAnchorIb.setVisibility(View.VISIBLE);
        }
        if (entity == null) {
            return;
        }
        if (1 == entity.getOp_type()) {
            //1直播中,2直播结束
            ImageLoader.load(activity, entity.getHeadPortrait(), anchorImg);
            tvName.setText(entity.getName());
            anchorNameTitle.setText(title);
            seeAnchorNum.setText(entity.getNum() + "人已观看");
            if (entity.getUserList() != null) {
                userItems.addAll(entity.getUserList());
                userAdapter.notifyDataSetChanged();
            }
        }else if(entity.getOp_type() == 2){
            openEndLive();
        }
    }

    @Override
    public void onLiveClosed(String message) {
        MainActivity.getInstance().removeMessageListener(this);
        EndLiveBActivity.start(activity,headPortrait,userName,viewerNum);
        finish();
        if(!scheduler.isShutdown()){
            scheduler.shutdown();
        }
    }

    @Override
    public void onLiveExit(String message) {
        // The viewer's exit request has completed, so the screen finishes.
        finish();
    }

    @Override
    public void onTokenReceived(String token) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }
            @Override
            public void onSuccess(String userId) {
                joinChatRoom(chatRoomId, -1, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    /**
     * Thin wrapper over the IM client's join call, used by initData and onTokenReceived.
     */
    public void joinChatRoom(String targetId, int defMessageCount, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().joinChatRoom(targetId, defMessageCount, callback);
    }

    /**
     * Thin wrapper over the IM client's quit call, used by onDestroy.
     */
    public void quitChatRoom(String targetId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(targetId, callback);
    }

    /**
     * Attaches userInfo, which may be null, to the content and sends it to the chat room with no
     * push text or push data. The results come back through the callback's onAttached, onSuccess
     * and onError, which this activity implements.
     */
    public void sendMessage(String targetId, MessageContent content, UserInfo userInfo, final IRongCallback.ISendMessageCallback callback) {
        content.setUserInfo(userInfo);
        RongIMClient.getInstance().sendMessage(
                Conversation.ConversationType.CHATROOM,
                targetId,
                content,
                null,
                null,
                callback
        );
    }

    /**
     * openRawResource fills typedValue with the drawable's density. Using that as inTargetDensity
     * makes decodeResource skip scaling: an image from a 480-dpi folder keeps its pixel size on a
     * 320-dpi device.
     */
    private Bitmap loadPauseBitmap(Resources resources, int resId) {
        TypedValue typedValue = new TypedValue();
        resources.openRawResource(resId, typedValue);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTargetDensity = typedValue.density;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

}
