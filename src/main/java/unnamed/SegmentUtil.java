/*
 * Lock-free search of a linked segment list: next links are read volatile and installed by
 * compare-and-swap through Unsafe. The shared closedSentinel in a next slot ends the search.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.jvm.functions.Function2;

public abstract class SegmentUtil {
   public static final np1 closedSentinel = new np1("CLOSED", (byte)3);

   // Walks the segment list from start, appending new segments, until one with at least the given id that is not removed is found
   public static final Object findSegment(vl8 start, long id, Function2 createNext) {
      while(true) {
         vl8 current = start;
         while(true) {
            if(current.d >= id && !current.d()) {
               return current;
            }

            Object next = mi1.a.getObjectVolatile(current, tl1.a);
            np1 closed = closedSentinel;
            // A closed list returns the sentinel instead of a segment, so callers must check for
            // it.
            if(next == closed) {
               return closed;
            }

            start = (vl8)((tl1)next);
            if(start != null) {
               break;
            }

            vl8 created = (vl8)createNext.invoke(current.d + 1L, current);
            Unsafe unsafe;
            long offset;
            // If the swap loses, another thread linked a segment first; the loop exits, the next
            // pass follows that segment, and the one just created is dropped.
            do {
               unsafe = mi1.a;
               offset = tl1.a;
               if(unsafe.compareAndSwapObject(current, offset, null, created)) {
                  if(current.d()) {
                     current.e();
                  }

                  current = created;
                  break;
               }
            } while(unsafe.getObjectVolatile(current, offset) == null);
         }
      }
   }
}
