/*
 * Wraps a sample stream for a clipped period. While the period has a pending initial
 * discontinuity, nothing is read or skipped. Formats are clipped to the period's start and end.
 * When clipping applies, the first sample at or past endUs becomes an end-of-stream buffer that is
 * repeated on every later read.
 */
package unnamed;

public final class GatedSampleStream implements SampleStream {
    public final ClippedPeriod clock;
    public final SampleStream delegate;
    public final boolean passthroughFlags;
    /**
     * Once true, reads return end-of-stream without touching the delegate.
     */
    public boolean sentEndOfStream;

    public GatedSampleStream(ClippedPeriod clock, SampleStream delegate, boolean passthroughFlags) {
        this.clock = clock;
        this.delegate = delegate;
        this.passthroughFlags = passthroughFlags;
    }

    @Override // unnamed.SampleStream
    public final boolean isReady() {
        ClippedPeriod clock = this.clock;
        return !clock.isPendingInitialDiscontinuity() && this.delegate.isReady();
    }

    @Override // unnamed.SampleStream
    public final void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override // unnamed.SampleStream
    public final int readData(EligibilityChecker checker, DecoderBuffer buffer, int flags) {
        int result;
        ClippedPeriod clock = this.clock;
        if (clock.isPendingInitialDiscontinuity()) {
            return -3;
        }
        boolean skip = clock.skipClipping;
        SampleStream sampleStream = this.delegate;
        if (!skip) {
            if (this.sentEndOfStream) {
                buffer.flags = 4;
                return -4;
            }
            // Captured before delegating, so the end check sees the buffered position from before
            // this read.
            long bufferedPositionUs = clock.getBufferedPositionUs();
            result = sampleStream.readData(checker, buffer, flags);
            // Long.MIN_VALUE + 1 marks no pending discontinuity; the first result other than -3
            // clears it.
            if (clock.pendingDiscontinuityUs != -9223372036854775807L && result != -3) {
                clock.pendingDiscontinuityUs = -9223372036854775807L;
            }
            if (result == -5) {
                ClippedPeriod.clipFormat(checker, clock.startUs, clock.endUs);
                return -5;
            }
            long endUs = clock.endUs;
            if (endUs != Long.MIN_VALUE) {
                // The end is reached by a sample at or after endUs, or by nothing read while
                // bufferedPositionUs is Long.MIN_VALUE and the buffer is not waiting for keys.
                if ((result == -4 && buffer.timeUs >= endUs) || (result == -3 && bufferedPositionUs == Long.MIN_VALUE && !buffer.waitingForKeys)) {
                    buffer.clear();
                    buffer.flags = 4;
                    this.sentEndOfStream = true;
                    return -4;
                }
            }
            return result;
        }
        result = sampleStream.readData(checker, buffer, flags);
        if (result == -5) {
            ClippedPeriod.clipFormat(checker, clock.startUs, clock.endUs);
            return -5;
        }
        return result;
    }

    @Override // unnamed.SampleStream
    public final int skipData(long positionUs) {
        if (this.clock.isPendingInitialDiscontinuity()) {
            return -3;
        }
        return this.delegate.skipData(positionUs);
    }

    @Override // unnamed.SampleStream
    public final int getFlags() {
        int flags = this.delegate.getFlags();
        // Example: delegate flags 3 with an end set and passthroughFlags true give 3 | 1 = 3;
        // clearing bit 2 and setting bit 4 then gives 5.
        if (this.clock.endUs != Long.MIN_VALUE) {
            flags |= 1;
        }
        if (this.passthroughFlags) {
            return (flags & (-3)) | 4;
        }
        return flags;
    }
}
