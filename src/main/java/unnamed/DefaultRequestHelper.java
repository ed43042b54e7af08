/*
 * RequestHelper that adds nothing; it only passes the host to its superclass.
 */
package unnamed;

public final class DefaultRequestHelper extends RequestHelper {
    public DefaultRequestHelper(RequestHelperHost host) {
        super(host);
    }
}
