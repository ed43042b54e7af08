/*
 * serializer returns the lazily built sealed serializer from OnboardingParcelable, which is built
 * on first use.
 */
package onboarding2;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class OnboardingCompanion {
    public final KSerializer serializer() {
        Object serializerLazy = OnboardingParcelable.serializerLazy;
        return (KSerializer)(((Lazy)serializerLazy).getValue());
    }
}
