/*
 * Abstract base giving subclasses an integer index fixed at construction.
 */
package unnamed;

public abstract class TaggedValue3 {
    public final int index;

    public TaggedValue3(int index) {
        this.index = index;
    }
}
