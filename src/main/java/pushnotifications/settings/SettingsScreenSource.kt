/*
 * A singleton SettingsPushNotificationsSource for opening the screen from settings. It parcels as
 * a single int and restores through its CloseableAdapter creator.
 */
package pushnotifications.settings

import android.os.Parcel
import android.os.Parcelable
import app.parcels.CloseableAdapter
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource

data object SettingsScreenSource : SettingsPushNotificationsSource() {

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SettingsScreenSource> =
        CloseableAdapter(26)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
