// Stand-in for the unserved XiaoMi push SDK: a BroadcastReceiver handing the message in the intent's "key_message" extra to the callbacks.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Routes each broadcast by action and by the type of its "key_message" extra: a received
 * MiPushMessage goes to the pass-through callback when getPassThrough() is 1, otherwise to the
 * clicked callback; command results reach onCommandResult, register ones onReceiveRegisterResult
 * too.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    static final String ACTION_ERROR = "com.xiaomi.mipush.ERROR";
    static final String KEY_MESSAGE = "key_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Serializable message = intent.getSerializableExtra(KEY_MESSAGE);
        if (ACTION_RECEIVE_MESSAGE.equals(action)) {
            if (message instanceof MiPushMessage) {
                MiPushMessage pushMessage = (MiPushMessage) message;
                if (pushMessage.getPassThrough() == 1) {
                    onReceivePassThroughMessage(context, pushMessage);
                } else {
                    onNotificationMessageClicked(context, pushMessage);
                }
            } else if (message instanceof MiPushCommandMessage) {
                MiPushCommandMessage commandMessage = (MiPushCommandMessage) message;
                onCommandResult(context, commandMessage);
                if (MiPushClient.COMMAND_REGISTER.equals(commandMessage.getCommand())) {
                    onReceiveRegisterResult(context, commandMessage);
                }
            }
        } else if (ACTION_MESSAGE_ARRIVED.equals(action)) {
            if (message instanceof MiPushMessage) {
                onNotificationMessageArrived(context, (MiPushMessage) message);
            }
        } else if (ACTION_ERROR.equals(action)) {
            if (message instanceof MiPushCommandMessage) {
                onCommandResult(context, (MiPushCommandMessage) message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
