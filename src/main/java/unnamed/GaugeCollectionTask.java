/*
 * Runnable that forwards one call to a static GaugeManager method with the stored session id and
 * v00 value; kind chooses which method runs.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeCollectionTask implements Runnable {
    public final byte kind;
    public final GaugeManager gaugeManager;
    public final String sessionId;
    public final v00 processState;

    public GaugeCollectionTask(GaugeManager gaugeManager, String sessionId, v00 processState, byte kind) {
        this.kind = kind;
        this.gaugeManager = gaugeManager;
        this.sessionId = sessionId;
        this.processState = processState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls GaugeManager.d; every other value, not just 1, falls through to
        // GaugeManager.a.
        switch (this.kind) {
            case 0:
                GaugeManager.d(this.gaugeManager, this.sessionId, this.processState);
                return;
            default:
                GaugeManager.a(this.gaugeManager, this.sessionId, this.processState);
                return;
        }
    }
}
