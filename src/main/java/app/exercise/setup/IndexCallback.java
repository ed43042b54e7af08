/*
 * Zero-argument callback that forwards its fixed index, boxed as an Integer, to a one-argument
 * callback; the constructor takes the index first.
 */
package app.exercise.setup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class IndexCallback implements Function0 {
  public final Function1 callback;
  public final int index;

  public IndexCallback(int i, Function1 function1) {
    this.callback = function1;
    this.index = i;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    this.callback.invoke(Integer.valueOf(this.index));
    return Unit.INSTANCE;
  }
}
