/*
 * Adapts one of two sources to the AbstractIndexedList contract, chosen by which constructor ran.
 * For a ConcatIterable, elementAt returns a fresh iterator over the i-th inner iterable. For a
 * ListenerSet, it returns the i-th element.
 */
package unnamed;

public final class IndexedSource extends AbstractIndexedList {
    public final byte variant;
    public final Iterable source;

    public IndexedSource(ConcatIterable concatIterable, int i) {
        super(i, 0);
        this.variant = 0;
        this.source = concatIterable;
    }

    public IndexedSource(ListenerSet listenerSet, int i) {
        super(listenerSet.size(), i);
        this.variant = 1;
        this.source = listenerSet;
    }

    @Override
    public final Object elementAt(int i) {
        switch (this.variant) {
            case 0:
                // Each call builds a new iterator, so repeated calls for the same index start from
                // the beginning again.
                return ((ConcatIterable) this.source).iterables[i].iterator();
            default:
                return ((ListenerSet) this.source).get(i);
        }
    }
}
