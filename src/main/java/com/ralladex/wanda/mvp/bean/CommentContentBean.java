/*
 * A top-level comment with its author's display data, creation time as text and a list of
 * CommentChildrenBean replies, which can nest further. It holds data only.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.List;

/**
 * 评论
 */
public class CommentContentBean {
    private int commentId;
    private int parentId;
    /**
     * accountId is a String, while commentId and parentId are ints.
     */
    private String accountId;
    private String nickName;
    private String headPortrait;
    /**
     * userType is an int code that this class never interprets.
     */
    private int userType;
    private String commentText;
    private String parentNickName;
    /**
     * created is kept as raw text with no date parsing.
     */
    private String created;
    /**
     * children is null until set, so a comment without replies may carry null rather than an empty
     * list.
     */
    private List<CommentChildrenBean> children;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getParentNickName() {
        return parentNickName;
    }

    public void setParentNickName(String parentNickName) {
        this.parentNickName = parentNickName;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public List<CommentChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<CommentChildrenBean> children) {
        // Stored by reference, so later edits to the caller's list show through getChildren.
        this.children = children;
    }
}
