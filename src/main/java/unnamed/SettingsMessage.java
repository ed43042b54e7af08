/*
 * A generated-style message with five optional scalar fields; each setter records presence by
 * setting its own bit in bitField0 (kind 1, attempts 2, limit 4, enabled 8, startedAtMs 16).
 * dynamicMethod dispatches on method minus 1: 0 returns byte 1, 2 an xgc built from the default
 * instance, 3 a new empty message, 4 a ContextualFactoryHolder builder and 5 the shared default
 * instance.
 */
package unnamed;

public final class SettingsMessage extends ProtoBaseMessage {
   private int attempts;
   private int bitField0;
   private boolean enabled;
   private int kind;
   private int limit;
   private long startedAtMs;
   private static final SettingsMessage DEFAULT_INSTANCE;

   public static ContextualFactoryHolder newBuilder() {
      // Builders come from the shared default instance created in the static block below.
      return (ContextualFactoryHolder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method, ProtoBaseMessage message) {
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            break;
         case 2:
            // All names here are empty strings except the DpScale.defaultField entry.
            Object[] objects = new Object[]{"", "", DpScale.defaultField, "", "", "", ""};
            SettingsMessage defaultInstance = DEFAULT_INSTANCE;
            return new xgc(defaultInstance, "", objects);
         case 3:
            return new SettingsMessage();
         case 4:
            return new ContextualFactoryHolder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }

      // throw null raises a NullPointerException for case 1 and any unknown method code.
      throw null;
   }

   public final void setAttempts(int attempts) {
      this.bitField0 |= 2;
      this.attempts = attempts;
   }

   public final void setEnabled(boolean enabled) {
      this.bitField0 |= 8;
      this.enabled = enabled;
   }

   public final void setKind(int kind) {
      // kind is stored one lower than passed, e.g. setKind(3) stores 2.
      this.kind = kind - 1;
      this.bitField0 |= 1;
   }

   public final void setLimit(int limit) {
      this.bitField0 |= 4;
      this.limit = limit;
   }

   public final void setStartedAtMs(long startedAtMs) {
      this.bitField0 |= 16;
      this.startedAtMs = startedAtMs;
   }

   static {
      SettingsMessage defaultInstance = new SettingsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      // Registered at class load so ProtoBaseMessage can look this default up by class.
      ProtoBaseMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
   }
}
