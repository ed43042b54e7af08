/*
 * Decides whether a subscription qualifies for prediction and counts its remaining whole days. A
 * subscription qualifies only if it is a trial that is not cancelled, comes from a supported store
 * and passes the clock's isAfterNow check on its expiration. The day count uses the device's
 * default time zone.
 */
package unnamed;

import com.revenuecat.purchases.Store;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Set;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;

public abstract class PredictionEligibility {
   public static final Set SUPPORTED_STORES;

   static {
      // Only these two stores qualify. Trials from any other store are never eligible.
      SUPPORTED_STORES = Sets.toSet(new Store[]{Store.PLAY_STORE, Store.STRIPE});
   }

   /**
    * Whole days from today until the subscription's expiration, never negative.
    */
   public static final int daysRemaining(TrialSubscription subscription, DataHolder clock) {
      clock.getClass();
      // The expiration date is converted in the default zone while today comes from the clock, so
      // the result depends on the device's time zone. For example, today 3 March and an expiration
      // of 5 March at 09:00 local time gives 2.
      String zoneId = TimeZone.getDefault().getID();
      zoneId.getClass();
      ZoneId zone = ZoneId.of(zoneId);
      LocalDate today = clock.nowDateTime().toLocalDate();
      LocalDate expiration = Instant.ofEpochMilli(subscription.expirationMillis).atZone(zone).toLocalDate();
      // until counts whole days between the two dates, and the cast narrows the long result to an
      // int.
      int days = (int)today.until(expiration, ChronoUnit.DAYS);
      if (days < 0) {
         days = 0;
      }

      return days;
   }

   public static final boolean isEligible(SubscriptionStatus status, DataHolder clock) {
      status.getClass();
      clock.getClass();
      // Only a TrialSubscription can be eligible. Any other status type returns false.
      if (status instanceof TrialSubscription) {
         TrialSubscription trial = (TrialSubscription)status;
         if (!trial.isCancelled && CollectionsKt.contains((Iterable)SUPPORTED_STORES, trial.store) && clock.isAfterNow(trial.expirationMillis)) {
            return true;
         }
      }

      return false;
   }
}
