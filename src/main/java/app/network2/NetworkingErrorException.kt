/*
 * Wraps a NetworkingError as a NetworkResult; the second constructor passes only the error to the
 * superclass.
 */
package app.network2

import com.dalnolix.geonosis.networking.NetworkingError

class NetworkingErrorException : NetworkResult {
    constructor(networkingError: NetworkingError) : super(networkingError)

    constructor(networkingError: NetworkingError, flags: Int) : super(networkingError)
}
