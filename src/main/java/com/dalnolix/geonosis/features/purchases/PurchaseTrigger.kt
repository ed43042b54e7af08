/*
 * Models a closed set of fifteen trigger values, each with a fixed sourceProperty string, and lets
 * every one of them pass through an Android Parcel. Twelve are stateless objects and three are
 * data classes holding one value: a PurchaseTriggerType or a nested Parcelable. Each subtype's
 * writeToParcel and its CREATOR form a matched pair, so whatever one writes the other must read
 * back in the same order and form. RepeatPaywallChecker returns two of these values, AppStart and
 * PostSignIn.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable
import unnamed.PurchaseTriggerType

/**
 * Every subtype implements Parcelable by hand. Each object writes one placeholder int, and its
 * creator reads that int back and returns the singleton. An unparceled object is therefore the
 * same instance, so `==` and `when` checks against it still match. Each data class writes one
 * field and must read it back in the same form.
 */
sealed class PurchaseTrigger : Parcelable {
    /**
     * Each subtype sets this from its own string literal, and the fifteen shown values are all
     * distinct, so the string alone tells which subtype produced it. It is never written to the
     * parcel because every restored value gets it again from its own initializer.
     */
    abstract val sourceProperty: String

    /**
     * Carries no data, so restoring it only needs to consume the placeholder int and hand back the
     * singleton. RepeatPaywallChecker returns it once the stored next-display time has been
     * reached.
     */
    object AppStart : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            // The creator below reads this int back and discards it before returning AppStart, so
            // its value has no effect on restoring.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AppStart> = object : Parcelable.Creator<AppStart> {
            override fun createFromParcel(parcel: Parcel): AppStart {
                // Must consume exactly the one int that writeToParcel wrote; skipping this read
                // would leave the parcel position one int short for whatever is read after this
                // value.
                parcel.readInt()
                return AppStart
            }

            // Gives the Parcel machinery a typed array of the requested length, with every slot
            // null, for it to fill when a whole array of AppStart is read.
            override fun newArray(size: Int): Array<AppStart?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "app_start"
    }

    /**
     * Holds one PurchaseTriggerType. Because this is a data class, two Deeplink values compare
     * equal whenever their types are equal, unlike the object subtypes, which rely on identity.
     */
    data class Deeplink(val deeplink: PurchaseTriggerType) : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            // The constant's name is written, not an ordinal, so the reader resolves it by name
            // and both sides must agree on the spelling.
            dest.writeString(deeplink.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Deeplink> = object : Parcelable.Creator<Deeplink> {
                override fun createFromParcel(parcel: Parcel): Deeplink {
                    // The !! throws if the parcel held a null string at this position, and valueOf
                    // only succeeds when PurchaseTriggerType has a constant with exactly the
                    // written name.
                    return Deeplink(PurchaseTriggerType.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<Deeplink?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override val sourceProperty: String = "deeplink"
    }

    object LockedContentTapped : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the same placeholder as AppStart; the creator below reads it and ignores its
         * value.
         */
        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LockedContentTapped> = object : Parcelable.Creator<LockedContentTapped> {
            override fun createFromParcel(parcel: Parcel): LockedContentTapped {
                // Paired with the single writeInt above; both must change together if this object
                // ever gains a field.
                parcel.readInt()
                return LockedContentTapped
            }

            override fun newArray(size: Int): Array<LockedContentTapped?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "locked_content"
    }

    object PostMeditation : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostMeditation> = object : Parcelable.Creator<PostMeditation> {
            override fun createFromParcel(parcel: Parcel): PostMeditation {
                parcel.readInt()
                return PostMeditation
            }

            override fun newArray(size: Int): Array<PostMeditation?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "post_meditation"
    }

    object PostSignUp : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostSignUp> = object : Parcelable.Creator<PostSignUp> {
            override fun createFromParcel(parcel: Parcel): PostSignUp {
                parcel.readInt()
                return PostSignUp
            }

            override fun newArray(size: Int): Array<PostSignUp?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "post_sign_up"
    }

    /**
     * Also returned by RepeatPaywallChecker on the first check when isPostSignIn is true and no
     * valid next date is stored yet.
     */
    object PostSignIn : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostSignIn> = object : Parcelable.Creator<PostSignIn> {
            override fun createFromParcel(parcel: Parcel): PostSignIn {
                parcel.readInt()
                return PostSignIn
            }

            override fun newArray(size: Int): Array<PostSignIn?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "post_sign_in"
    }

    object FavoritesUpgradeButton : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesUpgradeButton> = object : Parcelable.Creator<FavoritesUpgradeButton> {
            override fun createFromParcel(parcel: Parcel): FavoritesUpgradeButton {
                parcel.readInt()
                return FavoritesUpgradeButton
            }

            override fun newArray(size: Int): Array<FavoritesUpgradeButton?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "favorites_upgrade_button"
    }

    object ProfileTabButton : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileTabButton> = object : Parcelable.Creator<ProfileTabButton> {
            override fun createFromParcel(parcel: Parcel): ProfileTabButton {
                parcel.readInt()
                return ProfileTabButton
            }

            override fun newArray(size: Int): Array<ProfileTabButton?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "profile_tab_button"
    }

    object PlansTabUpgradeButton : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PlansTabUpgradeButton> = object : Parcelable.Creator<PlansTabUpgradeButton> {
            override fun createFromParcel(parcel: Parcel): PlansTabUpgradeButton {
                parcel.readInt()
                return PlansTabUpgradeButton
            }

            override fun newArray(size: Int): Array<PlansTabUpgradeButton?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "plans_tab_upgrade_button"
    }

    object SleepTabUpgradeButton : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SleepTabUpgradeButton> = object : Parcelable.Creator<SleepTabUpgradeButton> {
            override fun createFromParcel(parcel: Parcel): SleepTabUpgradeButton {
                parcel.readInt()
                return SleepTabUpgradeButton
            }

            override fun newArray(size: Int): Array<SleepTabUpgradeButton?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "sleep_tab_upgrade_button"
    }

    object SinglesTabUpgradeButton : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SinglesTabUpgradeButton> = object : Parcelable.Creator<SinglesTabUpgradeButton> {
            override fun createFromParcel(parcel: Parcel): SinglesTabUpgradeButton {
                parcel.readInt()
                return SinglesTabUpgradeButton
            }

            override fun newArray(size: Int): Array<SinglesTabUpgradeButton?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "singles_tab_upgrade_button"
    }

    object SettingsScreen : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SettingsScreen> = object : Parcelable.Creator<SettingsScreen> {
            override fun createFromParcel(parcel: Parcel): SettingsScreen {
                parcel.readInt()
                return SettingsScreen
            }

            override fun newArray(size: Int): Array<SettingsScreen?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "settings_screen"
    }

    object SkillDetailScreen : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SkillDetailScreen> = object : Parcelable.Creator<SkillDetailScreen> {
            override fun createFromParcel(parcel: Parcel): SkillDetailScreen {
                parcel.readInt()
                return SkillDetailScreen
            }

            override fun newArray(size: Int): Array<SkillDetailScreen?> {
                return arrayOfNulls(size)
            }
        }

        override val sourceProperty: String = "skill_detail_screen"
    }

    /**
     * Wraps a nested Parcelable. writeParcelable records the nested object's class name before its
     * contents, so the reader needs a class loader able to resolve that class.
     */
    data class TodayTabBanner(val purchaseFlowMetadata: SupportedBannerPurchaseFlows) : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            // The incoming flags are handed on unchanged, so the nested object sees the same write
            // context as this one.
            dest.writeParcelable(purchaseFlowMetadata, type)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TodayTabBanner> = object : Parcelable.Creator<TodayTabBanner> {
                override fun createFromParcel(parcel: Parcel): TodayTabBanner {
                    // The class loader is taken from SupportedBannerPurchaseFlows so its creator
                    // can be located. The cast to a non-null type throws if the parcel held null
                    // or an object of another class.
                    return TodayTabBanner((parcel.readParcelable<Parcelable>(SupportedBannerPurchaseFlows::class.java.classLoader) as SupportedBannerPurchaseFlows))
                }

                override fun newArray(size: Int): Array<TodayTabBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override val sourceProperty: String = "today_tab_banner"
    }

    /**
     * Same single-Parcelable layout as TodayTabBanner, but holding a SupportedUpsellPurchaseFlows.
     */
    data class TodayTabButton(val purchaseFlowMetadata: SupportedUpsellPurchaseFlows) : PurchaseTrigger() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, type: Int) {
            dest.writeParcelable(purchaseFlowMetadata, type)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TodayTabButton> = object : Parcelable.Creator<TodayTabButton> {
                override fun createFromParcel(parcel: Parcel): TodayTabButton {
                    // The loader and the cast target must name the same type that writeToParcel
                    // wrote; a mismatch throws when the cast is made.
                    return TodayTabButton((parcel.readParcelable<Parcelable>(SupportedUpsellPurchaseFlows::class.java.classLoader) as SupportedUpsellPurchaseFlows))
                }

                override fun newArray(size: Int): Array<TodayTabButton?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override val sourceProperty: String = "today_tab_button"
    }
}
