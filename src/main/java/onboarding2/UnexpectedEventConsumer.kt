/*
 * Rejects events that are not expected to arrive: each instance casts the payload to its type and
 * then always throws IllegalStateException.
 */
package onboarding2

import com.dalnolix.geonosis.features.daldaZo.SingleOrSession

class UnexpectedEventConsumer(
    private val type: Int
) : io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(unused: Any) {
        when (type) {
            0 -> {
                unused as SingleOrSession
                throw IllegalStateException()
            }
            else -> {
                unused as Unit
                throw IllegalStateException()
            }
        }
    }

    /**
     * Shared instances for SingleOrSession and Unit payloads, so callers don't need to create new
     * ones.
     */
    companion object {
        val SINGLE_OR_SESSION_HANDLER = UnexpectedEventConsumer(0)
        val UNIT_HANDLER = UnexpectedEventConsumer(1)
    }
}
