/*
 * Runtime component with a one-time initialized flag that its MeasurementRuntime counts. Only the
 * single-argument constructor increments the runtime's componentCount. initialize calls failState
 * on a second call, and it leaves both the flag and initializedCount untouched while
 * shouldDeferInit returns true.
 */
package unnamed;

public abstract class InitializableComponent extends RuntimeComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementRuntime measurementRuntime, int i) {
        super(measurementRuntime);
    }

    public InitializableComponent(MeasurementRuntime measurementRuntime) {
        super(measurementRuntime);
        MeasurementRuntime owningRuntime = (MeasurementRuntime) runtime;
        owningRuntime.componentCount++;
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            Preconditions.failState("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            Preconditions.failState("Can't initialize twice");
        } else if (!shouldDeferInit()) {
            ((MeasurementRuntime) runtime).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    /**
     * Subclasses return true to stop initialize from marking the component as initialized.
     */
    public boolean shouldDeferInit() {
        return false;
    }
}
