/*
 * Final MessageFactory subclass whose constructor only passes its message to the superclass.
 */
package unnamed;

public final class ContextualFactoryHolder extends MessageFactory {
   public ContextualFactoryHolder(ProtoBaseMessage message) {
      super(message);
   }
}
