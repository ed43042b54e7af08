/*
 * Set of flag readers in which each public constant fixes a kind byte, and a() reads the flag for
 * that kind and returns it boxed. Most kinds first call get() on a companion object, then read a
 * named measurement flag through y for Long values or x for Boolean values. Constant names do not
 * always match the flag that is read, so check the case for a given kind rather than trusting the
 * name.
 */
package unnamed;

import java.util.List;

public final class FlagSupplier3 implements n53, amb, kdb {
    public static final FlagSupplier3 APP_SET_FLAG = new FlagSupplier3((byte) 0);
    public static final FlagSupplier3 BOOLEAN_DEFAULT_FLAG = new FlagSupplier3((byte) 8);
    public static final FlagSupplier3 BOOLEAN_GATE_FLAG = new FlagSupplier3((byte) 2);
    public static final FlagSupplier3 BOOLEAN_SDK_FLAG = new FlagSupplier3((byte) 1);
    public static final FlagSupplier3 BOOLEAN_TEST_FLAG = new FlagSupplier3((byte) 6);
    public static final FlagSupplier3 INT_DAILY_LIMIT = new FlagSupplier3((byte) 3);
    public static final FlagSupplier3 INT_DCU_LIMIT = new FlagSupplier3((byte) 7);
    public static final FlagSupplier3 INT_EVENT_LIMIT = new FlagSupplier3((byte) 9);
    public static final FlagSupplier3 LONG_DELAY_FLAG = new FlagSupplier3((byte) 4);
    public static final FlagSupplier3 LONG_INTERVAL_FLAG = new FlagSupplier3((byte) 5);
    public final byte kind;

    public FlagSupplier3(byte b) {
        this.kind = b;
    }

    /**
     * Return types differ by kind. Kinds 0, 3, 7 and any other value narrow a Long to an Integer
     * by cast, which drops high bits of values past the int range. Kinds 4 and 5 return the Long
     * unchanged, 6 and 8 return the Boolean as read, and 1 and 2 box a new Boolean.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                List list = kub.a;
                bfb.b.get();
                // Kind 0 and the default branch, which kind 9 reaches through INT_EVENT_LIMIT,
                // read the same flag with the same arguments.
                return (int) ((Long) cfb.a.y(100000, 76, "measurement.upload.max_events_per_day").get()).longValue();
            case 1:
                pfb sdkProvider = pfb.b;
                qfb sdkFlags = (qfb) sdkProvider.a.a;
                // This kind reads the static qfb.a instead of going through the y or x lookups the
                // other kinds use.
                boolean booleanValue = ((Boolean) qfb.a.get()).booleanValue();
                return new Boolean(booleanValue);
            case 2:
                rfb.b.get();
                boolean booleanValue2 = ((Boolean) sfb.a.x(12, true, "").get()).booleanValue();
                return new Boolean(booleanValue2);
            case 3:
                List list2 = kub.a;
                bfb.b.get();
                return (int) ((Long) cfb.a.y(10, 79, "measurement.upload.max_realtime_events_per_day").get()).longValue();
            case 4:
                List list3 = kub.a;
                bfb.b.get();
                return (Long) cfb.a.y(5000, 55, "measurement.sgtm.upload.min_delay_after_startup").get();
            case 5:
                List list4 = kub.a;
                bfb.b.get();
                return (Long) cfb.a.y(10000, 32, "measurement.upload.realtime_upload_interval").get();
            case 6:
                List list5 = kub.a;
                kgb.b.get();
                return (Boolean) lgb.a.x(0, false, "measurement.test.boolean_flag").get();
            case 7:
                List list6 = kub.a;
                bfb.b.get();
                return (int) ((Long) cfb.a.y(1, 18, "measurement.dma_consent.max_daily_dcu_realtime_events").get()).longValue();
            case 8:
                List list7 = kub.a;
                bfb.b.get();
                return (Boolean) cfb.a.x(10, true, "measurement.config.default_flag_values").get();
            default:
                List list8 = kub.a;
                bfb.b.get();
                return (int) ((Long) cfb.a.y(100000, 76, "measurement.upload.max_events_per_day").get()).longValue();
        }
    }
}
