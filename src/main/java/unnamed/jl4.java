/*
 * Builder over dl4: a adds its element through c and returns this; g sets c to true, then passes b
 * and a to rl4.m.
 */
package unnamed;

public final class jl4 extends dl4 {
    public jl4(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final el4 a(Object element) {
        c(element);
        return this;
    }

    public final y08 g() {
        c = true;
        Object[] contents = a;
        return rl4.m(b, contents);
    }
}
