/*
 * Runs one step of a short chain that turns on plan push campaign reminders when needed and then
 * logs an event. Step 0 checks the preference, switches it on if it is off, and posts a follow-up
 * step to the bridge's UI handler. Step 1 dispatches through the bridge's dispatcher and then
 * logs; any other step only logs. The bridge and event pass unchanged to each posted step.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;

public final class ReminderStepRunnable implements Runnable {
   public final byte step;
   public final ExercisePlayerBridge bridge;
   public final Event event;

   public ReminderStepRunnable(ExercisePlayerBridge bridge, Event event, byte step) {
      this.step = step;
      this.bridge = bridge;
      this.event = event;
   }

   @Override
   public final void run() {
      byte step = this.step;
      Event event = this.event;
      ExercisePlayerBridge bridge = this.bridge;
      // Step values other than 0 and 1, including the 2 posted from step 0, reach the logging-only
      // branch.
      switch (step) {
         case 0:
            ReminderType reminder = ReminderType.PLAN_PUSH_CAMPAIGNS;
            IUserPreferencesManager userPreferences = bridge.userPreferences;
            Handler uiHandler = bridge.uiHandler;
            // Enable the reminder if needed, then continue on the UI handler.
            if (!userPreferences.isReminderEnabled(reminder)) {
               userPreferences.setReminderEnabled(true, reminder);
               // Step 1, and so the dispatch, is chosen only when the reminder was off and has
               // just been switched on.
               uiHandler.post(new ReminderStepRunnable(bridge, event, (byte)1));
            } else {
               uiHandler.post(new ReminderStepRunnable(bridge, event, (byte)2));
            }
            break;
         case 1:
            bridge.dispatcher.dispatch();
            bridge.eventLogger.log(event);
            break;
         default:
            // Logging is the only action when the reminder was already on.
            bridge.eventLogger.log(event);
            break;
      }
   }
}
