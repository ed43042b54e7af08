package com.dalnolix.geonosis.features.settings.push_notifications

import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Information about how the user reached this screen.
 */
@Keep
abstract class SettingsPushNotificationsSource : Parcelable
