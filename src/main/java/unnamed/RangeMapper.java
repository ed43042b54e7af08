package unnamed;

import kotlin.jvm.functions.Function1;

public final class RangeMapper implements Function1 {
    public final byte mode;
    public final ScaleConfig owner;

    public RangeMapper(ScaleConfig scaleConfig, byte mode) {
        this.mode = mode;
        this.owner = scaleConfig;
    }

    // Mode 0: input scale mapper
    // Other modes: output scale mapper
    @Override
    public final Object invoke(Object value) {
        byte currentMode = this.mode;
        ScaleConfig config = this.owner;
        double doubleValue = ((Double) value).doubleValue();

        switch (currentMode) {
            case 0: {
                // Applies inputScale to the value, then constrains it to min/max bounds
                double scaledInput = config.inputScale.convert(doubleValue);
                return RangeUtils.clamp(scaledInput, config.min, config.max);
            }
            default: {
                // Constrains the value to min/max bounds first, then applies outputScale
                double clampedOutput = RangeUtils.clamp(doubleValue, config.min, config.max);
                return config.outputScale.convert(clampedOutput);
            }
        }
    }
}
