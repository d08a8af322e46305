/*
 * Pairs province entries with per-province city-name lists for the picker. The city list starts
 * empty and has no setter, so callers fill it through getOptions2Items.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.ArrayList;

/**
 * 省市选择器的数据: options2Items.get(i) 是 options1Items.get(i) 这个省的城市名称.
 */
public class AddressBean {
    private ArrayList<JsonBean> options1Items;//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市

    public ArrayList<JsonBean> getOptions1Items() {
        return options1Items;
    }

    public void setOptions1Items(ArrayList<JsonBean> options1Items) {
        this.options1Items = options1Items;
    }

    public ArrayList<ArrayList<String>> getOptions2Items() {
        return options2Items;
    }
}
