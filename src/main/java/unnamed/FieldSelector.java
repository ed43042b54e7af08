/*
 * Zero-argument function that reads one of two subjects from its owner on each call: selector kind
 * 0 yields successSubject, and any other kind yields errorSubject.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FieldSelector implements Function0 {

  public final byte selectorKind;

  public final SessionStateHolder owner;

  public FieldSelector(SessionStateHolder owner, byte selectorKind) {
    this.selectorKind = selectorKind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (selectorKind) {
      case 0:
        return owner.successSubject;
      default:
        return owner.errorSubject;
    }
  }
}
