/*
 * Getters return the constructor's three values unchanged.
 */
package com.singular.sdk;

/** Stand-in for the Singular SDK's resolved deep link (see Singular). */
public class SingularLinkParams {
    private final String deeplink;
    private final String passthrough;
    private final boolean deferred;

    public SingularLinkParams(String deeplink, String passthrough, boolean deferred) {
        this.deeplink = deeplink;
        this.passthrough = passthrough;
        this.deferred = deferred;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getPassthrough() {
        return passthrough;
    }

    public boolean isDeferred() {
        return deferred;
    }
}
