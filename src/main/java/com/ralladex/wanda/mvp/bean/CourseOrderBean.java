/*
 * Mutable holder for one purchased course. It keeps the subject id, order number, title, image,
 * price, learn count and status, with plain accessors and no validation.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 已购课程
 */
public class CourseOrderBean {
    private int subjectId;
    private String orderNo;
    private String title;
    private String img;
    /**
     * The price is stored as text and never parsed here, so its format is whatever the setter was
     * given.
     */
    private String price;
    private int learnNum;
    /**
     * The status is a bare int. No value range is enforced, and an unset status reads as 0.
     */
    private int status;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getLearnNum() {
        return learnNum;
    }

    public void setLearnNum(int learnNum) {
        this.learnNum = learnNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
