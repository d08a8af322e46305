/*
 * Listens for RongIM connection status changes and passes each change to every registered
 * callback. When another client kicks the account offline, it also posts to a handler that shows a
 * toast and opens the login screen. Callbacks sit in a plain list with no duplicates. The handler
 * starts the activity with the context given to the constructor.
 */
package com.ralladex.wanda.mvp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.ralladex.wanda.utils.ToastUtils;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class ConnectionStatusNotifier implements RongIMClient.ConnectionStatusListener {
    private List<ConnectionStatusCallback> listeners = new ArrayList<>();
    private Context context;

    public ConnectionStatusNotifier(MainActivity mainActivity) {
        context = mainActivity;
    }

    @Override
    public void onChanged(ConnectionStatus status) {
        // The kicked-off case goes through the handler so the toast and the activity start run on
        // the handler's thread. Listeners are still notified of this status afterwards.
        if(status == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT){
            handler.sendEmptyMessage(0);
        }
        for (ConnectionStatusCallback callback : listeners){
            callback.onStatusChanged(status);
        }
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.showShort("对不起！你的账号已经在别的地方被登陆");
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    };

    public void addListener(ConnectionStatusCallback callback){
        // The contains check keeps each callback registered once, so adding the same callback
        // twice still gives one notification per change.
        if(!listeners.contains(callback)){
            listeners.add(callback);
        }
    }

    public void removeListener(ConnectionStatusCallback callback){
        if(listeners.contains(callback)){
            listeners.remove(callback);
        }
    }

    public interface ConnectionStatusCallback{
        void onStatusChanged(ConnectionStatus status);
    }
}
