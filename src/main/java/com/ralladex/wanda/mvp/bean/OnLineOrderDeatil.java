/*
 * Holds an int status and a long remaining time for an online order. Units and status codes are
 * left to callers.
 */
package com.ralladex.wanda.mvp.bean;

public class OnLineOrderDeatil {
    private int status;
    private long restTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getRestTime() {
        return restTime;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }
}
