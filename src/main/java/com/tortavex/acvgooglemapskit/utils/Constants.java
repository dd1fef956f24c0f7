package com.tortavex.acvgooglemapskit.utils;

public class Constants {


    /**
     * These codes are not final, so they are not compile-time constants and cannot be used as
     * switch case labels; compare them with == instead.
     */
    public static int GPS_ACCESS_ERROR_TAG = 2114;

    public static int ERROR_LOCATION_DIRECTION = 2116;

    public static int ERROR_DIRECTION_SOURCE_LOCATION = 2115;


    public static int ERROR_NETWORK_ACCESS = 2118;

    public static int ERROR_MAP_KEY = 2117;

    public static int ERROR_PLACE_SEARCH_INPUT = 2119;

    public static int ERROR_PLACE_SEARCH_API_RES = 2120;

    public static int ERROR_DIRECTION_REQUEST_API_RES = 2128;


    /** flag to check for permission **/
    public final static int LOCATION_PERMISSION_REQUEST_TAG = 2111;

    /**
     * this is the request code for the location settings check
     */
    public final static int LOCATION_REQUEST_CHECK_SETTINGS_TAG = 2112;

    public final static int LOCATION_ACCESS_GPS_NOT_ENABLED_TAG = 2119;

    /**
     * this flag tag is to add some sort of value to know if some error
     * had occurred during access of location
     */
    public static int LOCATION_PERMISSION_ERROR_TAG = 2113;

    public final static int  LOCATION_PERMISSION_CHECK_TAG = 2118;

    /**
     * The final tags are constants and may be used directly as switch case labels in permission
     * and settings result handlers.
     */
    public final static int LOCATION_PERMISSION_ALLOWED_TAG = 2121;

    public final static int LOCATION_PERMISSION_DENY_TAG = 2122;

    public static final int LOCATION_PERMISSION_DONT_ASK_AGAIN_TAG = 2123;

    public static final int LOCATION_DIRECTION_ORIGIN_ERROR = 2124;
    public static final int LOCATION_DIRECTION_DESTINATION_ERROR = 2125;


    public static final int PLACE_DETAIL_REQUEST_INPUT_ERROR = 2126;

    public static final int MAP_READY_SUCCESS_TAG = 2127;

    public static String NO_INTERNET_CONNECTION = "No/Poor internet connection";

    public static String SUCCESS = "Success";

    public static String UNKNOWN_ERROR = "unknown error";

    public static String OK = "ok";

}
