/*
 * Requests one page of lectures, filtered by category, subject and sort type, and shows that
 * page's result list in the attached LectureContract.View2. loadLectures registers its observer
 * with addDisposable before passing it to getTalkList. Failures go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.contract.LectureContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class LecturePresenter2 extends BasePresenter<LectureContract.View2>
        implements LectureContract.Presenter {
    private HttpClient api;
    private Activity activity;

    @Inject
    public LecturePresenter2(HttpClient api, Activity activity) {
        this.api = api;
        this.activity = activity;
    }

    @Override
    public void loadLectures(Integer categoryId, Integer subjectId, Integer sortType,
                             Integer pageNum, Integer pageSize) {
        BaseObserver observer = new BaseObserver<BasePageResponse<LectureBean>>(activity) {

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onNext(BasePageResponse<LectureBean> lecturePage) {
                handleResult(lecturePage);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable responeThrowable) {
                getView().showError(responeThrowable);
            }

            public void handleResult(BasePageResponse<LectureBean> lecturePage) {
                // Only getResultList() reaches the view; whatever else the BasePageResponse
                // carries is not passed on from here.
                viewRef.get().showLectures(lecturePage.getResultList());
            }
        };

        addDisposable(observer);
        api.getTalkList(categoryId, subjectId, sortType, pageNum, pageSize, observer);
    }

}
