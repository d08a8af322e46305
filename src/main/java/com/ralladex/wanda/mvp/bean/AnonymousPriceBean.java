/*
 * Holds a reward price as an unparsed String, null until set.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 悬赏价格
 */
public class AnonymousPriceBean {
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
