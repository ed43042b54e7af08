/*
 * Rebuilds parceled models from the type number each class passes to its CREATOR. createFromParcel
 * reads fields back in write order, and newArray makes a typed array for the same class. Singleton
 * branches consume one int and return the shared object, while data classes are constructed fresh.
 * Nested parcelables are read with a class loader so their own creators can be found.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

import app.purchases.DefaultBannerPurchaseFlow
import app.purchases.DefaultUpsellPurchaseFlow
import app.purchases.LifetimeBannerPurchaseFlow
import app.purchases.LifetimeUpsellPurchaseFlow
import app.purchases.ProductPrice


import com.dalnolix.geonosis.djinni_interfaces.Achievement
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.enums.LevelUpList
import com.dalnolix.geonosis.features.purchases.ProductModel


/**
 * One creator serves every model in this package; `type` picks the class to build. Each branch
 * must read fields in exactly the order the matching writeToParcel wrote them, or every later read
 * lands on the wrong bytes. Any type other than 0 to 12 falls through to the LifetimeUpsellPurchaseFlow branch.
 */
class ModelCreator(val type: Int): Parcelable.Creator<Any> {
    override fun createFromParcel(p0: Parcel): Any? {
        return when (type) {
            0 -> run {
                // apply returns EmptyState itself, so the read only moves the parcel past the
                // marker.
                EmptyState.apply {
                    // Marker int written by writeToParcel
                    p0.readInt()
                }
            }
            1 -> run {
                // Arguments evaluate left to right, so the first parcelable read becomes
                // previousAchievement, matching the writer; !! throws if null was parceled.
                AchievementUnlocked(
                    previousAchievement = p0.readParcelable<Achievement>(AchievementUnlocked::class.java.classLoader)!!,
                    currentAchievement = p0.readParcelable<Achievement>(AchievementUnlocked::class.java.classLoader)!!
                )
            }
            2 -> run {
                SkillLeveledUp(
                    previousSkill = p0.readParcelable<Skill>(SkillLeveledUp::class.java.classLoader)!!,
                    currentSkill = p0.readParcelable<Skill>(SkillLeveledUp::class.java.classLoader)!!
                )
            }
            3 -> run {
                // Layout is a count followed by that many parcelables, read in index order by
                // init. For example, count 2 followed by an AchievementUnlocked and a
                // SkillLeveledUp gives a two-item list. The erased cast lets null entries through.
                @Suppress("UNCHECKED_CAST")
                LevelUpList(
                    list = List<SkillDetailItem?>(
                        size = p0.readInt(),
                        init = { p0.readParcelable<SkillDetailItem>(LevelUpList::class.java.classLoader) }) as List<SkillDetailItem>
                )
            }
            8 -> run {
                // The price is read inline through ProductPrice's creator, so it sits between
                // productId and the trial flag. A trial flag of 0 gives null with nothing
                // following; any other flag is followed by the days, e.g. 1 then 7 gives 7.
                ProductModel(
                    rcPackage = p0.readValue(ProductModel::class.java.classLoader) as com.revenuecat.purchases.Package,
                    productId = p0.readString()!!,
                    price = ProductPrice.CREATOR.createFromParcel(p0),
                    trialDurationInDays = if (p0.readInt() == 0) null else p0.readInt(),
                    subscriptionPeriod = p0.readString()!!)
            }
            9 -> run {
                // introductoryPrice uses the same flag scheme: 0 means absent, otherwise a double
                // follows.
                ProductPrice(
                    fullPrice = p0.readDouble(),
                    introductoryPrice = if (p0.readInt() == 0) null else p0.readDouble(),
                    currencyCode = p0.readString()!!)
            }

            10 -> run {
                DefaultBannerPurchaseFlow.apply {
                    p0.readInt()
                }
            }
            11 -> run {
                LifetimeBannerPurchaseFlow(
                    offeringId = p0.readString()!!,
                    salePackageName = p0.readString()!!
                )
            }
            12 -> run {
                DefaultUpsellPurchaseFlow.apply {
                    p0.readInt()
                }
            }
            else -> run {
                LifetimeUpsellPurchaseFlow(
                    offeringId = p0.readString()!!,
                    salePackageName = p0.readString()!!
                )
            }
        }
    }

    override fun newArray(p0: Int): Array<Any?> {
        // Each branch builds an array typed for its class, cast to Array<Any?> to fit
        // Creator<Any>.
        @Suppress("UNCHECKED_CAST")
        return when(type) {
            0 -> arrayOfNulls<EmptyState>(p0)
            1 -> arrayOfNulls<AchievementUnlocked>(p0)
            2 -> arrayOfNulls<SkillLeveledUp>(p0)
            3 -> arrayOfNulls<LevelUpList>(p0)
            8 -> arrayOfNulls<ProductModel>(p0)
            9 -> arrayOfNulls<ProductPrice>(p0)

            10 -> arrayOfNulls<DefaultBannerPurchaseFlow>(p0)
            11 -> arrayOfNulls<LifetimeBannerPurchaseFlow>(p0)
            12 -> arrayOfNulls<DefaultUpsellPurchaseFlow>(p0)
            else -> arrayOfNulls<LifetimeUpsellPurchaseFlow>(p0)
        } as Array<Any?>
    }
}
