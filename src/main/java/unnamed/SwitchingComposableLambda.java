/*
 * Packs several unrelated four-argument lambda bodies into one c24 implementation. switchIndex
 * picks the body, and that body reads its two captured values from firstCapture and secondCapture
 * through casts that must match the index. Seven branches (indexes 0–3 and 10–12) fill in bits of
 * the changed mask, call impl.V when impl.S returns false, and otherwise emit UI for a status,
 * loading flag, layout, day index, paywall mode, page number or calendar day. Indexes 5–9 draw a
 * screen and, when a state derived from getLifecycle() equals ga5.RESUMED, pass a cached effect
 * object to hq6.f. The default branch forwards its arguments to PurchasesFactory.h and returns
 * that result, while every other branch returns Unit. All fields are final, so no branch changes
 * shared state on this object.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import com.revenuecat.purchases.PurchasesFactory;
import com.revenuecat.purchases.Store;
import com.revenuecat.purchases.common.Backend;
import com.revenuecat.purchases.common.Delay;
import com.revenuecat.purchases.common.events.EventsRequest;

import java.net.URL;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchingComposableLambda implements c24 {

    // selects which of the merged lambda bodies runs
    public final byte switchIndex;
    /**
     * Branch-specific value read by invoke: a Function0 in case 0, a DayRange in case 3, a
     * YearMonth in case 12, a URL in the default branch, and a state or data object in cases 1, 2
     * and 5–11.
     */
    public final Object firstCapture;
    /**
     * Second branch-specific value: the Function1 callback in cases 0–2 and 10–12, a
     * CoroutineScope in case 3, a LogoutTaskHolder in cases 5–9 and a Backend in the default
     * branch.
     */
    public final Object secondCapture;

    /**
     * The argument order differs from the field order: the Function1 goes into secondCapture and
     * capture goes into firstCapture. This matches the branches that read their callback from
     * secondCapture. If switchIndex selects a branch that expects another type in either slot,
     * invoke throws ClassCastException.
     */
    public SwitchingComposableLambda(byte switchIndex, Function1 function, Object capture) {
        this.switchIndex = switchIndex;
        this.firstCapture = capture;
        this.secondCapture = function;
    }

    /**
     * Dispatches on switchIndex. p0–p3 mean different things in each branch and are cast there, so
     * callers must pass exactly the types that branch expects. Every branch except the default
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        byte which = this.switchIndex;
        // These values are read on every call before the switch, even by branches that never use
        // them, so each call reads these static fields whatever the index.
        zr0 box = zr0.a;
        Modifier modifier = Modifier.Companion;
        cn4 nodeFactory = z35.r0;
        ga5 resumed = ga5.RESUMED;
        // Starts as null so that case 1 leaves it null when its state capture is null. That case
        // then takes its empty path instead of dereferencing null.
        PaywallContent content = null;
        // The branches that cache lambdas compare this by identity with the value read from
        // impl.N. A match forces a new object to be built.
        sg5 empty = rj1.a;
        boolean alwaysTrue = true;
        Unit unit = Unit.INSTANCE;
        Object first = this.firstCapture;
        Object second = this.secondCapture;

        // Index 4 and any byte outside 0–12, negatives included, go to the default branch.
        switch (which) {
            case 0 -> {
                Function1 onAction = (Function1) second;
                Function0 onClick = (Function0) first;
                qs scope = (qs) p0;
                SubscriptionStatus status = (SubscriptionStatus) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Calling getClass on an argument throws NullPointerException when it is null,
                // before any other work. The returned class itself is unused.
                scope.getClass();
                status.getClass();
                // When both 0x30 bits are clear, exactly one gets set: 0x20 if impl.d returns true
                // for the ordinal, otherwise 0x10. If either bit is already set, the caller's bits
                // are kept and impl.d is not called.
                if ((changed & 0x30) == 0) {
                    int ordinal = status.ordinal();
                    changed |= ((ComposerImpl) composer).d(ordinal) ? 0x20 : 0x10;
                }
                boolean shouldCompose = true;
                // shouldCompose is false only when bits 0x80 and 0x10 are set and bit 0x01 is
                // clear. For example, changed = 0x90 gives false, while 0x91 (bit 0 set) or 0xA0
                // (0x20 instead of 0x10) gives true.
                if ((changed & 0x91) == 0x90) {
                    shouldCompose = false;
                }
                // Bit 0 of changed is passed to impl.S on its own, alongside shouldCompose.
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // When impl.S returns false, the whole body is replaced by impl.V and Unit is
                // still returned.
                if (impl.S(forced, shouldCompose)) {
                    // Ordinal 0 maps to ManageSubscriptionContent, 1 to an inline node drawn with
                    // dn7.a, 2 to the APP_STORE variant, 3 to the PLAY_STORE variant and 4 to
                    // UnavailableContent. Any other ordinal reaches the throw.
                    int ordinal = status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        // Throws whatever CommonUtils.q returns for any ordinal
                                        // outside 0–4, so a status constant at ordinal 5 or later
                                        // would reach this line.
                                        throw CommonUtils.q(impl, -362608239, false);
                                    } else {
                                        // On every path in this method, each b0 call is followed
                                        // by an r(false) before the branch ends. Keep these pairs
                                        // balanced when adding or removing content.
                                        impl.b0(-362571917);
                                        ComposeScreens.UnavailableContent(onAction, impl, 0);
                                        impl.r(false);
                                    }
                                } else {
                                    impl.b0(-362578106);
                                    // The Store constant is the only difference between the
                                    // ordinal 2 and ordinal 3 calls.
                                    ComposeScreens.StoreSubscriptionContent(onAction, Store.PLAY_STORE, impl, 48);
                                    impl.r(false);
                                }
                            } else {
                                impl.b0(-362584827);
                                ComposeScreens.StoreSubscriptionContent(onAction, Store.APP_STORE, impl, 48);
                                impl.r(false);
                            }
                        } else {
                            // Inline node: f0 runs, then either impl.k(nodeFactory) or impl.o0,
                            // then the sga calls and dn7.a. r(true) follows the f0 step and
                            // r(false) follows the b0 step, in the same order as the inline nodes
                            // in cases 1 and 3.
                            impl.b0(-362600314);
                            in3 fillMaxSize = p49.c;
                            bv5 measurePolicy = or0.c(fo4.c, false);
                            // Long.hashCode folds the 64-bit U into an int by XOR of its high and
                            // low halves. For example, U = 0x100000002 gives 1 ^ 2 = 3.
                            int keyHash = Long.hashCode(impl.U);
                            w67 locals = impl.l();
                            Modifier materialized = hr0.w(impl, fillMaxSize);
                            jj1.O.getClass();
                            impl.f0();
                            // Exactly one of impl.k(nodeFactory) and impl.o0 runs, chosen by
                            // impl.T.
                            if (impl.T) {
                                impl.k(nodeFactory);
                            } else {
                                impl.o0();
                            }
                            // Every inline node in this method uses the same sequence:
                            // measurePolicy, locals and the boxed key hash through sga.c, then
                            // sga.b, then the materialized modifier.
                            sga.c(impl, sg5.i, measurePolicy);
                            sga.c(impl, sg5.h, locals);
                            Integer boxedKeyHash = keyHash;
                            sga.c(impl, sg5.l, boxedKeyHash);
                            sga.b(impl);
                            sga.c(impl, sg5.f, materialized);
                            dn7.a(
                                    jab.O(box.a(modifier, fo4.g), 0.0F, 0.0F, 0.0F, 56.0F, 7),
                                    ((gp5) impl.j(hp5.c)).b(),
                                    0.0F, 0, impl, 0, 28
                            );
                            impl.r(true);
                            impl.r(false);
                        }
                    } else {
                        impl.b0(-362606865);
                        // Only this ordinal uses onClick from firstCapture; the other status
                        // branches ignore it.
                        ComposeScreens.ManageSubscriptionContent(onAction, onClick, impl, 0);
                        impl.r(false);
                    }
                } else {
                    impl.V();
                }
                return unit;
            }
            // Here p1 is a Boolean, and the 0x30 bits come from impl.g instead of impl.d. The mask
            // test that follows is the same as in case 0.
            case 1 -> {
                PaywallState state = (PaywallState) first;
                Function1 onAction = (Function1) second;
                qs scope = (qs) p0;
                boolean isLoading = (Boolean) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).g(isLoading) ? 0x20 : 0x10;
                }
                boolean shouldCompose = true;
                if ((changed & 0x91) == 0x90) {
                    shouldCompose = false;
                }
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forced, shouldCompose)) {
                    // When not loading, PaywallBody is shown only if both state and state.content
                    // are non-null. Otherwise the b0(247398590) pair runs with nothing between its
                    // two calls.
                    if (!isLoading) {
                        impl.b0(247227005);
                        if (state != null) {
                            content = state.content;
                        }
                        if (content != null) {
                            impl.b0(247327476);
                            PurchaseScreens.PaywallBody(content, onAction, impl, 0);
                            impl.r(false);
                        } else {
                            impl.b0(247398590);
                            impl.r(false);
                        }
                        impl.r(false);
                    } else if (isLoading) {
                        impl.b0(423624541);
                        in3 fillMaxSize = p49.c;
                        bv5 measurePolicy = or0.c(fo4.c, false);
                        int keyHash = Long.hashCode(impl.U);
                        w67 locals = impl.l();
                        Modifier materialized = hr0.w(impl, fillMaxSize);
                        jj1.O.getClass();
                        impl.f0();
                        if (impl.T) {
                            impl.k(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        sga.c(impl, sg5.i, measurePolicy);
                        sga.c(impl, sg5.h, locals);
                        Integer boxedKeyHash = keyHash;
                        sga.c(impl, sg5.l, boxedKeyHash);
                        sga.b(impl);
                        sga.c(impl, sg5.f, materialized);
                        cn7.a(
                                jab.O(box.a(modifier, fo4.g), 0.0F, 0.0F, 0.0F, 56.0F, 7),
                                ((gp5) impl.j(hp5.c)).b(),
                                0.0F, 0, 0.0F, impl, 0
                        );
                        impl.r(true);
                        impl.r(false);
                    } else {
                        throw CommonUtils.q(impl, 423616150, false);
                    }
                } else {
                    impl.V();
                }
                return unit;
            }
            // Layout ordinal 0 shows PlanSelectionContent and ordinal 1 shows OneTimeOfferContent;
            // other ordinals throw. planState is never null-checked, so a null capture fails on
            // its first use in either branch.
            case 2 -> {
                PlanSelectionState planState = (PlanSelectionState) first;
                Function1 onAction = (Function1) second;
                qs scope = (qs) p0;
                PaywallLayout layout = (PaywallLayout) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                layout.getClass();
                if ((changed & 0x30) == 0) {
                    int ordinal = layout.ordinal();
                    changed |= ((ComposerImpl) composer).d(ordinal) ? 0x20 : 0x10;
                }
                boolean shouldCompose = true;
                if ((changed & 0x91) == 0x90) {
                    shouldCompose = false;
                }
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forced, shouldCompose)) {
                    int ordinal = layout.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw CommonUtils.q(impl, -2028633367, false);
                        } else {
                            impl.b0(1537194768);
                            // backgroundColor runs before oneTimeOffer is read, so it is computed
                            // even when the offer check below then throws.
                            long color = PaywallContentKt.backgroundColor(planState, impl);
                            OneTimeOfferState offer = planState.oneTimeOffer;
                            // For ordinal 1, oneTimeOffer must be non-null; otherwise getClass
                            // throws NullPointerException before OneTimeOfferContent runs.
                            offer.getClass();
                            PaywallContentKt.OneTimeOfferContent(0, color, impl, onAction, offer);
                            impl.r(false);
                        }
                    } else {
                        impl.b0(-2028630967);
                        PaywallContentKt.PlanSelectionContent(PaywallContentKt.backgroundColor(planState, impl), planState, onAction, impl, 0);
                        impl.r(false);
                    }
                } else {
                    impl.V();
                }
                return unit;
            }
            // Renders one day item. p1 is the index, and its 0x30 bits come from impl.d(index) in
            // the same way as in case 0.
            case 3 -> {
                CoroutineScope coroutineScope = (CoroutineScope) second;
                DayRange days = (DayRange) first;
                b27 itemScope = (b27) p0;
                int index = (Integer) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                itemScope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).d(index) ? 0x20 : 0x10;
                }
                boolean shouldCompose = true;
                if ((changed & 0x91) == 0x90) {
                    shouldCompose = false;
                }
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forced, shouldCompose)) {
                    Modifier base = Modifier.Companion;
                    Modifier sized = p49.f(base, 32.0F);
                    // The non-short-circuit | evaluates both impl.h calls every time, so the
                    // second call is not skipped when the first returns true.
                    boolean capturesChanged = impl.h(coroutineScope) | impl.h(days);
                    // indexBits == 32 means the 0x20 bit was the one set for the index. For
                    // example, changed = 0x21 gives 0x20 and forces a rebuild, while 0x11 gives
                    // 0x10 and does not.
                    int indexBits = changed & 0x70;
                    boolean invalid = capturesChanged | indexBits == 32;
                    Object onClick = impl.N();
                    // The click lambda captures coroutineScope, days and index. It is rebuilt when
                    // either impl.h result or the index bit test is true, or when impl.N returned
                    // the empty sentinel, and the new object is passed to impl.l0.
                    if (invalid || onClick == empty) {
                        onClick = new DayClickLambda(coroutineScope, days, index, (byte) 0);
                        impl.l0(onClick);
                    }
                    Modifier clickable = p49.n(androidx.compose.foundation.b.b(sized, false, null, null, (Function0) onClick, 15), 134.0F);
                    // The item lambda captures only days and index, so coroutineScope is left out
                    // of this test.
                    boolean itemInvalid = impl.h(days) | indexBits == 32;
                    Object itemLambda = impl.N();
                    if (itemInvalid || itemLambda == empty) {
                        itemLambda = new DayItemLambda(days, index, (byte) 1);
                        impl.l0(itemLambda);
                    }
                    Modifier itemModifier = qgc.J(clickable, (Function1) itemLambda);
                    bv5 measurePolicy = or0.c(fo4.g, false);
                    int keyHash = Long.hashCode(impl.U);
                    w67 locals = impl.l();
                    Modifier materialized = hr0.w(impl, itemModifier);
                    jj1.O.getClass();
                    impl.f0();
                    if (impl.T) {
                        impl.k(nodeFactory);
                    } else {
                        impl.o0();
                    }
                    sga.c(impl, sg5.i, measurePolicy);
                    sga.c(impl, sg5.h, locals);
                    Integer boxedKeyHash = keyHash;
                    sga.c(impl, sg5.l, boxedKeyHash);
                    sga.b(impl);
                    sga.c(impl, sg5.f, materialized);

                    // The date is endDate minus the offset dea.U returns for index, 0 and dayCount
                    // - 1. An offset of 2 gives the date two days before endDate, in endDate's
                    // zone.
                    ZonedDateTime day = days.endDate.minusDays(dea.U(index, 0, days.dayCount - 1));
                    day.getClass();
                    // LocalDateTime.now reads the wall clock in the system default zone, and
                    // atZone(ZoneOffset.UTC) attaches UTC without shifting the time. now therefore
                    // holds local clock fields labelled UTC.
                    ZonedDateTime now = LocalDateTime.now().atZone(ZoneOffset.UTC);
                    String label;
                    // Only the year and day-of-year fields are compared, so neither time of day
                    // nor zone affects the match. On a match, the label is the R.string.today text
                    // obtained through n42.Y.
                    if (day.getYear() == now.getYear() && day.getDayOfYear() == now.getDayOfYear()) {
                        impl.b0(814204181);
                        label = n42.Y(impl, R.string.today);
                        impl.r(false);
                    } else {
                        impl.b0(-2051942715);
                        impl.r(false);
                        // The pattern gives a short weekday, a short month and an unpadded day of
                        // month in the default locale, for example Tue Mar 4.
                        label = day.format(DateTimeFormatter.ofPattern("E MMM d"));
                        label.getClass();
                    }

                    ux9.b(
                        label,
                        jab.O(base, 0.0F, 0.0F, 0.0F, 4.0F, 7),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 131068
                    );

                    // r(true) here follows the f0 call above; both label branches have already
                    // closed their own b0 with r(false).
                    impl.r(true);
                } else {
                    impl.V();
                }
                return unit;
            }
            // Cases 5–9 share one shape. p3 is checked but not used as a mask, and the value from
            // getLifecycle().b() goes through f5c.m to become lifecycleState, which is passed with
            // holder to jab.d. When its value equals ga5.RESUMED, a cached effect is passed to
            // hq6.f with Unit, and the screen is drawn in both cases.
            case 5 -> {
                LogoutTaskHolder holder = (LogoutTaskHolder) second;
                NotificationsRepository repository = (NotificationsRepository) first;
                qs scope = (qs) p0;
                vj6 entry = (vj6) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                scope.getClass();
                entry.getClass();
                fy2 lifecycleOwnerLocal = lf5.a;
                ComposerImpl impl = (ComposerImpl) composer;
                cd9 lifecycleState = f5c.m(((qa5) impl.j(lifecycleOwnerLocal)).getLifecycle().b(), impl, 3);
                // jab.d runs on every call in this branch, whatever the state value, with holder
                // and false.
                jab.d((ga5) lifecycleState.getValue(), holder, false, impl, 448);
                if ((ga5) lifecycleState.getValue() == resumed) {
                    impl.b0(2087568622);
                    boolean invalid = impl.h(repository);
                    Object effect = impl.N();
                    // The effect is rebuilt when impl.h(repository) is true or impl.N returned the
                    // empty sentinel, and the new object is passed to impl.l0.
                    if (invalid || effect == empty) {
                        effect = new NotificationsResumedEffect(repository, null, (byte) 0);
                        impl.l0(effect);
                    }
                    hq6.f(impl, (Function2) effect, unit);
                    impl.r(false);
                } else {
                    impl.b0(2087660878);
                    impl.r(false);
                }
                // NotificationsScreen runs after the effect check on both the resumed and the
                // other path.
                TabScreens.NotificationsScreen(repository, impl, 8);
                return unit;
            }
            // Same shape as case 5, with a MivoViaStore, its own effect class and MivoViaScreen.
            case 6 -> {
                LogoutTaskHolder holder = (LogoutTaskHolder) second;
                MivoViaStore planStore = (MivoViaStore) first;
                qs scope = (qs) p0;
                vj6 entry = (vj6) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                scope.getClass();
                entry.getClass();
                fy2 lifecycleOwnerLocal = lf5.a;
                ComposerImpl impl = (ComposerImpl) composer;
                cd9 lifecycleState = f5c.m(((qa5) impl.j(lifecycleOwnerLocal)).getLifecycle().b(), impl, 3);
                jab.d((ga5) lifecycleState.getValue(), holder, false, impl, 448);
                if ((ga5) lifecycleState.getValue() == resumed) {
                    impl.b0(-984874417);
                    boolean invalid = impl.h(planStore);
                    Object effect = impl.N();
                    if (invalid || effect == empty) {
                        effect = new MivoViaResumedEffect(planStore, null, (byte) 0);
                        impl.l0(effect);
                    }
                    hq6.f(impl, (Function2) effect, unit);
                    impl.r(false);
                } else {
                    impl.b0(-984782161);
                    impl.r(false);
                }
                MivoViaScreens.MivoViaScreen(planStore, impl, 8);
                return unit;
            }
            // Same shape as case 5, for TodayViewModel and TodayScreen.
            case 7 -> {
                LogoutTaskHolder holder = (LogoutTaskHolder) second;
                TodayViewModel viewModel = (TodayViewModel) first;
                qs scope = (qs) p0;
                vj6 entry = (vj6) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                scope.getClass();
                entry.getClass();
                fy2 lifecycleOwnerLocal = lf5.a;
                ComposerImpl impl = (ComposerImpl) composer;
                cd9 lifecycleState = f5c.m(((qa5) impl.j(lifecycleOwnerLocal)).getLifecycle().b(), impl, 3);
                jab.d((ga5) lifecycleState.getValue(), holder, false, impl, 448);
                if ((ga5) lifecycleState.getValue() == resumed) {
                    impl.b0(640946103);
                    boolean invalid = impl.h(viewModel);
                    Object effect = impl.N();
                    if (invalid || effect == empty) {
                        effect = new TodayResumedEffect(viewModel, null, (byte) 0);
                        impl.l0(effect);
                    }
                    hq6.f(impl, (Function2) effect, unit);
                    impl.r(false);
                } else {
                    impl.b0(641036437);
                    impl.r(false);
                }
                TodayScreens.TodayScreen(viewModel, impl, 8);
                return unit;
            }
            // Same shape as case 5, for RemoteConfigHolder and RemoteConfigScreen.
            case 8 -> {
                LogoutTaskHolder holder = (LogoutTaskHolder) second;
                RemoteConfigHolder configHolder = (RemoteConfigHolder) first;
                qs scope = (qs) p0;
                vj6 entry = (vj6) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                scope.getClass();
                entry.getClass();
                fy2 lifecycleOwnerLocal = lf5.a;
                ComposerImpl impl = (ComposerImpl) composer;
                cd9 lifecycleState = f5c.m(((qa5) impl.j(lifecycleOwnerLocal)).getLifecycle().b(), impl, 3);
                jab.d((ga5) lifecycleState.getValue(), holder, false, impl, 448);
                if ((ga5) lifecycleState.getValue() == resumed) {
                    impl.b0(-357636690);
                    boolean invalid = impl.h(configHolder);
                    Object effect = impl.N();
                    if (invalid || effect == empty) {
                        effect = new RemoteConfigResumedEffect(configHolder, null, (byte) 0);
                        impl.l0(effect);
                    }
                    hq6.f(impl, (Function2) effect, unit);
                    impl.r(false);
                } else {
                    impl.b0(-357546356);
                    impl.r(false);
                }
                TabScreens.RemoteConfigScreen(configHolder, impl, 8);
                return unit;
            }
            // Same shape as case 5, except that jab.d receives true instead of false as its third
            // argument.
            case 9 -> {
                LogoutTaskHolder holder = (LogoutTaskHolder) second;
                ContinuationState continuationState = (ContinuationState) first;
                qs scope = (qs) p0;
                vj6 entry = (vj6) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                scope.getClass();
                entry.getClass();
                fy2 lifecycleOwnerLocal = lf5.a;
                ComposerImpl impl = (ComposerImpl) composer;
                cd9 lifecycleState = f5c.m(((qa5) impl.j(lifecycleOwnerLocal)).getLifecycle().b(), impl, 3);
                jab.d((ga5) lifecycleState.getValue(), holder, true, impl, 448);
                if ((ga5) lifecycleState.getValue() == resumed) {
                    impl.b0(864886575);
                    boolean invalid = impl.h(continuationState);
                    Object effect = impl.N();
                    if (invalid || effect == empty) {
                        effect = new ContinuationResumedEffect(continuationState, null, (byte) 0);
                        impl.l0(effect);
                    }
                    hq6.f(impl, (Function2) effect, unit);
                    impl.r(false);
                } else {
                    impl.b0(864976909);
                    impl.r(false);
                }
                TabScreens.ContinuationScreen(continuationState, impl, 8);
                return unit;
            }
            // Mode ordinal 0 shows StandardPaywall and ordinal 1 shows ComparisonPaywall, both
            // with the same comparison content and callback; other ordinals throw.
            case 10 -> {
                ComparisonContent comparison = (ComparisonContent) first;
                Function1 onAction = (Function1) second;
                qs scope = (qs) p0;
                PaywallMode mode = (PaywallMode) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                mode.getClass();
                if ((changed & 0x30) == 0) {
                    int ordinal = mode.ordinal();
                    changed |= ((ComposerImpl) composer).d(ordinal) ? 0x20 : 0x10;
                }
                boolean shouldCompose = true;
                if ((changed & 0x91) == 0x90) {
                    shouldCompose = false;
                }
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forced, shouldCompose)) {
                    int ordinal = mode.ordinal();
                    switch (ordinal) {
                        case 0 -> {
                            impl.b0(-725456589);
                            PremiumScreens.StandardPaywall(comparison, onAction, impl, 0);
                            impl.r(false);
                        }
                        case 1 -> {
                            impl.b0(-725453808);
                            PremiumScreens.ComparisonPaywall(comparison, onAction, impl, 0);
                            impl.r(false);
                        }
                        default -> {
                            throw CommonUtils.q(impl, -725458355, false);
                        }
                    }
                } else {
                    impl.V();
                }
                return unit;
            }
            // p1 is a page number. Page 0 shows OverviewPage built from five fields of tabs, page
            // 1 shows pageTwoItems, and every other value, including 2 or a negative number, shows
            // pageThreeItems.
            case 11 -> {
                TabbedContentState tabs = (TabbedContentState) first;
                Function1 onAction = (Function1) second;
                b27 pageScope = (b27) p0;
                int page = (Integer) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                pageScope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).d(page) ? 0x20 : 0x10;
                }
                boolean shouldCompose = true;
                if ((changed & 0x91) == 0x90) {
                    shouldCompose = false;
                }
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forced, shouldCompose)) {
                    if (page != 0) {
                        if (page != 1) {
                            impl.b0(-1138293307);
                            List items = tabs.pageThreeItems;
                            // The item-click lambda wraps onAction with tag 7. It is rebuilt when
                            // impl.f(onAction) is true or impl.N returned the empty sentinel; page
                            // two below uses tag 6 with the same test.
                            boolean invalid = impl.f(onAction);
                            Object onItemClick = impl.N();
                            if (invalid || onItemClick == empty) {
                                onItemClick = new ItemClickLambda(onAction, (byte) 7);
                                impl.l0(onItemClick);
                            }
                            TabPageScreens.ItemListPage(items, (Function1) onItemClick, impl, 0);
                            impl.r(false);
                        } else {
                            impl.b0(-1138301307);
                            List items = tabs.pageTwoItems;
                            boolean invalid = impl.f(onAction);
                            Object onItemClick = impl.N();
                            if (invalid || onItemClick == empty) {
                                onItemClick = new ItemClickLambda(onAction, (byte) 6);
                                impl.l0(onItemClick);
                            }
                            TabPageScreens.ItemListPage(items, (Function1) onItemClick, impl, 0);
                            impl.r(false);
                        }
                    } else {
                        // OverviewPage receives onAction directly, with no cached wrapper, so this
                        // path has no N and l0 step.
                        impl.b0(-928108563);
                        TabPageScreens.OverviewPage(tabs.headline, tabs.summary, tabs.details, tabs.highlights, tabs.footnote, onAction, impl, 0);
                        impl.r(false);
                    }
                } else {
                    impl.V();
                }
                return unit;
            }
            // Draws one calendar day. day must be non-null and is tested with impl.f for the 0x30
            // bits, while month and onDayClick come from the captures.
            case 12 -> {
                YearMonth month = (YearMonth) first;
                Function1 onDayClick = (Function1) second;
                ge1 scope = (ge1) p0;
                zc6 day = (zc6) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                day.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).f(day) ? 0x20 : 0x10;
                }
                // Same rule as the other branches, written as a conditional: false only for the
                // 0x90 pattern with bit 0 clear, otherwise alwaysTrue.
                boolean shouldCompose = (changed & 0x91) == 0x90 ? false : alwaysTrue;
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forced, shouldCompose)) {
                    // (changed >> 3) & 0xe moves bits 0x10, 0x20 and 0x40 down to 0x2, 0x4 and
                    // 0x8. For example, changed = 0x20 becomes 4 and 0x10 becomes 2.
                    CalendarKt.DayCell(day, null, month, onDayClick, impl, (changed >> 3) & 0xe);
                } else {
                    impl.V();
                }
                return unit;
            }
            // Not UI code: the captures are a Backend and a URL, and p0–p3 are the request, the
            // delay and two callbacks, all cast without null checks.
            default -> {
                Backend backend = (Backend) second;
                URL url = (URL) first;
                EventsRequest request = (EventsRequest) p0;
                Delay delay = (Delay) p1;
                Function0 onSuccess = (Function0) p2;
                Function2 onError = (Function2) p3;
                // Returns PurchasesFactory.h's result unchanged, unlike the other branches, which
                // return Unit.
                return PurchasesFactory.h(backend, url, request, delay, onSuccess, onError);
            }
        }
    }

    /**
     * Unlike the first constructor, this one accepts any Object in both slots. Its argument order
     * is second capture, first capture, then index.
     */
    public SwitchingComposableLambda(Object secondCapture, Object firstCapture, byte switchIndex) {
        this.switchIndex = switchIndex;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
    }
}
