/*
 * Base fragment that pads its root view for the system bars and, on each resume, sets the window's
 * bar flags, status bar look and background from overridable hooks. onViewCreated installs an
 * insets listener that calls applyWindowInsets. That method keeps the last nonzero status and
 * navigation insets in fields, so a later pass that reports zero keeps the earlier padding. The
 * hooks usesTransparentBackground, shouldExtendIntoStatusBar and usesDefaultInsets choose which
 * branches onResume takes.
 */
package app.core

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.mivovia.subtitle.StatusBarHelper
import unnamed.ThemeAttributes
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment

abstract class BaseFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes), StatusBarHelper {
    /**
     * The view model is scoped to the host activity, so every fragment of that activity shares one
     * instance. It is built on the first read of value, which needs the fragment attached because
     * the providers call requireActivity.
     */
    private val viewModelProvider: ViewModelLazy<MainViewModel> =
        ViewModelLazy(
            MainViewModel::class,
            ActivityOwnerProvider<ViewModelStore>(this, 0),
            ActivityOwnerProvider<ViewModelProvider.Factory>(this, 2),
            ActivityOwnerProvider<CreationExtras>(this, 1)
        )
    /**
     * The last applied status bar height; 0 means none stored yet.
     */
    private var statusBarInset: Int = 0
    /**
     * The last navigation bar height taken from the system bars; 0 means none stored yet.
     */
    private var navBarInset: Int = 0

    /**
     * Changes only the top and bottom padding and returns CONSUMED, so the insets go no further
     * down the view tree.
     */
    open fun applyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        var top = systemBarInsets.top
        val navigationBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val savedTop = statusBarInset
        // A new nonzero top wins. Example: a first pass with top 63 stores 63, and a later pass
        // with top 0 reuses 63 at the else branch.
        if (savedTop == 0 || top != 0) {
            // When extending into the status bar and the system reports 0, the platform height is
            // used for this pass only and is not stored.
            if (!shouldExtendIntoStatusBar() || top != 0) {
                statusBarInset = top
            } else {
                // Fall back to the platform status bar height resource
                val context = requireContext()
                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                // getIdentifier returns 0 when the resource is missing, which leaves the top
                // padding at 0.
                top = if (identifier <= 0) 0 else context.resources.getDimensionPixelSize(identifier)
            }
        } else {
            top = savedTop
        }
        var bottom = navBarInset
        if (bottom == 0 || navigationBarBottom != 0) {
            // Same fallback as the top, and again the fallback value is not stored.
            if (shouldExtendIntoStatusBar() && navigationBarBottom == 0) {
                val context = requireContext()
                val identifier = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                bottom = if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
            } else {
                // The condition checks the navigation bar bottom, but the value applied and stored
                // is the system bars bottom.
                bottom = systemBarInsets.bottom
                navBarInset = bottom
            }
        }
        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
        return WindowInsetsCompat.CONSUMED
    }

    open fun usesTransparentBackground(): Boolean = false

    open fun shouldExtendIntoStatusBar(): Boolean = false

    /**
     * Onboarding opts out, so onResume leaves resumeCheckPending as it is on that screen.
     */
    open fun usesDefaultInsets(): Boolean = this !is OnboardingFragment

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        if (usesDefaultInsets()) {
            viewModelProvider.value.resumeCheckPending = false
        }

        if (shouldExtendIntoStatusBar()) {
            val window = requireActivity().window
            val navigationBarColor = Color.parseColor("#40000000")
            // Below API 30 this lays content out behind the status and navigation bars and clears
            // the translucent flags. It writes attributes back so the window applies the changed
            // flags.
            if (Build.VERSION.SDK_INT < 30) {
                val attributes = window.attributes
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                attributes.flags = attributes.flags and
                    (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION).inv()
                window.navigationBarColor = navigationBarColor
                window.attributes = attributes
            }
            // This runs on every API level, and the else branch clears the same two flags, so a
            // later non-extending fragment undoes this one.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            val window = requireActivity().window
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN).inv()
        }

        // A transparent background uses dark status bar icons and a fixed navy decor colour.
        if (usesTransparentBackground()) {
            val activity = requireActivity()
            StatusBarHelper.clearLightStatusBarFlag(activity)
            activity.window.decorView.setBackgroundColor(requireContext().getColor(R.color.background_navy))
        } else {
            val activity = requireActivity()
            // A boolean resource decides whether the light status bar flag is added or cleared.
            if (activity.resources.getBoolean(2131034136)) {
                val window = activity.window
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                StatusBarHelper.clearLightStatusBarFlag(activity)
            }
            // The decor background follows the current theme's primary background attribute.
            val backgroundColorAttr = ThemeAttributes.resolveColor(requireContext(), com.dalnolix.geonosis.R.attr.backgroundColorPrimary)
            requireActivity().window.decorView.setBackgroundColor(backgroundColorAttr)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { insetView, insets ->
            applyWindowInsets(insets, insetView)
        }
    }
}
