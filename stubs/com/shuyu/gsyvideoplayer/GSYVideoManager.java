// Stand-in for the unserved GSYVideoPlayer: the one shared player slot; nothing is decoded, it keeps which view plays and whether it runs.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private GSYVideoPlayer listener;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** The player view that currently holds the media player, or null. */
    public GSYVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYVideoPlayer listener) {
        this.listener = listener;
    }

    public void releaseMediaPlayer() {
        mediaPlayer.pause();
        listener = null;
    }

    /** The running/paused state of the shared player. */
    public static class MediaPlayer {
        private boolean playing;

        public void start() {
            playing = true;
        }

        public void pause() {
            playing = false;
        }
    }
}
