package app.parcels

import android.os.Parcel
import android.os.Parcelable
import pushnotifications.settings.SettingsScreenSource
import pushnotifications.settings.SleepEnableScreenSource

/**
 * The Parcelable.Creator of the push-settings sources; kind picks the type it reads back: 26 is
 * SettingsScreenSource, 27 SleepEnableScreenSource. Each was written as a single int.
 */
class CloseableAdapter<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T {
        source.readInt()
        return when (kind) {
            26 -> SettingsScreenSource
            27 -> SleepEnableScreenSource
            else -> throw IllegalArgumentException("Unknown parcel kind $kind")
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        return when (kind) {
            26 -> arrayOfNulls<SettingsScreenSource>(size)
            27 -> arrayOfNulls<SleepEnableScreenSource>(size)
            else -> throw IllegalArgumentException("Unknown parcel kind $kind")
        } as Array<T?>
    }
}
