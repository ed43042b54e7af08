/*
 * Lists messaging event kinds with their wire numbers 0 to 2, stored as a byte and returned by
 * getNumber.
 */
package unnamed;

public enum MessagingEventType implements ProtoEnum {
   UNKNOWN_EVENT(0),
   MESSAGE_DELIVERED(1),
   MESSAGE_OPEN(2);

   public final byte value;

   MessagingEventType(int value) {
      this.value = (byte)value;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
