package com.ralladex.wanda.mvp.ui.main.listener;

import com.ralladex.wanda.mvp.ui.main.ChatMessageDispatcher;

import io.rong.imlib.model.Message;

/**
 * A screen told of every IM message MainActivity receives, once added through
 * MainActivity.addMessageListener.
 */
public interface OnMessageListener extends ChatMessageDispatcher.MessageListener {

    void onReceived(Message message, int left);

    @Override
    default void onMessage(Message message, int left) {
        onReceived(message, left);
    }
}
