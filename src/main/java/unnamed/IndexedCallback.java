/*
 * A callback that receives a map entry together with an int index.
 */
package unnamed;

public interface IndexedCallback {
    void onEntryUpdated(MapEntry mapEntry, int i);
}
