/*
 * Holds one page of results of any type together with a total count, read-only after parsing.
 */
package com.ralladex.wanda.mvp.http;

import java.util.List;

/**
 * 分页数据
 */
public class BasePageResponse<T> {
    private List<T> resultList;
    private int totalAmount;

    public List<T> getResultList() {
        return resultList;
    }

    public int getTotalAmount() {
        return totalAmount;
    }
}
