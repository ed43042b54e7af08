package com.dalnolix.geonosis.features.purchases

import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Sealed and Parcelable, so TodayTabBanner can write and read any subtype through writeParcelable.
 */
@Keep
sealed class SupportedBannerPurchaseFlows : Parcelable
