// Stand-in for the CityPicker library's LocatedCity (the library isn't served): the city the
// device's position is in.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
