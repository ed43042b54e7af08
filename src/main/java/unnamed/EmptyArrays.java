/*
 * Holds one shared zero-length long array, created when the class loads.
 */
package unnamed;

public abstract class EmptyArrays {

    public static final long[] EMPTY_LONGS;

    static {
        new LongCollection(0);

        EMPTY_LONGS = new long[0];
    }
}
