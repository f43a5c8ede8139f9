package com.solvivia.toclient.http.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json, which is an array of
 * {"name": province, "city": [{"name": city, "area": [district, ...]}, ...]}.
 * The province name is the first wheel of the area picker.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * Field names must match the keys of province.json, or the lists stay unfilled.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        /**
         * Districts are plain strings; a city is known by its name.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
