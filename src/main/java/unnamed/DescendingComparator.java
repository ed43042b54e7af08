/*
 * Abstract Comparator base whose descending() returns a TypeLookupComparator wrapped around this
 * instance.
 */
package unnamed;

import java.util.Comparator;

public abstract class DescendingComparator implements Comparator
{
    public DescendingComparator() {}

    public DescendingComparator descending() {
        return new TypeLookupComparator(this);
    }

    public DescendingComparator(int i) {}
}
