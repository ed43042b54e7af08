/*
 * Built once at class load: one slot per OptionType constant, with slots 0 and 1 set to 1 and 2
 * and the rest left at 0.
 */
package unnamed;

public abstract class OptionTypeSwitchMapHolder {
  // Maps OptionType ordinals to switch case labels.
  public static final int[] $SwitchMap$unnamed$OptionType;

  static {
    int[] is = new int[OptionType.values().length];
    try {
      is[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[1] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$OptionType = is;
  }
}
