/*
 * Exposes the shared NativeWelcomeCardSerializer instance through serializer(), for code needing a
 * NativeWelcomeCard serializer.
 */
package com.dalnolix.geonosis.features.authentication.onboarding;

import kotlinx.serialization.KSerializer;

public final class NativeWelcomeCardCompanion {
    public final KSerializer serializer() {
        return NativeWelcomeCardSerializer.INSTANCE;
    }
}
