/*
 * A read-only list view over an IndexedSet's backing entries; it reads size and elements directly
 * from the shared array store.
 */
package unnamed;

public final class ImmutableListView2 extends ImmutableListView {
    public final IndexedSet source;

    public ImmutableListView2(IndexedSet source) {
        this.source = source;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.source.contains(obj);
    }

    @Override
    public final Object get(int i) {
        ArrayStore store = this.source.entries;
        // The index is checked against the store's current size, not the array length, before the
        // array is read.
        Checks.checkElementIndex(i, store.size);
        return store.elements[i];
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.source.entries.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
