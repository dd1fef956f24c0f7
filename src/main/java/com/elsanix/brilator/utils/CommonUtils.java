package com.elsanix.brilator.utils;

import android.content.res.Configuration;

import com.elsanix.brilator.application.NissanApplication;
import com.brilator.turkey.R;

/** Small display helpers for warning-light cards. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Icon shown while a warning light's own icon loads: p1 high, p2 medium, anything else low. */
    public static int getSeverityPlaceholder(String severity) {
        if ("p1".equalsIgnoreCase(severity)) return R.drawable.ic_warning_error;
        if ("p2".equalsIgnoreCase(severity)) return R.drawable.ic_warning;
        return R.drawable.ic_status_warning;
    }

    public static boolean isDarkTheme() {
        int mode = NissanApplication.getInstance().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
