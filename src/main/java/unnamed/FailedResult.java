/*
 * Failed result that passes byte 1 and FAILED status up, storing a string taken from the given
 * JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class FailedResult extends AnimationTarget {
    public final String errorMessage;

    public FailedResult(JSONObject json) {
        super((byte) 1, RequestStatus.FAILED);
        this.errorMessage = yz.A(json);
    }

}
