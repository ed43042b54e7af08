/*
 * Coroutine body that finds the coach saved for the session a ParcelableModel points to. A
 * PlanWrapper resolves to the id of its plan's next session, and a SingleWrapper uses its
 * singleId. That id is passed to the user preferences manager, and the CoachId it returns becomes
 * a Coach. The result is a Coach, or null if no known coach is stored.
 */
package app.exercise.setup;

import app.session2.ParcelableModel;
import app.session2.PlanWrapper;
import app.session2.SingleWrapper;
import app.util2.AppUtilsKt;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCoachPreference extends SuspendLambda implements Function2 {
   public final ParcelableModel $sessionInfo;
   public final ExerciseSetupViewModel this$0;

   public LoadCoachPreference(Continuation completion, ExerciseSetupViewModel viewModel, ParcelableModel sessionInfo) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$sessionInfo = sessionInfo;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadCoachPreference(completion, this.this$0, this.$sessionInfo);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadCoachPreference)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      IUserPreferencesManager preferencesManager = this.this$0.userPreferencesManager;
      ParcelableModel sessionInfo = this.$sessionInfo;
      String sessionId;
      // For a plan, the key is the session that getNextSession picks from the plan, not the plan
      // itself.
      if(sessionInfo instanceof PlanWrapper) {
         sessionId = AppUtilsKt.getNextSession(((PlanWrapper)sessionInfo).plan).getSessionId();
      } else {
         // Any other ParcelableModel subtype throws NoWhenBranchMatchedException instead of
         // returning null.
         if(!(sessionInfo instanceof SingleWrapper)) {
            throw new NoWhenBranchMatchedException();
         }

         sessionId = ((SingleWrapper)sessionInfo).singleId;
      }

      CoachType coachType = null;
      // A null CoachId leaves coachType null, so the method returns null.
      CoachId coachId = preferencesManager.getPreferredCoachId(sessionId);
      if(coachId != null) {
         // WhenMappings turns the enum ordinal into a case number: FEMALE gives 1, then LEAH; MALE
         // gives 2, then OFOSU. An unmapped constant reads 0 and matches no case.
         switch(WhenMappings.$SwitchMap$com$dalnolix$geonosis$djinni_interfaces$CoachId[coachId.ordinal()]) {
         case 1:
            coachType = CoachType.LEAH;
            break;
         case 2:
            coachType = CoachType.OFOSU;
         }
      }

      // Example: a stored MALE returns new Coach(OFOSU); a null or unmapped id returns null.
      return coachType != null?new Coach(coachType):null;
   }
}
