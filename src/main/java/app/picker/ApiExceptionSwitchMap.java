/*
 * Builds, once at class load, a table indexed by ApiException.TYPE ordinal that gives four
 * constants the switch case numbers 1 to 4; every other ordinal reads 0.
 */
package app.picker;

import com.elsanix.brilator.base.model.ApiException;

public abstract class ApiExceptionSwitchMap {
    public static final int[] $SwitchMap$com$elsanix$brilator$base$model$ApiException$TYPE;

    static {
        int[] map = new int[ApiException.TYPE.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves only its own
        // slot at 0 and class loading still succeeds.
        try {
            map[ApiException.TYPE.NO_INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ApiException.TYPE.UNKNOWN_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ApiException.TYPE.SERVICE_UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ApiException.TYPE.SESSION_EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$elsanix$brilator$base$model$ApiException$TYPE = map;
    }
}
