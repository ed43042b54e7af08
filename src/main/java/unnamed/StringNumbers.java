/*
 * Checks text against floating-point literal syntax and only then passes it to Double.parseDouble,
 * so parseDoubleOrNull returns null instead of throwing for malformed input. The check moves start
 * through sign, digits, fraction, exponent and suffix, while end marks the last non-blank
 * character. A start of -1 means rejection, and start > end means all the text was consumed.
 */
package unnamed;

public abstract class StringNumbers extends Numbers {
    /**
     * Checks whether the string has the form of a Java floating-point literal,
     * including hexadecimal literals, "NaN", "Infinity" and an optional f/d suffix.
     */
    public static final boolean isFloatingPointLiteral(String str) {
        int end = str.length() - 1;
        int start = 0;
        // The loop only repeats while it skips leading whitespace; after the first non-blank
        // character every path returns, so empty or all-blank input falls through to false.
        while (start <= end) {
            // skip leading whitespace
            if (str.charAt(start) <= ' ') {
                start++;
                continue;
            }
            // skip trailing whitespace
            for (; end > start && str.charAt(end) <= ' '; end--) {
            }
            if (str.charAt(start) == '+' || str.charAt(start) == '-') {
                start++;
            }
            if (start > end) {
                return false;
            }
            boolean hex;
            if (str.charAt(start) == '0') {
                int next = start + 1;
                if (next > end) {
                    return true;
                }
                // 120 = 'x'
                if ((str.charAt(next) | 0x20) == 120) {
                    start += 2;
                    int pos;
                    for (pos = start; pos <= end; pos++) {
                        char c = str.charAt(pos);
                        // Subtracting and masking to 16 bits wraps lower characters to large
                        // values, so each test is one range check: a decimal digit, or a to f in
                        // either case.
                        if (((c - 48) & 0xffff) >= 10 && (((c | 0x20) - 97) & 0xffff) >= 6) {
                            break;
                        }
                    }
                    boolean hasIntegerDigits = start != pos;
                    if (pos <= end) {
                        boolean hasFractionDigits;
                        if (str.charAt(pos) == '.') {
                            pos++;
                            for (start = pos; start <= end; start++) {
                                char c = str.charAt(start);
                                if (((c - 48) & 0xffff) >= 10 && (((c | 0x20) - 97) & 0xffff) >= 6) {
                                    break;
                                }
                            }
                            hasFractionDigits = pos != start;
                        } else {
                            start = pos;
                            hasFractionDigits = false;
                        }
                        // At least one hex digit is required on one side of the point, so "0x.p1"
                        // fails.
                        if (!hasIntegerDigits && !hasFractionDigits) {
                            start = -1;
                        }
                    } else {
                        // Hex digits that run to the end leave no room for the p exponent the code
                        // requires, so "0x1A" is rejected.
                        start = -1;
                    }
                    if (start == -1 || start > end) {
                        return false;
                    }
                    hex = true;
                } else {
                    hex = false;
                }
            } else {
                hex = false;
            }
            if (!hex) {
                int pos;
                // Decimal path, e.g. "12.5e3": the digits stop at '.', the fraction stops at 'e'
                // with start 4, and the exponent is checked next.
                for (pos = start; pos <= end && ((str.charAt(pos) - 48) & 0xffff) < 10; pos++) {
                }
                boolean hasIntegerDigits = start != pos;
                if (pos > end) {
                    start = pos;
                } else {
                    boolean hasFractionDigits;
                    if (str.charAt(pos) == '.') {
                        pos++;
                        for (start = pos; start <= end && ((str.charAt(start) - 48) & 0xffff) < 10; start++) {
                        }
                        hasFractionDigits = pos != start;
                    } else {
                        start = pos;
                        hasFractionDigits = false;
                    }
                    if (!hasIntegerDigits && !hasFractionDigits) {
                        String special;
                        // With no digits, the remaining length selects the only possible word, 3
                        // characters for NaN or 8 for Infinity, and that word must be found at
                        // start; "-Infinity" also gets here because the sign was skipped.
                        if (end == start + 2) {
                            special = "NaN";
                        } else if (end == start + 7) {
                            special = "Infinity";
                        } else {
                            special = null;
                        }
                        if (special != null && Strings.indexOf(str, special, start, false) == start) {
                            start = end + 1;
                        } else {
                            start = -1;
                        }
                    }
                }
                if (start == -1) {
                    return false;
                }
                if (start > end) {
                    return true;
                }
            }
            int exponentPos = start + 1;
            // The character after the digits must open an exponent; anything else passes only as a
            // final f or d on a decimal literal, so "1.5f" passes and "1.5q" fails.
            int marker = str.charAt(start) | 0x20;
            // exponent marker: 112 = 'p' for hex, 101 = 'e' otherwise
            if (marker != (hex ? 112 : 101)) {
                // 102 = 'f', 100 = 'd'
                return !hex && (marker == 102 || marker == 100) && exponentPos > end;
            }
            if (exponentPos > end) {
                return false;
            }
            if (str.charAt(exponentPos) == '+' || str.charAt(exponentPos) == '-') {
                exponentPos = start + 2;
                if (exponentPos > end) {
                    return false;
                }
            }
            while (exponentPos <= end) {
                if (((str.charAt(exponentPos) - 48) & 0xffff) < 10) {
                    exponentPos++;
                    continue;
                }
                // A non-digit in the exponent is allowed only as the last character and only as f
                // or d, for hex and decimal alike, e.g. "0x1p3f".
                if (exponentPos == end) {
                    int suffix = str.charAt(exponentPos) | 0x20;
                    return suffix == 102 || suffix == 100;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public static Double parseDoubleOrNull(String str) {
        try {
            if (isFloatingPointLiteral(str)) {
                // Double.parseDouble trims the same whitespace the check skipped, so padded input
                // parses. A null argument throws NullPointerException from str.length(), and this
                // method does not catch it.
                return Double.valueOf(Double.parseDouble(str));
            }
        } catch (NumberFormatException ignored) {
        }
        return null;
    }
}
