/*
 * Serializes a StackFrame into an EncoderContext as five named fields in a fixed order: pc and
 * offset with addLong, symbol and file with addObject, and importance with addInt. The five field
 * descriptors are built once in the static initializer and are shared by every encode call.
 */
package unnamed;

import java.io.IOException;

public final class StackFrameEncoder implements DataMarker {
    public static final StackFrameEncoder INSTANCE = new StackFrameEncoder();
    public static final EncoderField pcKey;
    public static final EncoderField symbolKey;
    public static final EncoderField fileKey;
    public static final EncoderField offsetKey;
    public static final EncoderField importanceKey;

    static {
        EncoderField field = EncoderField.of("pc");
        pcKey = field;
        field = EncoderField.of("symbol");
        symbolKey = field;
        field = EncoderField.of("file");
        fileKey = field;
        field = EncoderField.of("offset");
        offsetKey = field;
        field = EncoderField.of("importance");
        importanceKey = field;
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Both arguments are cast without checks, so other types throw ClassCastException.
        StackFrame frame = (StackFrame) object;
        EncoderContext encoderContext = (EncoderContext) object2;
        long l = frame.pc;
        encoderContext.addLong(pcKey, l);
        String string = frame.symbol;
        encoderContext.addObject(symbolKey, string);
        encoderContext.addObject(fileKey, frame.file);
        encoderContext.addLong(offsetKey, frame.offset);
        encoderContext.addInt(importanceKey, frame.importance);
    }
}
