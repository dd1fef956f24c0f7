/*
 * Builds a table, indexed by ApiException.TYPE ordinal, that maps six error types to the numbers 1
 * to 6 in the order they are listed, while every other ordinal keeps the default 0. Each
 * assignment has its own try, so a NoSuchFieldError for one constant leaves only that slot at 0.
 */
package app.base;

import com.elsanix.brilator.base.model.ApiException;

public abstract class ApiErrorTypeMap {
    public static final int[] $SwitchMap$com$elsanix$brilator$base$model$ApiException$TYPE;

    static {
        // Sized from values(), so every ordinal the enum has at run time is a valid index.
        int[] ordinalMap = new int[ApiException.TYPE.values().length];
        try {
            ordinalMap[ApiException.TYPE.NO_INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[ApiException.TYPE.UNKNOWN_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[ApiException.TYPE.SERVICE_UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[ApiException.TYPE.SESSION_EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[ApiException.TYPE.VEHICLE_NOT_FOUND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[ApiException.TYPE.NO_DATA_FOUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elsanix$brilator$base$model$ApiException$TYPE = ordinalMap;
    }
}
