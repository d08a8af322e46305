/*
 * Overrides the index library's hooks. getTarget gives the city name for pinyin conversion,
 * isNeedToPinyin opts hot cities out, and getSuspensionTag returns the supplied tag only for hot
 * cities, otherwise deferring to the library.
 */
package com.ralladex.wanda.mvp.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 城市列表的一项. 热门城市(top)不转拼音: 索引栏显示给定的 baseIndexTag, 悬停标题显示 suspensionTag;
 * 其余城市按拼音排序.
 */
public class CityBean extends BaseIndexPinyinBean {
    private String city;//城市名字
    private String suspensionTag;//热门城市的悬停标题
    private boolean top;//是否是热门城市

    /**
     * The no-arg constructor leaves top false, and top has no setter, so such a city is always
     * converted to pinyin.
     */
    public CityBean() {
    }

    public CityBean(String city, String suspensionTag, String baseIndexTag, boolean top) {
        this.city = city;
        this.suspensionTag = suspensionTag;
        this.top = top;
        setBaseIndexTag(baseIndexTag);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getTarget() {
        return city;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !top;
    }

    @Override
    public String getSuspensionTag() {
        return top ? suspensionTag : super.getSuspensionTag();
    }
}
