/*
 * Plays a course's episodes in a video player above a tappable episode list and keeps a record of
 * where the viewer left off. Launch extras may carry the episode list and a start position.
 * Without a list, the presenter fetches the course details and setup continues in onCourseLoaded.
 * showVideo merges the saved database record with the extras into a CourseLocationBean, which item
 * clicks and progress callbacks then update until onDestroy posts it on RxBus. Player callbacks
 * keep each episode's play flag, its adapter row and the playing field in step, and playing gates
 * automatic fullscreen on rotation.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.hwangjr.rxbus.RxBus;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.contract.CourseDetailContract;
import com.ralladex.wanda.mvp.presenter.CoursePresenter;
import com.ralladex.wanda.mvp.bean.CourseDetailsBean;
import com.ralladex.wanda.mvp.bean.CourseLocationBean;
import com.ralladex.wanda.mvp.bean.DirectorsBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.StandardVideoCallback;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseCollectionAdapter;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.PublishedCommentActivity;
import com.ralladex.wanda.utils.EncryptUtils;
import com.ralladex.wanda.utils.TimeUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.utils.video.MediaMetadataRetrieverManager;
import com.ralladex.wanda.widget.textview.TextDrawable;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;

/**
 * 类描述：课程播放页面
 */
public class CourseWatchActivity extends BaseActivity<CoursePresenter>implements CourseDetailContract.CourseView, CourseVideoPlayer.ProgressListener, CourseCollectionAdapter.OnCourseItemClickListener {

    /**
     * Decoded address of the current episode, used for player setup, for episode switches and for
     * the thumbnail loader.
     */
    private String videoUrl;
    /**
     * Title shown on the player, always taken from the episode bean itself, unlike videoTitle,
     * which may come from the intent or a placeholder.
     */
    private String videoTitleText;

    /**
     * Set in onPause and cleared in onResume; onConfigurationChanged ignores rotation while it is
     * true.
     */
    private boolean isPaused;//横竖屏切换时是否主动暂停

    /**
     * Created in initData with rotation disabled; onPrepared, the lock button and portrait
     * rotation switch it back on or off later.
     */
    private OrientationUtils orientationUtils;

    /**
     * Episode list, null until it arrives through the intent or onCourseLoaded; callbacks set each
     * entry's play flag and then refresh that adapter row.
     */
    private ArrayList<DirectorsBean> directors;
    /**
     * Resume record for this account and course, rebuilt by initLocation, updated while watching
     * and posted on RxBus in onDestroy.
     */
    private CourseLocationBean location;

    @BindView(R.id.video_player)
    CourseVideoPlayer detailPlayer;
    @BindView(R.id.comment_td)
    TextDrawable commentTd;

    @BindView(R.id.comment_rv)
    RecyclerView commentRv;

    private CourseCollectionAdapter adapter;
    /**
     * Course id from the intent, used for the detail request, the database lookup and the comment
     * screen.
     */
    private int objectiveId;
    private String price;
    private String imgUrl;
    private String videoTitle;
    /**
     * -1 means no start episode was chosen, so initLocation restores the saved one; afterwards it
     * indexes directors.
     */
    private int videoPosition;
    /**
     * Resume offset copied into location; it is 0 when neither the intent nor the saved record
     * supplies one.
     */
    private long watchTime;

    /**
     * Created in showVideo only when episodes exist; otherwise the thumbnail loader receives null.
     */
    private ImageView thumbImage;

    @Override
    protected void initViews() {
        // Injects this activity's dependencies, including mPresenter, which initData uses.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_watch_activity;
    }

    @Override
    protected void initData() {
        // Episode list passed by the caller; when it is absent, the course details are fetched
        // below instead.
        directors = getIntent().getParcelableArrayListExtra("directorsbeen");
        objectiveId = getIntent().getIntExtra("objectiveId", 0);
        price = getIntent().getStringExtra("price");
        imgUrl = getIntent().getStringExtra("imgurl");
        videoTitle = getIntent().getStringExtra("title");
        // The -1 default lets initLocation tell "no episode requested" apart from a real index.
        videoPosition = getIntent().getIntExtra("videoposition", -1);
        watchTime = getIntent().getLongExtra("watchtime", 0);
        this.adapter = new CourseCollectionAdapter(this);
        this.orientationUtils = new OrientationUtils(this, detailPlayer);

        // Rotation stays off until the player reports onPrepared.
        orientationUtils.setEnable(false);
        detailPlayer.setListener(this);

        commentRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Without episodes, a loading dialog is shown and the screen waits for onCourseLoaded or
        // onError. Both dismiss the dialog, and then either call showVideo or disable the comment
        // button.
        if (directors == null) {
            StyledDialog.buildLoading().setActivity(mContext).show();
            mPresenter.getCourseDetails(objectiveId);
        } else {
            showVideo();
        }
        commentRv.setAdapter(adapter);

        commentTd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps, then opens the comment screen for this course with
                // evaluateType 2.
                if(!Utils.isDoubleClick()){
                    Intent intent = new Intent(mContext,PublishedCommentActivity.class);
                    intent.putExtra("objectiveId",objectiveId);
                    intent.putExtra("evaluateType",2);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the resume record first. When there are episodes, it fills the adapter, picks the
     * start episode and its title, decodes its address and configures the player. With no
     * episodes, only the back button is wired. It must run after directors is assigned.
     */
    public void showVideo() {
        initLocation();
        if (directors != null && directors.size() > 0) {
            adapter.setDirectors(directors);
            adapter.notifyDataSetChanged();
            // A saved or passed position outside the list falls back to the first episode.
            if (videoPosition < 0 || videoPosition >= directors.size()) {
                videoPosition = 0;
                location.setVideoPosition(videoPosition);
            }
            DirectorsBean bean = directors.get(videoPosition);
            // The title falls back first to the episode's own title and then to a fixed
            // placeholder, so location never stores an empty title here.
            if(TextUtils.isEmpty(videoTitle)){
                videoTitle = bean.getTitle();
                location.setVideoTitle(videoTitle);
            }
            if(TextUtils.isEmpty(videoTitle)){
                videoTitle = "暂无标题";
                location.setVideoTitle(videoTitle);
            }

            // Episode addresses arrive Base64-encoded and are decoded before use; an empty address
            // is left as it is.
            videoUrl =  bean.getUrl();
            if(!TextUtils.isEmpty(videoUrl)){
                videoUrl = decodeUrl(videoUrl);
            }

            videoTitleText = bean.getTitle();

            // A fresh thumbnail view is handed to the player on each call, and the thumbnail
            // loader at the end fills it. The builder that follows turns on touch gestures, turns
            // off auto-rotation, makes fullscreen lockable, uses seek ratio 1, disables caching
            // while playing and attaches the callbacks below.
            thumbImage = new ImageView(this);
            thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            detailPlayer.setThumbImageView(thumbImage);
            //增加title
            new GSYVideoOptionBuilder()
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setSeekRatio(1)
                    .setUrl(videoUrl)
                    .setVideoTitle(videoTitleText)
                    .setCacheWithPlay(false)
                    .setStandardVideoAllCallBack(new StandardVideoCallback(){
                        // Once prepared, the back button is rewired, the current episode is marked
                        // as playing and its row is refreshed. playing is also set, so later
                        // rotation may switch to fullscreen.
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            setupBackButton();
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            directors.get(videoPosition).setPlay(true);
                            adapter.notifyItemChanged(videoPosition);
                            playing = true;
                        }

                        // A failed load clears the episode's flag and playing, so later rotations
                        // no longer open fullscreen.
                        @Override
                        public void onPlayError(String url, Object... objects) {
                            super.onPlayError(url, objects);
                            directors.get(videoPosition).setPlay(false);
                            adapter.notifyItemChanged(videoPosition);
                            playing = false;
                        }

                        // Resume clicks, inline or fullscreen, only set the episode's flag;
                        // playing is left unchanged.
                        @Override
                        public void onClickResume(String url, Object... objects) {
                            super.onClickResume(url, objects);
                            directors.get(videoPosition).setPlay(true);
                            adapter.notifyItemChanged(videoPosition);
                        }

                        @Override
                        public void onClickResumeFullscreen(String url, Object... objects) {
                            super.onClickResumeFullscreen(url, objects);
                            directors.get(videoPosition).setPlay(true);
                            adapter.notifyItemChanged(videoPosition);
                        }

                        // Stop clicks, inline or fullscreen, only clear the episode's flag;
                        // playing stays as it was.
                        @Override
                        public void onClickStop(String url, Object... objects) {
                            super.onClickStop(url, objects);
                            directors.get(videoPosition).setPlay(false);
                            adapter.notifyItemChanged(videoPosition);
                        }

                        @Override
                        public void onClickStopFullscreen(String url, Object... objects) {
                            super.onClickStopFullscreen(url, objects);
                            directors.get(videoPosition).setPlay(false);
                            adapter.notifyItemChanged(videoPosition);
                        }

                        // In fullscreen, the back button's listener becomes the player itself,
                        // replacing the finish listener from setupBackButton.
                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            detailPlayer.getBackButton().setOnClickListener(detailPlayer);
                            //切换图标
                            detailPlayer.getFullscreenButton().setImageResource(R.drawable.full_screen);
                        }

                        // A finished episode clears its flag and playing, the same as an error
                        // does.
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            directors.get(videoPosition).setPlay(false);
                            adapter.notifyItemChanged(videoPosition);
                            playing = false;
                        }

                        // Leaving fullscreen returns to portrait and restores the finish listener
                        // that onEnterFullscreen replaced.
                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            //旋转方法
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                            setupBackButton();
                        }
                    }).setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    // While the screen is locked, rotation is disabled; unlocking enables it
                    // again.
                    if (orientationUtils != null) {
                        //配合下方的onConfigurationChanged
                        orientationUtils.setEnable(!lock);
                    }
                }
            }).build(detailPlayer);
            //直接横屏
            detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                // Overrides the fullscreen button so it first rotates through orientationUtils and
                // then opens the fullscreen window.
                @Override
                public void onClick(View v) {
                    orientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    detailPlayer.startWindowFullscreen(CourseWatchActivity.this, true, true);
                }
            });
            showTitle();
        }else {
            // With no episodes, videoUrl and thumbImage keep whatever they held, possibly null.
            setupBackButton();
        }
        // Runs in both branches, so with an empty list it may receive a null address or view.
        ImageLoader.loadVideoThumbnail(this, videoUrl, thumbImage);

    }

    /**
     * Base64-decodes the string and reads the bytes as UTF-8. It returns an empty string for empty
     * input or when decoding throws, and the exception is printed rather than rethrown.
     */
    public String decodeUrl(String encodeUrl){
        String realUrl = "";
        if(!TextUtils.isEmpty(encodeUrl)){
            try {
                realUrl = new String (EncryptUtils.base64Decode(encodeUrl.getBytes()),"UTF-8");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return realUrl;
    }

    /**
     * Uses the saved episode and offset only when the intent gave no start episode (videoPosition
     * -1). For example, a saved position of 3 and offset of 120 with no extra restore episode 3 at
     * offset 120. With the extra videoposition 1, the saved record is ignored and watchTime comes
     * from the intent.
     */
    public void initLocation(){
        String accountId = App.getSpUtils().getString("accountid");
        location = getAppComponent().getDbHelper().queryCourseLocation(accountId, objectiveId);

        if(location != null && videoPosition == -1){
            watchTime = location.getWatchTime();
            videoPosition = location.getVideoPosition();
        }else if(videoPosition == -1){
            videoPosition = 0;
        }
        // A new bean replaces the queried one, so the queried object is never modified; it gets
        // the current time as its click time.
        location = new CourseLocationBean();
        location.setPrice(price);
        location.setAccountid(accountId);
        location.setClciktime(TimeUtils.getNowMills());
        location.setVideoPosition(videoPosition);
        location.setImgUrl(imgUrl);
        location.setObjectiveId(objectiveId);
        location.setVideoTitle(videoTitle);
        location.setWatchTime(watchTime);
    }

    /**
     * Returns to portrait first. If the player was in its fullscreen window, leaving it consumes
     * the back press; otherwise the activity closes normally.
     */
    @Override
    public void onBackPressed() {
        if(orientationUtils != null){
            orientationUtils.backToProtVideo();
        }
        if(StandardGSYVideoPlayer.backFromWindowFull(this)){
            return;
        }
        super.onBackPressed();
    }

    /**
     * Makes the player's back button visible and has it close the activity. It is called again
     * after preparation, after leaving fullscreen and after switching episodes, to undo the
     * listener set in onEnterFullscreen.
     */
    public void setupBackButton(){
        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        detailPlayer.getBackButton().setVisibility(View.VISIBLE);
    }

    /**
     * Pauses the video and clears the current episode's flag. The bounds check covers a list that
     * was never loaded or a position still at -1.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        detailPlayer.onVideoPause();
        if (directors != null && videoPosition >= 0 && videoPosition < directors.size()) {
            directors.get(videoPosition).setPlay(false);
            adapter.notifyItemChanged(videoPosition);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
    }

    /**
     * Releases the metadata retriever, every player and the orientation listener. It then posts
     * the resume record on RxBus for subscribers and closes the database helper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaMetadataRetrieverManager.release();
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if(location != null){
            RxBus.get().post(location);
        }
        getAppComponent().getDbHelper().close();
    }

    /**
     * True from onPrepared until an error or completion; onConfigurationChanged acts only while it
     * is set.
     */
    private boolean playing;

    /**
     * Acts only while playing and not paused. Landscape opens fullscreen if it is not already
     * open. Portrait leaves fullscreen and re-enables rotation, which the lock button may have
     * turned off.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(playing){
            if(!isPaused){
                if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
                    if(!detailPlayer.isIfCurrentIsFullscreen()){
                        detailPlayer.startWindowFullscreen(this,true,true);
                    }
                }else {
                    if(detailPlayer.isIfCurrentIsFullscreen()){
                        StandardGSYVideoPlayer.backFromWindowFull(this);
                    }
                    if(orientationUtils != null){
                        orientationUtils.setEnable(true);
                    }
                }
            }
        }
    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * Releases the current playback, sets up the new videoUrl and title without caching, then
     * starts playing and rewires the back button.
     */
    private void playVideo(){
        detailPlayer.release();
        detailPlayer.setUp(videoUrl, false, videoTitleText);
        detailPlayer.startPlayLogic();
        setupBackButton();
    }
    /**
     * Shows the current episode's title on the player and wires the back button.
     */
    private void showTitle(){
        detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        detailPlayer.getTitleTextView().setText(videoTitleText);
        setupBackButton();
    }

    /**
     * Relies on showVideo having set videoPosition inside the list. Tapping another episode clears
     * the old row, decodes the new address, points location at the new episode with offset 0 and
     * restarts the player. Tapping the current episode passes a click to the player instead.
     */
    @Override
    public void onItemClick(DirectorsBean bean, int position) {

        if(videoPosition != position){
            directors.get(videoPosition).setPlay(false);
            adapter.notifyItemChanged(videoPosition);

            videoUrl = bean.getUrl();
            if(!TextUtils.isEmpty(videoUrl)){
                videoUrl = decodeUrl(videoUrl);
            }

            videoTitleText = bean.getTitle();
            videoTitle = videoTitleText;
            videoPosition = position;
            location.setVideoTitle(videoTitleText);
            location.setWatchTime(0);
            location.setVideoPosition(position);


            playVideo();
        }else {
            detailPlayer.onPlayerClick();
        }
    }

    /**
     * Stores the latest progress as the resume offset; reaching the duration resets it to 0. For
     * example, 95 of 100 stores 95, and 100 of 100 stores 0.
     */
    @Override
    public void onProgress(int progress, int duration) {
        if(progress >= duration){
            location.setWatchTime(0);
        }else {
            location.setWatchTime(progress);
        }
    }

    /**
     * Dismisses the loading dialog and disables the comment button; no video is set up.
     */
    @Override
    public void onError(ExceptionHandle.ResponeThrowable throwable) {
        StyledDialog.dismissLoading();
        commentTd.setClickable(false);
    }

    /**
     * Null data only dismisses the dialog. A course without an episode list shows a toast and
     * disables comments. Otherwise showVideo continues the setup.
     */
    @Override
    public void onCourseLoaded(CourseDetailsBean data) {
        StyledDialog.dismissLoading();
        if(data != null){
            directors = data.getDirectors();
            if(directors == null){
                ToastUtils.showShort("该课程出现一点小问题~~~");
                commentTd.setClickable(false);
                return;
            }
            showVideo();
        }
    }
}
