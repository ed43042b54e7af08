/*
 * Makes the proto runtime initialize when the class loads; the constructor ignores its argument.
 */
package unnamed;

public final class ProtoBinder implements ProtoHandle {

    static {
        ProtoRuntime.ensureInitialized();
    }

    public ProtoBinder(com.google.protobuf.b options) {
    }
}
