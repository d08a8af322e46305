/*
 * Models one province entry for a picker as a three-level tree: the province has a name and a list
 * of cities, and each city has its own name and a list of area strings.
 */
package com.ralladex.wanda.mvp.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省份(province.json)
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityListBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessors say cityList while the field is named city, so anything that binds by field
     * name reads the key city.
     */
    public List<CityListBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityListBean> city) {
        this.city = city;
    }

    /**
     * The picker library calls this for the label of a row, so each province row shows its name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityListBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
