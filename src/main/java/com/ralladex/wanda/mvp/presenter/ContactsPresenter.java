/*
 * Drives a contacts search screen. loadAreas and loadDomains fetch the two filter option lists,
 * and requestContacts fetches one page of contacts for the given filters and keyword. Only the
 * contact requests share state: contactsObserver remembers the latest one, and each new call
 * disposes it before starting the next. The UserStore is not used by any request; it is only
 * handed out through getSearchHistoryDao. Successes go to onAreasLoaded, onDomainsLoaded and
 * onContactsLoaded, and all failures go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.AreaBean;
import com.ralladex.wanda.mvp.bean.ContactsBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.contract.ContactsContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the contacts filters (areas, domains) and pages of ten contacts. The UserStore keeps the
 * search history of opened contacts.
 */
public class ContactsPresenter extends BasePresenter<ContactsContract.ContactsView> implements ContactsContract.Presenter {
    private HttpClient apiService;
    private Activity activity;
    /**
     * Held only to be returned by getSearchHistoryDao; no method here reads or writes it.
     */
    private UserStore userStore;
    /**
     * Latest contacts observer. It is null until the first requestContacts call, replaced on every
     * call, and never reset to null.
     */
    private BaseObserver<BasePageResponse<ContactsBean>> contactsObserver;

    @Inject
    public ContactsPresenter(HttpClient apiService, Activity activity, UserStore userStore) {
        this.apiService = apiService;
        this.activity = activity;
        this.userStore = userStore;
    }

    /**
     * Returns the same UserStore instance that was given to the constructor.
     */
    public UserStore getSearchHistoryDao() {
        return userStore;
    }

    @Override
    public void loadAreas() {
        // Filter loads are independent of contactsObserver, so they can run alongside a contacts
        // request.
        BaseObserver<List<AreaBean>> observer = new BaseObserver<List<AreaBean>>(activity) {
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
            public void onNext(List<AreaBean> result) {
                getView().onAreasLoaded(result);
            }
        };
        addDisposable(observer);
        // Takes no arguments besides the observer.
        apiService.getContactAreas(observer);
    }

    @Override
    public void loadDomains() {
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
                getView().onDomainsLoaded(result);
            }
        };
        addDisposable(observer);
        // Uses the same getDomains call as CourseListPresenter.loadDomains.
        apiService.getDomains(observer);
    }

    /**
     * domain, district, education and keyword are forwarded unchanged, including null. The page
     * size is fixed at 10, so page 3 covers entries 21 to 30 when the server counts pages from 1.
     */
    @Override
    public void requestContacts(Integer page, Integer domain, String district, String education, String keyword) {
        // A new request drops the reply of the one before, so a stale page is never taken for the next.
        if (contactsObserver != null) {
            contactsObserver.dispose();
        }
        BaseObserver<BasePageResponse<ContactsBean>> observer = new BaseObserver<BasePageResponse<ContactsBean>>(activity) {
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
            public void onNext(BasePageResponse<ContactsBean> result) {
                // Only the list part of the page reply reaches the view.
                getView().onContactsLoaded(result.getResultList());
            }
        };
        // Stored before the request is issued, so a call that arrives while this one is in flight
        // finds it and disposes it.
        contactsObserver = observer;
        // Also registered with the base presenter, so it is tracked both there and in
        // contactsObserver.
        addDisposable(observer);
        // The literal 10 is the page size. page and domain travel as Integers, while district,
        // education and keyword travel as Strings.
        apiService.getContacts(page, 10, domain, district, education, keyword, observer);
    }
}
