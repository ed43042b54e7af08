package com.dalnolix.geonosis.utils;

import unnamed.i15;

public final class DynamicTextCompanion {
    /**
     * Returns the single DynamicTextSerializer.INSTANCE; no serializer is built per call.
     */
    public final i15 serializer() {
        return DynamicTextSerializer.INSTANCE;
    }
}
