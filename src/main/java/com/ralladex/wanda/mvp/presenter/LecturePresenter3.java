/*
 * Loads one page of the lectures the user has joined and shows its result list in the
 * LectureListContract View2. loadLectures creates a BaseObserver tied to the Activity, registers
 * it through addDisposable and passes it to getJoinedTalks. Successful pages go to showLectures
 * and failures go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.contract.LectureListContract;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class LecturePresenter3 extends BasePresenter< LectureListContract.View2> implements LectureListContract.Presenter {
   private HttpClient apiService;
   private Activity activity;

    @Inject
    public LecturePresenter3(HttpClient apiService,
                             Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * currPage and currResult are forwarded unchanged to getJoinedTalks, as page size then page.
     */
    @Override
    public void loadLectures(Integer currPage, Integer currResult) {

        BaseObserver< BasePageResponse< LectureBean>> observer = new BaseObserver<BasePageResponse<LectureBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<LectureBean> lectureBeanBasePageResponse) {
                handleLectures(lectureBeanBasePageResponse);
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
            public void handleLectures(BasePageResponse< LectureBean> lectureBeanBasePageResponse){
                // Reads the view through the inherited viewRef field with get(), whereas
                // onErrorResponse goes through getView(). A change to how one of them looks up the
                // view does not carry over to the other.
                LecturePresenter3.this.viewRef.get().showLectures(lectureBeanBasePageResponse.getResultList());

            }

        };
        addDisposable(observer);
        // currResult goes out first and currPage second, the reverse of their order in
        // loadLectures. Swapping them here changes which value the endpoint receives in each
        // position.
        apiService.getJoinedTalks(currResult,currPage,observer);



    }
}
