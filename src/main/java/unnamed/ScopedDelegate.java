/*
 * A Node that serves as a ScopedProvider, owning a fresh ScopeHolder and using SnapshotEntry's
 * default dispatcher.
 */
package unnamed;

public final class ScopedDelegate extends Node implements ScopedProvider {
   public final ScopeHolder scopeHolder;
   public final ScopeDispatcher dispatcher;

   public ScopedDelegate(ItemFactory factory) {
      super(factory);
      this.scopeHolder = new ScopeHolder(new SessionHub((byte) 7));
      this.dispatcher = SnapshotEntry.defaultDispatcher;
   }
}
