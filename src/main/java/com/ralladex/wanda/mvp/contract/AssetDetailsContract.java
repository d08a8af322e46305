/*
 * Pairs a View2 showing asset detail lists with a Presenter, typed on View2, that requests them.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.AssetDetailsBean;

import java.util.List;

public interface AssetDetailsContract {

	interface View2 extends BaseView {
		void showAssetDetails(List<AssetDetailsBean> details);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		/**
		 * type is a primitive int, so unlike userId and page it cannot be null.
		 */
		void loadAssetDetails(int type, Integer userId, Integer page);
	}
}
