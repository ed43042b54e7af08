/*
 * Message type with a string field and a long field, a shared default instance registered with adb
 * in the static block, and an s dispatcher for per-operation objects.
 */
package unnamed;

public final class ProtoMessage4 extends adb {
    // field names are resolved reflectively by the message schema
    private static final ProtoMessage4 zzf;
    private int zzb;
    private String zzd = "";
    private long zze;

    static {
        ProtoMessage4 instance = new ProtoMessage4();
        zzf = instance;
        adb.o(ProtoMessage4.class, instance);
    }

    /**
     * Returns the same shared object on every call, so callers must not treat it as a fresh
     * instance.
     */
    public static ProtoMessage4 getDefaultInstance() {
        return zzf;
    }

    public final String getName() {
        return this.zzd;
    }

    public final long getTimestamp() {
        return this.zze;
    }

    @Override
    public final Object s(int i) {
        // Dispatch is on i - 1: 2 gives an heb over the default instance, 3 a new instance, 4 an
        // swb on the default, 5 the default itself and 6 the adb.m result for this class. Every
        // other i, including 1 and 2, returns null instead of throwing.
        switch (i - 1) {
            case 2:
                return new heb(zzf, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage4();
            case 4:
                return new swb(zzf);
            case 5:
                return zzf;
            case 6:
                return adb.m(ProtoMessage4.class);
            default:
                return null;
        }
    }
}
