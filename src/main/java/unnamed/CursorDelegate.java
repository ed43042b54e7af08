/*
 * A SelectionCursor wrapper that forwards navigation and index mapping to another cursor. It
 * resolves color specs by indexing the SpecTable's specs array with the indices the delegate
 * supplies. Equality and hashing combine the delegate with the table.
 */
package unnamed;

public final class CursorDelegate implements SelectionCursor {
    public final SelectionCursor delegate;
    public final SpecTable table;

    @Override
    public final SpecTable getTable() {
        return this.table;
    }

    public CursorDelegate(SelectionCursor cursor, SpecTable colorSpecTable) {
        this.delegate = cursor;
        this.table = colorSpecTable;
    }

    @Override
    public final void setFlag(boolean flag) {
        this.delegate.setFlag(flag);
    }

    @Override
    public final ColorSpec getColorSpec(int idx) {
        // The result is specs[mapIndex(idx)]. A mapped index outside the array throws
        // ArrayIndexOutOfBoundsException.
        int mappedIdx = this.delegate.mapIndex(idx);
        ColorSpec[] specs = this.table.specs;
        return specs[mappedIdx];
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final int mapIndex(int idx) {
        return this.delegate.mapIndex(idx);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when the other object is a CursorDelegate with the same or an equal delegate
        // and an equal table.
        if (this.sameDelegate(other) && (other instanceof CursorDelegate)) {
            return this.table.equals(((CursorDelegate) other).table);
        }
        return false;
    }

    @Override
    public final void advance() {
        this.delegate.advance();
    }

    @Override
    public final int currentIndex() {
        return this.delegate.currentIndex();
    }

    @Override
    public final ColorSpec currentColorSpec() {
        // Unlike getColorSpec, the current index is used directly, without mapIndex.
        int idx = this.delegate.currentIndex();
        ColorSpec[] specs = this.table.specs;
        return specs[idx];
    }

    @Override
    public final int hashCode() {
        // The hash is table.hash plus 31 times delegate.hash, so equal delegates and tables give
        // equal hashes, consistent with equals.
        return this.table.hashCode() + (this.delegate.hashCode() * 31);
    }

    @Override
    public final void setProgress(float progress) {
        this.delegate.setProgress(progress);
    }

    @Override
    public final void next() {
        this.delegate.next();
    }

    @Override
    public final void previous() {
        this.delegate.previous();
    }

    @Override
    public final int mapOffset(int offset) {
        return this.delegate.mapOffset(offset);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    public final boolean sameDelegate(Object other) {
        // Identity returns true at once. Otherwise the other object must be a CursorDelegate whose
        // delegate equals this one's.
        return (this == other) || (other instanceof CursorDelegate && this.delegate.equals(((CursorDelegate) other).delegate));
    }
}
