/*
 * Static helpers: a reminder time lookup that returns the military-hour string or the plain one,
 * XmlPullParser checks for attributes and named tags, an order-independent hash sum, and nested
 * android.os.Trace sections for TraceSpan chains. beginSpan and endSpan must be paired on the same
 * span so their section counts match.
 */
package unnamed;

import android.os.Trace;

import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlTraceUtils {

  public static final String getReminderTimeString(
          IUserPreferencesManager manager,
          ReminderType type,
          boolean useMilitaryHour)
  {
    if (useMilitaryHour) {
      String reminderTimeMilitaryHourString = manager.getReminderTimeMilitaryHourString(type);
      return reminderTimeMilitaryHourString;
    }
    String reminderTimeAsString = manager.getReminderTimeAsString(type);
    return reminderTimeAsString;
  }

  /**
   * Linear scan with exact, case-sensitive matching; returns the first match, or null when no
   * attribute has that name.
   */
  public static String findAttributeValue(XmlPullParser parser, String name) {
    int attributeCount = parser.getAttributeCount();
    for (int i = 0; i < attributeCount; i++) {
      if (parser.getAttributeName(i).equals(name)) {
        return parser.getAttributeValue(i);
      }
    }
    return null;
  }

  public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
    // getName is called only on a START_TAG event, since && stops at a failed event check.
    return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
  }

  public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
    return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
  }

  /**
   * Null elements add 0 and overflow wraps, so the sum does not depend on iteration order.
   */
  public static int sumOfHashCodes(ElementSet objects) {
    int result = 0;

    Iterator iterator = objects.iterator();
    while (iterator.hasNext()) {
      Object obj = iterator.next();
      result += (obj != null) ? obj.hashCode() : 0;
    }
    return result;
  }

  /**
   * A span on another thread or without a parent opens two sections, its label and then its name.
   * Otherwise the parent's sections open first and only this name is added, so a root and child on
   * one thread open three.
   */
  public static void beginSpan(TraceSpan self) {
    if (isOffThread(self) || self.parent == null) {
      Trace.beginSection(self.label);

      beginSectionNamed(self);
    } else {
      beginSpan(self.parent);
      beginSectionNamed(self);
    }
  }

  public static void beginSectionNamed(TraceSpan self) {
    String string = self.name;
    AtomicReference atomicReference = TraceRegistry.current;
    // Section names are cut to at most 127 characters.
    Trace.beginSection(string.length() > 127 ? string.substring(0, 127) : string);
  }

  /**
   * Closes as many sections as beginSpan opened, its own name first and then the parent's: three
   * for a root and child on one thread.
   */
  public static void endSpan(TraceSpan self) {
    if (isOffThread(self) || self.parent == null) {
      Trace.endSection();
      Trace.endSection();
    } else {
      Trace.endSection();
      endSpan(self.parent);
    }
  }

  public static boolean isOffThread(TraceSpan self) {
    return self.thread != Thread.currentThread();
  }
}
