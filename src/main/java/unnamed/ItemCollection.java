/*
 * Message contract for a collection that is counted, listed, cleared and filled from a map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ItemCollection extends Message2 {
    int getCount();

    void putAll(Map map);

    void clear();

    List getItems();

    boolean isEmpty();
}
