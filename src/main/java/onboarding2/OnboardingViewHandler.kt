/*
 * Handles a third set of onboarding events by integer type: status strings for the Moai view, the
 * BelvoRio card action, showing and hiding the keyboard, and string events queued for Moai.
 */
package onboarding2

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment
import app.pelbevik.MoaiStringEventRunnable
import extensions.requestFocusWhenReady

class OnboardingViewHandler(
    private val view: OnboardingFragment,
    private val type: Int
) : io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(unused: Any) {
        val view = view
        when (type) {
            0 -> {
                val view = view
                val unused = unused as String
                view.binding.moaiGlView.postStatus(unused)
            }
            1 -> {
                val view = view
                val unused = unused as OnboardingData
                OnboardingFragment.runAction(view, OnboardingCardAction(view, unused, 1))
            }
            2 -> {
                val view = view
                unused as Unit
                // Focuses the keyboard field through requestFocusWhenReady rather than calling
                // requestFocus directly.
                view.binding.keyboardTextInput.requestFocusWhenReady()
            }
            3 -> {
                val view = view
                unused as Unit
                // Hides the soft keyboard using the helper's own EditText window token. Both
                // helper fields are cast, so a value of the wrong type throws.
                val keyboardHelper = view.editTextHelper
                (keyboardHelper.inputMethodManager as InputMethodManager).hideSoftInputFromWindow((keyboardHelper.editText as EditText).windowToken, 0)
            }
            else -> {
                val view = view
                val unused = unused as String
                val moaiView = view.binding.moaiGlView
                // Any type above 3 forwards the string to Moai as a queued event with code 0.
                moaiView.queueEvent(MoaiStringEventRunnable(moaiView, unused, 0))
            }
        }
    }
}
