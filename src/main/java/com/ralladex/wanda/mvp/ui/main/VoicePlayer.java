/*
 * Plays one voice message at a time for a row of a RecyclerView list, and animates that row's
 * speaker background while it plays. play() records the row's holder, its adapter position, the
 * layout manager and the adapter. downloadAndPlay() then cancels any earlier download and either
 * plays a local copy or starts an RxDownload whose completion checks for the file again. The
 * waveview AudioPlayer reports completion, progress and errors through a handler, which resets the
 * row, updates its remaining-seconds text, or stops playback. A single shared instance holds all
 * this state, so the list fields are set only once play() has run.
 */
package com.ralladex.wanda.mvp.ui.main;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesMesBean;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesMesProvider;
import com.ralladex.wanda.utils.FileUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.shuyu.waveview.AudioPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;

import zlc.season.rxdownload2.entity.DownloadStatus;

/**
 * 音频播放器
 */
public class VoicePlayer {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile VoicePlayer instance = null;
    private Context                     context;
    private com.shuyu.waveview.AudioPlayer        waveHelper;
    private boolean                     playing;
    private AnimationDrawable           animationDrawable;
    /**
     * Adapter position of the row being played. onItemRemoved keeps it in step with removals.
     */
    private int                              position;
    private HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder viewHolder;
    private HomePublishedIssuesMesBean      currentMessage;
    private RecyclerView                     recyclerView;
    private LinearLayoutManager              layoutManager;
    private MultiTypeAdapter                 adapter;
    private zlc.season.rxdownload2.RxDownload         downloader;
    private Disposable                            disposable;

    private VoicePlayer(Context context) {
        playing = false;
        // Keeps the application context so the long-lived singleton holds no activity.
        this.context = context.getApplicationContext();
        waveHelper = new com.shuyu.waveview.AudioPlayer(this.context, new android.os.Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case AudioPlayer.HANDLER_COMPLETE://播放结束
                        playing = false;
                        // Completion redraws the row through the adapter. This relies on play()
                        // having set adapter and position.
                        adapter.notifyItemChanged(position);
                        stopAnimation();
                         break;
                    case AudioPlayer.HANDLER_CUR_TIME://播放进度
                        // msg.obj carries the elapsed playback time as a Float, unboxed here.
                        updateTimeText((float) msg.obj);
                        break;
                    case AudioPlayer.HANDLER_ERROR:
                        stop();
                        break;
                }
            }
        });
        // Downloads go to the waveview audio download folder, with up to three threads and three
        // retries.
        downloader = zlc.season.rxdownload2.RxDownload.getInstance(context)
                .defaultSavePath(com.shuyu.waveview.FileUtils.getAudioDownloadPath())
                .maxThread(3)
                .maxRetryCount(3);
    }

    public static VoicePlayer getInstance(Context context) {
        // The first null test skips locking once the instance exists. The second test, inside the
        // lock, stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer(context);
                }
            }
        }
        return instance;
    }

    private void updateTimeText(float progress) {
        // Only an on-screen row is touched. getChildAt takes an index counted from the first
        // visible child, so position 7 with first visible 5 reads child 2.
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        if (position >= firstPosition && position <= lastPosition) {
            View view = layoutManager.getChildAt(position - firstPosition);
            viewHolder = (HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder) recyclerView.getChildViewHolder(view);
            // Shows the remaining seconds. With a message time of 30 and progress 12.4, rounding
            // gives 12 and the text reads 18''. The abs keeps the number non-negative if progress
            // passes the message time.
            viewHolder.publishedIssuesMessageTime.setText(Math.abs(currentMessage.getTime() - Math.round(progress)) +
                                                                  "''");
            startAnimation();
        } else {
            // The row has scrolled off screen, so its holder may be reused by another item and the
            // animation is stopped.
            stopAnimation();
        }
    }


    private void stopAnimation() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        if (viewHolder != null) {
            // Puts back the static speaker image once the frame animation stops.
            viewHolder.publishedIssuesMessageBg.setBackgroundResource(R.drawable.problem_speak_3);
        }
    }

    private void startAnimation() {
        // Starts only if not already running, and refreshes the background first so
        // animationDrawable is the holder's current drawable.
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            updateBackground();
            animationDrawable.start();
        }
    }


    public void play(HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder viewHolder,
                     HomePublishedIssuesMesBean bean,
                     LinearLayoutManager layoutManager,
                     RecyclerView recyclerView,
                     MultiTypeAdapter adapter){
        // Tapping the message that is already playing turns it off. The match is by URL.
        if(currentMessage != null && currentMessage.getUrl().equals(bean.getUrl()) && playing){
            stop();
            adapter.notifyItemChanged(position);
        }else {
            // Switching to another message pauses the old one and redraws its row before the
            // fields point at the new row.
            if(this.viewHolder != null && playing) {
                waveHelper.pause();
                stopAnimation();
                adapter.notifyItemChanged(position);
            }
            this.recyclerView = recyclerView;
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            this.viewHolder = viewHolder;
            currentMessage = bean;
            // The notifyItemChanged calls above use the old position because they run before this
            // reassignment.
            position = this.viewHolder.getAdapterPosition();//获取当前播放使用哪一个viewholder
            downloadAndPlay(bean.getUrl());
        }
    }

    private void startPlayback(String path) {
        // playing is set before playUrl, so a tap during startup already counts as playing.
        playing = true;
        waveHelper.playUrl(path);
    }

    public void stop() {
        // Pauses only when playing, but the animation reset always runs so a leftover animation is
        // cleared.
        if(playing){
            playing = false;
            waveHelper.pause();
        }
        stopAnimation();
    }

    /**
     * Cancels any earlier download first, so only one runs at a time and none plays over this
     * message. Plays at once when a cached copy exists, and otherwise retries the cached file when
     * the download completes.
     */
    private void downloadAndPlay(final String url) {
        cancelDownload();
        boolean isCached = playCachedFile(url);
        if (!isCached) {
            disposable =downloader
                    .download(url)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DownloadStatus>() {
                        @Override
                        public void accept(DownloadStatus status) throws Exception {
                            onStatus(status);
                        }

                        // Empty hook, so download progress statuses are ignored.
                        public void onStatus(DownloadStatus status) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onError(throwable);
                        }

                        // Empty hook, so a failed download is dropped here after RxDownload's own
                        // retries.
                        public void onError(Throwable t) throws Exception {
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // On completion the cache check runs again and now finds the
                            // downloaded file and plays it. Its return value is ignored.
                            playCachedFile(url);
                        }
                    });
        }
    }

    private boolean playCachedFile(String url) {
        boolean isCached = false;
        // When RxDownload has a record for the URL, only the first returned file is used.
        File[] files = downloader.getRealFiles(url);
        if (files != null) {
            String filePath = files[0].getPath();
            if (!TextUtils.isEmpty(filePath)&&FileUtils.isFileExists(filePath)) {
                isCached = true;
                startPlayback(filePath);
                updateBackground();
            }else {
                // No local file yet: a buffering toast is shown and false is returned, so
                // downloadAndPlay starts the download.
                ToastUtils.showShort("正在缓冲中...");
            }
        } else {
            // With no download record, the URL itself is tried as a local file path.
            if (!TextUtils.isEmpty(url)&&FileUtils.isFileExists(url)) {
                isCached = true;
                startPlayback(url);
                updateBackground();
            }else {
                ToastUtils.showShort("正在缓冲中...");
            }
        }
        return isCached;
    }

    public void cancelDownload(){
        // Disposes only a live subscription. This also drops the completion action, so an old
        // download cannot start playing later.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    public void reset() {
        // Unlike stop(), this also cancels the download and, when playing, redraws the row. When
        // not playing it leaves the animation as it is.
        cancelDownload();
        if(playing) {
            stopAnimation();
            adapter.notifyItemChanged(position);
            waveHelper.pause();
            playing = false;
        }
    }

    public void onItemRemoved(int removedPosition) {
        // Removing the playing row stops playback. Removing an earlier row shifts the index down,
        // so playing at 4 and removing 2 gives 3. Removing a later row changes nothing.
        if (removedPosition == position) {
            stop();
        }else if(removedPosition < position){
            position -= 1;
        }
    }

    public void updateBackground() {
        // Swaps in the frame-animation background and keeps that drawable so start and stop act on
        // what is on screen. viewHolder must already be set by play().
        viewHolder.publishedIssuesMessageBg.setBackgroundResource(R.drawable.problem_speak_play_anima);
        animationDrawable = (AnimationDrawable) viewHolder.publishedIssuesMessageBg.getBackground();
    }
}
