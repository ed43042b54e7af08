/*
 * A map view that keeps the delegate's entries and passes values through transformer(key, value)
 * when they are read or removed. Keys, size, containsKey and clear go straight to the delegate.
 * entrySet and values return view objects built over this map. There is no put override, so puts
 * use AbstractMap's default, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class TransformedMap extends AbstractMap {
    public final Map map;
    public final ValueTransformer transformer;

    public TransformedMap(Map delegate, ValueTransformer valueTransformer) {
        delegate.getClass();
        this.map = (Map) delegate;
        this.transformer = valueTransformer;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        return new TransformedEntrySet(this, (byte) 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object key) {
        Map map = this.map;
        Object obj = map.get(key);
        // containsKey tells a stored null apart from a missing key. A stored null is still passed
        // to the transformer, while a missing key returns null without calling it.
        if (obj != null || map.containsKey(key)) {
            return this.transformer.transform(key, obj);
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        // Returns the delegate's own key set, so removing a key through it changes the delegate.
        return this.map.keySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object key) {
        Map map = this.map;
        if (map.containsKey(key)) {
            // The removed value is transformed before it is returned. A missing key removes
            // nothing and returns null.
            return this.transformer.transform(key, map.remove(key));
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        return new TransformedValues(this);
    }
}
