/*
 * Static helpers: one encodes bytes of a long through a lookup table, one throws parse errors, and
 * one creates and then reuses a single SharedPreferences instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPrefsHelper
{

    public static SharedPreferences prefs;

    /**
     * startIndex and endIndex count bytes from the most significant end. For example, 6 and 8 give
     * shifts 1 and 0, writing the two low bytes as four dest bytes starting at destIndex.
     */
    public static final void writeLongBlock(long value, byte[] dest, int destIndex, int startIndex, int endIndex) {
        // writes two table chars per byte, from the high byte down
        for (int shift = 7 - startIndex; shift >= 8 - endIndex; shift--) {
            int index = (int) ((value >> (shift * 8)) & 255);
            int code = HexDigits.codes[index];
            int next = destIndex + 1;
            dest[destIndex] = (byte) (code >> 8);
            destIndex += 2;
            dest[next] = (byte) code;
        }
    }

    public static final void throwUnexpectedChar(int index, String input, String expected) {
        // Always throws. An index outside input raises StringIndexOutOfBoundsException instead.
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + input.charAt(index) + '\'');
    }


    /**
     * The first call's result is cached in prefs under a lock on SharedPreferences.class, so later
     * calls return it whatever context they pass.
     */
    public static SharedPreferences getPrefs(Context ctx) throws Exception
    {
        synchronized (SharedPreferences.class) {
            SharedPreferences result = prefs;
            if (result == null) {
                result = (SharedPreferences) Blocker.await(
                        new PrefsFactory((byte) 3, ctx));
                prefs = result;
            }
            return result;
        }
    }
}
