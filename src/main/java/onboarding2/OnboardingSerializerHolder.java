/*
 * serializer always returns NativeWelcomeCardDataSerializer.instance.
 */
package onboarding2;

import kotlinx.serialization.KSerializer;

public final class OnboardingSerializerHolder {
    public final KSerializer serializer() {
        return NativeWelcomeCardDataSerializer.instance;
    }
}
