/*
 * Callback receiving a result payload together with its media session key.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ResultPayload manifest, MediaSessionKey mediaSourceKey);
}
