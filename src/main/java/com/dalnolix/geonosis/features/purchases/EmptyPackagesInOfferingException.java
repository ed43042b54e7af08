/*
 * RCHelperException with a null message, constructible only within this package.
 */
package com.dalnolix.geonosis.features.purchases;

public final class EmptyPackagesInOfferingException extends RCHelperException {
    protected EmptyPackagesInOfferingException() {
        super(null);
    }
}
