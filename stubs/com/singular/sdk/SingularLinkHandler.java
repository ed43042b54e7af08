package com.singular.sdk;

/** Stand-in for the Singular SDK's deep-link callback (see Singular). */
public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
