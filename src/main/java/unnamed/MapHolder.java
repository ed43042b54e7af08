/*
 * Keeps three caller-supplied hash maps by reference, without copying them. It also has one static
 * Lazy that wraps the default codec initializer and is created when the class loads.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public static final Lazy defaultCodec;
    public final HashMap intMap;
    public final HashMap longMap;
    public final HashMap stringMap;

    static {
        defaultCodec = new Lazy(Initializers.DEFAULT_CODEC);
    }

    public MapHolder(HashMap intMap, HashMap longMap, HashMap stringMap, String merchantId, String acquirerId, String networkId) {
        this.intMap = intMap;
        this.longMap = longMap;
        this.stringMap = stringMap;
    }
}
