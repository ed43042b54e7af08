package unnamed;

public final class ConfigHolder {
    public final ConfigHandle handle;

    static {
        // Reads both values so their classes are initialised first.
        ConfigDefaults defaults = ConfigDefaults.a;
        int constant = ConfigConstants.a;
    }

    public ConfigHolder(ConfigHandle handle) {
        this.handle = handle;
    }
}
