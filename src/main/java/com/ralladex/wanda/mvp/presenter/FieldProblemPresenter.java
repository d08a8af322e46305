/*
 * Runs four independent server requests for the field problem screen. Each uses its own typed
 * observer, which is passed to addDisposable before the HttpClient call. Domain lists and paged
 * circle or question lists go to the matching ProblemView show method. For a page, only
 * getResultList() reaches the view. Following a circle can end on either the success path or the
 * error path, and both can reach toggleAttention. Every other failure goes to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.FieldProblemContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Serves FindFieldProblemCircleActivity: domains, circle or Q&A pages, and following a circle.
 */
public class FieldProblemPresenter extends BasePresenter<FieldProblemContract.ProblemView> implements FieldProblemContract.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public FieldProblemPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void requestDomains() {
        // The domain list is forwarded whole to showDomains, with no filtering.
        BaseObserver<List<HomeFieldBean>> observer = new BaseObserver<List<HomeFieldBean>>(activity) {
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

            @Override
            public void onNext(List<HomeFieldBean> result) {
                getView().showDomains(result);
            }
        };
        addDisposable(observer);
        apiService.getDomains(observer);
    }

    @Override
    public void requestAttention(RequestBody body) {
        // String observer: the server's reply text is the value toggleAttention receives on
        // success.
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            // The server answers a join with code 201 and a leave with 202.
            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                // Example: a reply carrying code 202 arrives as an error, yet its message goes to
                // toggleAttention just like a success. Any other code, such as 401, goes to
                // showError.
                if (throwable.code == 201 || throwable.code == 202) {
                    getView().toggleAttention(throwable.message);
                } else {
                    getView().showError(throwable);
                }
            }

            @Override
            public void onNext(String result) {
                getView().toggleAttention(result);
            }
        };
        addDisposable(observer);
        apiService.addAttention(body, observer);
    }

    /**
     * The parameters reach getCommunityList in the order received, pageSize first. This differs
     * from requestInterlocutions, where domain comes first, so callers must follow each signature.
     */
    @Override
    public void requestCommunities(Integer pageSize, Integer page, Integer domain, Integer isHot, Integer type, Integer title) {
        BaseObserver<BasePageResponse<CommunityBean>> observer = new BaseObserver<BasePageResponse<CommunityBean>>(activity) {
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

            @Override
            public void onNext(BasePageResponse<CommunityBean> result) {
                // Only the page's result list is shown. Whether a page replaces or extends earlier
                // ones is decided by showCommunities.
                getView().showCommunities(result.getResultList());
            }
        };
        addDisposable(observer);
        apiService.getCommunityList(pageSize, page, domain, isHot, type, title, observer);
    }

    /**
     * The first eight values are the square/questions query. The screen passes a ninth value, always
     * null, which that query has no place for and which is not sent.
     */
    @Override
    public void requestInterlocutions(Integer domain, Integer pageSize, Integer page, String title, String question,
                                      String questionType, String createdAtSort, String priceSort, String unused) {
        // Same shape as the circle request: one observer per call, and only the result list of the
        // page is passed to the view.
        BaseObserver<BasePageResponse<HomeInterlocutionBean>> observer = new BaseObserver<BasePageResponse<HomeInterlocutionBean>>(activity) {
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

            @Override
            public void onNext(BasePageResponse<HomeInterlocutionBean> result) {
                getView().showInterlocutions(result.getResultList());
            }
        };
        addDisposable(observer);
        apiService.searchInterlocutions(domain, pageSize, page, title, question, questionType, createdAtSort, priceSort, observer);
    }
}
