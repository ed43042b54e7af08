/*
 * Answers callbacks from the exercise player for one exercise screen: lifecycle events and
 * requests are forwarded to the ExerciseViewModel behind a weak reference, tutorial flags are read
 * from and written to SharedPreferences, and casting questions are answered from the CastingState.
 * Work that must run elsewhere is posted to the main, UI or view model handlers rather than run on
 * the calling thread. When the view model has been collected, forwarding calls do nothing and
 * haveAudioAssets returns false. Several callbacks throw IllegalStateException after their null
 * checks.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.OnboardingResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ExercisePlayerBridge extends MoaiAudioDelegate {
   public final CastingState castingState;
   public final IUserPreferencesManager userPreferences;
   public final SharedPreferences preferences2;
   public final FlowCombiner dispatcher;
   public final WeakReference activityRef2;
   public final PlayerHolder tracker;
   public final Handler mainHandler;
   public final Handler uiHandler;
   /**
    * The two long-audio getters return whatever was last stored in these public fields.
    */
   public float longAudioCurrentTime;
   public float longAudioDuration;

   public ExercisePlayerBridge(
      WeakReference activityRef, String name, PlayerHolder playerHolder, AnalyticsTracker analyticsTracker,
      SharedPreferences preferences, IUserPreferencesManager userPreferences, FlowCombiner dispatcher, Handler mainHandler,
      Handler uiHandler, kb1 scope, CastingState castingState, SessionState sessionState
   ) {
      // The superclass gets its own WeakReference to the same object, while activityRef itself is
      // kept as activityRef2 for this class's lookups.
      super(new WeakReference(activityRef.get()), name, playerHolder, analyticsTracker, preferences, sessionState, scope);
      // Each getClass call rejects a null argument with a NullPointerException before any of this
      // class's fields is set.
      name.getClass();
      playerHolder.getClass();
      analyticsTracker.getClass();
      preferences.getClass();
      userPreferences.getClass();
      dispatcher.getClass();
      mainHandler.getClass();
      uiHandler.getClass();
      castingState.getClass();
      this.activityRef2 = activityRef;
      this.tracker = playerHolder;
      this.preferences2 = preferences;
      this.userPreferences = userPreferences;
      this.dispatcher = dispatcher;
      this.mainHandler = mainHandler;
      this.uiHandler = uiHandler;
      this.castingState = castingState;
      Clock clock = SystemHolder.clock;
      // Launches a coroutine in scope on DispatcherHolder.dispatcher that runs an Action bound to
      // this bridge with tag 16.
      CoroutineLauncher.launch(scope, DispatcherHolder.dispatcher, null, new Action(this, null, (byte) 16), 2);
   }

   @Override
   public final void disableAutoLock() {
      // The cast requires the referenced object to be an ExerciseViewModel; any other type throws
      // ClassCastException.
      ExerciseViewModel viewModel = (ExerciseViewModel)this.activityRef2.get();
      if (viewModel != null) {
         // Tag 2 here and tag 0 in enableAutoLock; both are posted to the view model's UI handler
         // so the change runs on that handler's thread.
         viewModel.uiHandler.post(new ActionRunnable(viewModel, (byte) 2));
      }

   }

   @Override
   public final void enableAutoLock() {
      ExerciseViewModel viewModel = (ExerciseViewModel)this.activityRef2.get();
      if (viewModel != null) {
         viewModel.uiHandler.post(new ActionRunnable(viewModel, (byte) 0));
      }

   }

   @Override
   public final void exerciseEnded(ExerciseResult result) {
      result.getClass();
      ExerciseViewModel viewModel = (ExerciseViewModel)this.activityRef2.get();
      if (viewModel != null) {
         viewModel.onExerciseEnded(result);
      }

   }

   @Override
   public final float getLongAudioCurrentTime() {
      return this.longAudioCurrentTime;
   }

   @Override
   public final float getLongAudioDuration() {
      return this.longAudioDuration;
   }

   @Override
   public final void handleCampaignOptIn(Event event) {
      event.getClass();
      // The event goes to the main handler, so opt-in handling runs on that handler's thread, not
      // the caller's.
      ReminderStepRunnable runnable = new ReminderStepRunnable(this, event, (byte) 0);
      this.mainHandler.post(runnable);
   }

   @Override
   public final boolean hasSeenPersonalizationTutorial() {
      SharedPreferences preferences = this.preferences2;
      preferences.getClass();
      // A missing key counts as not seen; the same key is written by
      // setHasSeenPersonalizationTutorial.
      return preferences.getBoolean("has_seen_personalization_tutorial", false);
   }

   @Override
   public final boolean hasSeenSkipToEndTutorial() {
      SharedPreferences preferences = this.preferences2;
      preferences.getClass();
      return preferences.getBoolean("has_seen_skip_to_end", false);
   }

   @Override
   public final boolean haveAudioAssets(String identifier, CoachId coachId) {
      identifier.getClass();
      coachId.getClass();
      ExerciseViewModel viewModel = (ExerciseViewModel)this.activityRef2.get();
      if (viewModel != null) {
         BundleManifest manifest = viewModel.bundleManifest;
         // The cast requires the built asset list for this exercise and coach to be an ArrayList.
         ArrayList assets = (ArrayList) manifest.buildAssets(identifier, coachId);
         if (!assets.isEmpty()) {
            Iterator iterator = assets.iterator();

            // Returns true when no asset needs an update, including an empty list, and false at
            // the first one that does, e.g. assets [a, b] where only b needs an update return
            // false after checking both.
            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while(!manifest.needsUpdate((BundleAsset)iterator.next()));

            return false;
         }

         return true;
      }

      return false;
   }

   @Override
   public final boolean isCasting() {
      CastingState state = this.castingState;
      boolean casting;
      // Casting counts only when the flow reports true and casting is allowed; the flow value must
      // be a non-null Boolean.
      if (((Boolean)state.castingFlow.getValue()).booleanValue() && state.castingAllowed) {
         casting = true;
      } else {
         casting = false;
      }

      return casting;
   }

   @Override
   public final boolean isCastingAvailable() {
      return this.castingState.castingAvailable;
   }

   @Override
   public final void loadHapticsSession(ArrayList first, ArrayList second) {
      first.getClass();
      second.getClass();
      // The null checks run first, then the call always fails.
      throw new IllegalStateException();
   }

   @Override
   public final void onboardingEnded(OnboardingResult result) {
      result.getClass();
      throw new IllegalStateException();
   }

   @Override
   public final void saveCurrentPersonalization(HashMap personalization) {
      personalization.getClass();
      BaseMoaiViewModel viewModel = (ExerciseViewModel)this.activityRef2.get();
      if (viewModel != null) {
         // The personalization map is posted to the view model's background handler, so its
         // handling leaves the calling thread.
         viewModel.backgroundHandler.post(new DownloadsPostRunnable(viewModel, personalization, (byte) 7));
      }

   }

   @Override
   public final void sessionCancelled(ExerciseResult result) {
      result.getClass();
      ExerciseViewModel viewModel = (ExerciseViewModel)this.activityRef2.get();
      if (viewModel != null) {
         viewModel.onExerciseCancelled(result);
      }

   }

   @Override
   public final void setHasSeenPersonalizationTutorial() {
      SharedPreferences preferences = this.preferences2;
      preferences.getClass();
      // apply saves in the background; hasSeenPersonalizationTutorial reads the same key.
      preferences.edit().putBoolean("has_seen_personalization_tutorial", true).apply();
   }

   @Override
   public final void setHasSeenSkipToEndTutorial() {
      SharedPreferences preferences = this.preferences2;
      preferences.getClass();
      // Same key as hasSeenSkipToEndTutorial.
      preferences.edit().putBoolean("has_seen_skip_to_end", true).apply();
   }

   @Override
   public final void showAreYouSureNotificationAlert() {
      throw new IllegalStateException();
   }

   @Override
   public final void showCastingOptions() {
      // Posted to uiHandler so the options are shown on that handler's thread.
      CastingOptionsRunnable runnable = new CastingOptionsRunnable((byte) 24, this);
      this.uiHandler.post(runnable);
   }

   @Override
   public final void trackSingular(String event) {
   }

   @Override
   public final void wantsToSignIn() {
      throw new IllegalStateException();
   }
}
