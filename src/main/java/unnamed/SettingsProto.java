/*
 * A message class with one int and two boolean fields, whose single default instance is created
 * and registered through lub.f when the class loads. j answers by request number: 1 gives byte 1,
 * 3 the vxb field description, 4 a new instance, 5 a jqb over the default, and 6 the default
 * itself. Any other number, including 2, throws NullPointerException through throw null.
 */
package unnamed;

public final class SettingsProto extends lub {
   private static final SettingsProto DEFAULT_INSTANCE;
   // These fields are resolved by name through the message info built in j().
   private int zzd;
   private boolean zze;
   private boolean zzf;

   static {
      SettingsProto instance = new SettingsProto();
      DEFAULT_INSTANCE = instance;
      lub.f(SettingsProto.class, instance);
   }

   @Override
   public final Object j(int method) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] fieldNames = new Object[]{"", "", ""};
            return new vxb(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new SettingsProto();
         case 4:
            return new jqb(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
