package app.splash

import app.databinding.CoordinatorBinding as SplashFragmentBinding

/**
 * Creates [SplashFragmentBinding] from the splash layout root view (single-arg overload).
 */
internal object SplashBindingAdapter : (android.view.View) -> SplashFragmentBinding {
    /**
     * Binds an already inflated view without inflating; p1 must be the splash layout root.
     */
    override fun invoke(p1: android.view.View): SplashFragmentBinding = SplashFragmentBinding.bind(p1)
}
