package com.example.amapservice;

/**
 * The last position located (read and written by the app), and the start point of route planning.
 */
public class Location {

    /**
     * Static fields hold one position for the whole process, rewritten by MLocationManager on each
     * fix.
     */
    public static double latitude;
    public static double longitude;
    public static String city;
    public static String province;
    public static String cityCode;

    /** The last fix, kept when the app clears latitude/longitude. */
    static double pathLatitude;
    static double pathLongitude;

    public static double getPathLatitude() {
        return pathLatitude;
    }

    public static double getPathLongitude() {
        return pathLongitude;
    }
}
