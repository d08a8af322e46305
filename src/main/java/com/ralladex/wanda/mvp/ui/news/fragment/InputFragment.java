package com.ralladex.wanda.mvp.ui.news.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.model.PictureConfig;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.InputContract;
import com.ralladex.wanda.mvp.presenter.ContentPresenter;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.utils.KeyboardUtils;
import com.ralladex.wanda.utils.QiniuUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.button.AudioRecorderButton;
import com.yalantis.ucrop.entity.LocalMedia;

import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat input under ChatScreenActivity: a text line with its send button, a hold-to-talk
 * button in its place when the voice toggle is on, and a picture button. Each message is first
 * checked through the presenter and sent by the host once the check answers.
 */
public class InputFragment extends BaseFragment<ContentPresenter> implements InputContract.View2,
        AudioRecorderButton.AudioFinishRecorderListener, PictureConfig.OnSelectResultCallback {

    /**
     * The kind of message handed to validate and back to showResult.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_VOICE = 2;
    private static final int TYPE_IMAGE = 3;

    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.btn_input_record)
    AudioRecorderButton btnInputRecord;
    @BindView(R.id.btn_input_send)
    Button btnInputSend;

    private ChatScreenActivity chatActivity;
    /**
     * Recorded seconds by voice file, until the file is sent.
     */
    private Map<String, Integer> voiceSeconds = new HashMap<>();

    public InputFragment() {
    }

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input;
    }

    @Override
    protected void initData() {
        // The host must be a ChatScreenActivity, which sends the messages.
        chatActivity = (ChatScreenActivity) activity;
        btnInputRecord.setOnAudioFinishRecorderListener(this);
    }

    public EditText getEditText() {
        return etInputContent;
    }

    @OnClick({R.id.iv_input_voice, R.id.iv_input_picture, R.id.btn_input_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_input_voice:
                // Toggles between typing and hold-to-talk.
                boolean toVoice = etInputContent.getVisibility() == View.VISIBLE;
                if (toVoice) {
                    KeyboardUtils.hideSoftInput(activity);
                }
                etInputContent.setVisibility(toVoice ? View.GONE : View.VISIBLE);
                btnInputSend.setVisibility(toVoice ? View.GONE : View.VISIBLE);
                btnInputRecord.setVisibility(toVoice ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_input_picture:
                PictureConfig.getInstance().openPhoto(activity, this);
                break;
            case R.id.btn_input_send:
                String text = etInputContent.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    presenter.validate(TYPE_TEXT, text);
                }
                break;
        }
    }

    @Override
    public void onFinish(float recordSeconds, String filePath) {
        voiceSeconds.put(filePath, Math.round(recordSeconds));
        presenter.validate(TYPE_VOICE, filePath);
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> resultList) {
        for (LocalMedia media : resultList) {
            presenter.validate(TYPE_IMAGE, media.getPath());
        }
    }

    @Override
    public void onSelectSuccess(LocalMedia media) {
        presenter.validate(TYPE_IMAGE, media.getPath());
    }

    /**
     * The check passed: message is the text, the voice file or the picture path given to
     * validate, text the upload token.
     */
    @Override
    public void showResult(String text, int type, String message) {
        switch (type) {
            case TYPE_TEXT:
                TextMessage textMessage = TextMessage.obtain(message);
                textMessage.setUserInfo(chatActivity.selfUser);
                chatActivity.sendTextMessage(textMessage, true);
                // Cleared only once the check passed, so a refused text can be sent again.
                etInputContent.setText("");
                break;
            case TYPE_VOICE:
                Integer seconds = voiceSeconds.remove(message);
                final VoiceMessage voice = VoiceMessage.obtain(Uri.fromFile(new File(message)), seconds == null ? 0 : seconds);
                // Sent once uploaded: its extra is the voice's URL, which a shared record shows.
                QiniuUtils.isCancelled = false;
                QiniuUtils.from(activity).queue(message, "information/" + Utils.getQiNiuKey(message, voice.getDuration()), text, new QiniuUtils.UploadListener() {
                    @Override
                    public void onSuccess(String key) {
                        voice.setExtra("http://static.app-host.example/" + key);
                        chatActivity.sendVoiceMessage(voice);
                    }

                    @Override
                    public void onError(int statusCode) {
                        ToastUtils.showShort("上传失败，请重新上传");
                    }
                });
                break;
            case TYPE_IMAGE:
                // A picked picture is a file path or, from a content provider, a uri.
                Uri uri = message.contains(":") ? Uri.parse(message) : Uri.fromFile(new File(message));
                chatActivity.sendImageMessage(ImageMessage.obtain(uri, uri));
                break;
        }
    }
}
