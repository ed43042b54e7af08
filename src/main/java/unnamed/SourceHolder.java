/*
 * Immutable wrapper that carries one SourceItem reference fixed at construction.
 */
package unnamed;

public final class SourceHolder {
    public final SourceItem source;

    public SourceHolder(SourceItem source) {
        this.source = source;
    }
}
