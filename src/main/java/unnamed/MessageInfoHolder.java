/*
 * Holds a protobuf message's default instance, its encoded info string and its object table, and
 * decodes flags from the info string's leading characters.
 */
package unnamed;

public final class MessageInfoHolder {
    public final androidx.datastore.preferences.protobuf.e defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfoHolder(androidx.datastore.preferences.protobuf.e defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are stored at the start of the info string as a variable-length value, 13 bits per char.
        char first = info.charAt(0);
        // A character below 0xD800 ends the value, and each higher one adds 13 bits. For example,
        // 0xD801 then 0x0002 gives 0x1801 | 2 << 13 = 22529. An empty info string throws.
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        int value = first & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char next = info.charAt(index);
            if (next < '\ud800') {
                this.flags = value | (next << shift);
                return;
            } else {
                value |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            }
        }
    }

    public final int getSyntax() {
        // Bit 1 gives 1; otherwise bit 4 gives 3; otherwise the result is 2.
        return (this.flags & 1) != 0 ? 1 : (this.flags & 4) == 4 ? 3 : 2;
    }
}
