/*
 * Holds one shared Experiment2 built from three fixed keys.
 */
package unnamed;

public abstract class SourceKeys {

    public static final Experiment2 KEYS = Experiment2.of("nm", "r", "hd");
}
