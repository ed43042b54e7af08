/*
 * serializer always returns the shared NativeDataSerializer instance.
 */
package onboarding2;

import kotlinx.serialization.KSerializer;

public final class OnboardingDataSerializers {
    public final KSerializer serializer() {
        return NativeDataSerializer.INSTANCE;
    }
}
