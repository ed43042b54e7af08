/*
 * Carries coroutine context elements through Java serialization; on deserialization readResolve
 * folds them onto the empty context with plus and returns the combined context in place of this
 * holder.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;

public final class SerializedContext implements Serializable {
    public SerializedContext(CoroutineContext[] elements) {
        this.contexts = elements;
    }

    /**
     * An empty array yields EmptyContext itself.
     */
    private final Object readResolve() {
        CoroutineContext combined = EmptyContext.INSTANCE;
        CoroutineContext[] contexts = this.contexts;
        for (CoroutineContext contextElement : contexts) {
            combined = combined.plus(contextElement);
        }
        return combined;
    }

    public final CoroutineContext[] contexts;

}
