/*
 * Holds one shared progress update default that uses linear easing.
 */
package unnamed;

public abstract class SessionDefaults {
    public static final ProgressUpdate DEFAULT_CONFIG = new ProgressUpdate(15, 0, LinearEasing.DEFAULT, 2);
}
