/*
 * A press-and-hold button that records from the microphone into an AMR file and hands the file
 * path and length to a listener. Holding for 200 ms posts a message that starts MediaRecorder. A
 * background thread then adds 0.1 s every 100 ms and posts level messages to the main-thread
 * Handler, which updates the dialog's volume, stops at 60 seconds and cancels if the app leaves
 * the foreground. Releasing inside the button finishes the recording, releasing after sliding out
 * cancels it, and recordings under one second or that failed to start are deleted with a "too
 * short" dialog. The isRecording, recordSeconds and isLongPressed flags are shared by the touch
 * handler, the Handler and the timer thread, and resetState clears them all.
 */
package com.ralladex.wanda.widget.button;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.czt.mp3recorder.MP3Recorder;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.button.DialogManager;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 自绘声音录制 button
 */
public class AudioRecorderButton extends Button {
    //正常状态
    private static final int STATE_NORMAL = 1;
    //正在录音
    private static final int STATE_RECORDING = 2;
    //想要关闭
    private static final int STATE_WANT_CANCEL = 3;

    //手指向上滑动的距离
    private static final int CANCEL_MARGIN = 50;
    //更新音量
    private static final int MSG_VOICE_LEVEL = 0x111;
    //隐藏 音波 弹窗
    private static final int MSG_HIDE_DIALOG = 0x112;
    //长按开始录音
    private static final int MSG_LONG_PRESS = 0x113;

    //当前按钮的状态
    private int state = STATE_NORMAL;

    //已经开始录音
    private boolean isRecording = false;
    //当前按钮录音状态监听
    private AudioFinishRecorderListener listener;

    /**
     * Created anew in startRecord and set to null when starting fails.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Holds the directory first and then the full file path; cancelRecording clears it to an empty
     * string.
     */
    private String filePath;
    private MP3Recorder mp3Recorder;
    // 已录音时长（秒）
    private float recordSeconds;
    // 是否长按
    private boolean isLongPressed;

    /**
     * Runs on its own thread and loops until isRecording is false, which stopRecording,
     * cancelRecording and resetState all cause. Ten ticks add up to about one second.
     */
    private Runnable recordTimer = new Runnable() {
        @Override
        public void run() {
            while (isRecording) {
                try {
                    Thread.sleep(100);
                    recordSeconds += 0.1f;
                    handler.sendEmptyMessage(MSG_VOICE_LEVEL);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Upper bound that amplitude readings are clamped to before they become a volume level.
     */
    public final int MAX_AMPLITUDE = 30000;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_VOICE_LEVEL:
                    // If the app is no longer in the foreground, the recording is dropped and its
                    // file deleted.
                    if (!App.getInstance().isForeground()) {
                        dialogManager.dimissDialog();
                        cancelRecording();
                        return;
                    }
                    int maxAmplitude = mediaRecorder.getMaxAmplitude();
                    // Level runs 1 to 7. Example: amplitude 12000 gives 12000 / 5000 + 1 = 3;
                    // 40000 is clamped to 30000 and gives 7.
                    int level = maxAmplitude < MAX_AMPLITUDE ? maxAmplitude : MAX_AMPLITUDE;
                    dialogManager.updateVoiceLevel(level / 5000 + 1);

                    // At 60 seconds recording ends on its own, and the listener receives exactly
                    // 60 even if the summed float ran slightly past it. Because resetState clears
                    // isLongPressed, the later finger lift only resets state.
                    if (recordSeconds >= 60) {
                        dialogManager.dimissDialog();
                        stopRecording();
                        if (listener != null) {
                            recordSeconds = 60;
                            listener.onFinish(recordSeconds, filePath);
                        }
                        setState(STATE_NORMAL);
                        resetState();
                    } else if (recordSeconds >= CANCEL_MARGIN && state != STATE_WANT_CANCEL) {
                        dialogManager.toTime((int) recordSeconds);
                    }
                    break;
                case MSG_LONG_PRESS:
                    // The flag is set before startRecord, so even a failed start counts as a long
                    // press and a finger lift takes the "too short" path.
                    isLongPressed = true;
                    startRecord();
                    break;
                case MSG_HIDE_DIALOG:
                    dialogManager.dimissDialog();
                    break;
            }

            super.handleMessage(msg);
        }
    };
    private DialogManager dialogManager;

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single dialog per button, shared by every recording.
        dialogManager = new DialogManager(getContext());
    }

    public AudioRecorderButton(Context context) {
        this(context, null);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Keeps a scrolling parent from taking over the gesture midway and sending ACTION_CANCEL.
        getParent().requestDisallowInterceptTouchEvent(true);//事件分发处理，拒绝外部接管
        return super.dispatchTouchEvent(event);
    }

    /**
     * 开始录音，录制为 AMR 文件
     */
    public void startRecord() {
        recordSeconds = 0.0f;
        filePath = com.shuyu.waveview.FileUtils.getAppPath();

        File file = new File(filePath);
        // If the directory cannot be created, recording does not start and isRecording stays
        // false.
        if (!file.exists()) {
            if (!file.mkdirs()) {
                ToastUtils.showShort("创建文件失败");
                return;
            }
        }
        // A random UUID gives each recording its own file in the app directory.
        filePath = com.shuyu.waveview.FileUtils.getAppPath() + UUID.randomUUID().toString() + ".amr";
        try {
            mediaRecorder = new MediaRecorder();
            try {
                // If the bit-rate resource is missing, getInteger throws before either setter
                // runs, so both the sample rate and the bit rate keep their defaults.
                Resources res = getContext().getResources();
                int AUDIO_ENCODING_BIT_RATE = res.getInteger(R.integer.rc_audio_encoding_bit_rate);
                mediaRecorder.setAudioSamplingRate(8000);
                mediaRecorder.setAudioEncodingBitRate(AUDIO_ENCODING_BIT_RATE);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            mediaRecorder.setAudioChannels(1);
            // Source, then output format, then encoder, then output file: the order MediaRecorder
            // requires before prepare.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);// 如果输出格式为AMR格式
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);// 如果输出格式为AMR格式
            mediaRecorder.setOutputFile(filePath);
            try {
                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (RuntimeException e) {
                e.printStackTrace();
                ToastUtils.showShort("录音出现异常");
                if (mediaRecorder != null) {
                    mediaRecorder.reset();
                    mediaRecorder.release();
                }
                mediaRecorder = null;
                return;
            }
        } catch (IOException e) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            e.printStackTrace();
            return;
        }
        // Set only after start succeeded, and before the timer thread starts, because the thread's
        // loop runs only while it is true.
        isRecording = true;
        dialogManager.showRecordingDialog();
        new Thread(recordTimer).start();
    }

    /**
     * 停止录制
     */
    private void stopRecording() {
        if (mediaRecorder != null) {
            mediaRecorder.stop();
        }
        // Clearing the flag also ends the timer thread's loop.
        isRecording = false;
    }

    /**
     * 取消录制
     * <p/>
     * 尝试删除文件
     */
    private void cancelRecording() {
        // resetState runs first so the timer thread stops posting level messages before the file
        // is deleted.
        resetState();
        com.shuyu.waveview.FileUtils.deleteFile(filePath);
        filePath = "";
        if (mediaRecorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example right after start, so the error is only logged.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 暂停继续录音
     */
    private void togglePause() {
        if (isRecording) {
            if (mp3Recorder.isPause()) {
                mp3Recorder.setPause(false);
            } else {
                mp3Recorder.setPause(true);
            }
        }
    }

    public void setOnAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    /**
     * 录音完成后的回调
     */
    public interface AudioFinishRecorderListener {
        /**
         * Receives the elapsed seconds, counted in 0.1 s steps and capped at 60, and the path of
         * the AMR file.
         */
        void onFinish(float recordSeconds, String filePath);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setState(STATE_RECORDING);
                // Recording starts only if the finger stays down for 200 ms; a quick tap removes
                // this message again.
                handler.sendEmptyMessageDelayed(MSG_LONG_PRESS, 200);
                break;
            case MotionEvent.ACTION_MOVE:
                // Sliding changes the state only after recording has actually started.
                if (isRecording) {
                    if (isOutOfBounds(x, y)) {
                        setState(STATE_WANT_CANCEL);
                    } else {
                        setState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Released before 200 ms: the pending start is removed and nothing was recorded.
                if (!isLongPressed) {
                    handler.removeMessages(MSG_LONG_PRESS);
                    resetState();
                    return super.onTouchEvent(event);
                }
                // Example: released at 0.7 s, or after a failed start, shows the "too short"
                // dialog, deletes the file and hides the dialog one second later.
                if (!isRecording || recordSeconds < 1) {
                    dialogManager.toShort();
                    cancelRecording();
                    handler.sendEmptyMessageDelayed(MSG_HIDE_DIALOG, 1000);
                } else if (state == STATE_RECORDING) {
                    dialogManager.dimissDialog();         //正常录制结束
                    stopRecording();
                    if (listener != null) {
                        listener.onFinish(recordSeconds, filePath);
                    }
                } else if (state == STATE_WANT_CANCEL) {
                    dialogManager.dimissDialog();     //取消
                    cancelRecording();
                }
                // Every release path ends back in the normal state with all flags cleared.
                resetState();
                break;
            // A recording of any length is discarded here.
            case MotionEvent.ACTION_CANCEL://ViewGroup中的某个子View线程被拦截后，随后的事件就不会执行，但是会调用该方法。
                if (!isLongPressed) {
                    handler.removeMessages(MSG_LONG_PRESS);
                } else if (!isRecording || recordSeconds < 1) {
                    dialogManager.toShort();
                    cancelRecording();
                    handler.sendEmptyMessageDelayed(MSG_HIDE_DIALOG, 1000);
                } else {
                    dialogManager.dimissDialog();
                    cancelRecording();
                }
                resetState();
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Clearing isRecording here also ends the timer thread.
     */
    private void resetState() {
        isRecording = false;
        recordSeconds = 0.0f;
        isLongPressed = false;
        setState(STATE_NORMAL);
    }

    /**
     * 判断手指 是否移动出按钮外围
     */
    private boolean isOutOfBounds(int x, int y) {
        // Allows 50 px above and below the button but none at the sides. Example: with height 120,
        // y = 170 is still inside and y = 171 or y = -51 is out.
        return x < 0 || x > getWidth() || y < -CANCEL_MARGIN || y > getHeight() + CANCEL_MARGIN;
    }

    private void setState(int state) {
        // Acts only on a real change, so repeated MOVE events with the same result do not redraw.
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.btn_recorder);
                    setText(R.string.str_recorder_noraml);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.btn_recording);
                    setText(R.string.str_recorder_recording);
                    // On ACTION_DOWN recording has not started yet, so the dialog is only told
                    // when the finger slides back in during a recording.
                    if (isRecording) {
                        dialogManager.recording();
                    }
                    break;
                case STATE_WANT_CANCEL:
                    setBackgroundResource(R.drawable.btn_recording);
                    setText(R.string.str_recorder_want_cancel);
                    dialogManager.wantToCancel();
                    break;
            }
        }
    }
}
