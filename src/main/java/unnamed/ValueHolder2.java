/*
 * Holds one mutable state, initially a packed offset of 0.
 */
package unnamed;

public final class ValueHolder2 implements StateHolder4 {
    public final ParcelableMutableState state = StateFactory.mutableStateOf(new PackedOffset(0L));
}
