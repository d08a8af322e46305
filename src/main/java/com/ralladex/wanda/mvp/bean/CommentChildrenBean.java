/*
 * A reply that can hold its own replies. children has this same type, so setters alone can build a
 * tree of any depth.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.List;

public class CommentChildrenBean {
    private int commentId;
    private int parentId;
    /**
     * Ids here are Strings except commentId and parentId, the same split as in CommentBean.
     */
    private String accountId;
    private String nickName;
    private String commentText;
    private String parentNickName;
    private String receiverId;
    /**
     * children is null, not empty, until set, so recursive walks must treat null as a leaf.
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

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public List<CommentChildrenBean> getChildren() {
        return children;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes appear
     * through getChildren.
     */
    public void setChildren(List<CommentChildrenBean> children) {
        this.children = children;
    }
}
