/*
 * Runs one of three deferred callbacks, picked by variant, using the receiver, state and two flags
 * captured at construction. Variant 0 treats receiver as a DailySessionViewModel and state as a
 * String, fills in a formatted template and picks a follow-up message from the flags. Any other
 * variant treats receiver as a ParsingContext and state as an AtomicBoolean, clears that boolean,
 * then notifies the context's ZoneObserver: variant 1 as an update, all others as a refresh.
 * Arguments of the wrong type fail with ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import com.dalnolix.geonosis.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultRunnable implements Runnable {
   public final byte variant;
   public final boolean flagTwo;
   public final boolean flagOne;
   public final Serializable state;
   public final Object receiver;

   public ResultRunnable(Object receiver, Serializable state, boolean flagOne, boolean flagTwo, byte variant) {
      this.variant = variant;
      this.receiver = receiver;
      this.state = state;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
   }

   @Override
   public final void run() {
      byte variant = this.variant;
      boolean flagTwo = this.flagTwo;
      boolean flagOne = this.flagOne;
      Serializable state = this.state;
      Object receiver = this.receiver;
      switch (variant) {
         case 0:
            DailySessionViewModel viewModel = (DailySessionViewModel)receiver;
            Object[] formatArgs = new Object[]{(String)state};
            LiveValue title = viewModel.state;
            Resources resources = viewModel.resources;
            String template = resources.getString(R.string.nice_job_today_template);
            // getClass throws if getString returned null, before any formatting happens.
            template.getClass();
            title.setValue(String.format(template, Arrays.copyOf(formatArgs, 1)));
            int messageId;
            // flagOne with flagTwo picks the balance text, flagOne alone picks the singles text,
            // and a false flagOne picks the recommendations text whatever flagTwo is.
            if (flagOne) {
               if (flagTwo) {
                  messageId = R.string.come_back_tomorrow_or_explore_balance;
               } else {
                  messageId = R.string.come_back_tomorrow_or_explore_singles;
               }
            } else {
               messageId = R.string.come_back_tomorrow_or_explore_recommendations;
            }

            viewModel.balanceMessage.setValue(resources.getString(messageId));
            return;
         case 1:
            // The AtomicBoolean is cleared before the observer call, so it already reads false
            // while the observer runs.
            ParsingContext context = (ParsingContext)receiver;
            ((AtomicBoolean)state).set(false);
            ((ZoneObserver)context.zoneHolder).onZoneUpdated(flagOne, flagTwo);
            return;
         default:
            ParsingContext fallbackContext = (ParsingContext)receiver;
            ((AtomicBoolean)state).set(false);
            ZoneObserver observer = (ZoneObserver)fallbackContext.zoneHolder;
            observer.onZoneRefreshed(flagOne, flagTwo);
      }
   }
}
