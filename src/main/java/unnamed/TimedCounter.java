/*
 * ValueWriter that also reports a duration and a count and can be stopped.
 */
package unnamed;

public interface TimedCounter extends ValueWriter {
   long getDuration();

   int getCount();

   void stop();
}
