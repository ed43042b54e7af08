/*
 * Message type with a single default instance, registered with ofc in the static block, and a j
 * dispatcher that returns per-operation objects.
 */
package unnamed;

public final class ProtoConfigMessage extends ofc {
    // field names are resolved reflectively by the message schema
    private static final ProtoConfigMessage zzd;
    private xfc zzb = vgc.e;

    static {
        ProtoConfigMessage instance = new ProtoConfigMessage();
        zzd = instance;
        ofc.h(ProtoConfigMessage.class, instance);
    }

    @Override
    public final Object j(int i, ofc message) {
        // Dispatch is on i - 1: 0 gives the byte 1, 2 an xgc over the default instance, 3 a new
        // instance, 4 a u8b on the default and 5 the default itself. Any other i, including 2,
        // throws NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new xgc(zzd, "", new Object[]{""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new u8b(zzd);
            case 5:
                return zzd;
            default:
                throw null;
        }
    }
}
