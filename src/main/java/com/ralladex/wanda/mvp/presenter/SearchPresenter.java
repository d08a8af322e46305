/*
 * Keeps search history through the injected UserStore. It queries stored entries for a keyword and
 * shows them, clears all history, and adds an entry unless an equal one is already stored. No
 * request is sent here; the HttpClient and Activity are only stored.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.Searchbean;
import com.ralladex.wanda.mvp.contract.SearchContract;
import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchContract.View2> implements SearchContract.Model {

    private HttpClient apiService;
    private Activity activity;
    private UserStore cacheManager ;

    @Inject
    public SearchPresenter(HttpClient httpClient, Activity activity,UserStore cacheManager) {
        this.apiService = httpClient;
        this.activity = activity;
        this.cacheManager = cacheManager ;
    }

    public UserStore getCacheManager() {
        return cacheManager;
    }

    @Override
    public void saveSearchKeyword(String searchKeyword){
        // Only queries: the RealmResults for searchKeyword from queryHistory go to
        // showSearchHistory unchanged, and nothing is written.
        io.realm.RealmResults<Searchbean> results = getCacheManager().queryHistory(searchKeyword);
        getView().showSearchHistory(results);
    }

    @Override
    public void clearHistory() {
        cacheManager.clearHistory();
    }

    public void addSearchHistory(Searchbean searchBean){
        // containsHistory is checked first, so repeating a search does not store a second copy of
        // the same entry.
        if(!cacheManager.containsHistory(searchBean)){
            getCacheManager().saveHistory(searchBean);
        }
    }

}
