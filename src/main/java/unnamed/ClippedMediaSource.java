/*
 * Wraps a child media source and exposes its first window clipped to a start and an optional end
 * position taken from a ClipBounds configuration. The bounds are kept in currentStartUs and
 * currentEndUs as positions inside the first period, measured in microseconds. They are pushed to
 * every ClippedPeriod this source has created and not yet released. The clipped timeline is
 * rebuilt when the child reports a new timeline, when the last period is released and when the
 * media item is updated. A clipping failure is recorded on the source and its periods, and later
 * child timelines are ignored until release clears it.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource$IllegalClippingException;

import java.util.ArrayList;

public final class ClippedMediaSource extends ForwardingMediaSource {
    /**
     * Set once from the config's enabled flag; it lets a new media item with different clipping be
     * applied to live periods instead of being refused.
     */
    public final boolean allowDynamicClippingUpdates;
    /**
     * Periods handed out by createPeriod and not yet released, in creation order; clipping changes
     * are pushed to all of them.
     */
    public final ArrayList mediaPeriods;
    /**
     * Scratch window reused for every timeline query, so its contents are only valid right after a
     * getWindow call.
     */
    public final TimelineWindow period;
    /**
     * Period-relative end of the clip, or Long.MIN_VALUE, which is carried through unchanged
     * instead of being offset.
     */
    public long currentEndUs;
    public long currentStartUs;
    /**
     * Non-null once building a ClippedTimeline has failed; it blocks further timeline refreshes
     * until releaseSourceInternal resets it.
     */
    public ClippingMediaSource$IllegalClippingException clippingError;
    public ClipBounds clippingConfiguration;
    public ClippedTimeline clippingTimeline;
    
    public ClippedMediaSource(final NetworkConfig networkConfig) {
        super((SourceNode)networkConfig.primary);
        final MediaSourceConfig e = (MediaSourceConfig)networkConfig.secondary;
        this.clippingConfiguration = new ClipBounds(e);
        this.allowDynamicClippingUpdates = networkConfig.enabled;
        this.mediaPeriods = new ArrayList();
        this.period = new TimelineWindow();
    }
    
    @Override
    public final boolean canUpdateMediaItem(final MediaItemSpec mediaItem) {
        final SourceNode childSource = this.childSource;
        // A child that accepts the item is still refused when dynamic updates are off and the
        // clipping config differs from the current item's.
        return childSource.canUpdateMediaSource(mediaItem) && (this.allowDynamicClippingUpdates || childSource.getMediaItem().clipping.equals(mediaItem.clipping));
    }
    
    @Override
    public final PeriodHandle createPeriod(final PeriodId item, final BufferAllocator allocator, final long n) {
        // The flag passed is the inverse of isFrameAccurate, and the period starts with the bounds
        // computed by the latest refresh.
        final ClippedPeriod e = new ClippedPeriod(this.childSource.createPeriod(item, allocator, n), this.clippingConfiguration.isFrameAccurate ^ true, this.currentStartUs, this.currentEndUs, this.allowDynamicClippingUpdates);
        // Registering the period lets later refreshes and updateMediaItem move its bounds, and
        // lets releasePeriod verify it.
        this.mediaPeriods.add(e);
        return e;
    }
    
    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            final ClippingMediaSource$IllegalClippingException clippingError = this.clippingError;
            if (clippingError != null) {
                throw clippingError;
            }
            super.maybeThrowSourceInfoRefreshError();
        }
        catch (final Throwable thrown) {
            // sneakyThrow rethrows the original exception, checked or not, without wrapping it, so
            // callers see the same IllegalClippingException.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void onChildSourceInfoRefreshed(final SourceTimeline timeline) {
        // Once a clipping error is stored, child refreshes are dropped so the error stays what
        // maybeThrowSourceInfoRefreshError reports.
        if (this.clippingError != null) {
            return;
        }
        this.refreshClippedTimeline(timeline);
    }
    
    public final void refreshClippedTimeline(final SourceTimeline timeline) {
        final TimelineWindow period = this.period;
        timeline.getWindow(0, period);
        final long positionInFirstPeriodUs = period.positionInFirstPeriodUs;
        final ArrayList mediaPeriods = this.mediaPeriods;
        long endUs = Long.MIN_VALUE;
        long startUs;
        // While periods are live and a non-placeholder clip is already published, the stored
        // absolute bounds are kept so playing periods are not moved; they are only turned into
        // window-relative values.
        if (!mediaPeriods.isEmpty() && this.clippingTimeline != null && !this.clippingConfiguration.isPlaceholder) {
            startUs = this.currentStartUs - positionInFirstPeriodUs;
            final long currentEndUs = this.currentEndUs;
            if (currentEndUs != Long.MIN_VALUE) {
                endUs = currentEndUs - positionInFirstPeriodUs;
            }
        }
        else {
            final ClipBounds clippingConfiguration2 = this.clippingConfiguration;
            startUs = clippingConfiguration2.startUs;
            final long configuredEndUs = clippingConfiguration2.endUs;
            // Relative configs are offset by the window's default position. Example: start
            // 1_000_000, end 5_000_000, default 2_000_000 and a first-period offset of 500_000
            // give a window start of 3_000_000 and end of 7_000_000, stored as 3_500_000 and
            // 7_500_000.
            if (clippingConfiguration2.relativeToDefaultPosition) {
                final long defaultPositionUs = period.defaultPositionUs;
                startUs += defaultPositionUs;
                if (configuredEndUs != Long.MIN_VALUE) {
                    endUs = defaultPositionUs + configuredEndUs;
                }
                else {
                    endUs = configuredEndUs;
                }
            }
            else {
                endUs = configuredEndUs;
            }
            this.currentStartUs = positionInFirstPeriodUs + startUs;
            // The sentinel test uses the configured end, so an open end stays Long.MIN_VALUE and
            // is never shifted into an ordinary number.
            this.currentEndUs = configuredEndUs == Long.MIN_VALUE ? Long.MIN_VALUE : positionInFirstPeriodUs + endUs;
            for (int i = 0, size = mediaPeriods.size(); i < size; ++i) {
                ((ClippedPeriod)mediaPeriods.get(i)).updateClipping(this.currentStartUs, this.currentEndUs);
            }
        }
        final ClippedTimeline clippedTimeline;
        try {
            clippedTimeline = this.clippingTimeline = new ClippedTimeline(timeline, startUs, endUs, this.clippingConfiguration.startsAtKeyFrame);
        }
        catch (final ClippingMediaSource$IllegalClippingException clippingError) {
            // On failure nothing is published; the error is copied to every live period so they
            // report it too.
            this.clippingError = clippingError;
            for (int j = 0; j < mediaPeriods.size(); ++j) {
                ((ClippedPeriod)mediaPeriods.get(j)).clippingError = this.clippingError;
            }
            return;
        }
        this.refreshSourceInfo(clippedTimeline);
    }
    
    @Override
    public final void releasePeriod(final PeriodHandle mediaPeriod) {
        // checkState fails when the period was never created here or was already released, because
        // remove then returns false.
        AnimationParams.checkState(this.mediaPeriods.remove(mediaPeriod));
        this.childSource.releasePeriod(((ClippedPeriod)mediaPeriod).mediaPeriod);
        // After the last period goes, the stored bounds no longer have to be kept, so the timeline
        // is rebuilt from the config using the child timeline the clipped one wraps.
        if (this.mediaPeriods.isEmpty()) {
            if (!this.clippingConfiguration.isPlaceholder) {
                this.refreshClippedTimeline(((WrappingTimeline)this.clippingTimeline).timeline);
            }
        }
    }
    
    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        // Clearing both lets a later prepare start with no error and compute bounds from the
        // config again.
        this.clippingError = null;
        this.clippingTimeline = null;
    }
    
    @Override
    public final void updateMediaItem(final MediaItemSpec e) {
        final boolean allowDynamicClippingUpdates = this.allowDynamicClippingUpdates;
        // Read once so the pre- and post-update steps agree even though the config is replaced in
        // between.
        if (allowDynamicClippingUpdates) {
            final ClipBounds clippingConfiguration = this.clippingConfiguration;
            this.clippingConfiguration = e.clipping;
            // Live bounds are only moved when periods exist and a timeline was published;
            // otherwise the next refresh derives them from the new config.
            if (this.clippingTimeline != null && !this.mediaPeriods.isEmpty()) {
                final WrappingTimeline currentTimeline = this.clippingTimeline;
                if (currentTimeline != null && !this.clippingConfiguration.isPlaceholder) {
                    final long defaultPositionUs = currentTimeline.timeline.getWindowAtPosition(0, this.period, 0L).defaultPositionUs;
                    long n;
                    if (clippingConfiguration.relativeToDefaultPosition) {
                        n = -defaultPositionUs;
                    }
                    else {
                        n = 0L;
                    }
                    final ClipBounds clippingConfiguration2 = this.clippingConfiguration;
                    long n2;
                    if (clippingConfiguration2.relativeToDefaultPosition) {
                        n2 = defaultPositionUs;
                    }
                    else {
                        n2 = 0L;
                    }
                    final long startUs = clippingConfiguration2.startUs;
                    // Shifts the start by the change in configured start, each side adjusted for
                    // its own relative flag. Example: old start 1_000_000 relative, new start
                    // 3_000_000 absolute, default 2_000_000, currentStartUs 3_500_000 gives
                    // -2_000_000 + 0 + 3_000_000 - 1_000_000 + 3_500_000 = 3_500_000, the same
                    // point.
                    this.currentStartUs = n + n2 + startUs - clippingConfiguration.startUs + this.currentStartUs;
                    final long endUs = clippingConfiguration2.endUs;
                    long currentEndUs;
                    if (endUs != Long.MIN_VALUE) {
                        // The end keeps the new config's clip length measured from the shifted
                        // start.
                        currentEndUs = this.currentStartUs + endUs - startUs;
                    }
                    else {
                        currentEndUs = Long.MIN_VALUE;
                    }
                    this.currentEndUs = currentEndUs;
                    for (int i = 0, size = this.mediaPeriods.size(); i < size; ++i) {
                        ((ClippedPeriod)this.mediaPeriods.get(i)).updateClipping(this.currentStartUs, this.currentEndUs);
                    }
                }
            }
        }
        // Snapshot taken before super.updateMediaItem so the code can tell whether the update
        // already produced a new clipped timeline.
        final ClippedTimeline clippingTimeline = this.clippingTimeline;
        super.updateMediaItem(e);
        if (allowDynamicClippingUpdates) {
            final WrappingTimeline updatedTimeline = this.clippingTimeline;
            // If the reference is unchanged, no refresh happened during the update, so one is run
            // against the child timeline to publish the new bounds.
            if (updatedTimeline != null && updatedTimeline == clippingTimeline) {
                this.refreshClippedTimeline(updatedTimeline.timeline);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
