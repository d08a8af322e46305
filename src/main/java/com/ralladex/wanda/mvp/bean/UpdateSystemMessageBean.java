/*
 * Holds a message id and an integer status as a plain mutable pair; nothing here checks or limits
 * the status value.
 */
package com.ralladex.wanda.mvp.bean;

public class UpdateSystemMessageBean {
    private String msgId;
    private int status;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
