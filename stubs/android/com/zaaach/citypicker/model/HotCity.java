// Stand-in for the CityPicker library's HotCity (the library isn't served): a city offered in the
// picker's list.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
