/*
 * Adapts a Function0 so it can be passed where a Function0 returning Unit is expected, and tags it
 * with an int kind. invoke runs the wrapped action and drops whatever it returned, answering Unit
 * instead. The kind picks a switch branch, but every branch, default included, does the same two
 * steps, so any kind from 0 to 28 or beyond behaves alike.
 */
package app.exercise.setup;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
  /**
   * Branch selector fixed at construction; any int is accepted, and values outside 0 to 28 fall to
   * default.
   */
  public final int kind;
  /**
   * Wrapped callback, run once per invoke call; its return value is dropped.
   */
  public final Function0 action;

  /**
   * Arguments come action first and kind second, the reverse of the field order.
   */
  public ActionWrapper(Function0 function0, int i) {
    this.kind = i;
    this.action = function0;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Example: kind 7 and kind 99 both reach action.invoke() once and return Unit.INSTANCE, so
    // changing the kind alone never changes behavior. An exception from the action propagates
    // unchanged because nothing here catches it.
    switch(this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
    }
  }
}
