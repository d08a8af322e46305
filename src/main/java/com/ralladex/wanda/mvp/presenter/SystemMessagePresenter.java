/*
 * Presenter for a system message screen that maps five view actions onto HttpClient calls and
 * pushes results to a SystemMessageContract.View2. It implements the contract's Model interface,
 * not a Presenter one. Every method builds its own BaseObserver on the injected Activity,
 * registers it with addDisposable and passes it to the request. onNext casts the payload and calls
 * handleSuccess, which forwards the result to a view method. Method names and the endpoints they
 * call do not line up one to one, so trace each method to its apiService call.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;
import android.net.Uri;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.bean.SystemMessage;
import com.ralladex.wanda.mvp.bean.UpdateSystemMessageBean;
import com.ralladex.wanda.mvp.contract.SystemMessageContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.Utils;

import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;

public class SystemMessagePresenter extends BasePresenter<SystemMessageContract.View2> implements SystemMessageContract.Model {

    private HttpClient apiService;
    private Activity activity;

    @Inject
    public SystemMessagePresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadSystemMessages(Integer pageNum) {
        BaseObserver subscriber = new BaseObserver(activity) {

            // Only the list from getResultList() goes to the view.
            public void handleSuccess(BasePageResponse<SystemMessage> bean) {
                (getView()).showSystemMessages(bean.getResultList());
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {

            }

            @Override
            public void onNext(Object o) {
                // Unchecked cast: only BasePageResponse itself is checked at runtime.
                handleSuccess((BasePageResponse<SystemMessage>) o);
            }
        };
        addDisposable(subscriber);
        // The second argument is fixed at 10 for every call; only pageNum varies.
        apiService.getSystemMessages(pageNum, 10, subscriber);
    }

    @Override
    public void updateSystemMessage(UpdateSystemMessageBean param) {
        BaseObserver subscriber = new BaseObserver(activity) {

            // param is captured by the observer, so getStatus() is read when the reply arrives,
            // not when the request is sent; a change to param in between shows up in what the view
            // receives.
            public void handleSuccess(String bean) {
                (getView()).showUserStatus(bean, param.getStatus());
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {

            }

            @Override
            public void onNext(Object o) {
                handleSuccess((String) o);
            }
        };
        addDisposable(subscriber);
        // Utils.getBody turns the bean into the request body; how it is serialised is decided
        // there.
        apiService.updateSystemMessages(Utils.getBody(param), subscriber);
    }

    @Override
    public void clearSystemMessages() {
        BaseObserver subscriber = new BaseObserver(activity) {

            // The String reply from deleteSystemMessages goes to showMessage.
            public void handleSuccess(String bean) {
                (getView()).showMessage(bean);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {

            }

            @Override
            public void onNext(Object o) {
                handleSuccess((String) o);
            }
        };
        addDisposable(subscriber);
        // deleteSystemMessages takes only the observer, so no message is singled out here.
        apiService.deleteSystemMessages(subscriber);
    }

    @Override
    public void deleteSystemMessage(Integer accountId) {
        BaseObserver subscriber = new BaseObserver(activity) {

            // Builds an io.rong UserInfo from the account details: the account id goes through
            // String.valueOf and the head portrait string is parsed as a Uri. The boolean passed
            // with it is true only when getType() returns 3.
            public void handleSuccess(ExpertsDetailsBean bean) {
                UserInfo userInfo = new UserInfo(String.valueOf(bean.getAccountId()), bean.getNickName(), Uri.parse(bean.getHeadPortrait()));
                (getView()).showUserInfo(userInfo, bean.getType() == 3);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {

            }

            @Override
            public void onNext(Object o) {
                handleSuccess((ExpertsDetailsBean) o);
            }
        };
        addDisposable(subscriber);
        // accountId is passed straight to getOtherUserDetails, and the reply is read as an
        // ExpertsDetailsBean.
        apiService.getOtherUserDetails(accountId, subscriber);
    }

    @Override
    public void loadUserStatus(String expertIds, Integer pageNum) {
        BaseObserver subscriber = new BaseObserver(activity) {

            // The String reply from handleExpertAction is passed to showDeleteResult.
            public void handleSuccess(String bean) {
                (getView()).showDeleteResult(bean);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {

            }

            @Override
            public void onNext(Object o) {
                handleSuccess((String) o);
            }
        };
        addDisposable(subscriber);
        // Arguments go in the order pageNum, expertIds, the reverse of this method's parameters.
        // expertIds is a single String passed as given.
        apiService.handleExpertAction(pageNum, expertIds, subscriber);
    }
}
