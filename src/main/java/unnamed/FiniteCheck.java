/*
 * Function0 that reports whether a PackedValueState's packed value, after masking, differs from
 * the unspecified pattern, returning the result as a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FiniteCheck implements Function0 {
    public final byte kind;
    public final PackedValueState state;

    public FiniteCheck(PackedValueState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        byte kind = this.kind;
        PackedValueState state = this.state;
        boolean z = false;
        // The packed value equals two NaN halves when it is unspecified.
        switch (kind) {
            case 0:
                // True for any specified value; only the unspecified pattern under the mask yields
                // false.
                if ((state.getPacked() & 9223372034707292159L) != 9205357640488583168L) {
                    z = true;
                }
                return z;
            // Any kind other than 0 lands here and runs the same test as case 0, so kind never
            // changes the result.
            default:
                if ((state.getPacked() & 9223372034707292159L) != 9205357640488583168L) {
                    z = true;
                }
                return z;
        }
    }
}
