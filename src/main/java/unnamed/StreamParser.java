/*
 * Parser contract in which callers implement only decodeInto. decode runs it with the default
 * encoding into a fresh builder and wraps the result.
 */
package unnamed;

public interface StreamParser {
    void decodeInto(byte[] bytes, int offset, int length, Encoding encoding, Collector collector);

    default void reset() {
    }

    default ParseResult decode(byte[] bytes, int offset, int length) {
        QueryArgsBuilder builder = ListenerSet.create();
        TaggedDispatcher3 collector = new TaggedDispatcher3((byte) 26, builder);
        decodeInto(bytes, offset, length, Encoding.DEFAULT, collector);
        // The builder is built only after decodeInto returns.
        return new ParseResultImpl(builder.build());
    }
}
