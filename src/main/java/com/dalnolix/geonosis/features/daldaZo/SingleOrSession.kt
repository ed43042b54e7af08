/*
 * Sealed parcelable type for the picker's item; @Keep preserves it.
 */
package com.dalnolix.geonosis.features.daldaZo

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class SingleOrSession : Parcelable
