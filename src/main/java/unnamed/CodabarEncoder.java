package unnamed;

/**
 * Turns a Codabar string into modules, one boolean each, true for bar and false for space.
 */
public final class CodabarEncoder extends DpConverter {
    public static final char[] GUARD_CHARS_A = {'A', 'B', 'C', 'D'};
    public static final char[] GUARD_CHARS_B = {'T', 'N', '*', 'E'};
    // Characters that take 10 modules instead of 9
    public static final char[] EXTENDED_CHARS = {'/', ':', '+', '.'};
    public static final char DEFAULT_GUARD = GUARD_CHARS_A[0];

    @Override
    public final boolean[] encode(String contents) {
        // A string this short cannot hold both a start and a stop guard, so it is always wrapped
        // in the default guard; "5" becomes "A5A".
        int length = contents.length();
        if (length < 2) {
            // Add start/stop characters if not present
            contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
        } else {
            // Guards are compared in upper case, so lower-case guard letters are accepted as well.
            char first = Character.toUpperCase(contents.charAt(0));
            char last = Character.toUpperCase(contents.charAt(length - 1));
            boolean firstInA = CodabarTables.arrayContains(GUARD_CHARS_A, first);
            boolean lastInA = CodabarTables.arrayContains(GUARD_CHARS_A, last);
            boolean firstInB = CodabarTables.arrayContains(GUARD_CHARS_B, first);
            boolean lastInB = CodabarTables.arrayContains(GUARD_CHARS_B, last);
            // Start and stop must come from the same guard set. Mixing a set A guard with a set B
            // guard, or having a guard at only one end, fails and returns null.
            if (firstInA) {
                if (!lastInA) {
                    // Invalid start/end guards
                    unnamed.Preconditions.fail("Invalid start/end guards: " + contents);
                    return null;
                }
                // else already has valid guards
            } else if (firstInB) {
                if (!lastInB) {
                    // Invalid start/end guards
                    unnamed.Preconditions.fail("Invalid start/end guards: " + contents);
                    return null;
                }
                // else already has valid guards
            } else {
                // Doesn't start with a guard
                if (lastInA || lastInB) {
                    // But does end with a guard
                    unnamed.Preconditions.fail("Invalid start/end guards: " + contents);
                    return null;
                }
                // else doesn't end with guard either, so add a default one
                contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
            }
        }

        // The start and end guards take 10 modules each
        int codeWidth = 20;

        // Only inner characters are counted here; the two guards are already in the 20. For
        // "A12A": 20 + 9 + 9 = 38 modules, plus 3 gaps gives an array of 41.
        for (int i = 1; i < contents.length() - 1; i++) {
            if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
                codeWidth += 9;
            } else if (CodabarTables.arrayContains(EXTENDED_CHARS, contents.charAt(i))) {
                codeWidth += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
            }
        }
        // One narrow space between each pair of characters
        int narrowWidth = codeWidth + (contents.length() - 1);

        boolean[] result = new boolean[narrowWidth];
        int pos = 0;
        for (int index = 0; index < contents.length(); index++) {
            char c = Character.toUpperCase(contents.charAt(index));

            // Alternate start/stop characters map to A, B, C and D
            if ((index == 0 || index == contents.length() - 1)) {
                switch (c) {
                    case 'T':
                        c = 'A';
                        break;
                    case 'N':
                        c = 'B';
                        break;
                    case '*':
                        c = 'C';
                        break;
                    case 'E':
                        c = 'D';
                        break;
                    default:
                        break;
                }
            }

            int code = 0;
            for (int i = 0; i < 20; i++) {
                if (c == CodabarTables.ALPHABET[i]) {
                    code = CodabarTables.CHARACTER_ENCODINGS[i];
                    break;
                }
            }
            boolean lastWasSpace = false; // Always starts with a bar
            int counter = 0;
            int i = 0;
            // Each of the seven elements reads one bit of code, bit 6 first. The counter holds i
            // on a set bit for one extra pass, so each set bit adds one module: two set bits give
            // 9 modules, three give 10.
            while (i < 7) {
                result[pos] = !lastWasSpace;
                pos++;
                // A set bit marks a wide element, written as two modules
                if (((code >> (6 - i)) & 1) == 0 || counter == 1) {
                    lastWasSpace = !lastWasSpace;
                    i++;
                    counter = 0;
                } else {
                    counter++;
                }
            }

            // Put a narrow space before the next character, except after the end character
            if (index < contents.length() - 1) {
                result[pos] = false;
                pos++;
            }
        }
        return result;
    }
}
