/*
 * Describes one comment notification as a flat mutable record covering the commenter, the time,
 * the text, its recipient and the source it refers to, plus a type code and objective id. No field
 * is derived from another.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 评论消息
 */
public class CommentNewsBean {
    /**
     * type is an int code not interpreted here, and objectiveId defaults to 0 when unset.
     */
    private int type;
    private int objectiveId;
    private String nickName;
    private String headPortrait;
    /**
     * createdAt is kept as raw text; no date parsing or ordering happens in this class.
     */
    private String createdAt;
    private String commentText;
    private String receiverNickName;
    /**
     * The source fields are independent of nickName and headPortrait, and nothing here copies or
     * compares them.
     */
    private String sourceName;
    private String sourceText;
    /**
     * Every String field defaults to null, so display code sees null when a value was never set.
     */
    private String sourceHeadPortrait;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(int objectiveId) {
        this.objectiveId = objectiveId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getReceiverNickName() {
        return receiverNickName;
    }

    public void setReceiverNickName(String receiverNickName) {
        this.receiverNickName = receiverNickName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public String getSourceHeadPortrait() {
        return sourceHeadPortrait;
    }

    public void setSourceHeadPortrait(String sourceHeadPortrait) {
        this.sourceHeadPortrait = sourceHeadPortrait;
    }
}
