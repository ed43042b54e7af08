/*
 * Iterator with two modes chosen by the constructor. Built from a MappedSequence (kind 0), it
 * yields the sequence's transformer applied to each source element. Built from an iterator of
 * views (kind 1), it walks them depth-first, yielding each view before descending into a ViewGroup
 * through a MultiIterator built over it, with state used as a stack of parent-level iterators.
 * Both modes are read-only, and remove always throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class ViewHierarchyIterator implements Iterator, MappedMarker {
    public final byte kind;
    public final Object state;
    /**
     * The iterator currently being read; in kind 1 it changes as the walk enters and leaves view
     * groups.
     */
    public Iterator current;

    public ViewHierarchyIterator(Iterator iterator) {
        this.kind = 1;
        this.state = new ArrayList<>();
        this.current = iterator;
    }

    @Override
    public final boolean hasNext() {
        // Both modes just ask current. This works for kind 1 because next already climbs back to a
        // level with elements left before it returns.
        switch (this.kind) {
            case 0:
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0:
                return ((MappedSequence) state).transformer.invoke(this.current.next());
            default: {
                Object next = this.current.next();
                ArrayList iterators = (ArrayList) state;
                View view = (View) next;
                ViewGroup viewGroup;
                // Only a ViewGroup gets a child iterator; any other view goes straight to the
                // climbing step.
                if (view instanceof ViewGroup) {
                    viewGroup = (ViewGroup) view;
                } else {
                    viewGroup = null;
                }
                Iterator childIterator = null;
                if (viewGroup != null) {
                    childIterator = new MultiIterator((byte) 8, viewGroup);
                }
                // An empty group is treated like a leaf, so the climbing step runs and hasNext
                // stays accurate. Example: root A has child B, and B has no children. next returns
                // A and pushes the root-level iterator. The following next returns B, finds B's
                // level exhausted, and pops back to the root level.
                if (childIterator != null && childIterator.hasNext()) {
                    // Descend into the children, remembering where to resume
                    iterators.add(this.current);
                    this.current = childIterator;
                } else {
                    // Climb back up until a level with remaining views is found
                    while (!this.current.hasNext() && !iterators.isEmpty()) {
                        this.current = (Iterator) ListLookups.last(iterators);
                        CollectionsKt.removeLast(iterators);
                    }
                }
                return next;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ViewHierarchyIterator(MappedSequence sequence) {
        this.kind = 0;
        this.state = sequence;
        // The source iterator is taken once here, so the mapped iterator walks that source a
        // single time.
        this.current = sequence.source.iterator();
    }
}
