/*
 * Runs one of two operations on a buffer processor, chosen by the variant byte. Variant 0 flushes
 * the processor. Any other value works only while a session is active: it moves every in-use
 * buffer back to the available ones, resets the input and output index queues and signals the
 * handler.
 */
package unnamed;

import java.util.ArrayDeque;

public final class FlushRunnable implements RunAction {
   public final byte variant;
   public final BufferProcessor processor;

   public FlushRunnable(BufferProcessor processor, byte variant) {
      this.variant = variant;
      this.processor = processor;
   }

   @Override
   public final void run() {
      byte variant = this.variant;
      BufferProcessor processor = this.processor;
      switch(variant) {
      case 0:
         processor.flush();
         break;
      default:
         ActiveSession session = processor.activeSession;
         BufferPool pool = processor.pool;
         // Without an active session the reset and the signals are skipped entirely.
         if (session != null) {
            // Return every buffer in use to the available ones and reset both queues.
            ArrayDeque available = (ArrayDeque)pool.available;
            ArrayDeque inUse = (ArrayDeque)pool.inUse;
            available.addAll(inUse);
            inUse.clear();
            IntQueue inputQueue = processor.inputQueue;
            int i = 0;
            // Head 0, tail -1 and size 0 is the reset state, and both queues get it the same way.
            inputQueue.head = 0;
            inputQueue.tail = -1;
            inputQueue.size = 0;
            IntQueue outputQueue = processor.outputQueue;
            outputQueue.head = 0;
            outputQueue.tail = -1;
            outputQueue.size = 0;

            // One signal without an active session, otherwise one per pooled buffer.
            for(; i < (processor.activeSession == null ? 1 : pool.size()); ++i) {
               processor.handler.signal();
            }
         }
      }

   }
}
