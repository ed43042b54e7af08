/*
 * Listener that receives a byte count through onBytesWritten.
 */
package unnamed;

public interface ProgressCallback extends ListenerBase {
   void onBytesWritten(long bytes);
}
