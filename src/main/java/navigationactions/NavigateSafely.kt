package navigationactions

import androidx.navigation.NavController

/**
 * Follows [actionId] only when the current destination has that action, so a second tap after the
 * screen has already moved on is ignored instead of throwing.
 */
fun navigateSafely(actionId: Int, navController: NavController) {
    if (navController.currentDestination?.getAction(actionId) != null) {
        navController.navigate(actionId)
    }
}
