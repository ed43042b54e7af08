/*
 * Watches a text field on the email signup screen and, after each edit, decides whether the action
 * button is enabled, with kind choosing the rule. Kinds 0 and 1 also clear any error shown on the
 * first-name field.
 */
package app.signup

import android.text.Editable
import android.text.TextWatcher
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment
import views.ViewFinder

internal class FieldTextWatcher(
    private val fragment: SignupWithEmailFragment,
    private val kind: Int,
) : TextWatcher {

    /**
     * Kind 0 enables the button only when the first-name text is non-empty, for example "A"
     * enables it and "" disables it. Kinds 1, 2 and every other value defer to isFormValid.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                fragment.binding.actionButton.isEnabled =
                    fragment.binding.firstNameEditText.text.toString().length > 0
                ViewFinder.clearError(fragment.binding.firstNameEditText)
            }
            1 -> {
                fragment.binding.actionButton.isEnabled = fragment.isFormValid()
                ViewFinder.clearError(fragment.binding.firstNameEditText)
            }
            2 -> {
                fragment.binding.actionButton.isEnabled = fragment.isFormValid()
            }
            else -> {
                fragment.binding.actionButton.isEnabled = fragment.isFormValid()
            }
        }
    }

    /**
     * The before-change and on-change callbacks do nothing for any kind.
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        return when (kind) {
            else -> Unit
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        return when (kind) {
            else -> Unit
        }
    }
}
