/*
 * A navigation event that carries the achievement whose badge detail should open.
 */
package app.paywall.ui

import com.dalnolix.geonosis.djinni_interfaces.Achievement

data class NavigateToBadgeDetail(val badge: Achievement) : ProfileNavigation()
