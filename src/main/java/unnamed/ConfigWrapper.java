/*
 * Holds a Config; the ConfigSource argument is not stored.
 */
package unnamed;

public final class ConfigWrapper {

    public final Config config;

    public ConfigWrapper(ConfigSource configSource, Config config) {
        super();
        this.config = config;
    }
}
