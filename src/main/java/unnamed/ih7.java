/*
 * Builder that passes the given protobuf builder straight to ProtoBuilder.
 */
package unnamed;

public final class ih7 extends ProtoBuilder {

    public ih7(androidx.datastore.preferences.protobuf.e builder) {
        super(builder);
    }

}
