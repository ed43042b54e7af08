/*
 * Shows an admin debug menu as Compose UI. onCreateView reads a bypass preference once, creates
 * fresh menu state, and hands both, with the fragment, to the composable. onViewCreated then pads
 * the bottom so content clears the keyboard or navigation bar.
 */
package com.dalnolix.geonosis.features.adminDebugMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import dagger.hilt.android.AndroidEntryPoint
import di.AppEntryPoints
import state.DebugMenuState

@AndroidEntryPoint
class AdminDebugMenuFragment: Hilt_AdminDebugMenuFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new state is built on every view creation, so menu state does not survive view
        // recreation.
        val fremen = DebugMenuState()
        // A missing key reads as false, and later changes are not picked up until the view is
        // recreated.
        val bypassPaywall = AppEntryPoints.fromFragment(this).sharedPreferences().getBoolean("bypass_has_past_purchases", false)
        return ComposeView(requireContext()).apply {
            setContent {
                AdminDebugMenuComponent(state = fremen, bypassPaywall = bypassPaywall, fragment = this@AdminDebugMenuFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()).bottom
            v.updatePadding(bottom = bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
}
