/*
 * Turns an ApiResponse into a call on its ResponseOwner, storing successful JSON bodies in the
 * shared ResponseCache under this adapter's key.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseCallbackAdapter implements ResponseCallback {
    public final String key;
    public final ResponseOwner owner;

    public ResponseCallbackAdapter(ResponseOwner responseOwner, String str) {
        this.owner = responseOwner;
        this.key = str;
    }

    @Override
    public final void onResult(ApiResponse apiResponse) {
        String str = this.key;
        // A null key fails here, before the response is looked at.
        str.getClass();
        JSONObject json = apiResponse.body;
        ApiError apiError = apiResponse.error;
        ResponseOwner responseOwner = this.owner;
        // An error takes priority even when a body is present. In that case the body is neither
        // cached nor shown.
        if (apiError != null) {
            responseOwner.showError(apiError.message);
            return;
        }
        if (json != null) {
            // The body is cached before showResult runs, so the entry exists even if showing the
            // result throws.
            ResponseCache.cache.put(str, json);
            responseOwner.showResult(json);
        } else {
            // A response with neither an error nor a body ends in Preconditions.fail.
            Preconditions.fail("Required value was null.");
        }
    }
}
