/*
 * Hands out the single CompositeSerializer instance as the KSerializer for UIText.Composite.
 */
package com.dalnolix.geonosis.utils;

import kotlinx.serialization.KSerializer;

public final class CompositeCompanion {
    public final KSerializer serializer() {
        return CompositeSerializer.INSTANCE;
    }
}
