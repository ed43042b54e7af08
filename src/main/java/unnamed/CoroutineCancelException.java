/*
 * A CancellationException that also carries an int code and an AnimatedValue token, both fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCancelException extends CancellationException {
    public final int code;
    public final AnimatedValue token;

    public CoroutineCancelException(int code, AnimatedValue token) {
        this.code = code;
        this.token = token;
    }
}
