/*
 * Value object wrapping a settings destination. Two routes are equal when they hold the same
 * destination reference, a null destination hashes to 0, and toString prints
 * Settings(settingsDestination=...).
 */
package unnamed;

public final class SettingsRoute extends AnimatableValueParser {

    public final SettingsDestination settingsDestination;

    public SettingsRoute(SettingsDestination settingsDestination) {
        this.settingsDestination = settingsDestination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SettingsRoute) && this.settingsDestination == ((SettingsRoute) obj).settingsDestination;
    }

    @Override
    public final int hashCode() {
        SettingsDestination settingsDestination = this.settingsDestination;
        return settingsDestination == null ? 0 : settingsDestination.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(settingsDestination=" + this.settingsDestination + ")";
    }
}
