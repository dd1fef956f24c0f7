/*
 * Fixed integer ids from 0 to 3, one for each listed property name.
 */
package com.tortavex.uicomponents;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int viewModel = 2;
    public static final int viewModels = 3;
}
