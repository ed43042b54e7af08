/*
 * Pairs two publish subjects, one for updates and one for errors, with lazily built read-only
 * views of them. A subscriber sees only events pushed after it attaches, because publish subjects
 * do not replay.
 */
package app.sync

import javax.inject.Provider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class DefinitionsOperations(
    val definitionsProvider: Provider<*>
) {
    val definitionsLazy: Lazy<Observable<Unit>>
    val definitionsLazySecond: Lazy<Observable<Unit>>
    val updateSubject: PublishSubject<Unit>
    val errorSubject: PublishSubject<Unit>

    init {
        this.updateSubject = PublishSubject.create()
        this.errorSubject = PublishSubject.create()
        // Each lazy builds its observable only on first access of value.
        this.definitionsLazy = lazy { updateSubject.hide() }
        // hide() keeps subscribers from casting the view back to a subject and pushing into it.
        this.definitionsLazySecond = lazy { errorSubject.hide() }
    }
}
