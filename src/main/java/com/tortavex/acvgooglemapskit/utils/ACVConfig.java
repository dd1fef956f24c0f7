package com.tortavex.acvgooglemapskit.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public class ACVConfig {


    public enum LOCATION_REQUEST_PRIORITY {
        HIGH_ACCURACY,
        BALANCED_POWER_ACCURACY,
        LOW_POWER,
        NO_POWER
    }


    public enum DIRECTION_DRIVE_MODE {
        DRIVING,
        WALKING,
        BICYCLING,
        TRANSIT
    }

    public enum DIRECTION_JOIN_TYPE {
        DEFAULT,
        BEVEL,
        ROUND
    }

    public enum PLACE_SEARCH_TYPE {
        ADDRESS,
        CITIES,
        ESTABLISHMENT,
        GEOCODE,
        REGIONS
    }


    /**
     * Enumeration for different types of map type
     */
    public enum MAP_VIEW_TYPE {
        SATELLITE,
        HYBRID,
        NONE,
        NORMAL,
        TERRAIN
    }

    static public String MAP_API_KEY = "";

    static public String DIRECTION_API_KEY = "";

    static public String PLACES_API_KEY = "";


    /**
     * Returns an API key by type: 0 for directions, 1 for places, 2 for the map. Any other type, a
     * missing package, or a null meta-data bundle returns an empty string. The result is null when
     * neither manifest key is present.
     */
    public static String configGoogleKeys(Context context, int type){
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            /**
             *  type ===> 0 => direction
             *  type ===> 1 => places
             *  type ===> 2 => map
             */
            if(type == 0){


                // The manifest is read only while the cached key is empty, so a key passed to a
                // setter is kept. Setting it to an empty string makes the next call read the
                // manifest again.
                if(TextUtils.isEmpty(DIRECTION_API_KEY)){

                    // The directions-specific meta-data key wins over the shared
                    // com.google.android.geo.API_KEY, which is only the fallback.
                    DIRECTION_API_KEY = TextUtils.isEmpty(bundle.getString("com.tortavex.acvgooglemapskit.ACVDirectionRequest.apiKey")) ?
                            bundle.getString("com.google.android.geo.API_KEY"): bundle.getString("com.tortavex.acvgooglemapskit.ACVDirectionRequest.apiKey");
                }


                return DIRECTION_API_KEY;

            }else if(type == 1){


                if(TextUtils.isEmpty(PLACES_API_KEY)){

                    // Same rule as directions: the places-specific key is used first, with the
                    // shared map key as the fallback.
                    PLACES_API_KEY = TextUtils.isEmpty(bundle.getString("com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest.apiKey")) ?
                            bundle.getString("com.google.android.geo.API_KEY"): bundle.getString("com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest.apiKey");
                }


                return PLACES_API_KEY;

            }else if(type == 2){

                // Unlike the other two keys, the map key is not cached and is read from the
                // manifest on every call.
                MAP_API_KEY = bundle.getString("com.google.android.geo.API_KEY");

                return MAP_API_KEY;
            }


        } catch (PackageManager.NameNotFoundException e) {

            /**
             *     ERROR LOG :
             *          If we could not be able to get the google map key from the android build xml
             *          its basi because we could not load the metadata which means a namenot found exception has occured
             */
            Log.e("ACVDirectionRequest", "Failed to load meta-data, NameNotFound: " + e.getMessage());

        } catch (NullPointerException e) {

            /**
             *      ERROR LOG :
             *          if we could not be able to get the google map key from the android build xml or an unexpected usage of
             *          null value occurred then this exception will be thrown
             */
            Log.e("ACVDirectionRequest", "Failed to load meta-data, NullPointer: " + e.getMessage());
        }

        return "";
    }

    public void setDirectionApiKey(String apiKey) {
        DIRECTION_API_KEY = apiKey;
    }

    public void setPlaceGoogleMapKey(String placeGoogleMapKey) {
        PLACES_API_KEY = placeGoogleMapKey;
    }

}
