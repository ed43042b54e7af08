/*
 * Validates user profile changes and passes them on, either directly to dispatcher.a or through
 * KtUtils.launch with a task object that holds this instance and the new value. Each setter first
 * rejects bad input, such as blank strings, disallowed keys or values AttributeValidator cannot
 * coerce, by logging a warning through SdkLogger and returning early. Each public setter except
 * setAttribute catches any exception thrown while validating or handing off the value and logs it
 * instead of propagating it. The user id is a volatile field read under a ReentrantLock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public final class BrazeUserDispatcher {
   public final bo.app.jj storage;
   /**
    * Receives the ready-built results in setAttribute, addAttribute, addToArrayAttribute and the
    * subscription methods; setAttribute returns its a(...) result directly.
    */
   public final bo.app.f3 dispatcher;
   public final bo.app.ch configurationProvider;
   /**
    * Taken by getUserId around its read of userId.
    */
   public final ReentrantLock lock;
   public volatile String userId;

   public BrazeUserDispatcher(bo.app.jj storage, bo.app.f3 dispatcher, String userId, bo.app.a3 sessionManager, bo.app.ch configurationProvider) {
      this.storage = storage;
      this.dispatcher = dispatcher;
      this.userId = userId;
      this.configurationProvider = configurationProvider;
      this.lock = new ReentrantLock();
   }

   /**
    * A null name skips trimming and validation and is passed on as null; a blank name is rejected
    * with a warning.
    */
   public final void setFirstName(String name) {
      LogPriority priority = LogPriority.W;

      try {
         String trimmed;
         if (name != null) {
            if (BooleanParser.isBlank(name)) {
               SdkLogger.log(2, priority, null, false, new ConstantMessageSupplier((byte) 15), 12);
               return;
            }

            // Strips characters up to and including the space from both ends.
            int end = name.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
               // Until the first non-space is found, this tests the char at start; after that, it
               // tests the char at end and walks it back. For example, "  Ann\n" gives start 2 and
               // end 4, so the result is "Ann".
               boolean isSpace = name.charAt(!startFound ? start : end) <= ' ';
               if (!startFound) {
                  if (!isSpace) {
                     startFound = true;
                     continue;
                  }
                  start++;
                  continue;
               }
               if (!isSpace) {
                  break;
               }
               end--;
            }
            trimmed = name.subSequence(start, end + 1).toString();
         } else {
            trimmed = null;
         }

         if (trimmed != null) {
            // The trimmed name must be 1 to 255 chars long and accepted by
            // AttributeSanitizer.validator; otherwise the original name is logged and nothing is
            // sent.
            if (trimmed.length() != 0 && trimmed.length() <= 255 ? !AttributeSanitizer.validator.accepts(trimmed) : true) {
               SdkLogger.log(2, null, null, false, new LogMessageSupplier(name, (byte) 12), 14);
               return;
            }
         }

         // Hands the trimmed name to KtUtils.launch inside a w3 that holds this instance; the
         // catch below covers exceptions thrown by this call itself.
         KtUtils.launch(bo.app.vg.a, null, null, new bo.app.w3(this, trimmed, null), 3);
      } catch (Exception e) {
         SdkLogger.log(2, priority, e, false, new LogMessageSupplier(name, (byte) 13), 8);
      }

   }

   /**
    * Returns false when the key is not allowed or the value cannot be coerced. Otherwise it
    * returns true, except on the JSON-object path, which returns the result of dispatcher.a.
    */
   public final boolean setAttribute(Object value, String key, boolean asJsonObject) {
      // Whether a key is allowed depends on configurationProvider.f(), which is read again on
      // every call.
      boolean allowed = AttributeValidator.isAllowedKey(key, this.configurationProvider.f());
      LogPriority priority = LogPriority.W;
      if (!allowed) {
         SdkLogger.log(2, priority, null, false, new ConstantMessageSupplier((byte) 14), 12);
         return false;
      }

      String sanitizedKey = AttributeSanitizer.sanitize(key);
      // A null from coerceValue marks an unsupported value; the raw key and value are logged.
      Object coercedValue = AttributeValidator.coerceValue(0, value);
      if (coercedValue == null) {
         SdkLogger.log(2, priority, null, false, new AttributeMessageSupplier(key, value, (byte) 0), 12);
         return false;
      }

      // A JSONObject goes straight to the dispatcher only when asJsonObject is set; the typed
      // setters below pass false, so they never use this branch.
      if (coercedValue instanceof JSONObject && asJsonObject) {
         JSONObject object = (JSONObject) coercedValue;
         bo.app.ra event = bo.app.g2.a(sanitizedKey, object);
         if (event == null) {
            SdkLogger.log(2, priority, null, false, new AttributeMessageSupplier(sanitizedKey, coercedValue, (byte) 1), 12);
            return false;
         }

         return this.dispatcher.a(event);
      }

      // true is returned as soon as the u3 task is handed to KtUtils.launch, before anything
      // reports back.
      KtUtils.launch(bo.app.vg.a, null, null, new bo.app.u3(this, sanitizedKey, coercedValue, null), 3);
      return true;
   }

   /**
    * A null email passes through to the launched task; only a non-null blank value is rejected,
    * and no trimming or format check happens here.
    */
   public final void setEmail(String email) {
      LogPriority priority = LogPriority.W;

      try {
         if (email != null && BooleanParser.isBlank(email)) {
            SdkLogger.log(2, priority, null, false, new ConstantMessageSupplier((byte) 6), 12);
            return;
         }

         KtUtils.launch(bo.app.vg.a, null, null, new bo.app.y3(this, email, null), 3);
      } catch (Exception e) {
         SdkLogger.log(2, priority, e, false, new LogMessageSupplier(email, (byte) 0), 8);
      }

   }

   /**
    * No validation happens here: any date, including null, is handed to KtUtils.launch, and an
    * exception from that call is logged together with the date.
    */
   public final void setDateOfBirth(CalendarDate dateOfBirth) {
      try {
         KtUtils.launch(bo.app.vg.a, null, null, new bo.app.x3(this, dateOfBirth, null), 3);
      } catch (Exception e) {
         DateMessageSupplier message = new DateMessageSupplier(dateOfBirth, (byte) 0);
         SdkLogger.log(2, LogPriority.W, e, false, message, 8);
      }

   }

   /**
    * Same shape as setDateOfBirth, but it uses an f4 task and its own log message.
    */
   public final void setLastSeen(CalendarDate lastSeen) {
      try {
         KtUtils.launch(bo.app.vg.a, null, null, new bo.app.f4(this, lastSeen, null), 3);
      } catch (Exception e) {
         DateMessageSupplier message = new DateMessageSupplier(lastSeen, (byte) 1);
         SdkLogger.log(2, LogPriority.W, e, false, message, 8);
      }

   }

   /**
    * The typed setters box the value, call setAttribute with asJsonObject false and ignore its
    * boolean result; a thrown exception is logged with the key.
    */
   public final void setIntAttribute(int value, String key) {
      try {
         setAttribute(value, key, false);
      } catch (Exception e) {
         BrazeLogLambda message = new BrazeLogLambda(key, (byte) 28);
         SdkLogger.log(2, LogPriority.W, e, false, message, 8);
      }

   }

   public final void setStringAttribute(String key, String value) {
      try {
         setAttribute(value, key, false);
      } catch (Exception e) {
         BrazeLogLambda message = new BrazeLogLambda(key, (byte) 25);
         SdkLogger.log(2, LogPriority.W, e, false, message, 8);
      }

   }

   public final void setBooleanAttribute(String key, boolean value) {
      try {
         setAttribute(value, key, false);
      } catch (Exception e) {
         LogMessageSupplier message = new LogMessageSupplier(key, (byte) 5);
         SdkLogger.log(2, LogPriority.W, e, false, message, 8);
      }

   }

   /**
    * Follows setEmail: null passes through, and a non-null blank number is rejected.
    */
   public final void setPhoneNumber(String phoneNumber) {
      LogPriority priority = LogPriority.W;

      try {
         if (phoneNumber != null && BooleanParser.isBlank(phoneNumber)) {
            SdkLogger.log(2, priority, null, false, new ConstantMessageSupplier((byte) 8), 12);
            return;
         }

         KtUtils.launch(bo.app.vg.a, null, null, new bo.app.c4(this, phoneNumber, null), 3);
      } catch (Exception e) {
         SdkLogger.log(2, priority, e, false, new LogMessageSupplier(phoneNumber, (byte) 3), 8);
      }

   }

   /**
    * Checks the key the same way setAttribute does, sanitizes both key and value, and sends the
    * g2.q result to the dispatcher; a null result is dropped without any log.
    */
   public final void addToArrayAttribute(String key, String value) {
      LogPriority priority = LogPriority.W;

      try {
         if (!AttributeValidator.isAllowedKey(key, this.configurationProvider.f())) {
            SdkLogger.log(2, priority, null, false, new ConstantMessageSupplier((byte) 16), 12);
            return;
         }

         String sanitizedKey = AttributeSanitizer.sanitize(key);
         String sanitizedValue = AttributeSanitizer.sanitize(value);
         bo.app.ra event = bo.app.g2.q(sanitizedKey, sanitizedValue);
         if (event == null) {
            return;
         }

         this.dispatcher.a(event);
      } catch (Exception e) {
         SdkLogger.log(2, priority, e, false, new BrazeLogLambda(key, (byte) 22), 8);
      }

   }

   /**
    * Identical to addToArrayAttribute, except that the value goes through g2.a instead of g2.q and
    * different log messages are used.
    */
   public final void addAttribute(String key, String value) {
      LogPriority priority = LogPriority.W;

      try {
         if (!AttributeValidator.isAllowedKey(key, this.configurationProvider.f())) {
            SdkLogger.log(2, priority, null, false, new ConstantMessageSupplier((byte) 7), 12);
            return;
         }

         String sanitizedKey = AttributeSanitizer.sanitize(key);
         String sanitizedValue = AttributeSanitizer.sanitize(value);
         bo.app.ra event = bo.app.g2.a(sanitizedKey, sanitizedValue);
         if (event == null) {
            return;
         }

         this.dispatcher.a(event);
      } catch (Exception e) {
         SdkLogger.log(2, priority, e, false, new LogMessageSupplier(key, (byte) 2), 8);
      }

   }

   /**
    * A blank external id is rejected with a warning. Otherwise the id goes through g2.a with
    * th.SUBSCRIBED, and any non-null result is sent to the dispatcher.
    */
   public final void markSubscribed(String externalUserId) {
      LogPriority priority = LogPriority.W;

      try {
         if (BooleanParser.isBlank(externalUserId)) {
            SdkLogger.log(2, priority, null, false, new ConstantMessageSupplier((byte) 2), 12);
            return;
         }

         bo.app.th status = bo.app.th.SUBSCRIBED;
         bo.app.ra event = bo.app.g2.a(externalUserId, status);
         if (event != null) {
            this.dispatcher.a(event);
         }
      } catch (Exception e) {
         SdkLogger.log(2, priority, e, false, new BrazeLogLambda(externalUserId, (byte) 23), 8);
      }

   }

   /**
    * Mirror of markSubscribed, using th.UNSUBSCRIBED.
    */
   public final void markUnsubscribed(String externalUserId) {
      LogPriority priority = LogPriority.W;

      try {
         if (BooleanParser.isBlank(externalUserId)) {
            SdkLogger.log(2, priority, null, false, new ConstantMessageSupplier((byte) 11), 12);
            return;
         }

         bo.app.th status = bo.app.th.UNSUBSCRIBED;
         bo.app.ra event = bo.app.g2.a(externalUserId, status);
         if (event != null) {
            this.dispatcher.a(event);
         }
      } catch (Exception e) {
         SdkLogger.log(2, priority, e, false, new LogMessageSupplier(externalUserId, (byte) 10), 8);
      }

   }

   /**
    * Reads userId while holding lock, so it waits for any other holder of the same lock; the
    * finally block always releases the lock.
    */
   public final String getUserId() {
      ReentrantLock userLock = this.lock;
      userLock.lock();

      try {
         return this.userId;
      } finally {
         userLock.unlock();
      }
   }
}
