/*
 * Wraps a welcome card fragment so that its credential fetch can be called from suspending code.
 */
package onboarding2

import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment

class CardFragmentDelayCoroutine(private val fragment: NativeWelcomeCardFragment) {

    suspend fun fetchCredential() {
        fragment.fetchCredential()
    }
}
