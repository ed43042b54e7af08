package com.dalnolix.geonosis.utils;

import unnamed.i15;

public final class CompositeCompanion {
    /**
     * Returns the single CompositeSerializer.INSTANCE; no serializer is built per call.
     */
    public final i15 serializer() {
        return CompositeSerializer.INSTANCE;
    }
}
