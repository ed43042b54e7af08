/*
 * Lists client platforms, each tied to a byte code that getValue widens to int.
 */
package unnamed;

public enum OsType implements IntValue {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3),

  ;

  public final byte value;
  OsType(int i) {
    value = (byte)i;
  }

  @Override
  public int getValue() {
    return value;
  }
}
