/*
 * A mutable pair holding a primary and a secondary value, both initially null.
 */
package unnamed;

public final class ResultHolder {
    public PrimaryValue primary;
    public SecondaryValue secondary;
}
