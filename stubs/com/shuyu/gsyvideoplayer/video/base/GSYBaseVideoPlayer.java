// Stand-in for the unserved GSYVideoPlayer: the base FrameLayout of a player view (layout id, fullscreen flag).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    /** True in the copy that startWindowFullscreen puts over the activity. */
    protected boolean mIfCurrentIsFullscreen;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
    }

    /** The layout inflated into the player. */
    public abstract int getLayoutId();

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    protected Context getActivityContext() {
        return CommonUtil.scanForActivity(getContext());
    }
}
