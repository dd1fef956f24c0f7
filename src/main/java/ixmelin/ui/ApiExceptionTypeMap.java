/*
 * Builds the lookup table used to switch on ApiException.TYPE. SESSION_EXPIRED maps to 1,
 * NO_INTERNET to 2, and every other constant stays 0.
 */
package ixmelin.ui;

import com.elsanix.brilator.base.model.ApiException;

public abstract class ApiExceptionTypeMap {
  public static final int[] $SwitchMap$com$elsanix$brilator$base$model$ApiException$TYPE;

  // Maps ApiException.TYPE ordinals to switch case indices.
  static {
    // The array is sized to the number of constants, so any ordinal can index it.
    int[] ordinals = new int[ApiException.TYPE.values().length];
    try {
      ordinals[ApiException.TYPE.SESSION_EXPIRED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ApiException.TYPE.NO_INTERNET.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$elsanix$brilator$base$model$ApiException$TYPE = ordinals;
  }
}
