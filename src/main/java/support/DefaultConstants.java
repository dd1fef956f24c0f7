/*
 * Extends RequestDispatcher, adding only the constant ZERO, equal to 0.
 */
package support;

import accessory.RequestDispatcher;

public abstract class DefaultConstants extends RequestDispatcher {
    public static final int ZERO = 0;

}
