/*
 * Exception that reaches its parent with a null argument; only code in this package can create it,
 * since the constructor is protected and the class final.
 */
package com.dalnolix.geonosis.features.purchases;

public final class NullCurrentOfferingException extends RCHelperException {
    protected NullCurrentOfferingException() {
        super(null);
    }
}
