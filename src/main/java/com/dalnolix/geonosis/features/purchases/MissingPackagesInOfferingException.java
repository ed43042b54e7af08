/*
 * Another RCHelperException with a null message, likewise created only within this package.
 */
package com.dalnolix.geonosis.features.purchases;

public final class MissingPackagesInOfferingException extends RCHelperException {
    protected MissingPackagesInOfferingException() {
        super(null);
    }
}
