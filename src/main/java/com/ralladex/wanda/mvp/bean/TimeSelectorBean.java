/*
 * Pairs a time string with a selected flag. The only constructor needs both values, and setters
 * let either one change in place later.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 时间选择器
 */

public class TimeSelectorBean {
    private String time;
    private boolean selector;
    public TimeSelectorBean(String time,boolean selector){
        this.time=time;
        this.selector=selector;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
