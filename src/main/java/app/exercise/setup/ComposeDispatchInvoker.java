/*
 * Composable function object that replays one of three composables with the four arguments it
 * captured. switch_field picks the target: 0 is ExerciseSetupNavHost, 1 is
 * PaywallUtils.ProductPanel, and any other value is RatingSheet. The fields have type Object and
 * are cast in invoke, so their runtime types must match the target chosen by switch_field.
 */
package app.exercise.setup;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cards2.EpisodeSummary;
import items.ItemsProvider;
import app.navigation.MainScreenViewModel;
import app.navigation.RatingModal;
import app.parcel.ProStatus;
import app.ui.paywall.PaywallUtils;
import rating.RatingSheetKt;

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchInvoker implements Function2 {
   public final Object navData;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   /**
    * Fixed at construction; example: 1 casts navData to Modifier and arg1 to EpisodeSummary for
    * ProductPanel.
    */
   public final int switch_field;

   /**
    * The changed argument is not stored; every branch passes updateChangedFlags(1) instead.
    */
   public ComposeDispatchInvoker(Object navData, Object arg1, Object arg2, Object arg3, int changed, int switchField) {
      this.switch_field = switchField;
      this.navData = navData;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.switch_field) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // A wrong argument type for this branch fails here with a ClassCastException.
         ExerciseSetupScreenKt.ExerciseSetupNavHost((ExerciseSetupNavData)this.navData, (v3.D_2)this.arg1, (v3.D_2)this.arg2, (MainScreenViewModel)this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();

         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         PaywallUtils.ProductPanel((Modifier)this.navData, (EpisodeSummary)this.arg1, (ProStatus)this.arg2, (Kc.b)this.arg3, composer, flags);
         break;
      }
      // Handles every switch_field value other than 0 and 1, including negative ones.
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();

         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         RatingSheetKt.RatingSheet((RatingModal)this.navData, (Kc.b)this.arg1, (ItemsProvider)this.arg2, (SheetState)this.arg3, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
