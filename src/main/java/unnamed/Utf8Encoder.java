/*
 * Computes UTF-8 byte lengths and copies a string's UTF-8 bytes into a buffer, leaving the
 * in-place encoder to subclasses through encodeUtf8. It also provides helpers for waiter and queue
 * nodes: plain field setters, and compare-and-set methods that lock the QueueState object. That
 * lock excludes only other code synchronizing on the same object. A hash mixing step and a
 * little-endian int reader complete it.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Encoder {
    public abstract int encodeUtf8(final String in, final byte[] out, final int offset, final int length);

    /**
     * Computes the number of bytes in the UTF-8 encoding of the character sequence.
     *
     * @param sequence the string
     */
    public int utf8Length(String sequence) {
        int utf16Length = sequence.length();
        // The count starts at one byte per UTF-16 unit and adds extra bytes as wider characters
        // are found, so pure ASCII returns the string length unchanged.
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while ( i < utf16Length && sequence.charAt(i) < 0x80 ) {
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for ( ; i < utf16Length; i++ ) {
            char c = sequence.charAt(i);
            if ( c < 0x800 ) {
                // For c from 0x80 to 0x7FF, 0x7f - c is negative and the shift yields 1, one extra
                // byte. For example, 'é' (0xE9) gives -106 and adds 1.
                utf8Length += ((0x7f - c) >>> 31);  // branch free!
            } else {
                try {
                    // From the first char at or above 0x800, the helper's count for the rest of
                    // the string starting at i is added, and the loop then stops.
                    utf8Length += EncodingHelper.encodedLength(i, sequence);
                } catch ( EncodingException e ) {
                    // Fall back to the platform encoder for malformed input.
                    return sequence.getBytes(StandardCharsets.UTF_8).length;
                }
                break;
            }
        }

        // A sum that wrapped past Integer.MAX_VALUE ends below the UTF-16 length; the message adds
        // 2^32 to show the true count.
        if ( utf8Length < utf16Length ) {
            // The length overflowed int.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    public static int encodeInto(final String text, final byte[] out, final int offset, final int length) {
        // The whole string is encoded before the size check. length is the space available from
        // offset, and the return is the next free index: a 2-byte string at offset 5 returns 7.
        final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);

        if ( bytes.length > length ) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer" +
                " to encode UTF-8 string");
        } else {
            System.arraycopy(bytes, 0, out, offset, bytes.length);

            return offset + bytes.length;
        }
    }

    public void setNext(final WaiterNode node, final WaiterNode val) {
        node.next = val;
    }

    public void setThread(final WaiterNode node, final Thread val) {
        node.thread = val;
    }

    public boolean compareAndSetFirst(final QueueState head, final ExecutorNode expect, final ExecutorNode update) {
        // Compares by reference with ==, so an equal but distinct object does not match.
        synchronized (head) {
            if ( head.first == expect ) {
                head.first = update;

                return true;
            } else {

                return false;
            }
        }
    }

    public boolean compareAndSetTail(final QueueState head, final WaiterNode expect, final WaiterNode update) {
        synchronized (head) {
            if ( head.tail == expect ) {
                head.tail = update;

                return true;
            } else {

                return false;
            }
        }
    }

    public boolean compareAndSetItem(final QueueState head, final Object expect, final Object update) {
        synchronized (head) {
            if ( head.item == expect ) {
                head.item = update;

                return true;
            } else {

                return false;
            }
        }
    }

    public static int mixHash(final int seed, int value) {
        // Multiplies the value by a fixed constant, adds the seed, rotates left 13 bits and
        // multiplies by a second constant.
        value *= -2048144777;

        return -1640531535 * Integer.rotateLeft(seed + value, 13);
    }

    public static int readIntLe(final byte[] bytes, final int index) {
        final int byte0 = bytes[index] & 255;

        final int byte1 = (bytes[index + 1] & 255) << 8;

        final int byte2 = (bytes[index + 2] & 255) << 16;

        // Reads four bytes with the first as the lowest, so bytes 01 02 03 04 give 0x04030201;
        // index + 3 must lie inside the array.
        return (bytes[index + 3] & 255) << 24 | byte0 | byte1 | byte2;
    }
}
