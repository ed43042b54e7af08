/*
 * Builds the next SessionDetails from the previous one: each call makes a fresh id from a random
 * UUID, carries one id over from the previous details when there is one, and counts the index up
 * from zero.
 */
package unnamed;

import com.google.firebase.sessions.SessionDetails;

import java.util.Locale;
import java.util.UUID;

public final class SessionDetailsFactory {
    public final SettingsHolder settingsProvider;
    public final TimeProvider timeProvider;

    public SessionDetailsFactory(SettingsHolder settingsHolder, TimeProvider timeProvider) {
        settingsHolder.getClass();
        timeProvider.getClass();
        this.settingsProvider = settingsHolder;
        this.timeProvider = timeProvider;
    }

    public final SessionDetails newSession(SessionDetails details) {
        String str;
        this.timeProvider.getClass();
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        // Removing the dashes and lower-casing turns the UUID into a 32-character lowercase hex
        // string.
        String replace = StringUtils.replace(randomUUID.toString(), "-", "");
        String lowerCase = replace.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String str2 = lowerCase;
        // A non-null b on the previous details fills the third argument; with no previous details,
        // or with a null b, the new id is used there as well.
        if (details != null && (str = details.b) != null) {
            str2 = str;
        }
        // The index is the previous c plus one: no previous details gives 0, then 1, 2 and so on.
        int sessionIndex = details != null ? details.c + 1 : 0;
        this.settingsProvider.getClass();
        // The timestamp comes from the static SettingsHolder.get().
        return new SessionDetails(lowerCase, sessionIndex, str2, SettingsHolder.get().timestamp);
    }
}
