/*
 * Writes a log message's content string under the "content" field of a DataEncoder, through one
 * shared stateless instance.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements DataMarker {
    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final FieldDescriptor CONTENT_KEY = FieldDescriptor.of("content");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a LogMessage and the second a DataEncoder; anything else
        // fails with ClassCastException.
        LogBase logRequest = (LogBase) obj;
        DataEncoder dataEncoder = (DataEncoder) obj2;
        String content = ((LogMessage) logRequest).content;
        dataEncoder.add(CONTENT_KEY, content);
    }
}
