/*
 * Merges an accent key with the key that follows it. An event whose character has the high bit set
 * is stored with that bit cleared and yields null; the next event's character is combined with it
 * through KeyCharacterMap.getDeadChar, and a result of 0 falls back to the plain character.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyComposer {
    public Integer pendingDeadKey;

    public final Integer combineDeadKey(KeyEvent keyEvent) {
        int unicodeChar = keyEvent.getUnicodeChar();
        Integer n2 = null;
        // the high bit flags a combining accent (dead key)
        if ((0x80000000 & unicodeChar) != 0) {
            this.pendingDeadKey = unicodeChar & Integer.MAX_VALUE;
            return null;
        }
        Integer pending = this.pendingDeadKey;
        if (pending != null) {
            // Cleared before combining, so a pending accent affects only the very next key.
            this.pendingDeadKey = null;
            Integer combined = KeyCharacterMap.getDeadChar(pending, unicodeChar);
            if (combined.intValue() != 0) {
                n2 = combined;
            }
            return n2 != null ? n2.intValue() : unicodeChar;
        }
        return unicodeChar;
    }
}
