/*
 * Abstract event base that passes zero to EventBase and sets DEFAULT_FLAGS to zero.
 */
package unnamed;

public abstract class AbstractBaseEvent extends EventBase implements IResultCallback {
    protected AbstractBaseEvent() {
        super(0);
    }

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
