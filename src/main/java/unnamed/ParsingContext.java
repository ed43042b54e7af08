/*
 * Holds state for one of three uses, chosen by the constructor and mode. Mode 0 holds zone
 * defaults, a zone and a stack of ParseState objects. Mode 1 holds a context, a name and a
 * ReadListener. The other modes hold a ContextHolder plus handlers for a given looper and the main
 * looper. The same fields carry different types in each mode, so each method works only in the
 * mode whose types it casts to.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ParsingContext {
   public final byte mode;
   public boolean caseSensitive;
   public boolean strict;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;

   /**
    * Mode 3 wraps the application context with tag 13 and any other mode uses tag 12. Both flags
    * start false, so setStrict posts nothing until caseSensitive is set.
    */
   public ParsingContext(final Context context, final Looper looper, final HandlerFactory handlerFactory, final byte mode) {
      this.mode = mode;
      switch (mode) {
         case 3:
            this.primary = new ContextHolder(context.getApplicationContext(), (byte)13);
            this.secondary = handlerFactory.createHandler(looper, null);
            this.tertiary = handlerFactory.createHandler(Looper.getMainLooper(), null);
            break;
         default:
            this.primary = new ContextHolder(context.getApplicationContext(), (byte)12);
            this.secondary = handlerFactory.createHandler(looper, null);
            this.tertiary = handlerFactory.createHandler(Looper.getMainLooper(), null);
      }

   }

   public ParsingContext(final Context context, final String name, final ReadListener callback, final boolean caseSensitive, final boolean strict) {
      this.mode = 1;
      callback.getClass();
      this.primary = context;
      this.secondary = name;
      this.tertiary = callback;
      this.caseSensitive = caseSensitive;
      this.strict = strict;
   }

   /**
    * Mode 0 from a config: both flags start on, and the state stack starts with one state.
    */
   public ParsingContext(final ParserConfig config) {
      this.mode = 0;
      this.caseSensitive = true;
      this.strict = true;
      this.tertiary = new ArrayList<>();
      this.primary = ZoneDefaults.INSTANCE;
      this.secondary = config.zone;
      ((ArrayList)this.tertiary).add(new ParseState(this));
   }

   /**
    * Copies the zone defaults, the zone and both flags from other, but starts a fresh stack
    * holding one new state.
    */
   public ParsingContext(final ParsingContext other) {
      this.mode = 0;
      this.caseSensitive = true;
      this.strict = true;
      this.tertiary = new ArrayList<>();
      this.primary = (ZoneDefaults)other.primary;
      this.secondary = (ZoneInfo)other.secondary;
      this.caseSensitive = other.caseSensitive;
      this.strict = other.strict;
      ((ArrayList)this.tertiary).add(new ParseState(this));
   }

   /**
    * Without case sensitivity, two characters match if they are equal or if their upper-case or
    * lower-case forms match, as 'a' and 'A' do.
    */
   public final boolean charsEqual(final char first, final char second) {
      if (this.caseSensitive ? first != second
            : first != second && Character.toUpperCase(first) != Character.toUpperCase(second)
            && Character.toLowerCase(first) != Character.toLowerCase(second)) {
         return false;
      }
      return true;
   }

   /**
    * Reads from the end of the state list through ListAccess.fromEnd.
    */
   public final ParseState currentState() {
      return (ParseState)ListAccess.fromEnd(1, (ArrayList)this.tertiary);
   }

   public final Long getFieldValue(final DateField field) {
      return (Long)this.currentState().values.get(field);
   }

   /**
    * When both flags are true, one LockUpdateTask is posted to the background handler. Otherwise a
    * shared pending flag is created. A DelayedReleaseTask then runs on the main handler 1000 ms
    * later, and a LockStateTask on the background handler receives the same flag.
    */
   public final void scheduleUpdate(final boolean enabled, final boolean active) {
      HandlerWrapper background = (HandlerWrapper)this.secondary;
      if (enabled && active) {
         background.post(new LockUpdateTask(this, enabled, active, (byte)3));
         return;
      }
      AtomicBoolean pending = new AtomicBoolean(true);
      HandlerWrapper main = (HandlerWrapper)this.tertiary;
      DelayedReleaseTask releaseTask = new DelayedReleaseTask(this, pending, (byte)6);
      main.handler.postDelayed(releaseTask, 1000L);
      background.post(new LockStateTask(this, pending, enabled, active, (byte)1));
   }

   /**
    * Follows the same steps as scheduleUpdate; only the tags given to the three tasks differ.
    */
   public final void scheduleSecondaryUpdate(final boolean enabled, final boolean active) {
      HandlerWrapper background = (HandlerWrapper)this.secondary;
      if (enabled && active) {
         background.post(new LockUpdateTask(this, enabled, active, (byte)4));
         return;
      }
      AtomicBoolean pending = new AtomicBoolean(true);
      HandlerWrapper main = (HandlerWrapper)this.tertiary;
      DelayedReleaseTask releaseTask = new DelayedReleaseTask(this, pending, (byte)8);
      main.handler.postDelayed(releaseTask, 1000L);
      background.post(new LockStateTask(this, pending, enabled, active, (byte)2));
   }

   /**
    * An unchanged value does nothing. Mode 2 schedules through scheduleUpdate and every other mode
    * through scheduleSecondaryUpdate, in either case only while caseSensitive is true.
    */
   public final void setStrict(final boolean newValue) {
      switch (this.mode) {
         case 2:
            if (this.strict != newValue) {
               this.strict = newValue;
               if (this.caseSensitive) {
                  this.scheduleUpdate(true, newValue);
               }
            }
            return;
         default:
            if (this.strict != newValue) {
               this.strict = newValue;
               if (this.caseSensitive) {
                  this.scheduleSecondaryUpdate(true, newValue);
               }
            }
            return;
      }
   }

   /**
    * The new value is stored even when it conflicts. A field set twice with different values
    * returns ~errorPosition, so 7 becomes -8. A first set, or a repeat of the same value, returns
    * successPosition.
    */
   public final int setField(final Field field, final long value, final int errorPosition, final int successPosition) {
      ArgumentChecks.checkNotNull("field", field);
      Long previous = (Long)this.currentState().values.put(field, value);
      if (previous != null && previous.longValue() != value) {
         return ~errorPosition;
      }
      return successPosition;
   }

   public final void setZone(final Zone zone) {
      ArgumentChecks.checkNotNull("zone", zone);
      this.currentState().zone = zone;
   }

   /**
    * Returns false if either range runs past its sequence. For example, "Abc" and "aBC" from
    * offset 0 with length 3 match only when caseSensitive is false.
    */
   public final boolean subSequenceEquals(final CharSequence first, final int firstOffset, final CharSequence second, final int secondOffset, final int length) {
      if (firstOffset + length <= first.length() && secondOffset + length <= second.length()) {
         if (this.caseSensitive) {
            for (int index = 0; index < length; index++) {
               if (first.charAt(firstOffset + index) != second.charAt(secondOffset + index)) {
                  return false;
               }
            }
         } else {
            for (int index = 0; index < length; index++) {
               char firstChar = first.charAt(firstOffset + index);
               char secondChar = second.charAt(secondOffset + index);
               if (firstChar != secondChar && Character.toUpperCase(firstChar) != Character.toUpperCase(secondChar)
                     && Character.toLowerCase(firstChar) != Character.toLowerCase(secondChar)) {
                  return false;
               }
            }
         }
         return true;
      }
      return false;
   }

   @Override
   public final String toString() {
      switch(this.mode) {
         case 0:
            return this.currentState().toString();
         default:
            return super.toString();
      }
   }
}
