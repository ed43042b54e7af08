package app.widget.dailymeditation

import android.view.View

import unnamed.ComposeFragmentBinding

/**
 * This holds no state, so the shared INSTANCE can be reused. It only binds an existing view.
 */
class ComposeFragmentBindFunction : (View) -> ComposeFragmentBinding {
    override fun invoke(p0: View): ComposeFragmentBinding {
        return ComposeFragmentBinding.bind(p0)
    }

    companion object {
        @JvmField
        val INSTANCE = ComposeFragmentBindFunction()
    }
}
