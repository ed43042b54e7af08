/*
 * Restart lambda that recomposes SessionItem with the plan state, index, selected flag and
 * callback captured when it was built.
 */
package app.exercise.setup;

import androidx.compose.runtime.Composer;

import composeruntime.ChangedFlagsUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ExerciseSetupScreen implements Function2 {
  public final PlanViewState state;
  public final int index;
  public final boolean selected;
  public final Function1 callback;
  public final int changedFlags;

  public ExerciseSetupScreen(PlanViewState sessionViewState, int i, boolean z, Function1 function1, int i2) {
    this.state = sessionViewState;
    this.index = i;
    this.selected = z;
    this.callback = function1;
    this.changedFlags = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The incoming flags are ignored. The saved flags get their lowest bit set before
    // updateChangedFlags, so a saved 4 is passed on as 5.
    ExerciseSetupScreenKt.SessionItem(this.state, this.index, this.selected, this.callback, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
    return Unit.INSTANCE;
  }
}
