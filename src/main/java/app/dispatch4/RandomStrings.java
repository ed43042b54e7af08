/*
 * Makes random tokens: 16 bytes from one shared SecureRandom, Base64-encoded URL-safe with no
 * padding or line breaks, which always gives 22 characters.
 */
package app.dispatch4;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class RandomStrings {
    public static final SecureRandom random = new SecureRandom();

    public static String generateRandomString() {

        byte[] bytes = new byte[16];
        random.nextBytes(bytes);

        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
