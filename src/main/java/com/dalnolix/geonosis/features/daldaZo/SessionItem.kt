/*
 * Pairs a Plan with a Session as a SingleOrSession value, and @Parcelize supplies its Parcelable
 * code.
 */
package com.dalnolix.geonosis.features.daldaZo

import android.os.Parcelable
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Session
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionItem(
    val plan: Plan,
    val session: Session
) : SingleOrSession(), Parcelable
