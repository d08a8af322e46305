/*
 * One balance-detail entry, with creation time and description kept as text plus an integer value
 * and an integer value type.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 余额明细
 */
public class AssetDetailsBean {
    private String createdAt;
    private String desc;
    private int value;
    /**
     * valueType is an int code this class does not interpret or relate to value.
     */
    private int valueType;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }
}
