// Stand-in for the CityPicker library's LocateState (the library isn't served): the located-city
// row's state; the app reports success as 132.
package com.zaaach.citypicker.model;

public final class LocateState {
    public static final int LOCATING = 0;
    public static final int SUCCESS = 132;
    public static final int FAILURE = -1;

    private LocateState() {
    }
}
