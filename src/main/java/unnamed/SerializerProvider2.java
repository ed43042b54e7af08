/*
 * Each call to serializer returns the TypeAdapter held in a static field.
 */
package unnamed;

public final class SerializerProvider2 {
    public final TypeAdapter serializer() {
        return androidx.savedstate.serialization.serializers.a0.a;
    }
}
