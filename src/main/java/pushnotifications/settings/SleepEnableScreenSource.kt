/*
 * A singleton SettingsPushNotificationsSource that optedInSources and optedOutSources map to the
 * sleep notifications enable screen. Like SettingsScreenSource, it writes one int and restores
 * through its own CloseableAdapter creator.
 */
package pushnotifications.settings

import android.os.Parcel
import android.os.Parcelable
import app.parcels.CloseableAdapter
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource

data object SleepEnableScreenSource : SettingsPushNotificationsSource() {

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<SleepEnableScreenSource> = CloseableAdapter(27)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
