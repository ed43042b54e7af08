package app.navigation.actionplan;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import Z8.Disposables;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import app.holder.UiHelpersKt;
import ec.RxSource;
import jc.ErrorLogger;
import rx.operators.CallbackObserver;
import kotlin.Unit;

import java.util.List;

/**
 * Two behaviours picked by argument order: fragment first handles a Boolean, adapter first handles
 * a list.
 */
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
                KProperty[] kPropertyArr = PlanSelectSessionFragment.delegatedProperties;
                PlanSelectSessionFragment planSelectSessionFragment = this.this$0;
                // True subscribes to the adapter's done source; false hides the overlay and the
                // hint.
                if (bool.booleanValue()) {
                    RxSource source = (RxSource) this.this$0$1.done.getValue();
                    // getClass() throws NullPointerException up front if the source is null.
                    source.getClass();
                    CallbackObserver callbackObserver = new CallbackObserver(new ApiEnvironment(planSelectSessionFragment, 2), ErrorLogger.ON_ERROR);
                    try {
                        source.subscribe(callbackObserver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        // A fatal error is rethrown; any other is reported, then wrapped in a
                        // NullPointerException, since only that type may leave subscribe here.
                        UiHelpersKt.rethrowIfFatal(th);
                        RxJavaPlugins.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    // Added to the fragment's disposables only after subscribe returns, so the
                    // subscription is released along with them.
                    Disposables.addTo(callbackObserver, planSelectSessionFragment.disposables);
                } else {
                    // 8 is View.GONE.
                    planSelectSessionFragment.getBinding12().overlayView.setVisibility(8);
                    planSelectSessionFragment.getBinding12().hintView.setVisibility(8);
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                KProperty[] kPropertyArr2 = PlanSelectSessionFragment.delegatedProperties;
                SessionAdapter sessionAdapter = this.this$0$1;
                sessionAdapter.submitList(list);
                PlanSelectSessionFragment planSelectSessionFragment2 = this.this$0;
                // Runs after submitList on every list emission.
                planSelectSessionFragment2.scrollToPendingPosition();
                return Unit.INSTANCE;
        }
    }
}
