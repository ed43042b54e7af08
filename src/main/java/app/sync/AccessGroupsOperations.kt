/*
 * Holds an access-groups provider and an untyped publish subject that other code can emit results
 * through.
 */
package app.sync

import app.navigation.ActionDispatcher3
import javax.inject.Provider
import io.reactivex.rxjava3.subjects.PublishSubject

class AccessGroupsOperations(
    val accessGroupsProvider: Provider<*>
) {
    val accessGroupsSubject = PublishSubject.create<Any>()

    init {
        lazy(ActionDispatcher3(1, this))
    }
}
