/*
 * A message type with three private fields; its default instance is built and registered with
 * lub.f when the class loads.
 */
package unnamed;

public final class ProtoMessage2 extends lub {
    private int zzd;
    private String zzf = "";
    private int zze;

    public ProtoMessage2() {
    }

    @Override
    public final Object j(int operation) {
        // Operations 1, 3, 4, 5 and 6 are answered; any other value reaches throw null, which
        // raises a NullPointerException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", brb.h, ""};
                return new vxb(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new jqb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        lub.f(ProtoMessage2.class, defaultInstance);
    }

    private static final ProtoMessage2 DEFAULT_INSTANCE;
}
