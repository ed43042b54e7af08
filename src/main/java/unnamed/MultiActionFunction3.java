/*
 * A Function1 packs three unrelated one-argument callbacks into one class, chosen by a byte that
 * the constructor sets. Variants 0 and 1 capture purchase details and a PurchasesOrchestrator.
 * When invoked, they forward these with the argument to two static PurchasesOrchestrator methods.
 * Variant 2 captures a home tab and five screen dependencies, and given a parent route graph
 * builder it registers a nested graph of five tab destinations. The seven object fields are shared
 * slots whose meaning depends on the variant.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesOrchestrator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction3 implements Function1 {
    /**
     * Set only by the constructors, one value per constructor; invoke treats any value other than
     * 0 and 1 as the navigation variant.
     */
    public final byte variant;
    /**
     * The slot names fit the purchase variants only. In variant 2 this slot holds the HomeTab and
     * the others hold tab dependencies, matched by the casts in invoke.
     */
    public final Object $price;
    public final Object $productId;
    public final Object $offerId;
    public final Object $store;
    public final Object $token;
    public final Object $timestamp;
    public final Object $orchestrator;

    public MultiActionFunction3(HomeTab homeTab, LogoutTaskHolder logoutTaskHolder, TodayViewModel todayViewModel, RemoteConfigHolder remoteConfigHolder, ContinuationState continuationState, NotificationsRepository notificationsRepository, MivoViaStore mivoViaStore) {
        this.variant = 2;
        this.$price = homeTab;
        this.$productId = logoutTaskHolder;
        this.$offerId = todayViewModel;
        this.$store = remoteConfigHolder;
        this.$token = continuationState;
        this.$timestamp = notificationsRepository;
        this.$orchestrator = mivoViaStore;
    }

    /**
     * The constructors differ in parameter order and type. Each one stores every argument into the
     * slot that invoke later casts it from, so swapping assignments breaks those casts.
     */
    public MultiActionFunction3(PurchasesOrchestrator purchasesOrchestrator, String str, String str2, String str3, String str4, Double d, Long l) {
        this.variant = 1;
        this.$orchestrator = purchasesOrchestrator;
        this.$productId = str;
        this.$offerId = str2;
        this.$store = str3;
        this.$token = str4;
        this.$price = d;
        this.$timestamp = l;
    }

    public MultiActionFunction3(Double d, String str, Long l, String str2, PurchasesOrchestrator purchasesOrchestrator, String str3, String str4) {
        this.variant = 0;
        this.$price = d;
        this.$productId = str;
        this.$timestamp = l;
        this.$offerId = str2;
        this.$orchestrator = purchasesOrchestrator;
        this.$store = str3;
        this.$token = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a String here and a Boolean in variant 1, or the cast
                // throws ClassCastException.
                return PurchasesOrchestrator.c((Double) this.$price, (String) this.$productId, (Long) this.$timestamp, (String) this.$offerId, (PurchasesOrchestrator) this.$orchestrator, (String) this.$store, (String) this.$token, (String) obj);
            case 1:
                return PurchasesOrchestrator.C((PurchasesOrchestrator) this.$orchestrator, (String) this.$productId, (String) this.$offerId, (String) this.$store, (String) this.$token, (Double) this.$price, (Long) this.$timestamp, (Boolean) obj);
            default:
                HomeTab homeTab = (HomeTab) this.$price;
                LogoutTaskHolder logoutTaskHolder = (LogoutTaskHolder) this.$productId;
                TodayViewModel todayViewModel = (TodayViewModel) this.$offerId;
                RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder) this.$store;
                ContinuationState continuationState = (ContinuationState) this.$token;
                NotificationsRepository notificationsRepository = (NotificationsRepository) this.$timestamp;
                MivoViaStore mivoViaStore = (MivoViaStore) this.$orchestrator;
                RouteGraphBuilder parent = (RouteGraphBuilder) obj;
                // Throws NullPointerException on a null parent before any graph is built.
                parent.getClass();
                // Nested graph holding one destination per home tab
                RouteGraphBuilder m = new RouteGraphBuilder(parent.provider, homeTab.route, "tabs");
                HomeTab today = HomeTab.TODAY;
                // Each tab route gets four transition lambdas and a keyed composable for its
                // content. Each content lambda receives the shared logout holder plus one other
                // dependency.
                FragmentViewBindingKt.addComposableDestination(m, "tabs/today", new TransitionSpecLambda((byte) 26), new TransitionSpecLambda((byte) 15), new TransitionSpecLambda((byte) 20), new TransitionSpecLambda((byte) 21), new KeyedComposableLambda(-824198163, true, new TabContentLambda(logoutTaskHolder, todayViewModel, (byte) 7)));
                FragmentViewBindingKt.addComposableDestination(m, "tabs/plans", new TransitionSpecLambda((byte) 22), new TransitionSpecLambda((byte) 23), new TransitionSpecLambda((byte) 24), new TransitionSpecLambda((byte) 25), new KeyedComposableLambda(-1931312810, true, new TabContentLambda(logoutTaskHolder, remoteConfigHolder, (byte) 8)));
                FragmentViewBindingKt.addComposableDestination(m, "tabs/sleep", new TransitionSpecLambda((byte) 27), new TransitionSpecLambda((byte) 28), new TransitionSpecLambda((byte) 29), new ExtraTransitionLambda((byte) 0), new KeyedComposableLambda(491792757, true, new TabContentLambda(logoutTaskHolder, continuationState, (byte) 9)));
                FragmentViewBindingKt.addComposableDestination(m, "tabs/singles", new ExtraTransitionLambda((byte) 1), new TransitionSpecLambda((byte) 12), new TransitionSpecLambda((byte) 13), new TransitionSpecLambda((byte) 14), new KeyedComposableLambda(-1380068972, true, new TabContentLambda(logoutTaskHolder, notificationsRepository, (byte) 5)));
                FragmentViewBindingKt.addComposableDestination(m, "tabs/profile", new TransitionSpecLambda((byte) 16), new TransitionSpecLambda((byte) 17), new TransitionSpecLambda((byte) 18), new TransitionSpecLambda((byte) 19), new KeyedComposableLambda(1043036595, true, new TabContentLambda(logoutTaskHolder, mivoViaStore, (byte) 6)));
                // The nested graph is built and added to the parent only after all five
                // destinations are registered, so anything added to it afterwards is not part of
                // the built graph.
                parent.destinations.add(((DestinationBuilder) m).build());
                return Unit.INSTANCE;
        }
    }
}
