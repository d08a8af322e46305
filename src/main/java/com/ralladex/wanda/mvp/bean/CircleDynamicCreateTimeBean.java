/*
 * Pairs a creation time, kept as unparsed text, with a comment count; these start as null and 0
 * until set.
 */
package com.ralladex.wanda.mvp.bean;

public class CircleDynamicCreateTimeBean {
    private String createdAt;
    private int commentNum;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
