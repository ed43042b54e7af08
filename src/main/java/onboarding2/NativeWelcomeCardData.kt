/*
 * Holds the image and texts for a native welcome card. It is serialized with snake_case names for
 * the button texts and the intro variant, and parceled as six strings.
 */
package onboarding2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardData")
data class NativeWelcomeCardData(
    @JvmField val image: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @SerialName("login_button_text") @JvmField val loginButtonText: String,
    @SerialName("start_button_text") @JvmField val startButtonText: String,
    @SerialName("intro_variant") @JvmField val introVariant: String,
) : Parcelable {

    override fun describeContents() =
        0

    /**
     * The write order must match the tag-0 read order in NativeCardParcelCreator. Swapping two
     * lines would silently swap the fields on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(loginButtonText)
        dest.writeString(startButtonText)
        dest.writeString(introVariant)
    }

    companion object {
        /**
         * The cast is needed because the shared creator is typed to Any.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = NativeCardParcelCreator(0) as Parcelable.Creator<NativeWelcomeCardData>
    }
}
