/*
 * One service evaluation: the evaluator's name and image, an int level, the text and a creation
 * time string.
 */
package com.ralladex.wanda.mvp.bean;

public class ServiceEvaluateBean {
    private String name;
    private String image;
    /**
     * Stored as given; nothing bounds it to a rating range, so views must handle values outside
     * the range they expect.
     */
    private int level;
    private String text;
    private String createdAt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
