package app.sync

import app.navigation.ActionDispatcher3
import javax.inject.Provider
import vc.f_2

/**
 * The subject is created eagerly, once for each instance.
 */
class UserShowOperations(
    val userShowProvider: Provider<*>
) {
    val userShowSubject = f_2()

    init {
        lazy(ActionDispatcher3(2, this))
    }
}
