/*
 * Queued task that resolves one server's host name and then moves its status from a pending value
 * to DONE. The same status step runs whether the lookup succeeds or throws UnknownHostException.
 * Both paths return -1.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends QueuedTask {
   public final DnsResolver resolver;
   public final AtomicReference status;
   public final ServerAddress address;

   public DnsLookupTask(TaskQueue queue, DnsResolver resolver, ServerAddress address) {
      // The task name is the host followed by " dns"; for example, host db gives "db dns".
      super(address.host.concat(" dns"), false);
      // Null check on the queue. The queue itself is not stored.
      queue.getClass();
      this.resolver = resolver;
      this.address = address;
      // The status starts as IDLE. runOnce replaces only a pending status, and only with DONE.
      this.status = new AtomicReference(SimpleStatus.IDLE);
   }

   @Override
   public final long runOnce() {
      SimpleStatus done = SimpleStatus.DONE;
      AtomicReference status = this.status;
      String host = this.address.host;

      try {
         // Lets the checked exception be caught even if the resolver does not declare it.
         if (false) {
            throw (UnknownHostException)null;
         }

         this.resolver.lookup(host);

         // Mark a pending lookup as done.
         while(true) {
            Object current = status.get();
            LookupStatus lookupStatus = (LookupStatus)current;
            lookupStatus.getClass();
            // Any status that is not pending is left unchanged, and the method returns at once.
            if (!(lookupStatus instanceof PendingStatus)) {
               return -1L;
            }

            // Retries the compare-and-set while the value is still the one that was read. If
            // another thread changed it, the outer loop reads it again and rechecks it.
            do {
               if (status.compareAndSet(current, done)) {
                  return -1L;
               }
            } while(status.get() == current);
         }
      } catch (UnknownHostException exception) {
         // A failed resolution still marks a pending status as done, so a lookup failure does not
         // leave the status pending.
         while(true) {
            Object current = status.get();
            LookupStatus lookupStatus = (LookupStatus)current;
            lookupStatus.getClass();
            if (!(lookupStatus instanceof PendingStatus)) {
               return -1L;
            }

            do {
               if (status.compareAndSet(current, done)) {
                  return -1L;
               }
            } while(status.get() == current);
         }
      }
   }
}
