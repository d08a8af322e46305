/*
 * Backs the home question-and-answer screen with four HttpClient requests. Each is wired through
 * an anonymous BaseObserver that is registered with addDisposable before the call is made.
 * loadInterlocutions fetches a page of HomeInterlocutionBean from search parameters, and
 * loadInterlocution fetches the field list; both results go straight to the view. uploadImage
 * posts a body to addAttention and removeItem calls getShareDetail with an id, and neither passes
 * the returned string on. Failures reach showError except in removeItem, where they produce no
 * view callback.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.HomeInterlocutionContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class HomePresenterImpl extends BasePresenter<HomeInterlocutionContract.View2> implements HomeInterlocutionContract.Presenter {

    /**
     * HTTP client shared by the four request methods.
     */
    private HttpClient apiService;
    /**
     * Passed to each BaseObserver constructor.
     */
    private Activity activity;

    @Inject
    public HomePresenterImpl(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * All eight arguments are forwarded positionally to searchInterlocutions. Reordering the
     * parameters here or there silently swaps the query values, since several share the String
     * type.
     */
    public void loadInterlocutions(Integer current, Integer size, Integer sign,String fieldId,String keyword,String sort,String order,String time) {

        // The page is passed whole to showInterlocutionPage without unwrapping, unlike
        // ProblemPresenterImpl, which extracts getResultList() before calling its view.
        BaseObserver<BasePageResponse<HomeInterlocutionBean>> observer = new BaseObserver<BasePageResponse<HomeInterlocutionBean>>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {


            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            public void onNext(BasePageResponse<HomeInterlocutionBean> list) {
                viewRef.get().showInterlocutionPage(list);
            }
        };
        addDisposable(observer);
        // current, size and sign are boxed Integer, so a caller may pass null. What the request
        // does with a null value is decided inside HttpClient.
        apiService.searchInterlocutions(current,size,sign,fieldId, keyword,  sort,order,time,observer);

    }

    /**
     * Fetches the field list through getDomains and delivers it to showFields.
     */
    @Override
    public void loadInterlocution() {
        // The list is delivered exactly as received, with no filtering or sorting here.
        BaseObserver<List<HomeFieldBean>> observer = new BaseObserver<List<HomeFieldBean>>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {


            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            public void onNext(List<HomeFieldBean> list) {
                viewRef.get().showFields(list);
            }
        };
        addDisposable(observer);
        apiService.getDomains(observer);
    }

    /**
     * Posts the body to addAttention. The success handler is empty, so success produces no view
     * callback, and only a failure reaches the view through showError.
     */
    public void uploadImage(RequestBody requestBody) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {


            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            public void onNext(String str) {
            }
        };
        addDisposable(observer);
        apiService.addAttention(requestBody,observer);
    }

    /**
     * Calls getShareDetail with the given id. On success the only call made is hideLoading.
     */
    public void removeItem(Integer id) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {


            }

            // This handler does nothing, so on failure the view gets no callback and hideLoading
            // is not called.
            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onNext(String str) {
                getView().hideLoading();
            }
        };
        addDisposable(observer);
        apiService.getShareDetail(id,observer);
    }

}
