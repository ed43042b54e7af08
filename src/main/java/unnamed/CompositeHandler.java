/*
 * Fans one HandlerContext out to a fixed array of handlers, calling each in array order with the
 * same object.
 */
package unnamed;

public final class CompositeHandler implements ContextHandler {
   public final ContextHandler[] handlers;

   public CompositeHandler(ContextHandler[] handlers) {
      this.handlers = handlers;
   }

   @Override
   public final void handle(HandlerContext info) {
      for (ContextHandler handler : this.handlers) {
         handler.handle(info);
      }
   }
}
