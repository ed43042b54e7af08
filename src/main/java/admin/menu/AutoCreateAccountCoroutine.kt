/*
 * Creates an account automatically in two steps: AutoCreateAccountBody runs on the owner's
 * tatooineDispatcher, and only after it returns is an AutoCreateAccount action with the same
 * options and params handed to handleAction.
 */
package admin.menu

import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.HashMap

class AutoCreateAccountCoroutine(private val owner: OnboardingViewModel, private val options: AutoCreateOptions, private val params: HashMap<String,String>) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(owner.tatooineDispatcher, AutoCreateAccountBody(owner, params))
        owner.handleAction(AutoCreateAccount(options, params))
    }
}
