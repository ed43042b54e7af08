package com.dalnolix.geonosis.utils;

import unnamed.i15;

public final class UITextCompanion {
    /**
     * Goes through UIText.serializerLazy, unlike the subtype companions, which return a fixed
     * INSTANCE.
     */
    public final i15 serializer() {
        return (i15) UIText.serializerLazy.getValue();
    }
}
