/*
 * Holds the discovery backend it is built with, next to a shared logger tagged DiscoveryManager.
 */
package unnamed;

public final class DiscoveryManagerState {
   public static final TagLogger LOG = new TagLogger("DiscoveryManager", null);
   public final DiscoveryBackend backend;

   public DiscoveryManagerState(DiscoveryBackend backend) {
      this.backend = backend;
   }
}
