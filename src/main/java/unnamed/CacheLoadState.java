/*
 * Two load states, Initialized and Updated, as plain constants.
 */
package unnamed;

public enum CacheLoadState {
    Initialized,
    Updated
}
