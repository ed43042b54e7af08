/*
 * Returns the shared PlanWrapperSerializer instance as an hd.a_2.
 */
package app.session2;

public final class PrimarySerializerHolder {
    public final hd.a_2 serializer() {
        return PlanWrapperSerializer.instance;
    }
}
