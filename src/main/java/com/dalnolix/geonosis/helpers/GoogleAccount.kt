/*
 * Parcelable sign-in data: a required ID token, optional email and given name.
 */
package com.dalnolix.geonosis.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoogleAccount(
    val idToken: String,
    val email: String?,
    val givenName: String?,
) : Parcelable
