/*
 * Read-only pair of a domain list and a typed result list; with no setters, both are filled
 * directly by the parser.
 */
package com.ralladex.wanda.mvp.http;

import com.ralladex.wanda.mvp.bean.DoMainBean;

import java.util.List;

/**
 * 技能问题列表（按领域）的返回数据：领域列表 domains 和问题列表 resultList
 */
public class BaseDomainsResponse<T> {
    private List<DoMainBean> domains;
    private List<T> resultList;

    public List<DoMainBean> getDomains() {
        return domains;
    }

    public List<T> getResultList() {
        return resultList;
    }
}
