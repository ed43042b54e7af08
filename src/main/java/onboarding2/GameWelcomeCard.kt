package onboarding2

import android.os.Parcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("game")
data object GameWelcomeCard : OnboardingParcelable() {
    override fun toString(): String = "GameWelcomeCard"

    /**
     * No file descriptors are written, so this reports 0.
     */
    override fun describeContents(): Int = 0

    // A singleton carries no state, so only a presence marker is written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * JvmField exposes CREATOR as the static field that Parcelable lookup requires.
     */
    @JvmField
    val CREATOR = NativeCardParcelCreator(4)
}
