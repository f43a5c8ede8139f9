// Stand-in for CityPicker (com.zaaach.citypicker.model.City): a city (name, province, code).
package com.zaaach.citypicker.model;

public class City {
    private final String name;
    final String province, code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
