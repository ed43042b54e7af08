package app.exercise.setup;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;

public abstract class WhenMappings {
   public static final int[] $SwitchMap$com$dalnolix$geonosis$djinni_interfaces$CoachId;

   // Maps CoachId ordinals to switch case numbers; constants missing at runtime are skipped.
   static {
      // Sized by CoachId.values(). Unmapped ordinals stay 0 and match no case in a switch.
      int[] mapping = new int[CoachId.values().length];
      try {
         mapping[CoachId.FEMALE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CoachId.MALE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$dalnolix$geonosis$djinni_interfaces$CoachId = mapping;
   }
}
