/*
 * RCHelperException built without arguments, passing a fixed empty message to its superclass.
 */
package com.dalnolix.geonosis.features.purchases;

public final class UserCancelledPurchaseException extends RCHelperException {
  public UserCancelledPurchaseException() {
    super("");
  }
}
