/*
 * Draws the debug menu in Compose: AdminMenu collects the onboarding view model's state and lays
 * it out as AdminMenuRow lines, where information rows are plain text and action rows call back
 * into the view model.
 */
package com.dalnolix.geonosis.admin_menu

import admin.menu.OnboardingViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions
import kotlinx.coroutines.launch

/** The debug menu's title bar. */
@Composable
fun AdminMenuTopBar(title: String) {
    Text(title, Modifier.fillMaxWidth().padding(16.dp), fontWeight = FontWeight.Bold)
}

/**
 * The debug menu's rows: who is signed in and against which backend, the ids to report, a backend
 * sync, and an automatic test account per onboarding profile.
 */
@Composable
fun AdminMenu(fragment: Fragment, viewModel: OnboardingViewModel) {
    // Recomposes whenever onboardingStateFlow emits, so the rows follow sign-in and environment
    // changes.
    val state by viewModel.onboardingStateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(top = 56.dp).verticalScroll(rememberScrollState())) {
        AdminMenuRow("Logged in: ${state.isLoggedIn}")
        // Shows defaultEnv whenever currentEnv is null.
        AdminMenuRow("Environment: ${state.currentEnv ?: state.defaultEnv}")
        AdminMenuRow("Device id: ${state.deviceId}")
        AdminMenuRow("User id: ${state.userId}")
        // syncBackendAndNavigate suspends, so it is launched in the composition's scope, while
        // onAutoCreateAccount below is a plain call.
        AdminMenuRow("Sync with the backend") { scope.launch { viewModel.syncBackendAndNavigate() } }
        // One row per constant, labelled with its name in lower case; constant order sets row
        // order.
        for (option in AutoCreateOptions.values()) {
            AdminMenuRow("Create test account: ${option.name.lowercase()}") { viewModel.onAutoCreateAccount(option) }
        }
    }
}

@Composable
private fun AdminMenuRow(text: String, onClick: (() -> Unit)? = null) {
    // Rows with no handler get no clickable modifier, so they ignore taps.
    val modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    // The click modifier comes before the width and padding, so the whole padded row is the tap
    // target.
    Text(text, modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
}
