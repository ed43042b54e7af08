/*
 * Abstract, parcelable base type for the source value that SettingsPushNotificationsFragment
 * compares against known instances.
 */
package com.dalnolix.geonosis.features.settings.push_notifications;

import android.os.Parcelable;

import unnamed.zd2;

public abstract class SettingsPushNotificationsSource implements Parcelable {
    public static final int $stable = 8;

    /**
     * Private, so subclasses must use the zd2 constructor, which delegates here.
     */
    private SettingsPushNotificationsSource() {}

    public SettingsPushNotificationsSource(zd2 marker) {
        this();
    }
}
