/*
 * Holds a Callback2 as its DelegateSource and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingHolder implements DelegateSource {
    public final Callback2 source;

    public DelegatingHolder(Callback2 source) {
        this.source = source;
    }
}
