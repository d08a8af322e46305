/*
 * Shows one chat Message as an expert-question card: the message's TextMessage supplies the
 * question text, and its attached UserInfo supplies the portrait, loaded through ImageLoader, and
 * the name, shown in two text views. On each bind the hosting ChatScreenActivity is asked whether
 * the other side is online and whether it is an expert, which grays the portrait and shows or
 * hides the badge.
 */
package com.ralladex.wanda.mvp.ui.news.viewHolder;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.ui.main.adapter.ItemBinder;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * 描述: 专家提问
 * 类型: JAVA
 */
public class QuestionViewHolder extends RecyclerView.ViewHolder implements ItemBinder<Message> {
    @BindView(R.id.tv_question_name)
    TextView tvQuestionName;
    @BindView(R.id.iv_question_icon)
    ImageView ivQuestionIcon;
    @BindView(R.id.tv_question_describe)
    TextView tvQuestionDescribe;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.expertdata_expert_v)
    ImageView expertDataExpertV;
    private ChatScreenActivity chatActivity;


    /**
     * bind calls chatActivity.isOnline() and isExpert() with no null check. So this holder
     * must be inflated with a ChatScreenActivity context, or chatActivity stays null.
     */
    public QuestionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        if (itemView.getContext() instanceof ChatScreenActivity) {
            chatActivity = (ChatScreenActivity) itemView.getContext();
        }

    }

    @Override
    public void bind(Message message) {

        // The content must be a TextMessage carrying a UserInfo with a portrait URI; any other
        // content type throws ClassCastException, and a missing UserInfo or URI throws
        // NullPointerException.
        TextMessage questionMessage = (TextMessage) message.getContent();
        UserInfo userInfo = questionMessage.getUserInfo();
        tvQuestion.setText(questionMessage.getContent());
        ImageLoader.display(App.getInstance(), userInfo.getPortraitUri().toString(), ivQuestionIcon);
        tvQuestionName.setText("你在与" + userInfo.getName() + "沟通以下问题");
        tvQuestionDescribe.setText(userInfo.getName());

        //非在线状态时头像置灰
        if (chatActivity.isOnline()) {
            // RecyclerView reuses holders, so the filter is cleared explicitly; otherwise a gray
            // filter left from an earlier offline bind would stay on this portrait.
            ivQuestionIcon.setColorFilter(null);
        } else {
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 removes all color, so the portrait is drawn in grayscale.
            matrix.setSaturation(0.0f);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            ivQuestionIcon.setColorFilter(filter);
        }

        if (chatActivity.isExpert()) {
            expertDataExpertV.setVisibility(View.VISIBLE);
        } else {
            expertDataExpertV.setVisibility(View.INVISIBLE);
        }
    }
}
