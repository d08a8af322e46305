/*
 * Extends the GSY standard player with its own layout, a separate play image that toggles
 * playback, a text button that cycles five display ratios, and a progress callback. scaleMode is
 * held per player: entering fullscreen copies it to the new fullscreen player, returning copies it
 * back, and each time updateScaleMode applies it again. onError takes errors raised after a
 * network change and handles them itself, showing a toast when there is no network or a dialog on
 * a non-wifi network, with every path ending in netWorkErrorLogic. updateStartImage keeps the play
 * image and the start button icon in step with the playback state.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.utils.NetworkUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class CourseVideoPlayer extends StandardGSYVideoPlayer {
    // Index of the current display ratio, cycled 0..4 by the scale button
    private int scaleMode = 0;

    private TextView scaleText;
    private ImageView playImg;

    /**
     * The interface is package-private, so only types in this package can implement it and pass it
     * to setListener.
     */
    interface ProgressListener{
        void  onProgress(int currentTime,int totalTime);
    }
    /**
     * Null until setListener is called; setProgressAndTime checks for null before calling it.
     */
    private   ProgressListener listener;

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public CourseVideoPlayer(Context context) {
        super(context);
        // init finds its views inside this player, so course_player_img and moreScale must be in
        // the course_video_player layout; if either is missing, setting its click listener fails
        // with a NullPointerException.
        init();
    }


    public CourseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CourseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init();
    }

    public void init(){

        playImg = (ImageView) ButterKnife.findById(this, R.id.course_player_img);
        scaleText = (TextView) ButterKnife.findById(this, R.id.moreScale);
        playImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayerClick();
            }
        });

        setEnlargeImageRes(R.drawable.full_screen);
        setShrinkImageRes(R.drawable.exit_full_screen);
        scaleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the video has ever played are ignored. Once it has played, each tap
                // moves one step, and from 4 it wraps back to 0, so the label returns to the
                // default ratio.
                if(mHadPlay){
                    if(scaleMode == 0){
                        scaleMode  =1;
                    }else if(scaleMode == 1){
                        scaleMode  =2;
                    }else if(scaleMode ==2 ){
                        scaleMode = 3;
                    }else if(scaleMode == 3){
                        scaleMode = 4;
                    }else if(scaleMode == 4){
                        scaleMode = 0;
                    }
                    updateScaleMode();
                }
            }
        });
    }

    @Override
    protected void lockTouchLogic() {
        super.lockTouchLogic();
        // Auto-rotation is turned off while the screen lock is on and turned back on once it is
        // released.
        setRotateViewAuto(!mLockCurScreen);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // The lock button is shown only in fullscreen, and the same rule runs again in the paused
        // state below.
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(int what, int extra) {
        // Clearing mNetChanged here means only the first error after a network change takes this
        // path; later errors go to super.onError unless the flag is set again.
        if(mNetChanged) {
            mNetChanged = false;
            NetworkUtils.NetworkType netType = NetworkUtils.getNetworkType();
            // The error callback fires before the network check, whatever the network type turns
            // out to be.
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            }

            if(NetworkUtils.NetworkType.NETWORK_NO == netType ){
                ToastUtils.showShort("网络以消失不见");
                netWorkErrorLogic();
            }else if(NetworkUtils.NetworkType.NETWORK_WIFI != netType){
                // On a connected network that is not wifi, both dialog buttons dismiss the dialog
                // and run netWorkErrorLogic, so the user's choice does not change the outcome.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
                builder.setMessage(getResources().getString(R.string.tips_not_wifi));
                builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        netWorkErrorLogic();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        netWorkErrorLogic();
                    }
                });
                builder.create().show();
            }else {
                netWorkErrorLogic();
            }
        }else {
             super.onError(what, extra);
        }
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        // The base class updates the progress bar first, then the listener receives the same
        // currentTime and totalTime.
        super.setProgressAndTime(progress,secProgress,currentTime,totalTime);
        if(listener != null){
            listener.onProgress(currentTime,totalTime);
        }
    }

    public void onPlayerClick() {
        // A null or empty url only shows a toast, and the state stays as it was.
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtils.showShort("播放地址无效");
            return;
        }

        // From the normal or error state, a url not starting with "file" on a non-wifi connection
        // shows the wifi dialog when mNeedShowWifiTip is set, instead of starting playback.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (!this.mUrl.startsWith("file") && !CommonUtil.isWifiConnected(this.getContext()) && this.mNeedShowWifiTip) {
                this.showWifiDialog();
                return;
            }

            this.startButtonLogic();
        } else if (this.mCurrentState == CURRENT_STATE_PLAYING) {
            // Pauses the media player held by GSYVideoManager directly, then setStateAndUi records
            // the new state and refreshes the UI.
            GSYVideoManager.instance().getMediaPlayer().pause();
            this.setStateAndUi(CURRENT_STATE_PAUSE);
            // Stop callbacks fire only when this view is the current media listener, with separate
            // calls for fullscreen and inline.
            if (this.mVideoAllCallBack != null && this.isCurrentMediaListener()) {
                if (this.mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    this.mVideoAllCallBack.onClickStopFullscreen(this.mOriginUrl, this.mTitle, this);
                } else {
                    Debuger.printfLog("onClickStop");
                    this.mVideoAllCallBack.onClickStop(this.mOriginUrl, this.mTitle, this);
                }
            }
        } else if (this.mCurrentState == CURRENT_STATE_PAUSE) {
            // On resume the callback fires before the player restarts, which is the reverse of the
            // order used for pause.
            if (this.mVideoAllCallBack != null && this.isCurrentMediaListener()) {
                if (this.mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    this.mVideoAllCallBack.onClickResumeFullscreen(this.mOriginUrl, this.mTitle, this);
                } else {
                    Debuger.printfLog("onClickResume");
                    this.mVideoAllCallBack.onClickResume(this.mOriginUrl, this.mTitle, this);
                }
            }
            GSYVideoManager.instance().getMediaPlayer().start();
            this.setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (this.mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            this.startButtonLogic();
        }
    }

    @Override
    protected void startButtonLogic() {
        // Only a start from CURRENT_STATE_NORMAL reports onClickStartIcon. Starts from the error
        // or completed state report onClickStartError, and every path then calls prepareVideo.
        if (this.mVideoAllCallBack != null && this.mCurrentState == CURRENT_STATE_NORMAL) {
            Debuger.printfLog("onClickStartIcon");
            this.mVideoAllCallBack.onClickStartIcon(this.mOriginUrl, this.mTitle, this);
        } else if (this.mVideoAllCallBack != null) {
            Debuger.printfLog("onClickStartError");
            this.mVideoAllCallBack.onClickStartError(this.mOriginUrl, this.mTitle, this);
        }

        this.prepareVideo();
    }


    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        // mTopContainer is forced visible after the base error UI is set up.
        setViewShowState( mTopContainer, View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_video_player;
    }

    @Override
    protected void updateStartImage() {
        // Both icons change only when mStartButton is an ImageView; otherwise playImg also keeps
        // its current image. The error and default branches set the same pair of images.
        if (this.mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) this.mStartButton;
            if (this.mCurrentState == CURRENT_STATE_PLAYING) {
                playImg.setImageResource(R.drawable.course_player_pause);
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (this.mCurrentState == CURRENT_STATE_ERROR) {
                playImg.setImageResource(R.drawable.course_player_video);
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else {
                playImg.setImageResource(R.drawable.course_player_video);
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }


    /**
     * Maps scaleMode to a label and a show type. For example, mode 2 shows "4:3" and sets
     * SCREEN_TYPE_4_3. Nothing happens until mHadPlay is true.
     */
    private void updateScaleMode(){
        if(mHadPlay){
            if(scaleMode == 1){
                scaleText.setText("16:9");
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
            }else if(scaleMode == 2){
                scaleText.setText("4:3");
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
            }else if(scaleMode == 3){
                scaleText.setText("全屏");
                // Mode 3 passes the literal value 4 rather than a named constant.
                GSYVideoType.setShowType(4);
            }else if(scaleMode == 4){
                scaleText.setText("拉伸全屏");
                GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
            }else if(scaleMode == 0){
                scaleText.setText("默认比例");
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            }
            // The show type is set through a static GSYVideoType call, so
            // changeTextureViewShowType and requestLayout are needed to make the current texture
            // view re-measure; requestLayout is skipped when there is no texture view yet.
            changeTextureViewShowType();
            if (mTextureView != null) {
                mTextureView.requestLayout();
            }

        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast assumes super returns a CourseVideoPlayer. Copying scaleMode and reapplying it
        // means that if the inline view is at mode 2 (4:3), fullscreen opens at 4:3 too.
        CourseVideoPlayer fullVideo = (CourseVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        fullVideo.scaleMode =  scaleMode;
        fullVideo.updateScaleMode();
        return fullVideo;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF,vp,gsyVideoPlayer);
        // When the fullscreen player is handed back, its scaleMode is copied into this player,
        // setUp reattaches the same url, cache settings and title, and the ratio is applied again.
        if(gsyVideoPlayer != null){
            CourseVideoPlayer currentPlayer = (CourseVideoPlayer) gsyVideoPlayer;
            this.scaleMode = currentPlayer.scaleMode;
            setUp(mUrl, this.mCache, this.mCachePath, this.mTitle);
            updateScaleMode();
        }
    }
}
