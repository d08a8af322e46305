/*
 * One system message: an id, int type and status codes, a target id kept as a string, the sender's
 * head portrait, the message text, a creation time and the sender account. Type and status are
 * left as raw ints, so callers decide how each code is shown.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 系统消息
 */
public class SystemMessage {
    private String msgId;
    private int type;
    private int status;
    private String objectiveId;
    private String headPortrait;
    private String messageText;
    private String createdAt;
    /**
     * A boxed Integer with a getter but no setter, so it is filled only by direct field writes and
     * may be null. Unboxing a null to an int throws.
     */
    private Integer fromAccountId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(String objectiveId) {
        this.objectiveId = objectiveId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * The account the message is from (the asker of a consultation request).
     */
    public Integer getFromAccountId() {
        return fromAccountId;
    }
}
