/*
 * Carries the data for publishing a course as a plain mutable holder. Nothing is validated or
 * defaulted, so every field stays null or 0 until it is set.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.ArrayList;

/**
 * 发布课程
 */
public class AddCourseBean {
    private String title;//课程名称
    private String img;//封面
    /**
     * Price is held as a String, and this class never parses or checks it.
     */
    private String price;//价格
    private int domain;//领域
    private String detail;//课程简介
    private ArrayList<DirectorsBean> directors;//课程目录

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

    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public ArrayList<DirectorsBean> getDirectors() {
        return directors;
    }

    /**
     * The list is stored as given, not copied, so later changes to it show through getDirectors.
     */
    public void setDirectors(ArrayList<DirectorsBean> directors) {
        this.directors = directors;
    }
}
