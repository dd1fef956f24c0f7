/*
 * Builds at class load an array that maps each ApiException.TYPE ordinal to a switch case number:
 * SESSION_EXPIRED to 1, VEHICLE_NOT_FOUND to 2, NO_DATA_FOUND to 3, and every other constant to 0.
 */
package app.taltazo.ui;

import com.elsanix.brilator.base.model.ApiException;

/**
 * Ordinal lookup table for switches over {@link ApiException.TYPE}.
 */
public abstract class ApiExceptionTypeMap {
    public static final int[] $SwitchMap$com$elsanix$brilator$base$model$ApiException$TYPE;

    static {
        // Sized to the number of constants so every ordinal is a valid index; unlisted slots stay
        // 0.
        int[] ordinals = new int[ApiException.TYPE.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught, leaving its slot
        // 0 instead of failing class loading.
        try {
            ordinals[ApiException.TYPE.SESSION_EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApiException.TYPE.VEHICLE_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApiException.TYPE.NO_DATA_FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elsanix$brilator$base$model$ApiException$TYPE = ordinals;
    }
}
