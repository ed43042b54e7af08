/*
 * Packs several small no-argument callbacks into one class: kind picks which body invoke runs, and
 * the two object slots plus flag carry that body's captured values. There are three constructors
 * that fill the same fields. The one taking a StoreHolder fixes kind 1, and the other two take
 * kind explicitly, differing only in argument order. Most bodies cast the slots back and forward
 * them, together with flag, to a static method; any kind above 7 falls to the default body.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.common.events.EventsManager;
import com.revenuecat.purchases.interfaces.LogInCallback;
import com.revenuecat.purchases.utils.EventsFileHelper;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RevenueCatLambda implements
        unnamed.Function0 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final byte kind;

    public RevenueCatLambda(boolean flag, StoreHolder storeHolder, String key) {
        this.kind = 1;
        this.flag = flag;
        this.second = storeHolder;
        this.first = key;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                String str = (String) first;
                Set set = (Set) second;
                // Builds a log text. For example, key "open", a set printing as [a, b] and flag
                // false give "Checking event key [open] against ephemeral event list [a, b] and
                // got match?: false".
                return "Checking event key [" + str + "] against ephemeral event list " + set + " and got match?: " + flag;
            case 1:
                String key = (String) first;
                StoreHolder storeHolder = (StoreHolder) second;
                if (flag) {
                    Store store = storeHolder.store;
                    synchronized (store.lock) {
                        Cache cache = (Cache) store.cache;
                        TransientState transientState = (TransientState) cache.get(key);
                    }
                }
                // Kind 1 returns Unit whether or not flag is set.
                return Unit.INSTANCE;
            case 2:
                EventsFileHelper eventsFileHelper = (EventsFileHelper) first;
                List list = (List) second;
                return EventsManager.j(flag, eventsFileHelper, list);
            case 3:
                EventsManager eventsManager = (EventsManager) first;
                List eventList = (List) second;
                return EventsManager.g(flag, eventsManager, eventList);
            case 4:
                LogInCallback logInCallback = (LogInCallback) first;
                CustomerInfo customerInfo = (CustomerInfo) second;
                return PurchasesOrchestrator.c0(logInCallback, customerInfo, flag);
            case 5:
                PurchasesOrchestrator purchasesOrchestrator = (PurchasesOrchestrator) first;
                DropResult dropResult = (DropResult) second;
                return PurchasesOrchestrator.n(purchasesOrchestrator, dropResult, flag);
            case 6:
                LifecycleDispatcher lifecycleDispatcher = (LifecycleDispatcher) first;
                Function0 function0 = (Function0) second;
                // function0 runs only when flag is true and the dispatcher's lifecycle state is at
                // or after RESUMED in LifecycleState's declaration order. Otherwise nothing runs,
                // and Unit is returned either way.
                if (flag && ((ActiveDispatcher) lifecycleDispatcher).lifecycleState.compareTo(LifecycleState.RESUMED) >= 0) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                Throwable throwable = (Throwable) first;
                bo.app.gh payload = (bo.app.gh) second;
                return bo.app.g2.b(throwable, payload, flag);
            default:
                String firstText = (String) first;
                String secondText = (String) second;
                return bo.app.s7.a(flag, firstText, secondText);
        }
    }

    /**
     * The two generic constructors store the same fields and differ only in whether flag comes
     * before or after the two objects.
     */
    public RevenueCatLambda(Object first, Object second, boolean flag, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public RevenueCatLambda(boolean flag, Object first, Object second, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
