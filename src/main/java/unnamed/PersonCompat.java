/*
 * A mutable person record that can be written to a Bundle and compared by key. When no key is set,
 * equality and hashing fall back to the name text, uri and the two flags.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PersonCompat {
    public CharSequence name;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;

    public final Bundle toBundle() {
        Bundle localBundle = new Bundle();
        localBundle.putCharSequence("name", this.name);
        // The icon entry is always written as null.
        localBundle.putBundle("icon", (Bundle) null);
        localBundle.putString("uri", this.uri);
        localBundle.putString("key", this.key);
        localBundle.putBoolean("isBot", this.isBot);
        localBundle.putBoolean("isImportant", this.isImportant);
        return localBundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof PersonCompat)) {
            return false;
        }
        PersonCompat person = (PersonCompat) object;
        String key = this.key;
        String obj = person.key;
        // The field comparison applies only when both keys are null. If exactly one key is null,
        // the keys differ and the result is false.
        if (key == null && obj == null) {
            // Names are compared through toString, so different CharSequence types with the same
            // text count as equal.
            return Objects.equals(Objects.toString(this.name), Objects.toString(person.name)) && Objects.equals(this.uri, person.uri) && Boolean.valueOf(this.isBot).equals(person.isBot) && Boolean.valueOf(this.isImportant).equals(person.isImportant);
        }
        return Objects.equals(key, obj);
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        if (key != null) {
            return key.hashCode();
        }
        // hashCode uses the same fields as equals in each case, so equal persons hash alike.
        return Objects.hash(Objects.toString(this.name), this.uri, this.isBot, this.isImportant);
    }
}
