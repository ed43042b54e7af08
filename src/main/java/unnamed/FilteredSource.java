/*
 * BufferedLoader wrapper that passes each of its five loader calls straight to the delegate and
 * returns the delegate's answers unchanged. It also keeps ranges, a ReadOnlyList made by copyOf
 * from the list passed to the constructor.
 */
package unnamed;

import java.util.List;

public final class FilteredSource implements BufferedLoader {
    public final BufferedLoader delegate;
    public final ReadOnlyList ranges;

    public FilteredSource(BufferedLoader bufferedLoader, List list) {
        this.delegate = bufferedLoader;
        this.ranges = ReadOnlyList.copyOf(list);
    }

    @Override
    public final long getBufferedPositionUs() {
        return this.delegate.getBufferedPositionUs();
    }

    @Override
    public final boolean isLoading() {
        return this.delegate.isLoading();
    }

    @Override
    public final boolean continueLoading(LoadRequestInfo loadRequestInfo) {
        return this.delegate.continueLoading(loadRequestInfo);
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.delegate.getNextLoadPositionUs();
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.delegate.reevaluateBuffer(j);
    }
}
