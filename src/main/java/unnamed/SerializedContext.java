package unnamed;

import java.io.Serializable;

public final class SerializedContext implements Serializable {
    public SerializedContext(CoroutineElement[] elements) {
        this.contexts = elements;
    }

    private final Object readResolve() {
        CoroutineElement combined = EmptyContext.INSTANCE;
        CoroutineElement[] contexts = this.contexts;
        for (CoroutineElement contextElement : contexts) {
            combined = combined.plus(contextElement);
        }
        return combined;
    }

    public final CoroutineElement[] contexts;

}
