/*
 * Holds a start/end pair, an attribute map, a listener and a placement source, and exposes them
 * through the PlayerHost interface. The kind byte decides how release reaches the source. Kind 0
 * expects a WrappedSource and passes its inner scope. Any other kind expects a NestedSource and
 * passes its scope directly.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DispatchingRecord implements PlayerHost {

    public final byte kind;

    public final Function1 listener;
    public final PlacementSource source;
    public final int start;
    public final int end;
    public final Map attributes;

    public DispatchingRecord(int start, int end, Map attributes, Function1 listener, PlacementSource source, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.source = source;
        this.start = start;
        this.end = end;
        this.attributes = attributes;
    }

    @Override
    public final int getWidth() {
        // Both branches return end, so width does not depend on kind.
        switch (this.kind) {
            case 0:
                return this.end;
            default:
                return this.end;
        }
    }

    @Override
    public final int getHeight() {
        // Height is the start value for every kind.
        switch (this.kind) {
            case 0:
                return this.start;
            default:
                return this.start;
        }
    }

    @Override
    public final Map getTracks() {
        switch (this.kind) {
            case 0:
                return this.attributes;
            default:
                return this.attributes;
        }
    }

    @Override
    public final void release() {
        byte kind = this.kind;
        PlacementSource source = this.source;
        Function1 listener = this.listener;
        switch (kind) {
            case 0:
                // A source of the wrong concrete type for the kind throws ClassCastException
                // before the listener is called.
                listener.invoke(((WrappedSource) source).inner.scope);
                return;
            default:
                listener.invoke(((NestedSource) source).scope);
                return;
        }
    }

    @Override
    public final Function1 getTertiary() {
        byte kind = this.kind;
        // Always returns null; kind is read but has no effect.
        return null;
    }
}
