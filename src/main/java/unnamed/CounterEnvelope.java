/*
 * Message type with one shared default instance, registered with the base message class when the
 * class loads. Its dispatch method answers the runtime's numbered requests for metadata, new
 * instances, a builder and the default.
 */
package unnamed;

public final class CounterEnvelope extends ProtoBaseMessage {

    private static final CounterEnvelope DEFAULT_INSTANCE;

    private int zzb;
    private int zzd;
    private int zze;

    private CounterProto zzf;

    static {
        CounterEnvelope instance = new CounterEnvelope();
        DEFAULT_INSTANCE = instance;
        ProtoBaseMessage.registerDefaultInstance(CounterEnvelope.class, instance);
    }

    // Answers the message runtime's requests by operation index.
    @Override
    public final Object dispatch(int method, ProtoBaseMessage message) {
        // Requests are numbered from one: method 4 gives index 3 and a fresh empty instance,
        // method 5 a builder seeded from the default, and method 6 the shared default itself.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objArr = {"", "", "", ""};
            CounterEnvelope instance = DEFAULT_INSTANCE;
            return new MessageInfoData(instance, "", objArr);
        } else if (index == 3) {
            return new CounterEnvelope();
        } else {
            if (index != 4) {
                if (index == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            return new Builder(DEFAULT_INSTANCE);
        }
    }
}
