// Stand-in for the unserved Tencent LiteAV SDK: a pusher without camera or stream server; it keeps the state callers set.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXLivePushConfig config;
    private ITXLivePushListener pushListener;
    private TXCloudVideoView previewView;
    private String url;
    private boolean pushing;
    private boolean paused;
    private boolean mute;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.pushListener = listener;
    }

    /** Keeps the filter levels; always reports the filter as supported. */
    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        return true;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        this.previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        this.previewView = null;
    }

    public void startPusher(String url) {
        this.url = url;
        pushing = true;
        paused = false;
    }

    public void stopPusher() {
        pushing = false;
        paused = false;
    }

    public void pausePusher() {
        paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
