/*
 * Returns the shared UIText serializer held in UIText.serializerLazy; kotlin.Lazy creates it on
 * the first getValue call.
 */
package com.dalnolix.geonosis.utils;

import kotlinx.serialization.KSerializer;

public final class UITextCompanion {
    public final KSerializer serializer() {
        return (KSerializer) UIText.serializerLazy.getValue();
    }
}
