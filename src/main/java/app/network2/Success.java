/*
 * A network outcome holding a value of any type and no error.
 */
package app.network2;

public final class Success extends NetworkResult {
    public final Object value;

    public Success(Object obj) {
        super(null);
        this.value = obj;
    }
}
