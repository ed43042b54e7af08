/*
 * Implements p_2 by wrapping one D_2 built in the constructor. The type chosen there fixes the
 * delegate's arguments, including the "image/png" or "image/bmp" string, and b, c, e and f forward
 * their arguments to that delegate and return its results for every type value.
 */
package imagedecode;

import H.a_2;

import I2.D_2;
import I2.p_2;
import I2.q_2;
import I2.r_2;

public final class ImageExtractor implements p_2 {
    public final int type;
    public final D_2 delegate;

    public ImageExtractor(int type) {
        this.type = type;
        // Only 1 gives the "image/png" delegate; 0 and every other value give "image/bmp".
        switch (type) {
            case 1:
                this.delegate = new D_2(35152, 2, "image/png");
                return;
            default:
                this.delegate = new D_2(16973, 2, "image/bmp");
                return;
        }
    }

    private void releaseBmp() {
    }

    private void releasePng() {
    }

    @Override
    public final void a() {
        int type = this.type;
    }

    @Override
    public final int b(q_2 input, a_2 seekPosition) {
        // The two branches make the same call, so the result depends on the delegate built in the
        // constructor, not on this switch.
        switch (this.type) {
            case 0:
                return this.delegate.b(input, seekPosition);
            default:
                return this.delegate.b(input, seekPosition);
        }
    }

    @Override
    public final void c(long position, long timeUs) {
        switch (this.type) {
            case 0:
                this.delegate.c(position, timeUs);
                return;
            default:
                this.delegate.c(position, timeUs);
                return;
        }
    }

    @Override
    public final boolean e(q_2 input) {
        switch (this.type) {
            case 0:
                return this.delegate.e(input);
            default:
                return this.delegate.e(input);
        }
    }

    @Override
    public final void f(r_2 output) {
        switch (this.type) {
            case 0:
                this.delegate.f(output);
                return;
            default:
                this.delegate.f(output);
                return;
        }
    }
}
