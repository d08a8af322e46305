/*
 * Handles JPush broadcasts by their action. A delivered notification is announced on RxBus with
 * the event "1", and an opened notification launches SystemMessagesActivity carrying the
 * broadcast's extras. Registration, custom-message, rich-push and connection-change actions are
 * read or ignored with no further effect. formatExtras renders a Bundle as readable text and
 * expands the JSON extras field entry by entry.
 */
package com.ralladex.wanda.component.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.hwangjr.rxbus.RxBus;
import com.ralladex.wanda.mvp.ui.news.activity.SystemMessagesActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive( Context context, Intent intent ) {
        Bundle bundle = intent.getExtras();

        if (JPushInterface.ACTION_REGISTRATION_ID.equals( intent.getAction() )) {
            String regId = bundle.getString( JPushInterface.EXTRA_REGISTRATION_ID );

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals( intent.getAction() )) {
            // 自定义消息不做处理
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals( intent.getAction() )) {
            bundle.getInt( JPushInterface.EXTRA_NOTIFICATION_ID );
            // XiaoMiMessageReceiver posts the same "1" event when a notification arrives, so
            // subscribers get one signal whichever push service delivered it.
            RxBus.get().post( "1" );

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals( intent.getAction() )) {
            Intent openIntent = new Intent( context, SystemMessagesActivity.class );
            openIntent.putExtras( bundle );
            // NEW_TASK is needed because a receiver's Context is not an Activity. CLEAR_TOP closes
            // any activities stacked above an existing SystemMessagesActivity instead of piling
            // another copy on top.
            openIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
            context.startActivity( openIntent );

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals( intent.getAction() )) {
            // 富媒体回调不做处理

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals( intent.getAction() )) {
            boolean connected = intent.getBooleanExtra( JPushInterface.EXTRA_CONNECTION_CHANGE, false );

        }
    }

    private void handleExtras( Context context, Bundle bundle ) {
    }

    /**
     * Each key adds one line "\nkey:<key>, value:<value>", read with the type that key holds: int
     * for the notification id, boolean for the connection flag, and String otherwise. An empty
     * bundle yields an empty string.
     */
    private static String formatExtras( Bundle bundle ) {
        StringBuilder sb = new StringBuilder();

        for (String key : bundle.keySet()) {
            if (key.equals( JPushInterface.EXTRA_NOTIFICATION_ID )) {
                sb.append( "\nkey:" + key + ", value:" + bundle.getInt( key ) );
            } else if (key.equals( JPushInterface.EXTRA_CONNECTION_CHANGE )) {
                sb.append( "\nkey:" + key + ", value:" + bundle.getBoolean( key ) );
            } else if (key.equals( JPushInterface.EXTRA_EXTRA )) {
                // A missing or empty JSON extras field adds no line at all.
                if (TextUtils.isEmpty( bundle.getString( JPushInterface.EXTRA_EXTRA ) )) {
                    continue;
                }

                // Malformed JSON fails in the JSONObject constructor before any entry is appended,
                // so only this key's lines are lost and the other keys are still rendered.
                try {
                    JSONObject json = new JSONObject( bundle.getString( JPushInterface.EXTRA_EXTRA ) );

                    // Each JSON entry becomes its own line labelled with the extras key:
                    // {"a":"x","b":2} gives "value: [a - x]" and "value: [b - 2]", since optString
                    // turns numbers into text.
                    for (Iterator<String> iter = json.keys(); iter.hasNext(); ) {
                        String myKey = iter.next().toString();
                        sb.append( "\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString( myKey ) + "]" );
                    }
                } catch (JSONException e) {
                    // 忽略格式错误的附加数据
                }
            } else {
                sb.append( "\nkey:" + key + ", value:" + bundle.getString( key ) );
            }
        }
        return sb.toString();
    }

}
