package unnamed;

import android.app.ApplicationExitInfo;

public final class ExitInfoHolder {
    public final byte reason;
    public final ApplicationExitInfo exitInfo;

    public ExitInfoHolder(int reason, ApplicationExitInfo exitInfo) {
        // Narrowed to a byte, so only the low 8 bits of the reason are kept.
        this.reason = (byte)reason;
        this.exitInfo = exitInfo;
    }
}
