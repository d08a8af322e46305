/*
 * Single-field holder for an area name, null until setName is called.
 */
package com.ralladex.wanda.mvp.bean;

public class AreaBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
