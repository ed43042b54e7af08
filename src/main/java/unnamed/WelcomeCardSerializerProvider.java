/*
 * Returns the KSerializer from WelcomeCardData.serializerDelegate, casting the result of its
 * getValue.
 */
package unnamed;

import com.dalnolix.geonosis.features.authentication.onboarding.WelcomeCardData;
import kotlinx.serialization.KSerializer;

public final class WelcomeCardSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) WelcomeCardData.serializerDelegate.getValue();
    }
}
