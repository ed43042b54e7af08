package com.singular.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Singular attribution SDK (com.singular.sdk.Singular), which no registry here
 * serves. It sends nothing: it records what the app hands it, and on init it answers the
 * config's link handler with the deep link of the intent it was given (not deferred).
 */
public final class Singular {
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static volatile String customUserId;
    private static volatile SingularConfig config;

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig singularConfig) {
        config = singularConfig;
        if (singularConfig != null && singularConfig.linkHandler != null) {
            String deeplink = singularConfig.openIntent != null && singularConfig.openIntent.getData() != null
                    ? singularConfig.openIntent.getData().toString() : null;
            singularConfig.linkHandler.onResolved(new SingularLinkParams(deeplink, null, false));
        }
        return true;
    }

    public static boolean event(String eventName) {
        events.add(eventName);
        return true;
    }

    public static void setDeviceCustomUserId(String userId) {
        customUserId = userId;
    }

    public static void unsetCustomUserId() {
        customUserId = null;
    }

    /** The event names recorded so far, oldest first. */
    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static String getCustomUserId() {
        return customUserId;
    }
}
