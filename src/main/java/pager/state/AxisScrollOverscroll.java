/*
 * This object answers four callbacks of B0.a_2. L and p0 run without suspending, and O is handed
 * to B0.a_2.C. y returns a value built from its second argument. Two flags set per axis whether
 * that argument is kept, with a disabled side giving 0.
 */
package pager.state;

public final class AxisScrollOverscroll implements B0.a_2 {
    public final boolean enabledStart;
    public final boolean enabledEnd;

    public AxisScrollOverscroll(boolean z, boolean z2) {
        this.enabledStart = z;
        this.enabledEnd = z2;
    }

    @Override
    public final long L(int i, long j) {
        // Nothing is claimed here, whatever the input.
        return 0L;
    }

    @Override
    public final Object O(long j, Bc.d_2 continuation) {
        return B0.a_2.C(this, j, (B0.f_2) continuation);
    }

    // For source 2, consumes what is left on the enabled axes
    @Override
    public final long p0(long j, long j2, int i) {
        if (i == 2) {
            // Any other source value returns 0.
            return da.s_2.e(this.enabledStart ? p0.c_2.d(j2) : 0.0f, this.enabledEnd ? p0.c_2.e(j2) : 0.0f);
        }
        return 0L;
    }

    @Override
    public final Object y(long j, long j2, Bc.d_2 continuation) {
        // This applies the same per-flag choice to e1.o_2 values and returns at once, without
        // suspending.
        return new e1.o_2(c5.e_2.b(this.enabledStart ? e1.o_2.b(j2) : 0.0f, this.enabledEnd ? e1.o_2.c(j2) : 0.0f));
    }
}
