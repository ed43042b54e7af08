package app.sync

import app.navigation.ActionDispatcher3
import javax.inject.Provider
import vc.f_2

/**
 * The subject is created eagerly, once for each instance.
 */
class AccessGroupsOperations(
    val accessGroupsProvider: Provider<*>
) {
    val accessGroupsSubject = f_2()

    init {
        lazy(ActionDispatcher3(1, this))
    }
}
