/*
 * Handles clicks on the email signup screen. Kind 0 submits the form, and any other kind emits
 * Unit on the view model's backPressed.
 */
package app.signup

import android.view.View
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment
import kotlin.jvm.functions.Function1

internal class SignupClickHandler(
    private val fragment: SignupWithEmailFragment,
    private val kind: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (kind) {
            // The first-name, inputOne and inputThree texts are passed in that order, so they must
            // line up with signUp's parameter order.
            0 -> fragment.viewModel.signUp(
                fragment.binding.firstNameEditText.text.toString(),
                fragment.binding.inputOne.text.toString(),
                fragment.binding.inputThree.text.toString(),
            )
            else -> fragment.viewModel.backPressed.i(Unit)
        }
    }
}
