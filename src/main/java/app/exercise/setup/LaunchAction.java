/*
 * Zero-argument action that starts an event emitter coroutine in the provider's scope. Kind 0
 * launches FirstEventEmitter and any other kind launches SecondEventEmitter; both hand their event
 * to callback.
 */
package app.exercise.setup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinxcoroutines.CoroutineBuildersKt;
import scopes.ItemsProvider;

import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
  public final int kind;
  public final ItemsProvider provider;
  public final Function1 callback;

  public LaunchAction(ItemsProvider provider, Function1 callback, int kind) {
    this.kind = kind;
    this.provider = provider;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
            case 0:
                FirstEventEmitter firstEventEmitter = new FirstEventEmitter(this.callback, null);
                // invoke returns Unit without waiting for the launched coroutine to run.
                CoroutineBuildersKt.launchDefault(this.provider, null, firstEventEmitter, 3);
                break;
            default:
                SecondEventEmitter secondEventEmitter = new SecondEventEmitter(this.callback, null);
                CoroutineBuildersKt.launchDefault(this.provider, null, secondEventEmitter, 3);
                break;
        }
        return Unit.INSTANCE;
  }
}
