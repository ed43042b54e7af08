/*
 * Base class for handlers that each process one Message for each handle call.
 */
package unnamed;

public abstract class MessageHandler {
    public abstract void handle(Message msg);
}
