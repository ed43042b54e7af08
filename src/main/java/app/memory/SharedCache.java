/*
 * Holds one shared instance and a mutable static slot for an m4.h_2 store.
 */
package app.memory;

public final class SharedCache {

    public static final SharedCache instance = new SharedCache();

    public static m4.h_2 cacheStore;
}
