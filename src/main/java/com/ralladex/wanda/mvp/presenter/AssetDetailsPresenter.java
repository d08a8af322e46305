/*
 * Fetches one page of asset turnover records for a user through HttpClient.getAssetTurnovers and
 * hands the records to an AssetDetailsContract.View2. The single request method builds a
 * BaseObserver bound to the injected Activity, registers it, and then starts the call. On success
 * the paging wrapper is unwrapped to its result list; on failure the error goes to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.AssetDetailsBean;
import com.ralladex.wanda.mvp.contract.AssetDetailsContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class AssetDetailsPresenter extends BasePresenter<AssetDetailsContract.View2> implements AssetDetailsContract.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public AssetDetailsPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * pageNum and listRows are boxed Integers passed through unchanged, so a null reaches
     * getAssetTurnovers as is; userId is a primitive and cannot be null.
     */
    @Override
    public void loadAssetDetails(int userId, Integer pageNum, Integer listRows) {
        BaseObserver<BasePageResponse<AssetDetailsBean>> observer = new BaseObserver<BasePageResponse<AssetDetailsBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<AssetDetailsBean> assetDetailsBeanBasePageResponse) {
                showAssetDetails(assetDetailsBeanBasePageResponse);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            public void showAssetDetails(BasePageResponse<AssetDetailsBean> assetDetailsList) {
                // Only getResultList() reaches the view, so the wrapper's other fields stop here.
                getView().showAssetDetails(assetDetailsList.getResultList());
            }
        };

        addDisposable(observer);
        // Arguments go in the order getAssetTurnovers expects: user, page number, rows, then the
        // observer that receives the reply.
        apiService.getAssetTurnovers(userId, pageNum, listRows,observer);
    }
}
