/*
 * A one-argument function with two behaviours, picked by which constructor was used. The
 * (fragment, adapter) constructor gives mode 0, which takes a Boolean: true subscribes to the
 * Observable held by the adapter's lazy holder and adds the observer to the fragment's
 * disposables, while false hides the duration tutorial overlay and group. The (adapter, fragment)
 * constructor gives mode 1, which submits a received list to the adapter and then asks the
 * fragment to scroll to its pending position. Both modes return Unit.
 */
package app.navigation.actionplan;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Observable;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import kotlin.Unit;

import java.util.List;

public final class SessionCollector2 implements Function1 {
    public final int $r8$classId;
    public final PlanSelectSessionFragment this$0;
    public final SessionAdapter this$0$1;

    public SessionCollector2(SessionAdapter sessionAdapter, PlanSelectSessionFragment planSelectSessionFragment) {
        this.$r8$classId = 1;
        this.this$0$1 = sessionAdapter;
        this.this$0 = planSelectSessionFragment;
    }

    public SessionCollector2(PlanSelectSessionFragment planSelectSessionFragment, SessionAdapter sessionAdapter) {
        this.$r8$classId = 0;
        this.this$0 = planSelectSessionFragment;
        this.this$0$1 = sessionAdapter;
    }

    @Override // Kc.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                PlanSelectSessionFragment planSelectSessionFragment = this.this$0;
                if (bool.booleanValue()) {
                    Observable source = (Observable) this.this$0$1.getLazyHolder().getValue();
                    source.getClass();
                    // Items go to PlanSelectUiConsumer with selector 2. Errors go to RxJava's
                    // missing-error handler, and completion and subscription do nothing.
                    LambdaObserver callbackObserver = new LambdaObserver(new PlanSelectUiConsumer(planSelectSessionFragment, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    try {
                        // Follows the pattern of Observable.subscribe: a NullPointerException is
                        // rethrown as is, while other non-fatal throwables are reported to
                        // RxJavaPlugins.onError and rethrown wrapped in a NullPointerException
                        // that keeps them as its cause.
                        source.subscribe(callbackObserver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        RxJavaPlugins.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    // The observer is added only after a successful subscribe, so the fragment's
                    // container can dispose it later.
                    planSelectSessionFragment.getDisposables().add(callbackObserver);
                } else {
                    // 8 is View.GONE, so both views are removed from layout, not just made
                    // invisible.
                    planSelectSessionFragment.getBinding().durationTutorialOverlayView.setVisibility(8);
                    planSelectSessionFragment.getBinding().durationTutorialGroup.setVisibility(8);
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                SessionAdapter sessionAdapter = this.this$0$1;
                // The scroll is requested right after the new list is handed to the adapter, in
                // the same call.
                sessionAdapter.submitList(list);
                PlanSelectSessionFragment planSelectSessionFragment2 = this.this$0;
                planSelectSessionFragment2.scrollToPendingPosition();
                return Unit.INSTANCE;
        }
    }
}
