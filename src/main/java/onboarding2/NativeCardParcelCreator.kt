/*
 * Rebuilds onboarding parcelables from a Parcel, choosing the type by the tag fixed at
 * construction. Each type's CREATOR is one instance of this class with its own tag. Every read
 * sequence must match what the type wrote.
 */
package onboarding2

import android.os.Parcel
import android.os.Parcelable
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData

class NativeCardParcelCreator(val tag: Int) : Parcelable.Creator<Any> {

    /**
     * Any tag outside 0 to 4 (NativeWelcomeCard uses 5) reads a NativeWelcomeCardData and wraps
     * it.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (tag) {
        // Reads six strings in the order NativeWelcomeCardData.writeToParcel writes them, and a
        // null string throws.
        0 ->
            NativeWelcomeCardData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        1 -> OnboardingData(parcel.readParcelable<OnboardingData.FirstNameOption>(OnboardingData::class.java.classLoader)!!)
        2 -> OnboardingData.FirstNameOption.FirstName(parcel.readString()!!)
        // Consumes one int before returning the shared object, so the parcel must hold exactly one
        // int here.
        3 -> {
            parcel.readInt()
            OnboardingData.FirstNameOption.NoFirstName
        }
        4 -> {
            parcel.readInt()
            GameWelcomeCard
        }
        else -> NativeWelcomeCard(NativeWelcomeCardData.CREATOR.createFromParcel(parcel))
    }

    /**
     * The array is created with the element type for the tag, and the cast only widens its static
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (tag) {
        0 -> arrayOfNulls<NativeWelcomeCardData>(size)
        1 -> arrayOfNulls<OnboardingData>(size)
        2 -> arrayOfNulls<OnboardingData.FirstNameOption.FirstName>(size)
        3 -> arrayOfNulls<OnboardingData.FirstNameOption.NoFirstName>(size)
        4 -> arrayOfNulls<GameWelcomeCard>(size)
        else -> arrayOfNulls<NativeWelcomeCard>(size)
    } as Array<Any?>
}
