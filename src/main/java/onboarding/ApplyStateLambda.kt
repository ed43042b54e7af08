package onboarding

import P0.j_2
import P0.q_2
import kotlin.jvm.functions.Function1

/**
 * Stateless singleton; every caller shares this one instance.
 */
object ApplyStateLambda : Function1<j_2, Unit> {
    // Sets the q_2.e property key to Unit on the receiver
    override fun invoke(it: j_2) {
        it.h(q_2.e, Unit)
    }
}
