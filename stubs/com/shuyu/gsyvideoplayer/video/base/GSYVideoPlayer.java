// Stand-in for the unserved GSYVideoPlayer: a player view's state machine (url, title, state, callbacks, fullscreen copy); no decoder or renderer.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.io.File;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer implements View.OnClickListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Tag of the fullscreen copy inside the activity's content view. */
    private static final String FULLSCREEN_TAG = "GSYVideoPlayer.fullscreen";

    protected int mCurrentState = -1;
    protected boolean mHadPlay;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    /** Set when an error comes from a network change. */
    protected boolean mNetChanged;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ImageView mLockScreen;
    /** There is no renderer here, so this stays null. */
    protected View mTextureView;

    /** In a fullscreen copy: the player it was opened from. */
    private GSYVideoPlayer mSmallPlayer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GSYVideoPlayer(Context context) {
        super(context);
        initPlayerView(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayerView(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initPlayerView(context);
    }

    /**
     * Controls are looked up by id name in the app's own package instead of by the library's
     * resource ids. When the layout lacks a name, a detached view is used, so clicks are wired but
     * that control never shows.
     */
    private void initPlayerView(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = find("start", new ImageView(context));
        mBackButton = find("back", new ImageView(context));
        mFullscreenButton = find("fullscreen", new ImageView(context));
        mTitleTextView = find("title", new TextView(context));
        mTopContainer = find("layout_top", new FrameLayout(context));
        mThumbImageViewLayout = find("thumb", new FrameLayout(context));
        mLockScreen = find("lock_screen", new ImageView(context));
        mStartButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        mLockScreen.setOnClickListener(this);
    }

    /** The layout's view of that id name, or the detached fallback when the layout has none. */
    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName, T fallback) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        return view != null ? (T) view : fallback;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /**
     * Ignored (returns false) while this view holds the player in preparing, playing or pause,
     * e.g. when set up again right after leaving fullscreen.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            return false;
        }
        mUrl = url;
        mOriginUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    /** Takes the shared player; it is prepared on the next main-loop turn, then plays. */
    protected void prepareVideo() {
        // No media is opened here. Preparing pauses the shared flag and posts onPrepared to the
        // main looper, where the library would prepare the url in a real media player and report
        // back when ready or failed. So preparing never fails, and the posted step is dropped if
        // another view took the player meanwhile or the state moved on.
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYVideoPlayer previous = manager.listener();
        if (previous != null && previous != this) {
            previous.setStateAndUi(CURRENT_STATE_NORMAL);
        }
        manager.getMediaPlayer().pause();
        manager.setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isCurrentMediaListener() && mCurrentState == CURRENT_STATE_PREPAREING) {
                    onPrepared();
                }
            }
        });
    }

    /**
     * Starting only sets GSYVideoManager's playing flag, so no sound or picture results.
     */
    private void onPrepared() {
        GSYVideoManager.instance().getMediaPlayer().start();
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    protected void startButtonLogic() {
        if (mVideoAllCallBack != null && mCurrentState == CURRENT_STATE_NORMAL) {
            mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        } else if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    /** The start button: start, pause or resume by the current state. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (!mUrl.startsWith("file") && !CommonUtil.isWifiConnected(getContext()) && mNeedShowWifiTip) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            GSYVideoManager.instance().getMediaPlayer().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            GSYVideoManager.instance().getMediaPlayer().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    /**
     * The dialog text is fixed in code here, whereas the library reads it from its string
     * resources.
     */
    protected void showWifiDialog() {
        new AlertDialog.Builder(getActivityContext())
                .setMessage("当前不是WiFi网络，继续播放将使用移动流量")
                .setPositiveButton("继续播放", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startButtonLogic();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                backFromWindowFull(getContext());
            }
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                backFromWindowFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mLockScreen) {
            lockTouchLogic();
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        }
    }

    protected void lockTouchLogic() {
        mLockCurScreen = !mLockCurScreen;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            GSYVideoManager.instance().getMediaPlayer().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * what, extra and mNetChanged are all ignored, so any call goes to the error state and reports
     * onPlayError. The library instead retries through netWorkErrorLogic after a network change
     * and skips some error codes.
     */
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    /** After a network error: prepare the same url again. */
    protected void netWorkErrorLogic() {
        prepareVideo();
    }

    public void release() {
        mHadPlay = false;
        if (isCurrentMediaListener()) {
            setStateAndUi(CURRENT_STATE_NORMAL);
            GSYVideoManager.instance().releaseMediaPlayer();
        }
    }

    public static void releaseAllVideos() {
        GSYVideoPlayer current = GSYVideoManager.instance().listener();
        if (current != null) {
            current.setStateAndUi(CURRENT_STATE_NORMAL);
        }
        GSYVideoManager.instance().releaseMediaPlayer();
    }

    protected boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
        }
        updateStartImage();
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected abstract void updateStartImage();

    /** Progress hook, given positions in ms; this stand-in has no decoder clock, so nothing calls it. */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
    }

    /** Applies GSYVideoType's show type to the renderer; there is none here. */
    protected void changeTextureViewShowType() {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Puts a new instance of this class (built with its (Context, Boolean) constructor) over the
     * activity's content, carrying url, title, state and callbacks over.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar argument is ignored and only the status bar is hidden, unlike the library,
        // which also hides the action bar when asked.
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View old = content.findViewWithTag(FULLSCREEN_TAG);
        if (old != null) {
            content.removeView(old);
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (Exception e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.setTag(FULLSCREEN_TAG);
        full.mSmallPlayer = this;
        copyState(this, full);
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setListener(full);
        }
        full.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** Closes the fullscreen copy of the activity, if one is open; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View full = content.findViewWithTag(FULLSCREEN_TAG);
        if (!(full instanceof GSYVideoPlayer)) {
            return false;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        GSYVideoPlayer fullPlayer = (GSYVideoPlayer) full;
        if (fullPlayer.mSmallPlayer != null) {
            fullPlayer.mSmallPlayer.resolveNormalVideoShow(full, content, fullPlayer);
        } else {
            content.removeView(full);
        }
        return true;
    }

    /** Removes the fullscreen view oldF from vp and takes state and player back from gsyVideoPlayer. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() == vp) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer != null) {
            copyState(gsyVideoPlayer, this);
            if (gsyVideoPlayer.isCurrentMediaListener()) {
                GSYVideoManager.instance().setListener(this);
            }
            setStateAndUi(gsyVideoPlayer.mCurrentState);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    private static void copyState(GSYVideoPlayer from, GSYVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mHadPlay = from.mHadPlay;
        to.mNeedShowWifiTip = from.mNeedShowWifiTip;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mTitleTextView.setText(from.mTitle);
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.mLockClickListener = lockClickListener;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.mNeedLockFull = needLockFull;
    }

    /** Image of the fullscreen button outside fullscreen. */
    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        if (!mIfCurrentIsFullscreen) {
            mFullscreenButton.setImageResource(res);
        }
    }

    /** Image of the fullscreen button in fullscreen. */
    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
        if (mIfCurrentIsFullscreen) {
            mFullscreenButton.setImageResource(res);
        }
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }
}
