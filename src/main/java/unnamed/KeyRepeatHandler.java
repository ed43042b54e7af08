/*
 * Hands a key's values from an iterator to a sink, depending on kind. Kind 0 does nothing. Any
 * other kind requires a repeated key and pushes the iterator's values to the sink, either directly
 * or through the key. A non-repeating key is reported as a state error instead.
 */
package unnamed;

import java.util.Iterator;

public final class KeyRepeatHandler {
    public final byte kind;

    public KeyRepeatHandler(byte kind) {
        this.kind = kind;
    }

    private final void skip(KeyDescriptor item, Iterator iterator, ValueSink consumer) {}

    public final void process(KeyDescriptor item, Iterator iterator, ValueSink consumer) {
        switch (kind) {
            case 0:
                break;
            default:
                // Only repeated keys are processed; any other key falls through to the error
                // report below.
                if (item.repeated) {
                    // Past a depth of 20, values are handed to the sink one by one
                    if (item.iterateDirectly && ((DepthCounter) DepthCounter.CURRENT.get()).depth > 20) {
                        while (iterator.hasNext()) {
                            consumer.accept(item.id, iterator.next());
                        }
                        break;
                    }
                    // At shallower depths, or when direct iteration is off, the key hands its own
                    // values to the sink.
                    item.forEachValue(iterator, consumer);
                    break;
                }
                unnamed.Preconditions.reportState("non repeating key");
                break;
        }
    }

}
