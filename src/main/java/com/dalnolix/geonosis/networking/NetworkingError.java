/*
 * Checked exceptions for network requests: ConnectionError is one shared instance with no detail,
 * while RequestError stores a message that getMessage returns.
 */
package com.dalnolix.geonosis.networking;

/**
 * Errors amenable to network requests are provided in this class hierarchy.
 */
public abstract class NetworkingError extends Exception {

    public static final int DEFAULT_CODE = 0;

    public static final class ConnectionError extends NetworkingError {
        public static final ConnectionError INSTANCE = new ConnectionError();
    }

    public static final class RequestError extends NetworkingError {

        public final String message;

        public RequestError(String message) {
            this.message = message;
        }

        @Override
        public final String getMessage() {
            return message;
        }
    }

}
