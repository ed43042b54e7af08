/*
 * Holds one logging tag, built by giving the name BatteryNotLowTracker the shared prefix from
 * IntProducer.
 */
package unnamed;

public abstract class BatteryNotLowTag {
    public static final String TAG = IntProducer.tagWithPrefix("BatteryNotLowTracker");
}
