/*
 * Returns the shared SingleWrapperSerializer instance as an hd.a_2.
 */
package app.session2;

public final class SecondarySerializerHolder {
    public final hd.a_2 serializer() {
        return SingleWrapperSerializer.INSTANCE;
    }
}
