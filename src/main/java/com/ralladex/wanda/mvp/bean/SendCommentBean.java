/*
 * Builds a comment to post: a target id, an int type, a parent id, a receiver id string and the
 * comment text.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 评论发布
 */
public class SendCommentBean {
    /**
     * This is a boxed Integer, so it can stay null when no target is set, and unboxing a null
     * throws.
     */
    private Integer objectiveId;
    private int type;
    private int parentId;
    /**
     * This id is a string, while the other ids in this class are ints.
     */
    private String receiverId;
    private String commentText;

    public Integer getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(Integer objectiveId) {
        this.objectiveId = objectiveId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }
}
