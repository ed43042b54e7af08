package com.dalnolix.geonosis.utils;

import unnamed.i15;

public final class StringResourceCompanion {
    /**
     * Returns the single StringResourceSerializer.INSTANCE; no serializer is built per call.
     */
    public final i15 serializer() {
        return StringResourceSerializer.INSTANCE;
    }
}
