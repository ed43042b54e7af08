/*
 * Holds one shared map entry spec with string keys, 64-bit integer values and default zero.
 */
package unnamed;

public abstract class DefaultSpecHolder {
  public static final MapEntrySpec DEFAULT_SPEC;

  static {
    FieldKind keyType = ScalarFieldType.STRING;
    ScalarFieldType valueType = ScalarFieldType.INT64;
    Long defaultValue = 0L;
    DEFAULT_SPEC = new MapEntrySpec(keyType, valueType, defaultValue);
  }
}
