package com.dalnolix.geonosis.features.purchases

import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Abstract, as its subtypes live in app.purchases, and Parcelable, so TodayTabBanner can write and read any subtype through writeParcelable.
 */
@Keep
abstract class SupportedBannerPurchaseFlows : Parcelable
