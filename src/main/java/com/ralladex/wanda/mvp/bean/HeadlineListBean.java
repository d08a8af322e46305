/*
 * Mutable holder for one headline list item. It carries an id, title, text, image, comment count
 * and creation time, with plain accessors.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 头条
 */
public class HeadlineListBean {
    private int headlineId;
    private String title;
    private String text;
    private String img;
    /**
     * The comment count is an int that defaults to 0 when unset. Nothing enforces a non-negative
     * value.
     */
    private int commentNum;
    /**
     * The creation time is kept as raw text. No parsing or time zone handling happens here.
     */
    private String createdAt;

    public int getHeadlineId() {
        return headlineId;
    }

    public void setHeadlineId(int headlineId) {
        this.headlineId = headlineId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
