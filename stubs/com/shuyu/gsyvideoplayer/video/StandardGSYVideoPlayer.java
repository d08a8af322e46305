// Stand-in for the unserved GSYVideoPlayer: the standard player view's controls (start button, thumb, lock) per state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public abstract class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /** Shows the view (e.g. a cover image) in the thumb area while nothing plays. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view);
    }

    /**
     * Each state method here sets only the start button, thumb and lock views. The library also
     * switches its top and bottom bars, progress and loading views for each state.
     */
    @Override
    protected void changeUiToNormal() {
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mLockScreen, View.GONE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mLockScreen, View.GONE);
    }

    @Override
    protected void changeUiToError() {
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mLockScreen, View.GONE);
    }

    /** Pause image while playing, play image otherwise. */
    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }
}
