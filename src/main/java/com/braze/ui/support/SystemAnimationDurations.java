/*
 * Reads the platform's short animation duration from system resources, in milliseconds. When the
 * lookup throws NotFoundException, it logs a warning with the exception and falls back to 200.
 */
package com.braze.ui.support;

import android.content.res.Resources;

import unnamed.LogCategory;
import unnamed.LogMessage;
import unnamed.SdkLogger;

public abstract class SystemAnimationDurations {
    /**
     * Exposes the same fixed text that names the 200 ms default.
     */
    public static String shortAnimationDurationMessage() {
        return getShortAnimationDurationMs$lambda$0();
    }

    public static final long getShortAnimationDurationMs(Resources resources) {
        int i;
        resources.getClass();
        try {
            i = resources.getInteger(android.R.integer.config_shortAnimTime);
        } catch (Resources.NotFoundException e) {
            SdkLogger sdkLogger = SdkLogger.INSTANCE;
            LogMessage logMessage = new LogMessage((byte) 6);
            SdkLogger.log$default(1, LogCategory.WARN, e, false, logMessage, 8);
            i = 200;
        }
        return i;
    }

    private static final String getShortAnimationDurationMs$lambda$0() {
        return "config_shortAnimTime not found. Using default of 200ms.";
    }
}
