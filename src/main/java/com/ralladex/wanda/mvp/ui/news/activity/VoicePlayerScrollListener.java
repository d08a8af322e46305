/*
 * Plays voice messages shown in a chat RecyclerView and animates the voice icon of the row being
 * played. play records the row's position, holder and message, then plays the audio from a local
 * or cached file, or downloads it first through RxDownload. Player events come back on a Handler
 * that starts or stops the animation, updates the duration text and redraws the row. As a scroll
 * listener it stops the animation once the playing row leaves the visible range, and pause and
 * release let the host stop playback.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.ralladex.wanda.mvp.ui.news.adpater.ChatAdapter;
import com.ralladex.wanda.utils.FileUtils;
import com.shuyu.waveview.AudioPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.message.VoiceMessage;

import java.io.File;

import zlc.season.rxdownload2.entity.DownloadStatus;

public class VoicePlayerScrollListener extends RecyclerView.OnScrollListener {
    private Context context;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Adapter position of the row being played; compared with the visible range on each scroll and
     * time update.
     */
    private int position;
    private zlc.season.rxdownload2.RxDownload downloader;
    private VoiceMessage voiceMessage;
    private ChatAdapter.VoiceMessageViewHolder holder;
    private AnimationDrawable animation;
    private com.shuyu.waveview.AudioPlayer waveformPlayer;
    /**
     * Set when playback starts or is prepared, and cleared on completion, error and pause.
     */
    private boolean playing = false;
    private Disposable disposable;

    public VoicePlayerScrollListener(Context context, RecyclerView recyclerView) {

        this.context = context;
        this.recyclerView = recyclerView;
        // The RecyclerView must already have a LinearLayoutManager, because it is cast once here
        // and used by every range check.
        this.recyclerView.addOnScrollListener(this);
        this.layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();

        // A Handler built with no Looper argument uses the constructing thread's Looper, so this
        // object must be created on a thread that has one, such as the main thread.
        waveformPlayer = new com.shuyu.waveview.AudioPlayer(context, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case AudioPlayer.HANDLER_PREPARED:
                        playing = true;
                        startAnimation();
                        break;
                    case AudioPlayer.HANDLER_COMPLETE:
                        playing = false;
                        stopAnimation();
                        recyclerView.getAdapter().notifyItemChanged(position);
                        break;
                    case AudioPlayer.HANDLER_CUR_TIME:
                        updateDurationText((float) msg.obj);
                        break;
                    case AudioPlayer.HANDLER_ERROR:
                        stopPlayback();
                        break;
                }
            }
        });

        // Downloads go to the audio download folder, with at most three threads and three retries.
        downloader = zlc.season.rxdownload2.RxDownload.getInstance(context)
                .defaultSavePath(com.shuyu.waveview.FileUtils.getAudioDownloadPath())
                .maxThread(3)
                .maxRetryCount(3);

    }

    private void updateDurationText(float secondsLeftf) {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // An off-screen row only has its animation stopped and its text left unchanged, since its
        // holder is not visible.
        if (position < firstVisibleItem || position > lastVisibleItem) {
            stopAnimation();
            return;
        }
        int secondsLeft = Math.round(secondsLeftf);
        // Shows the absolute difference between the message duration and the rounded value: for
        // example, duration 10 and 3.6 give 10 - 4 = 6'.
        holder.tvDuration.setText(Math.abs(voiceMessage.getDuration() - secondsLeft) + "\'");
        startAnimation();
    }

    private void stopAnimation() {
        if (animation != null) {
            // Returning to frame 0 before stopping leaves the icon showing its first frame.
            animation.selectDrawable(0);
            animation.stop();
        }
    }

    private void startAnimation() {
        // Acts only when animation is already set; it then re-reads the current holder's
        // background and starts it.
        if (animation != null) {
            animation = (AnimationDrawable) holder.ivVoice.getBackground();
            animation.start();
        }
    }

    public void play(final int position, final VoiceMessage voiceMessage) {
        // A repeat call for the clip that is already playing, matched by URI path, is ignored.
        if (this.voiceMessage != null && this.voiceMessage.getUri().getPath().equals(voiceMessage.getUri().getPath()) && playing) {
            return;
        }
        // Before switching clips, the current one is paused and its icon animation stopped.
        if (holder != null && playing) {
            waveformPlayer.pause();

            animation = (AnimationDrawable) holder.ivVoice.getBackground();
            stopAnimation();
            recyclerView.getAdapter().notifyItemChanged(position);
        }

        this.voiceMessage = voiceMessage;
        this.position = position;
        // Precondition: the row at this position must be laid out, because otherwise the lookup
        // returns null and the next line throws.
        holder = (ChatAdapter.VoiceMessageViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        animation = (AnimationDrawable) holder.ivVoice.getBackground();

        // The URI path serves both as the download key and as a local file path.
        downloadAndPlay(voiceMessage.getUri().getPath());
    }


    private void startPlaying(String audio) {
        playing = true;
        waveformPlayer.playUrl(audio);
        startAnimation();

    }

    private void stopPlayback() {

        if (playing) {
            playing = false;
            waveformPlayer.pause();
        }
        stopAnimation();
    }


    private void downloadAndPlay(final String audio) {
        // When nothing local can be played, any earlier download is cancelled, so disposable holds
        // only this one. The download runs on the IO scheduler and reports on the main thread, and
        // on completion it plays the file that is now cached.
        if (!playCachedFile(audio)) {

            cancelDownload();
            disposable = downloader.download(audio)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleStatus((DownloadStatus) o);
                        }

                        public void handleStatus(DownloadStatus status) throws Exception {

                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleError((Throwable) o);
                        }

                        public void handleError(Throwable throwable) throws Exception {

                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            playCachedFile(audio);
                        }
                    });
        }
    }


    private boolean playCachedFile(String audio) {
        boolean isPlayCached = false;
        // If the downloader has files for this key, the first file's path is played when it
        // exists; otherwise audio itself is tried as a local path. Returns true only when playback
        // started.
        File[] files = downloader.getRealFiles(audio);
        if (files != null) {
            String cachePath = files[0].getPath();
            if (!TextUtils.isEmpty(cachePath)) {
                if (FileUtils.isFileExists(cachePath)) {
                    startPlaying(cachePath);
                    animation = (AnimationDrawable) holder.ivVoice.getBackground();
                    isPlayCached = true;
                }
            }
        } else {
            if (!TextUtils.isEmpty(audio)) {
                if (FileUtils.isFileExists(audio)) {
                    startPlaying(audio);
                    animation = (AnimationDrawable) holder.ivVoice.getBackground();
                    isPlayCached = true;
                }
            }
        }

        return isPlayCached;
    }

    public void cancelDownload() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Cancels any download even when nothing is playing; the row is redrawn only if a clip was
     * playing.
     */
    public void pause() {
        cancelDownload();
        if (playing) {
            stopAnimation();
            recyclerView.getAdapter().notifyItemChanged(position);
            waveformPlayer.pause();
            playing = false;
        }
    }

    public void release() {
        cancelDownload();
        stopAnimation();
        if (waveformPlayer != null) {

            waveformPlayer.stop();
            // After release the player is gone, so play must not be called again on this instance.
            waveformPlayer = null;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Same visible-range test as updateDurationText; only the animation stops, and the audio
        // keeps playing.
        if (position < firstVisibleItem || position > lastVisibleItem) {
            stopAnimation();
        }
    }
}
