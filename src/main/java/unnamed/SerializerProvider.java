/*
 * Returns one fixed serializer instance from the androidx savedstate serializers package.
 */
package unnamed;

public final class SerializerProvider {
    public final ValueSerializer serializer() {
        return androidx.savedstate.serialization.serializers.a.a;
    }
}
