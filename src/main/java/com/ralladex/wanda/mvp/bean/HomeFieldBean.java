/*
 * A top-level domain category with an id, name, parent id and child list. Its fields match
 * DoMainBean, but the children are DoMainBean instances, so only the root of the tree uses this
 * type.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.List;

/**
 * 领域分类
 */
public class HomeFieldBean {
    private int domain;
    private String domainName;
    private int parentId;
    /**
     * This is null rather than empty when never set. The stored list is the caller's own object,
     * not a copy.
     */
    private List<DoMainBean> children;

    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public List<DoMainBean> getChildren() {
        return children;
    }

    public void setChildren(List<DoMainBean> children) {
        this.children = children;
    }
}
