/*
 * Mutable holder for one course list item. It carries an id, title, image, price and three
 * counters, with plain accessors and no validation.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 课程列表的一项
 */
public class CourseBean {
    private int subjectId;
    private String title;
    private String img;
    /**
     * The price is a float here, while CourseOrderBean keeps its price as a String, so moving a
     * price between the two types needs an explicit conversion.
     */
    private float price;
    /**
     * The three counters are ints that default to 0 when never set. Nothing stops negative values.
     */
    private int directoryNum;
    private int learnNum;
    private int praiseNum;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getDirectoryNum() {
        return directoryNum;
    }

    public void setDirectoryNum(int directoryNum) {
        this.directoryNum = directoryNum;
    }

    public int getLearnNum() {
        return learnNum;
    }

    public void setLearnNum(int learnNum) {
        this.learnNum = learnNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }
}
