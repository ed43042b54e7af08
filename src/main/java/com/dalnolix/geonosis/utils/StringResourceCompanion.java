/*
 * Hands out the single StringResourceSerializer instance as the KSerializer for
 * UIText.StringResource.
 */
package com.dalnolix.geonosis.utils;

import kotlinx.serialization.KSerializer;

public final class StringResourceCompanion {
    public final KSerializer serializer() {
        return StringResourceSerializer.INSTANCE;
    }
}
