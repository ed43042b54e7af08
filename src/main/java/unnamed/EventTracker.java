/*
 * Singleton that decides whether suggested-event tracking runs for activities. A JSON config from
 * the app settings fills two shared sets of event names. If either set is non-empty and a model
 * directory exists, the current activity goes to the resume check. That check starts tracking when
 * the class is initialized, the flag is on and a set has names, and stops tracking otherwise. Each
 * entry point does nothing once the crash reporter has recorded its object or class, and reports
 * the Throwables it catches.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventTracker {
   public static final EventTracker INSTANCE = new EventTracker();
   /**
    * Must be true before trackActivityResume can start tracking. It is read in this class but
    * never set here.
    */
   public static final AtomicBoolean initialized = new AtomicBoolean(false);
   /**
    * Names are only added in this class, so a later parse adds to the names from earlier ones
    * instead of replacing them.
    */
   public static final LinkedHashSet productionEvents = new LinkedHashSet();
   public static final LinkedHashSet eligiblePredictionEvents = new LinkedHashSet();

   public static final void trackActivityResume(Activity activity) {
      Set reported = CrashReporter.reportedObjects;
      // After a crash has been recorded for this class, the method returns without doing anything.
      if (!reported.contains(EventTracker.class)) {
         try {
            if (initialized.get()) {
               // If a crash has been recorded for the flag holder, its flag is not read and counts
               // as disabled.
               boolean skipped = reported.contains(ProtoFieldInfo.class);
               boolean enabled = false;
               if (!skipped) {
                  try {
                     enabled = ProtoFieldInfo.enabled;
                  } catch (Throwable throwable) {
                     CrashReporter.reportCrash(ProtoFieldInfo.class, throwable);
                  }
               }

               // Tracking needs both the flag and at least one configured event name. Otherwise
               // control falls through to the stop call below.
               if (enabled && (!productionEvents.isEmpty() || !eligiblePredictionEvents.isEmpty())) {
                  HashMap instances = ActivityRegistry.instances;
                  ActivityTracker.startTracking(activity);
                  return;
               }
            }

            // Reached when the class is not initialized, the flag is off, or both name sets are
            // empty.
            HashMap instances = ActivityRegistry.instances;
            ActivityTracker.stopTracking(activity);
         } catch (Exception exception) {
         } catch (Throwable throwable) {
            // Only Throwables that are not Exceptions are reported. Ordinary exceptions are
            // dropped by the empty clause before this one.
            CrashReporter.reportCrash(EventTracker.class, throwable);
         }
      }
   }

   /**
    * Adds names from the optional production_events and eligible_for_prediction_events arrays to
    * the shared sets. A missing key skips that array. For example, {"production_events":["a"]}
    * adds "a" to productionEvents only.
    */
   public final void parseConfig(String config) {
      if (!CrashReporter.reportedObjects.contains(this)) {
         try {
            // A null config fails here, outside the inner try, so the outer clause reports it as a
            // crash.
            config.getClass();

            // Malformed JSON or a non-string entry is swallowed by the inner catch, and names
            // added before the failure stay in the sets.
            try {
               JSONObject json = new JSONObject(config);
               boolean hasProductionEvents = json.has("production_events");
               int index = 0;
               if (hasProductionEvents) {
                  JSONArray events = json.getJSONArray("production_events");
                  int count = events.length();
                  for(int i = 0; i < count; ++i) {
                     Set target = productionEvents;
                     String name = events.getString(i);
                     name.getClass();
                     target.add(name);
                  }
               }

               if (json.has("eligible_for_prediction_events")) {
                  JSONArray events = json.getJSONArray("eligible_for_prediction_events");
                  int count = events.length();
                  for(; index < count; ++index) {
                     Set target = eligiblePredictionEvents;
                     String name = events.getString(index);
                     name.getClass();
                     target.add(name);
                  }
               }
            } catch (Exception exception) {
            }
         } catch (Throwable throwable) {
            CrashReporter.reportCrash(this, throwable);
            return;
         }
      }

   }

   /**
    * Fetches the app settings, parses their suggested-events config and, if that yields any names
    * and a model directory exists, stores the directory and runs the resume check for the current
    * activity. The method ends quietly if any step is missing: no settings, no config, no names,
    * no directory or no live activity.
    */
   public final void loadConfigAndTrack() {
      if (!CrashReporter.reportedObjects.contains(this)) {
         try {
            AppSettings settings = SettingsFetcher.queryAppSettings(AppLinkSettings.getApplicationId(), false);
            if (settings != null) {
               String config = settings.suggestedEventsConfig;
               if (config != null) {
                  parseConfig(config);
                  if (!productionEvents.isEmpty() || !eligiblePredictionEvents.isEmpty()) {
                     File modelDirectory = ModelFiles.getModelDirectory();
                     if (modelDirectory != null) {
                        ProtoFieldInfo.setModelDirectory(modelDirectory);
                        // The current activity is held weakly, so it may already be gone. A
                        // cleared reference leaves activity null and skips the check.
                        WeakReference reference = ActivityLifecycleTracker.currentActivity;
                        Activity activity = null;
                        if (reference != null) {
                           Reference current = ActivityLifecycleTracker.currentActivity;
                           if (current != null) {
                              activity = (Activity)current.get();
                           }
                        }

                        if (activity != null) {
                           trackActivityResume(activity);
                           return;
                        }
                     }
                  }
               }
            }
         } catch (Exception exception) {
         } catch (Throwable throwable) {
            CrashReporter.reportCrash(this, throwable);
         }
      }

   }

   /**
    * Synchronized on the class. It only hands a background task to the shared executor and returns
    * at once.
    */
   public static final synchronized void initialize() {
      if (!CrashReporter.reportedObjects.contains(EventTracker.class)) {
         try {
            AppLinkSettings.getExecutor().execute(new BackgroundTask((byte)24));
         } catch (Throwable throwable) {
            CrashReporter.reportCrash(EventTracker.class, throwable);
         }
      }

   }
}
