/*
 * Builds DEFAULT_OPTIONS once at class load, after constructing an ApiFeature, as a
 * DispatchWrapper holding a fixed byte tag and Boolean.FALSE.
 */
package unnamed;

public final class FidoConstants {
    public static final DispatchWrapper DEFAULT_OPTIONS;

    static {
        int defaultValue = IntConstants.DEFAULT_VALUE;
        Object[] emptyArray = ArrayConstants.EMPTY;
        new ApiFeature("FIDO");
        DEFAULT_OPTIONS = new DispatchWrapper((byte) 23, Boolean.FALSE);
    }
}
