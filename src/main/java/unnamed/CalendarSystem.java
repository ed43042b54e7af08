/*
 * Calendar-system base that resolves a temporal's chronology, falling back to the ISO constant,
 * and records field values while rejecting a second, different value for the same field. All
 * instances compare equal, are equal to any other instance and print as ISO.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

import org.threeten.bp.DateTimeException;

public abstract class CalendarSystem implements Comparable {
   static {
      // Probes for Locale.getUnicodeLocaleType; a missing method is tolerated.
      try {
         Class[] parameterTypes = {String.class};
         Locale.class.getMethod("getUnicodeLocaleType", parameterTypes);
      } catch (Throwable ignored) {
      }
   }

   public CalendarSystem() {
   }

   /**
    * Asks the temporal for its chronology through the CHRONOLOGY query and uses Chronologies.ISO
    * when the query answers null.
    */
   public static CalendarSystem from(TemporalSource temporal) {
      Companion.requireParameter("temporal", temporal);
      CalendarSystem chrono = (CalendarSystem) temporal.query(TemporalQueryKeys.CHRONOLOGY);
      if (chrono != null) {
         return chrono;
      }

      return Chronologies.ISO;
   }

   /**
    * The same value may be added twice, but a different one throws: with field mapped to 5, adding
    * 5 is accepted and adding 6 throws DateTimeException.
    */
   public static void addFieldValue(HashMap fieldValues, DateTimeField field, long value) {
      Long existing = (Long) fieldValues.get(field);
      // existing is unboxed here, so the test compares the numbers, not Long identities.
      if (existing != null && existing != value) {
         throw new DateTimeException("Invalid state, field: " + field + ' ' + existing + " conflicts with " + field + ' ' + value);
      } else {
         fieldValues.put(field, value);
      }
   }

   @Override
   public final int compareTo(Object other) {
      // Every calendar system here is the ISO one, so all compare equal.
      ((CalendarSystem) other).getClass();
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Any CalendarSystem instance counts as equal, whatever its subclass.
      if (other instanceof CalendarSystem) {
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Hash mixes the runtime class with a constant.
      return getClass().hashCode() ^ 0x11c65;
   }

   @Override
   public final String toString() {
      return "ISO";
   }

   /**
    * The int argument is not read.
    */
   public CalendarSystem(int ignored) {
   }
}
