// Stand-in for the unserved RecordWave: plays an audio url/file on Android's MediaPlayer and posts its progress to the caller's Handler.
package com.shuyu.waveview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

/**
 * Messages sent to the handler (msg.what): 2 playback started, 1 progress every 100 ms with
 * msg.obj the played seconds as a Float, 0 played to the end, 3 paused by pause(), -28 error.
 */
public class AudioPlayer {
    public static final int HANDLER_COMPLETE = 0;
    public static final int HANDLER_CUR_TIME = 1;
    public static final int HANDLER_PREPARED = 2;
    private static final int MSG_PAUSE = 3;
    public static final int HANDLER_ERROR = -28;

    private final Handler handler;
    private MediaPlayer mediaPlayer;
    /** The list position given with the url being played; -1 before any. */
    private int position = -1;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                handler.obtainMessage(HANDLER_CUR_TIME, mediaPlayer.getCurrentPosition() / 1000f).sendToTarget();
                handler.postDelayed(this, 100);
            }
        }
    };

    public AudioPlayer(Context context, Handler handler) {
        this.handler = handler;
    }

    /** Stops what plays and plays the url or local path. */
    public void playUrl(String url) {
        stop();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                mp.start();
                handler.sendEmptyMessage(HANDLER_PREPARED);
                handler.post(progress);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(progress);
                handler.sendEmptyMessage(HANDLER_COMPLETE);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                handler.removeCallbacks(progress);
                handler.sendEmptyMessage(HANDLER_ERROR);
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            stop();
            handler.sendEmptyMessage(HANDLER_ERROR);
        }
    }

    /** Plays the url for the list item at position (see getPosition). */
    public void playUrl(String url, int position) {
        this.position = position;
        playUrl(url);
    }

    public int getPosition() {
        return position;
    }

    /** Pauses playback (message 3) when something plays. */
    public void pause() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.sendEmptyMessage(MSG_PAUSE);
        }
    }

    /** Stops and releases the player. */
    public void stop() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
