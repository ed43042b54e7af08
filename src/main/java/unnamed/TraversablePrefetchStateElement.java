/*
 * a() creates a j9a node holding the state, h() writes the state onto an existing node, and g()
 * reports it to inspection under the name traversablePrefetchState. Two elements are equal when
 * their prefetch states are equal, so an unchanged state compares equal to the previous element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

/**
 * Modifier element that hands its prefetch state to the node it creates or updates.
 */
final class TraversablePrefetchStateElement extends ic6 {
    public final a75 prefetchState;

    public TraversablePrefetchStateElement(a75 prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final dc6 a() {
        j9a node = new j9a();
        node.o = prefetchState;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchStateElement)) {
            return false;
        }

        TraversablePrefetchStateElement element = (TraversablePrefetchStateElement) other;
        if (!Intrinsics.areEqual(prefetchState, element.prefetchState)) {
            return false;
        }

        return true;
    }

    @Override
    public final void g(es4 info) {
        info.a = "traversablePrefetchState";
        info.b = prefetchState;
    }

    /**
     * The cast requires the node to be a j9a, as created by a().
     */
    @Override
    public final void h(dc6 node) {
        ((j9a) node).o = prefetchState;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only prefetchState.
        return prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + prefetchState + ")";
    }
}
