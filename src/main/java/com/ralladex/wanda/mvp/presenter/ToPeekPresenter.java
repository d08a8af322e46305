/*
 * Loads one page of ToPeekBean items and shows the result list on the ToPeekContract View2.
 * loadToPeek builds a BaseObserver tied to the Activity, registers it with addDisposable and calls
 * getWiretaps. onNext unwraps the page into showToPeek, and errors go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.ToPeekBean;
import com.ralladex.wanda.mvp.contract.ToPeekContract;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class ToPeekPresenter extends BasePresenter< ToPeekContract.View2> implements ToPeekContract.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public ToPeekPresenter(HttpClient apiService,
                           Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadToPeek(Integer cutPage, Integer currResult) {
        // A fresh observer on each call keeps the result of each page request separate.
        BaseObserver< BasePageResponse< ToPeekBean>> observer = new BaseObserver<BasePageResponse<ToPeekBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<ToPeekBean> toPeekBean) {
                handleToPeek(toPeekBean);

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }
            //实际业务逻辑处理
            public void handleToPeek(BasePageResponse< ToPeekBean> toPeekBean){
                    getView().showToPeek(toPeekBean.getResultList());

            }
        };
        addDisposable(observer);
          // currResult is passed before cutPage, the reverse of loadToPeek's parameter order, so
          // callers and this call must agree on which argument is which.
          apiService.getWiretaps(currResult,cutPage,observer);
    }
}
