/*
 * Class loading creates a JsonConfig and registers ValueEncoder.INSTANCE for both EncoderConfig
 * and md0; FLAGS_NONE is 0.
 */
package unnamed;

public abstract class EncoderConfig {
    public static final int FLAGS_NONE;

    static {
        FLAGS_NONE = 0;
        JsonConfig encoderStrategy = new JsonConfig();

        encoderStrategy.registerEncoder(EncoderConfig.class, ValueEncoder.INSTANCE);
        encoderStrategy.registerEncoder(md0.class, ValueEncoder.INSTANCE);
    }
}
