/*
 * Non-empty optional wrapping one value, which must be non-null for equals and hashCode to work.
 */
package unnamed;

public final class PresentOptional extends OptionalBase {

  public final Object value;

  public PresentOptional(Object value) {
    this.value = value;
  }

  @Override
  public final Object get() {
    return value;
  }

  @Override
  public final boolean isPresent() {
    return true;
  }

  @Override
  public final boolean equals(Object o) {
    // Equal only to another PresentOptional with an equal value; every other type, including other
    // optional kinds, gives false.
    if (o instanceof PresentOptional) {
      PresentOptional that = (PresentOptional) o;
      return value.equals(that.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 1502476572 + value.hashCode();
  }

  @Override
  public final String toString() {
    return "Optional.of(" + value + ")";
  }
}
