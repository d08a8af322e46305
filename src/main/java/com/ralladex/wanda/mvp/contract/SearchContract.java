/*
 * Declares a View2 that shows search history as Realm RealmResults and a Model that saves a
 * keyword or clears history.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.Searchbean;

public interface SearchContract {
	interface View2 extends BaseView {
		/**
		 * RealmResults are live query results and are read on the thread of the Realm that
		 * produced them.
		 */
		void showSearchHistory(io.realm.RealmResults<Searchbean> list);
	}

	interface Model {
		void saveSearchKeyword(String movie);

		void clearHistory();
	}
}
