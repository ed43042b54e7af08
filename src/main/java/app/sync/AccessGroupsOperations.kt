package app.sync

import app.navigation.ActionDispatcher3
import providers.FramesPerSecond
import vc.f_2

/**
 * The subject is created eagerly, once for each instance.
 */
class AccessGroupsOperations(
    val accessGroupsProvider: FramesPerSecond
) {
    val accessGroupsSubject = f_2()

    init {
        lazy(ActionDispatcher3(1, this))
    }
}
