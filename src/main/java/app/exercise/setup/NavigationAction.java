/*
 * Zero-argument action whose kind is fixed by the constructor that built it. Kind 0 launches a
 * SuspendAction with the source and callback in the provider's scope. Kind 1 first reports
 * RaffleEvent.REFRESH_REQUESTED through callback and then launches a RaffleRefreshJob on the
 * source. The event is therefore delivered before the refresh job is started.
 */
package app.exercise.setup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinxcoroutines.CoroutineBuildersKt;
import com.dalnolix.geonosis.features.cancelSubscription.raffle.RaffleEvent;
import app.fragments.RaffleRefreshJob;
import scopes.ItemsProvider;
import state.StateHolder;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
  public final int kind;
  public final Function1 callback;
  public final ItemsProvider provider;
  public final StateHolder source;

  /**
   * Argument order (callback, provider, source) gives kind 1; the other constructor, with order
   * (provider, source, callback), gives kind 0.
   */
  public NavigationAction(Function1 callback, ItemsProvider provider, StateHolder source) {
    this.kind = 1;
    this.callback = callback;
    this.provider = provider;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
            case 0:
                SuspendAction suspendAction = new SuspendAction(this.source, this.callback, null);
                CoroutineBuildersKt.launchDefault(this.provider, null, suspendAction, 3);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(RaffleEvent.REFRESH_REQUESTED);
                RaffleRefreshJob raffleRefreshJob = new RaffleRefreshJob(this.source, null);
                int i = 7 >> 3;
                CoroutineBuildersKt.launchDefault(this.provider, null, raffleRefreshJob, 3);
                return Unit.INSTANCE;
        }
  }

  public NavigationAction(ItemsProvider provider, StateHolder source, Function1 callback) {
    this.kind = 0;
    this.provider = provider;
    this.source = source;
    this.callback = callback;
  }
}
