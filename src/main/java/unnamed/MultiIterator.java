/*
 * Iterates over one of three containers; the constructor that runs decides which and records it in
 * kind. Kinds 0 and 2 keep index at the last returned position, starting at -1, and advance before
 * reading. Kind 1 keeps index at the next position, starting at 0, and advances after reading.
 * Kinds 0 and 2 check their source is valid on every hasNext and next call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class MultiIterator implements Iterator {
    public final Object source;
    public final byte kind;
    public int index;

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object source = this.source;
        Object result = null;

        switch (kind) {
            case 0: {
                ArrayHolder holder = (ArrayHolder) source;
                int flags = ArrayHolder.flags;
                holder.ensureValid();
                if (this.hasNext()) {
                    if (holder.items[++this.index] != null) {
                        Checks.failUnexpectedValue();
                    }
                } else {
                    Checks.failNoSuchElement();
                }
                return null;
            }
            case 1: {
                IndexedSequence sequence = (IndexedSequence) source;
                int current = this.index;
                int size = sequence.size();
                int position = this.index;
                // Past the end, the message reports the index, so position 5 gives "Out of bounds
                // index: 5". The builder is sized as the digit count plus 21, the length of the
                // prefix.
                if (current < size) {
                    this.index = position + 1;
                    result = sequence.get(position);
                } else {
                    int length = String.valueOf(position).length();
                    Ops.throwOutOfBounds(HashFunctions.appendIndexMessage(position, "Out of bounds index: ", new StringBuilder(length + 21)));
                }
                return result;
            }
            default: {
                RectList list = (RectList) source;
                list.checkValid();
                if (this.hasNext()) {
                    int i = ++this.index;
                    // The slot is cast to ListItem, so each item in range must be one.
                    result = (ListItem) list.items[i];
                } else {
                    Checks.failNoSuchElement();
                }
                return result;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        byte kind = this.kind;

        switch (kind) {
            case 0: {
                ArrayHolder holder = (ArrayHolder) this.source;
                int flags = ArrayHolder.flags;
                holder.ensureValid();
                // With size 2: index -1 gives 0 < 2, index 0 gives 1 < 2, and index 1 gives 2 < 2,
                // which is false, so two elements are returned.
                return this.index + 1 < holder.size;
            }
            case 1: {
                IndexedSequence sequence = (IndexedSequence) this.source;
                // index already points at the next element, so no +1 is needed here.
                return this.index < sequence.size();
            }
            default: {
                RectList list = (RectList) this.source;
                list.checkValid();
                return this.index + 1 < list.size;
            }
        }
    }

    public MultiIterator(ArrayHolder set) {
        super();
        this.kind = (byte) 0;
        this.source = set;
        this.index = -1;
    }

    public MultiIterator(IndexedSequence sequence) {
        super();
        this.kind = (byte) 1;
        this.source = sequence;
        this.index = 0;
    }

    public MultiIterator(RectList list) {
        super();
        this.kind = (byte) 2;
        Objects.requireNonNull(list);
        this.source = list;
        this.index = -1;
    }
}
