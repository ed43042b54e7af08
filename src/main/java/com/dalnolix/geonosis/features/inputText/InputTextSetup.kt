/*
 * Parcelable arguments for a text-input screen: title and hint string resource ids plus starting
 * text.
 */
package com.dalnolix.geonosis.features.inputText

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputTextSetup(
    @StringRes val titleId: Int,
    @StringRes val hintId: Int,
    val initialText: String,
) : Parcelable
