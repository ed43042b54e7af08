/*
 * Pairs a required name with a value that may be null.
 */
package unnamed;

public final class NamedValue {
    public final String name;
    public final String value;

    public NamedValue(String str, String str2) {
        // getClass() throws NullPointerException for a null name.
        str.getClass();
        this.name = str;
        this.value = str2;
    }
}
