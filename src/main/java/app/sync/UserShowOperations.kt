package app.sync

import app.navigation.ActionDispatcher3
import javax.inject.Provider
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The subject is created eagerly, once for each instance.
 */
class UserShowOperations(
    val userShowProvider: Provider<*>
) {
    val userShowSubject = PublishSubject.create<Any>()

    init {
        lazy(ActionDispatcher3(2, this))
    }

    /** The backend refused the request, with its message. */
    class UserShowRequestException(message: String) : Exception(message)

    /** The connection failed: the reply never came. */
    class UserShowConnectionException : Exception()
}
