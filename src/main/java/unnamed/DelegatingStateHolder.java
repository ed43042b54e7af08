/*
 * Wraps a value source together with an alignment, a zero-initialised offset state and a cache.
 * The current and snapshot methods both read through source.getHolder() on every call instead of
 * using the stored fields, so they always reflect whatever holder the source returns at that
 * moment.
 */
package unnamed;

public final class DelegatingStateHolder implements ValueHolder4 {
    public final ValueSource source;
    public BiasAlignment currentValue;
    public final ParcelableMutableState offset;
    public final Cache3 mutex;

    public DelegatingStateHolder(ValueSource valueSource, BiasAlignment biasAlignment) {
        this.source = valueSource;
        this.currentValue = biasAlignment;
        // The offset starts as an Offset built from 0L.
        this.offset = StateFactory.createState(new Offset(0L));
        long[] jArr = EmptyArrays.EMPTY_LONG_ARRAY;
        this.mutex = new Cache3();
    }

    @Override // unnamed.ValueHolder4
    public final Object current() {
        // Looked up afresh each time, so a change of holder inside the source is picked up
        // immediately.
        return this.source.getHolder().current();
    }

    @Override // unnamed.ValueHolder4
    public final Object snapshot() {
        return this.source.getHolder().snapshot();
    }
}
