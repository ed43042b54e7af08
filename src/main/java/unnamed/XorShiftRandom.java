/*
 * Generates pseudo-random ints from five xorshift state words plus an additive counter; nextRawInt
 * advances the state, nextBits keeps the top bits of its result, and readResolve rejects
 * deserialized state whose words are all zero.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.Serializable;

public final class XorShiftRandom
extends BaseRandom
implements Serializable {
    public int weylCounter;
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;

    private final Object readResolve() throws InvalidObjectException {
        try {
            this.checkNonZeroState();
            return this;
        }
        catch (Throwable throwable) {
            throw (InvalidObjectException) new InvalidObjectException(throwable.getMessage()).initCause(throwable);
        }
    }

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits; for bitCount 0 the shift is 32, which Java treats as 0, but
        // the mask -0>>31 is 0, so 0 is returned.
        return nextRawInt() >>> 32 - bitCount & -bitCount >> 31;
    }

    @Override
    public final int nextRawInt() {
        int n = this.v ^ this.v >>> 2;
        this.v = this.w;
        this.w = this.z;
        this.z = this.y;
        int previous = this.y = this.x;
        int mixed = n ^ n << 1;
        this.x = previous ^ previous << 4;
        this.x = mixed = this.x ^ mixed;
        // The counter wraps silently on int overflow; adding it varies the output even when the
        // xorshift words repeat.
        this.weylCounter += 362437;
        return mixed + this.weylCounter;
    }

    public final void checkNonZeroState() {
        String message;
        int state = this.x | this.y | this.z | this.w | this.v;
        if (!(state != 0)) {
            message = "Initial state must have at least one non-zero element.";
            Checks.fail(message);
        }
    }

    public XorShiftRandom() {
        super(0);
    }

}
