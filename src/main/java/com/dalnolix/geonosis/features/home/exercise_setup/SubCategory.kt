/*
 * A serializable, parcelable value with a required fallback string and a sleepTab string that may
 * be null.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubCategory(
    val fallback: String,
    val sleepTab: String?,
) : Parcelable
