/*
 * Wraps a Single as a parcelable SingleOrSession so it can be passed in Android parcels.
 */
package com.dalnolix.geonosis.features.daldaZo

import android.os.Parcelable
import com.dalnolix.geonosis.djinni_interfaces.Single
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleItem(val single: Single) : SingleOrSession(), Parcelable
