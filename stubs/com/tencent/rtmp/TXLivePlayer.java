// Stand-in for the unserved Tencent LiteAV SDK: a player without stream or renderer; startPlay reports "play begin" to the listener.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    /** Event code the SDK reports when playback has begun. */
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXLivePlayConfig config;
    private ITXLivePlayListener playListener;
    private TXCloudVideoView playerView;
    private String url;
    private boolean playing;
    private boolean mute;

    private final Runnable playBegin = new Runnable() {
        @Override
        public void run() {
            if (playing && playListener != null) {
                playListener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
        }
    };

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.playListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    /** Remembers the url and reports play begin on the main thread; returns 0 (started). */
    public int startPlay(String url, int playType) {
        this.url = url;
        playing = true;
        mainHandler.removeCallbacks(playBegin);
        mainHandler.post(playBegin);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        mainHandler.removeCallbacks(playBegin);
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
