/*
 * Supplies the hold-to-record row of the publish-a-question list, built around an
 * AudioRecorderButton. The finish-recording listener given to the constructor is attached to the
 * button once, when each holder is created. Each bind adds a touch listener that refuses a new
 * recording once speakCount reaches 2. The owner must keep speakCount in step through
 * setSpeakCount, because this class never changes it itself.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.button.AudioRecorderButton;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class HomePublishedQuizProvider extends ItemViewProvider  {
    /**
     * Set by the constructor and passed to each holder's button when that holder is built.
     */
    private AudioRecorderButton.AudioFinishRecorderListener listener;
    /**
     * Number of recordings the owner reports through setSpeakCount. Touch handling compares it
     * with 2.
     */
    private int speakCount;

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected PublishedQuizViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View quiz=inflater.inflate(R.layout.published_quiz_speak_item,parent,false);
        return new PublishedQuizViewHolder(quiz);
    }

    protected void bindQuizHolder(@NonNull final PublishedQuizViewHolder holder, @NonNull Boolean item) {
        // The touch listener runs before the button's own touch handling, so it can block a press.
        holder.publishedIssuesSpeak.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // Consume the touch so no third recording can start
                        if (speakCount==2){
                            ToastUtils.showShort("一次最多可以录制2条语音");
                            // Returning true marks the press as handled, so the button never
                            // receives it and no recording starts.
                            return true;
                        }
                        break;
                }
                // Every other event, including ACTION_DOWN below the limit, returns false so the
                // button handles recording as usual.
                return false;
            }
        });
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                    @NonNull Object item) {
        bindQuizHolder((PublishedQuizViewHolder) holder, (Boolean) item);
    }

    /**
     * Must be updated by the owner after recordings are added or removed. The bound touch listener
     * reads the field on each touch, so no rebind is needed.
     */
    public void setSpeakCount(int count){
        this.speakCount=count;
    }
    public HomePublishedQuizProvider(AudioRecorderButton.AudioFinishRecorderListener listener) {
        this.listener=listener;
    }

    class PublishedQuizViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.published_issues_speak)
        AudioRecorderButton publishedIssuesSpeak;


        public PublishedQuizViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Attaches the finish listener at creation time, so the listener must be passed in the
            // constructor.
            publishedIssuesSpeak.setOnAudioFinishRecorderListener(listener);
        }
    }
}
