/*
 * Helpers for UIText: fromString wraps a plain string as DynamicText and logs each creation at
 * debug level through Timber. extractDynamicText pulls the raw string back out only when the given
 * value is a DynamicText.
 */
package com.dalnolix.geonosis.utils;

import timber.log.Timber;

public abstract class UITextFactory {
    public static final UIText.DynamicText fromString(String str) {
        UIText.DynamicText dynamicText = new UIText.DynamicText(str);
        // The message uses DynamicText.toString, so the logged text includes the wrapped string.
        Timber.d("[UITEXT] creating dynamic text: " + dynamicText);
        return dynamicText;
    }

    /**
     * Returns the text if the UIText is dynamic text, otherwise it returns null.
     */
    public static final String extractDynamicText(UIText uIText) {
        UIText.DynamicText dynamicText = uIText instanceof UIText.DynamicText ? (UIText.DynamicText) uIText : null;
        if (dynamicText != null) {
            return dynamicText.text;
        }
        return null;
    }
}
