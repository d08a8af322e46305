package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Backs a field problem screen that loads domains, lists communities and question-and-answer items
 * under filters, and toggles following. Each request has its own view callback, and a follow
 * toggle reports back as a message.
 */
public interface FieldProblemContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<ProblemView> {
        void requestDomains();

        void requestAttention(RequestBody body);

        void requestCommunities(Integer pageSize, Integer page, Integer domain, Integer isHot, Integer type, Integer title);

        /**
         * Takes nine arguments in a fixed order, mixing Integer and String filters; the parameter
         * named unused is part of the signature, so every caller must pass a value for it.
         */
        void requestInterlocutions(Integer domain, Integer pageSize, Integer page, String title, String question,
                                   String questionType, String createdAtSort, String priceSort, String unused);
    }

    interface ProblemView extends BaseView {
        void showDomains(List<HomeFieldBean> domainList);

        void showCommunities(List<CommunityBean> communityList);

        void showInterlocutions(List<HomeInterlocutionBean> interlocutionList);

        void toggleAttention(String msg);
    }
}
