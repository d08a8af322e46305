/*
 * Carries the details shown after a sign-up succeeds: a name, a telephone, a joined count, a total
 * price and a start time string, all read and written through plain accessors.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 报名成功
 */
public class LectureSuccessBean {
    private String name;
    private String telephone;
    /**
     * This is a boxed Integer, so it may be null, and assigning a null getter result to an int
     * throws a NullPointerException.
     */
    private Integer joinedNum;
    private long totalPrice;
    private String strattime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Integer getJoinedNum() {
        return joinedNum;
    }

    public void setJoinedNum(Integer joinedNum) {
        this.joinedNum = joinedNum;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getStrattime() {
        return strattime;
    }

    public void setStrattime(String strattime) {
        this.strattime = strattime;
    }
}
