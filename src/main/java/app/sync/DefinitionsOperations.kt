package app.sync

import javax.inject.Provider
import vc.f_2

class DefinitionsOperations(
    val definitionsProvider: Provider<*>
) {
    /**
     * These are declared nullable, but init always assigns non-null values.
     */
    val definitionsLazy: Lazy<Any?>?
    val definitionsLazySecond: Lazy<Any?>?
    val updateSubject: f_2?
    val errorSubject: f_2?

    init {
        // Each lazy runs its CloseableAdapter only on first access of value.
        this.definitionsLazy = lazy(CloseableAdapter(this, 0))
        this.definitionsLazySecond = lazy(CloseableAdapter(this, 1))
        this.updateSubject = f_2()
        this.errorSubject = f_2()
    }
}
