/*
 * Steps through the inherited array a in pairs, reading at index c and advancing c by two on every
 * call.
 */
package unnamed;

public final class ArrayIterator2 extends oaa {
    public final byte kind;

    public ArrayIterator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        // Kind 0 wraps both slots of the pair in an xp5, kind 1 returns the first slot, and any
        // other kind returns the second.
        switch (this.kind) {
            case 0:
                int i = this.c;
                this.c = i + 2;
                return new xp5(this.a[i], this.a[i + 1], (byte) 0);

            case 1:
                int i2 = this.c;
                this.c = i2 + 2;
                return this.a[i2];

            default:
                int i3 = this.c;
                this.c = i3 + 2;
                return this.a[i3 + 1];
        }
    }
}
