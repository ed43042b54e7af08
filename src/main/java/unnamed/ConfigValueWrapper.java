/*
 * A final config value type that passes its source straight to the base constructor.
 */
package unnamed;

public final class ConfigValueWrapper extends ConfigValueBase {
    public  ConfigValueWrapper(ConfigValueSource source) {
        super(source);
    }
}
