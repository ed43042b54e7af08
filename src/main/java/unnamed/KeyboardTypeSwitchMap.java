/*
 * Maps KeyboardType ordinals to switch case numbers: 1 for KEYBOARD_DEFAULT and 2 for
 * KEYBOARD_NUM_PAD. Other constants stay 0, and a missing constant is skipped.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.KeyboardType;

public abstract class KeyboardTypeSwitchMap {
   public static final int[] $SwitchMap$com$dalnolix$geonosis$djinni_interfaces$KeyboardType;

   static {
      int[] mapping = new int[KeyboardType.values().length];
      try {
         mapping[KeyboardType.KEYBOARD_DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[KeyboardType.KEYBOARD_NUM_PAD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$dalnolix$geonosis$djinni_interfaces$KeyboardType = mapping;
   }
}
