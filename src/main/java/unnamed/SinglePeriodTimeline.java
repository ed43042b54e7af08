/*
 * Describes a timeline with exactly one window and one period, whose only uid is UID, sized by a
 * fixed duration.
 */
package unnamed;

import android.net.Uri;

public final class SinglePeriodTimeline extends p1a {
    public static final Object UID = new Object();
    public final long durationUs;
    public final dz5 manifest;
    public final long positionUs;
    public final jz5 mediaItem;
    public final boolean isDynamic;

    @Override
    public final int b(final Object uid) {
        // Returns 0 for UID and -1 for any other uid, since only one period exists.
        return SinglePeriodTimeline.UID.equals(uid) ? 0 : -1;
    }

    @Override
    public final g1a f(final int window, final g1a period, final boolean setIds) {
        qgc.t(window, 1);
        // The period gets UID as its uid only when setIds is true, and it is given durationUs.
        period.i((Object)null, setIds ? SinglePeriodTimeline.UID : null, 0, this.durationUs, 0L, v8.f, false);
        return period;
    }

    @Override
    public final int h() {
        return 1;
    }

    @Override
    public final Object l(final int period) {
        qgc.t(period, 1);
        return SinglePeriodTimeline.UID;
    }

    @Override
    public final i1a m(final int window, final i1a timelineWindow, final long defaultPositionUs) {
        qgc.t(window, 1);
        timelineWindow.b(i1a.o, this.mediaItem, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, this.isDynamic, false, this.manifest, 0L, this.positionUs, 0, 0, 0L);
        return timelineWindow;
    }

    @Override
    public final int o() {
        return 1;
    }

    static {
        final xy5 builder = new xy5();
        builder.b = "SinglePeriodTimeline";
        builder.e = Uri.EMPTY;
        builder.a();
    }

    public SinglePeriodTimeline(final long durationUs, final boolean isDynamic, final boolean useLiveConfiguration, final jz5 mediaItem) {
        // manifest is taken from mediaItem.c only when useLiveConfiguration is true, and
        // positionUs is always set equal to durationUs.
        final dz5 manifest = useLiveConfiguration ? mediaItem.c : null;
        this.durationUs = durationUs;
        this.positionUs = durationUs;
        this.isDynamic = isDynamic;
        // getClass() makes a null mediaItem fail here with a NullPointerException.
        mediaItem.getClass();
        this.mediaItem = mediaItem;
        this.manifest = manifest;
    }
}
