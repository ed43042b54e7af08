/*
 * Serializable sealed set of bottom navigation entries, each bound to one tab; Profile and Today
 * always pass a false badge.
 */
package com.dalnolix.geonosis.features.home

import app.navigation.MainTab as TabInfo
import kotlinx.serialization.Serializable

@Serializable
sealed class BottomNavItem(val tabInfo: TabInfo, open val badge: Boolean) {
    data object Profile : BottomNavItem(TabInfo.PROFILE, false)
    data object Today : BottomNavItem(TabInfo.TODAY, false)
    /**
     * Data classes, so each instance carries and compares by its own badge flag.
     */
    data class Sleep(override val badge: Boolean) : BottomNavItem(TabInfo.SLEEP, badge)
    data class Plans(override val badge: Boolean) : BottomNavItem(TabInfo.PLANS, badge)
    data class Singles(override val badge: Boolean) : BottomNavItem(TabInfo.SINGLES, badge)
}
