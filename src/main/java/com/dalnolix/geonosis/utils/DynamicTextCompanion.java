/*
 * Hands out the single DynamicTextSerializer instance as the KSerializer for UIText.DynamicText.
 */
package com.dalnolix.geonosis.utils;

import kotlinx.serialization.KSerializer;

public final class DynamicTextCompanion {
    public final KSerializer serializer() {
        return DynamicTextSerializer.INSTANCE;
    }
}
