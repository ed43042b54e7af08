/*
 * Holds the home screen's bottom navigation tabs and its current snackbar message.
 */
package com.dalnolix.geonosis.features.home

import app.navigation.SnackbarMessage

data class MainScreenState(
    val tabs: List<BottomNavItem>,
    val snackbarMessage: SnackbarMessage
)
