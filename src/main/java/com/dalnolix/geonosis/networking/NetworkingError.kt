/*
 * Errors a request reports: a failed connection, or a refused request with its text.
 */
package com.dalnolix.geonosis.networking

sealed class NetworkingError : Exception() {

    object ConnectionError : NetworkingError()

    class RequestError(override val message: String) : NetworkingError()
}
