/*
 * Closeable and Flushable sink whose close and flush throw no checked exceptions.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout getTimeout();

    void writeFrame(long timeout, Buffer2 buffer);
}
