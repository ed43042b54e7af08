/*
 * Wraps NativeWelcomeCardData as a card serialized under the name "native". Parceling writes only
 * the inner data, and the tag-5 creator reads it back and wraps it.
 */
package onboarding2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("native")
data class NativeWelcomeCard(val data: NativeWelcomeCardData) : OnboardingParcelable() {

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = NativeCardParcelCreator(5) as Parcelable.Creator<NativeWelcomeCard>
    }

    override fun describeContents() =
        0

    /**
     * No marker is written, so the parcel holds just the six data strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }
}
