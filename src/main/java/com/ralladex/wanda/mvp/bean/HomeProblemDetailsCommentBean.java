/*
 * Pairs one AnswerBean with a separate comment count. The two are set independently, so commentNum
 * is never derived from the bean.
 */
package com.ralladex.wanda.mvp.bean;

public class HomeProblemDetailsCommentBean {
    private AnswerBean answerBean; //评论
    private int commentNum;

    public AnswerBean getAnswerBean() {
        return answerBean;
    }

    public void setAnswerBean(AnswerBean answerBean) {
        this.answerBean = answerBean;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
