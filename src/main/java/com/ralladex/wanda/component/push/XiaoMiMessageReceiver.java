/*
 * Receives Xiaomi push callbacks. An arrived notification posts "1" on RxBus, a clicked one opens
 * SystemMessagesActivity, and a register command's result goes to PushManager. Pass-through
 * messages and other command results are ignored.
 */
package com.ralladex.wanda.component.push;

import android.content.Context;
import android.content.Intent;

import com.hwangjr.rxbus.RxBus;
import com.ralladex.wanda.mvp.ui.news.activity.SystemMessagesActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

//接受小米推送的信息
public class XiaoMiMessageReceiver extends PushMessageReceiver {

    @Override
    public void onReceivePassThroughMessage( Context context, MiPushMessage miPushMessage ) {
    }

    @Override
    public void onNotificationMessageClicked( Context context, MiPushMessage miPushMessage ) {
        Intent intent = new Intent( context, SystemMessagesActivity.class );
        // NEW_TASK is required to start an activity from a receiver's context. Unlike the JPush
        // path, no message data is attached.
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        context.startActivity( intent );
    }

    @Override
    public void onNotificationMessageArrived( Context context, MiPushMessage miPushMessage ) {
        RxBus.get().post( "1" );
    }

    @Override
    public void onCommandResult( Context context, MiPushCommandMessage miPushCommandMessage ) {
    }

    @Override
    public void onReceiveRegisterResult( Context context, MiPushCommandMessage message ) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // cmdArg is the first command argument, or null when there is none; a null cmdArg makes
        // saveAlias change nothing.
        String cmdArg = ((arguments != null && arguments.size() > 0) ? arguments.get( 0 ) : null);

        if ("register".equals( command )) {
            PushManager.saveAlias( context, PushManager.PushParams.TAG, cmdArg );
            // A result code of 0 counts as success.
            PushManager.onRegisterResult( context, PushManager.PushParams.TAG, (message.getResultCode() == 0L), cmdArg );
        }
    }
}
