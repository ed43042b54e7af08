/*
 * A signup event that carries auto-create options and gives it value-style equality, hashing and a
 * readable string.
 */
package unnamed;

import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions;

public final class AutoCreateAccount extends SignupEvent {
    public final AutoCreateOptions autoCreateOptions;

    public AutoCreateAccount(AutoCreateOptions autoCreateOptions) {
        this.autoCreateOptions = autoCreateOptions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AutoCreateAccount) {
            // Options are compared by reference, not with equals(), so two events are equal only
            // when they hold the very same options object.
            return this.autoCreateOptions == ((AutoCreateAccount) obj).autoCreateOptions;
        }
        return false;
    }

    public final int hashCode() {
        // A null options value makes this throw NullPointerException, while equals still handles
        // it.
        return this.autoCreateOptions.hashCode();
    }

    public final String toString() {
        return "AutoCreateAccount(autoCreateOptions=" + this.autoCreateOptions + ")";
    }
}
