/*
 * Describes one withdrawal record: an integer amount, an integer status, a failure reason and a
 * creation time kept as text.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 提现记录
 */
public class WithdrawalsBean {
    /**
     * An int, so this record holds only whole amounts, unlike the float amount in WithdrawBean.
     */
    private int amount;
    private int status;
    private String failureReason;
    private String createdAt;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
