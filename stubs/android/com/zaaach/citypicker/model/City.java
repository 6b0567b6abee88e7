// Stand-in for the CityPicker library's City (the library isn't served): a city's name, province
// and city code.
package com.zaaach.citypicker.model;

public class City {
    private String name;
    private String province;
    /**
     * The library's City also carries a pinyin, which this stub lacks.
     */
    private String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
