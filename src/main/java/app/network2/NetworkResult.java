/*
 * Base type for network outcomes, carrying a NetworkingError set by each subclass; Success passes
 * null.
 */
package app.network2;

import com.dalnolix.geonosis.networking.NetworkingError;

public abstract class NetworkResult {
    public final NetworkingError error;

    public NetworkResult(NetworkingError networkingError) {
        this.error = networkingError;
    }
}
