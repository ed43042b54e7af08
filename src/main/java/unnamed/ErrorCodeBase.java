/*
 * Holds a string code fixed at construction and returns it unchanged from toString.
 */
package unnamed;

public abstract class ErrorCodeBase implements PayloadProvider {

  public final String value;

  public ErrorCodeBase(String value) {

    this.value = value;
  }

  @Override
  public String toString() {

    return value;
  }
}
