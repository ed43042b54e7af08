/*
 * Shows loading while the owner syncs with the backend and navigates, and hides it when that
 * suspending call returns.
 */
package admin.menu

import kotlinx.coroutines.CoroutineScope

class ToggleLoadingCoroutine(private val owner: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.setLoading(true)
        owner.syncBackendAndNavigate()
        owner.setLoading(false)
    }
}
