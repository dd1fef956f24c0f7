/*
 * Holds the shared constant ALPHA_DISABLED, a float of 0.38.
 */
package com.tortavex.uicomponents.chipnavigation.util;

public final class ConstantsKt {

    public static final float ALPHA_DISABLED = 0.38f;
}
