/*
 * Reports a call's outcome: onCompleted or onFailed, with request and response.
 */
package unnamed;

public interface ResultCallback {

    void onCompleted(CallRequest request, CallResponse response);

    void onFailed(CallRequest request, CallResponse response);
}
