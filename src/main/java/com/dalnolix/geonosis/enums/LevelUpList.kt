package com.dalnolix.geonosis.enums

import kotlinx.parcelize.Parcelize
import unnamed.LevelUpEntry

/**
 * Wraps the entries so the whole list passes as one Parcelable.
 */
@Parcelize
data class LevelUpList(val list: List<LevelUpEntry>) : Parcelable
