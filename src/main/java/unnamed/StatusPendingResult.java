/*
 * Pending result whose failure result is always the status given at construction, whatever status
 * createFailedResult receives.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public final Status status;

    public StatusPendingResult(Status status) {
        super(null);
        this.status = status;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status is itself a Result, so it is returned directly.
        return this.status;
    }
}
