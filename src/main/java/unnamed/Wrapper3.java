/*
 * Holds one hk value, assigned once by the constructor and never reassigned.
 */
package unnamed;

public final class Wrapper3 {
    public final hk value;

    public Wrapper3(hk value) {
        this.value = value;
    }
}
