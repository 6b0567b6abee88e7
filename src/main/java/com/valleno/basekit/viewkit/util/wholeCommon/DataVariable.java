package com.valleno.basekit.viewkit.util.wholeCommon;

/**
 * Keys of values kept across the app.
 */
public class DataVariable {

    /** The city shown in the home title (MMKVUtil key). */
    public static final String CURR_CITY = "curr_city";
}
