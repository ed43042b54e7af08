/*
 * A mutable iterator over a hash-trie map that also supports remove. It keeps a stack of
 * ArrayIterators, one per trie level, and compares the map's modCount with its own snapshot to
 * detect changes made elsewhere. After a removal it runs descend again from the root to find the
 * entry that was next, because removing a key can reshape the nodes along the path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class TrieMutableIterator extends HashMapBaseIterator {
    public final TrieMap map;
    public int expectedModCount;
    public Object lastKey;
    public boolean canRemove;

    /**
     * Rebuilds the stack from level offset downward so that it points at the given key. Each level
     * consumes 5 hash bits, and the node bitmap decides whether the key is stored inline or in a
     * child.
     */
    public final void descend(int remainingHash, TrieNode node, Object hashCode, int offset) {
        int shift = offset * 5;
        ArrayIterator[] slots = this.stack;
        // Offset 7 gives shift 35 > 30, past all hash bits, so the node is scanned linearly.
        // Entries take two slots, hence the step of 2. The loop stops only on a match, so the key
        // must be present.
        if (shift > 30) {
            ArrayIterator currentIterator = slots[offset];
            Object[] array = node.buffer;
            currentIterator.reset(array.length, 0, array);

            while (true) {
                ArrayIterator iterator = this.stack[offset];
                if (Intrinsics.areEqual(iterator.items[iterator.index], hashCode)) {
                    break;
                }

                this.stack[offset].index += 2;
            }

            this.depth = offset;
        } else {
            int shiftedHash = 1 << HashIndex.indexSegment(remainingHash, shift);
            if (node.hasEntryAt(shiftedHash)) {
                int valuesStart = node.entryKeyIndex(shiftedHash);
                ArrayIterator currentIterator = slots[offset];
                Object[] array = node.buffer;
                // The range covers the inline entries, two slots for each bit in dataMap, and the
                // iterator starts at the key's slot.
                currentIterator.reset(Integer.bitCount(node.dataMap) * 2, valuesStart, array);
                this.depth = offset;
            } else {
                int nodeStart = node.nodeIndex(shiftedHash);
                TrieNode child = node.nodeAt(nodeStart);
                ArrayIterator currentIterator = slots[offset];
                Object[] array = node.buffer;
                currentIterator.reset(Integer.bitCount(node.dataMap) * 2, nodeStart, array);
                // The child level continues with the same hash and offset + 1.
                this.descend(remainingHash, child, hashCode, offset + 1);
            }
        }
    }

    @Override
    public final Object next() {
        // A modCount that differs from the snapshot means the map was changed outside this
        // iterator.
        if (this.map.modCount != this.expectedModCount) {
            ThrowHelper.throwConcurrentModification();
        } else {
            if (this.hasMore) {
                ArrayIterator currentIterator = this.stack[this.depth];
                // The key is read before super.next advances, so remove knows which entry to
                // delete.
                this.lastKey = currentIterator.items[currentIterator.index];
                this.canRemove = true;
                return super.next();
            }

            Checks.failNoSuchElement();
        }
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            if (this.hasMore) {
                if (!this.hasMore) {
                    Checks.failNoSuchElement();
                    return;
                }

                // The entry now under the cursor is the one next will return. Saving it lets
                // descend restore the position once lastKey is removed. A null key hashes to 0.
                ArrayIterator iterator = this.stack[this.depth];
                Object currentKey = iterator.items[iterator.index];
                MapCasts.asMutableMap(this.map).remove(this.lastKey);
                int hashCode = currentKey != null ? currentKey.hashCode() : 0;
                this.descend(hashCode, this.map.root, currentKey, 0);
            } else {
                MapCasts.asMutableMap(this.map).remove(this.lastKey);
            }

            this.lastKey = null;
            this.canRemove = false;
            // Updating the snapshot keeps this iterator's own removal from being reported as a
            // concurrent change.
            this.expectedModCount = this.map.modCount;
        } else {
            // remove without a preceding next, or twice in a row, is rejected here.
            Ops.throwIllegalState();
        }
    }

    public TrieMutableIterator(TrieMap map, ArrayIterator[] stack) {
        super(map.root, stack);
        this.map = map;
        // Snapshot of the map's modCount, taken at creation.
        this.expectedModCount = map.modCount;
    }
}
