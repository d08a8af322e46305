/*
 * Prepares chat messages for sharing and saves share records. buildShareMessages turns Messages
 * into ShareMessageBeans. removeUncheckedMessages and hasCheckedMessage work on the check flags of
 * such a list. saveShareRecords sends records through sendChatMessage and shows the returned
 * string. The three list helpers are plain loops with no network or view calls.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.ShareMessageBean;
import com.ralladex.wanda.mvp.bean.ShareRecordBean;
import com.ralladex.wanda.mvp.contract.ShareRecordContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.Utils;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SharePresenter extends BasePresenter<ShareRecordContract.View2> implements ShareRecordContract.Model {

    private HttpClient apiService;
    private Activity activity;

    @Inject
    public SharePresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Skips only text messages whose extra is non-empty. Every other message, including non-text
     * content, is wrapped in its original order. Example: [text with extra "x", image, text with
     * empty extra] gives beans for the image and the second text.
     */
    public ArrayList<ShareMessageBean> buildShareMessages(ArrayList<Message> messages) {
        ArrayList<ShareMessageBean> shareMessageBeans = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            Message message = messages.get(i);
            if (message.getContent() instanceof TextMessage
                    && !TextUtils.isEmpty(((TextMessage) message.getContent()).getExtra())) {
                continue;
            }

            ShareMessageBean shareMessageBean = new ShareMessageBean(message);
            shareMessageBeans.add(shareMessageBean);


        }

        return shareMessageBeans;
    }


    public void removeUncheckedMessages(List<ShareMessageBean> shareMessages) {
        // Changes the given list in place, so it must be modifiable. The loop runs from the end so
        // that each removal does not shift indexes still to be visited.
        for (int i = shareMessages.size() - 1; i >= 0; i--) {
            ShareMessageBean shareMessage = shareMessages.get(i);
            if (!shareMessage.isCheck()) {
                shareMessages.remove(shareMessage);
            }
        }
    }


    public boolean hasCheckedMessage(List<ShareMessageBean> shareMessages) {
        // Stops at the first checked bean; an empty list returns false.
        boolean check = false;
        for (ShareMessageBean message : shareMessages) {
            if (message.isCheck()) {
                check = true;
                break;
            }
        }
        return check;
    }


    @Override
    public void saveShareRecords(List<ShareRecordBean> shareRecords) {
        BaseObserver observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String result) {
                getView().showShareMessage(result);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {

            }
        };
        addDisposable(observer);
        // Utils.getBody turns the whole record list into one request body, so all records go out
        // in a single call.
        apiService.sendChatMessage(Utils.getBody(shareRecords), observer);
    }
}
