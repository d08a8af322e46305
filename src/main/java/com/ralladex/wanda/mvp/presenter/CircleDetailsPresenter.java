/*
 * Drives a circle details screen by turning HTTP replies into view updates. Each public method
 * builds an anonymous BaseObserver on the injected activity, registers it through addDisposable,
 * and then hands it to one HttpClient call, so replies return through onNext. Paged replies are
 * cut down to their result list before they reach showCircleDetails, and failures of the two list
 * requests go to showError. loadCircleDetails and searchCircleDetails both end in
 * showCircleDetails, so the view gets the same kind of list from either request.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;
import com.ralladex.wanda.mvp.contract.CircleDetailsContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CircleDetailsPresenter extends BasePresenter<CircleDetailsContract.View2> implements CircleDetailsContract.Presenter {
    /**
     * Client for every request this presenter makes; set once by the injected constructor.
     */
    private HttpClient apiService;
    /**
     * Activity passed to each BaseObserver created here.
     */
    private Activity activity;

    @Inject
    public CircleDetailsPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }


    /**
     * Only the two ids reach getMyDynamics. No search key or type is sent, unlike
     * searchCircleDetails below.
     */
    @Override
    public void loadCircleDetails(Integer cat, Integer id) {
        BaseObserver<BasePageResponse<CircleDetailsBean>> listener = new BaseObserver<BasePageResponse<CircleDetailsBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<CircleDetailsBean> result) {
                handleCircleDetails(result);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

            public void handleCircleDetails(BasePageResponse<CircleDetailsBean> dynamicPageBean) {
                // Only getResultList of the paged reply reaches the view; the page wrapper itself
                // is not passed on.
                getView().showCircleDetails(dynamicPageBean.getResultList());
            }
        };
        // The observer is registered before the request is issued, so registration is already done
        // when any reply or error arrives.
        addDisposable(listener);
        apiService.getMyDynamics(cat, id, listener);
    }

    /**
     * Sends a paged, filtered list request. The five arguments go to getCircleDynamicList in the
     * order they are received, so a caller must pass current page, search key, page number, page
     * size and type in exactly that order. Swapping two Integer arguments still compiles but sends
     * the wrong values.
     */
    public void searchCircleDetails(Integer curPageNUm, String searchKey, Integer pageNUm, Integer pageSize, Integer type) {
        BaseObserver<BasePageResponse<CircleDetailsBean>> listener = new BaseObserver<BasePageResponse<CircleDetailsBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<CircleDetailsBean> result) {
                handleCircleDetails(result);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

            public void handleCircleDetails(BasePageResponse<CircleDetailsBean> dynamicPageBean) {
                viewReference.get().showCircleDetails(dynamicPageBean.getResultList());
            }
        };
        addDisposable(listener);
        apiService.getCircleDynamicList(curPageNUm, searchKey, pageNUm, pageSize, type, listener);
    }

    /**
     * Posts params unchanged through addAttention with its own observer, registered first in the
     * same way as the list requests.
     */
    public void uploadImage(RequestBody params) {
        BaseObserver<String> listener = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String result) {
                handleResult(result);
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

            public void handleResult(String str) {

            }
        };
        addDisposable(listener);
        apiService.addAttention(params, listener);
    }
}
