package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.AreaBean;
import com.ralladex.wanda.mvp.bean.ContactsBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;

import java.util.List;

/**
 * Lets a contacts screen load areas and domains for its filters, then request a page of contacts
 * filtered by domain, district, education and keyword. Each kind of result arrives on its own view
 * callback.
 */
public interface ContactsContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<ContactsView> {
        void loadAreas();

        void loadDomains();

        /**
         * A null filter is left out of the request.
         */
        void requestContacts(Integer page, Integer domain, String district, String education, String keyword);
    }

    interface ContactsView extends BaseView {
        void onAreasLoaded(List<AreaBean> areas);

        void onContactsLoaded(List<ContactsBean> contacts);

        void onDomainsLoaded(List<HomeFieldBean> domains);
    }
}
