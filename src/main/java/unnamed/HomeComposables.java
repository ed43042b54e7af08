/*
 * Builds the home screen from Jetpack Compose runtime calls made directly on the composer. Each
 * function works out per-parameter change bits, then either runs its body or calls
 * composerImpl.V(), and then gives the recompose scope an object holding its original arguments.
 * HomeScreen creates two navigation controllers and runs a lifecycle-keyed effect. It also hosts
 * the navigation graph, overlays a progress indicator while loading, shows a banner, and passes
 * its view models on to HomeLayout.HomeNavHost. HomeTabContent reads the tab list and a visibility
 * flag from the LogoutTaskHolder and wraps its body in AppTheme. BottomNavItemView and
 * CancellationAwardButton render single items, and fadedModifier supplies a cached draw block.
 * Remembered objects are rebuilt only when an input tied to them reports a change.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.home.BottomNavItem;
import com.dalnolix.geonosis.features.home.MainScreenState;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class HomeComposables {

    /**
     * Each parameter owns a three-bit slot in changed and dirty, starting at bit 1:
     * transformProvider uses bits 1-3, item bits 4-6, selected bits 7-9, modifier bits 10-12 and
     * onClick bits 13-15. When the caller leaves a slot's lower two bits at zero, a composer check
     * fills the slot: a true result gives the larger value (4, 32, 256, 2048 or 16384) and a false
     * result gives the smaller one.
     */
    public static final void BottomNavItemView(db8 transformProvider, BottomNavItem item, boolean selected, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-646227846);
        // Change-tracking bits for each parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(transformProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For item, the slot's top bit (0x40) chooses the check: f runs when the bit is clear
            // and h runs when it is set. award and viewModel follow the same pattern further down.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.f(item) : composerImpl.h(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the lower bit of each slot (2, 16, 128, 1024, 8192), and those
        // five bits sum to 9362. The second argument is therefore false only when all five slots
        // hold their false-result value and bit 0 is clear. Example: when selected's check returns
        // true, the slot holds 256 instead of 128, bit 128 drops out, and the comparison becomes
        // true.
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The caller's modifier is combined with selected, an h98 and onClick through the
            // foundation selection package, and transformProvider.b then wraps that result. The
            // outer node is built from the wrapped modifier.
            Modifier interaction = transformProvider.b(androidx.compose.foundation.selection.b.b(modifier, selected, new h98(4), onClick));
            bv5 columnMeasurePolicy = or0.c(fo4.g, false);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            w67 currentCompositionLocalMap = composerImpl.l();
            Modifier modifier2 = hr0.w(composerImpl, interaction);
            // Every layout node in this file is emitted in the same order: f0(), then k with
            // z35.r0 when composerImpl.T is set (o0() otherwise), then the measure-policy,
            // composition-local, key-hash and modifier setters. A matching r(true) after the
            // node's children closes it.
            composerImpl.f0();
            boolean inserting = composerImpl.T;
            cn4 nodeConstructor = z35.r0;
            if (inserting) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.o0();
            }
            zh1 setMeasurePolicy = sg5.i;
            sga.c(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            zh1 setCompositionLocals = sg5.h;
            sga.c(composerImpl, setCompositionLocals, currentCompositionLocalMap);
            // The hash was read before f0() and is boxed here so it can go through sga.c as a
            // setter value.
            Integer compositeKeyHashValue = compositeKeyHash;
            zh1 setCompositeKeyHash = sg5.l;
            sga.c(composerImpl, setCompositeKeyHash, compositeKeyHashValue);
            sga.b(composerImpl);
            zh1 setModifier = sg5.f;
            sga.c(composerImpl, setModifier, modifier2);
            dm0 horizontalAlignment = fo4.p;
            // A second node nested inside the first, built from e20.c and fo4.p. Its children, in
            // order, are the icon, a spacer of 4 and the label.
            fe1 modifier5 = ee1.a(e20.c, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash2 = Long.hashCode(composerImpl.U);
            w67 currentCompositionLocalMap2 = composerImpl.l();
            Modifier modifier4 = Modifier.Companion;
            Modifier modifier6 = hr0.w(composerImpl, modifier4);
            composerImpl.f0();
            if (composerImpl.T) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.o0();
            }
            sga.c(composerImpl, setMeasurePolicy, modifier5);
            sga.c(composerImpl, setCompositionLocals, currentCompositionLocalMap2);
            // The nested node's key hash goes through mc1.r with the same setter, in place of the
            // boxed Integer and sga.c pair used for the outer node.
            mc1.r(compositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl);
            sga.c(composerImpl, setModifier, modifier6);
            n27 iconPainter = er0.V(item.getTabInfo().icon, composerImpl, 0);
            String label = item.getTabInfo().label;
            // When selected is false, both the icon and the label keep this same constant. When
            // selected is true, each reads primary() from LocalAppPalette instead.
            long textColor = -28798726382288896L;
            long iconColor;
            if (selected) {
                // Each branch uses its own group key and closes its group with r(false), so the
                // group nesting stays balanced whichever path runs.
                composerImpl.b0(-199373845);
                iconColor = ((AppPalette) composerImpl.j(LocalAppPalette.local)).primary();
                composerImpl.r(false);
            } else {
                composerImpl.b0(-199373234);
                composerImpl.r(false);
                iconColor = -28798726382288896L;
            }
            rh4.a(iconPainter, label, null, iconColor, composerImpl, 8, 4);
            HomeLayout.Spacer(composerImpl, p49.f(modifier4, 4.0F));
            String label2 = item.getTabInfo().label;
            ty9 textStyle = ((AppTypography) composerImpl.j(LocalAppTypography.local)).caption;
            // Unlike the icon branches, each branch here only opens its group, and the single
            // r(false) after the if closes it for both.
            if (selected) {
                composerImpl.b0(-199365141);
                textColor = ((AppPalette) composerImpl.j(LocalAppPalette.local)).primary();
            } else {
                composerImpl.b0(-199364530);
            }
            composerImpl.r(false);
            ux9.b(label2, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65530);
            // Closes the nested node. The r(true) after the badge branch closes the outer node, so
            // the badge is a sibling of the nested node inside the outer one.
            composerImpl.r(true);
            // The badge is a node filled with the palette's primary color and placed with fo4.e.
            // When getBadge() is false, an empty group with its own key is still recorded.
            if (item.getBadge()) {
                composerImpl.b0(615604752);
                Modifier modifier7 = ns4.j(p49.j(Intrinsics.m(jab.O(modifier4, 0.0F, 2.0F, 20.0F, 0.0F, 9), oa8.a), 8.0F),
                        ((AppPalette) composerImpl.j(LocalAppPalette.local)).primary(), fg0.e_2);
                fm0 badgeAlignment = fo4.e;
                or0.a(zr0.a.a(modifier7, badgeAlignment), composerImpl, 0);
                composerImpl.r(false);
            } else {
                composerImpl.b0(615941102);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.V();
        }
        // When a recompose scope exists, its d field receives a NavHostArgs built from the same
        // arguments and the caller's original changed value, not dirty.
        zx7 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new NavHostArgs(transformProvider, item, selected, modifier, onClick, changed);
        }
    }

    /**
     * award uses bits 1-3, with bit 8 choosing between the f and h checks, and onAction uses bits
     * 4-6. The mask 0x13 keeps bit 0 plus bits 2 and 16, and 18 means both slots hold their
     * false-result value with bit 0 clear.
     */
    public static final void CancellationAwardButton(CancellationAward award, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-475297474);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(award) : composerImpl.h(award)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onAction) ? 32 : 16;
        }
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            int onActionBits = dirty & 0x70;
            int awardBits = dirty & 0xe;
            // The row handler is rebuilt when onAction's slot reads 32, when award's slot reads 4,
            // or when award's top bit is set and h(award) is true. Otherwise the remembered object
            // is reused, unless it is still the rj1.a marker from the first composition.
            int invalid = (onActionBits == 32 ? 1 : 0) | (awardBits != 4 && ((dirty & 8) == 0 || !composerImpl.h(award)) ? 0 : 1);
            Object obj = composerImpl.N();
            sg5 taggedConstant = rj1.a;
            if (invalid != 0 || obj == taggedConstant) {
                // Tag 0 marks the row handler. The close icon below gets tag 1, built from the
                // same onAction and award.
                obj = new CloseClickHandler(onAction, award, (byte) 0);
                composerImpl.l0(obj);
            }
            Function0 onClick = (Function0) obj;
            Modifier modifier = Modifier.Companion;
            // The row is clickable through onClick and filled with primary even when award is
            // null. In that case it gets no children.
            Modifier rowModifier = ns4.j(p49.d(androidx.compose.foundation.b.b(modifier, false, null, null, onClick, 15), 1.0F),
                    ((AppPalette) composerImpl.j(LocalAppPalette.local)).primary(), fg0.e_2);
            bv5 measurePolicy = or0.c(fo4.c, false);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            w67 currentCompositionLocalMap = composerImpl.l();
            Modifier materializedModifier = hr0.w(composerImpl, rowModifier);
            composerImpl.f0();
            if (composerImpl.T) {
                composerImpl.k(z35.r0);
            } else {
                composerImpl.o0();
            }
            sga.c(composerImpl, sg5.i, measurePolicy);
            sga.c(composerImpl, sg5.h, currentCompositionLocalMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            sga.c(composerImpl, sg5.l, compositeKeyHashValue);
            sga.b(composerImpl);
            sga.c(composerImpl, sg5.f, materializedModifier);
            if (award != null) {
                composerImpl.b0(699192107);
                String title = award.title;
                // The same constant passed here is also the close icon's tint below.
                ty9 textStyle = ty9.a(((AppTypography) composerImpl.j(LocalAppTypography.local)).subtitle, -4294967296L, 0L, null, null, 0L, null, 0L, null, null, 16744446);
                fm0 titleAlignment = fo4.g;
                zr0 boxScope = zr0.a;
                StyledTextKt.StyledText(jab.L(boxScope.a(modifier, titleAlignment), 24.0F, 8.0F), title, textStyle, composerImpl, 0);
                n27 painter = er0.V(R.drawable.close_award, composerImpl, 0);
                String stringResource = n42.Y(composerImpl, R.string.cancellation_close);
                // The same test as for the row handler, repeated because this second remembered
                // slot is checked on its own. Remembered values are positional, so reordering the
                // two handlers would swap their cached objects.
                int invalidClose = (onActionBits == 32 ? 1 : 0) | (awardBits != 4 && ((dirty & 8) == 0 || !composerImpl.h(award)) ? 0 : 1);
                Object obj2 = composerImpl.N();
                if (invalidClose != 0 || obj2 == taggedConstant) {
                    obj2 = new CloseClickHandler(onAction, award, (byte) 1);
                    composerImpl.l0(obj2);
                }
                // The close icon has its own click modifier built from the tag-1 handler and is
                // aligned by fo4.e inside the row.
                rh4.a(painter, stringResource,
                        boxScope.a(jab.K(p49.j(androidx.compose.foundation.b.b(modifier, false, null, null, (Function0) obj2, 15), 28.0F),
                        6.0F), fo4.e), -4294967296L, composerImpl, 3080, 0);
                composerImpl.r(false);
            } else {
                composerImpl.b0(700236714);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.V();
        }
        zx7 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeCallback(award, onAction, changed, (byte) 11);
        }
    }

    /**
     * The ten parameters before initialTab fill slots 1 to 10 (bits 1-30) of dirty. initialTab
     * gets its own tabDirty word because no slot is left in the int.
     */
    public static final void HomeScreen(ScreenPresenter homeScreenPresenter, Function0 handleLinkClick, LogoutTaskHolder viewModel,
            TodayViewModel todayViewModel, RemoteConfigHolder remoteConfigViewModel, FlowState flowState,
            NotificationsRepository notificationsViewModel, MainNavState mainNavState, il6 mainNavController, boolean loading,
            HomeTab initialTab, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(1241265809);
        // Unlike the other functions here, every check runs unconditionally and is ORed over
        // changed, whatever the caller supplied.
        int dirty = changed | (composerImpl.f(homeScreenPresenter) ? 4 : 2) | (composerImpl.h(handleLinkClick) ? 32 : 16)
                | (composerImpl.h(viewModel) ? 256 : 128) | (composerImpl.h(todayViewModel) ? 2048 : 1024)
                | (composerImpl.h(remoteConfigViewModel) ? 16384 : 8192) | (composerImpl.h(flowState) ? 131072 : 65536)
                | (composerImpl.h(notificationsViewModel) ? 1048576 : 524288) | (composerImpl.h(mainNavState) ? 8388608 : 4194304)
                | (composerImpl.h(mainNavController) ? 67108864 : 33554432) | (composerImpl.g(loading) ? 536870912 : 268435456);
        int tabDirty;
        // initialTab is checked through its ordinal rather than the object itself.
        if (composerImpl.d(initialTab.ordinal())) {
            tabDirty = 4;
        } else {
            tabDirty = 2;
        }
        // 0x12492493 keeps bit 0 plus the lower bit of all ten slots, and 306783378 is the value
        // when all ten hold their false-result value with bit 0 clear. tabDirty adds its own term:
        // 2 leaves the decision to dirty, while 4 makes the argument true.
        if (composerImpl.S(dirty & 1, (0x12492493 & dirty) != 306783378 || (tabDirty & 3) != 2)) {
            // Two separate controllers: the first drives the lifecycle effect, the route check,
            // ajb.d and HomeNavHost, and the second goes only to ResubscribeLambda.
            il6 navControllerRememberNavController = xcb.Q(new vm6[0], composerImpl);
            il6 navControllerRememberNavController2 = xcb.Q(new vm6[0], composerImpl);
            rh6 resubscribeStateCollectState = f5c.m(todayViewModel.uiState, composerImpl, 3);
            cd9 composeStateCollectAsStateWithLifecycle = f5c.m(((qa5) composerImpl.j(lf5.a)).getLifecycle().b(), composerImpl, 3);
            ga5 lifecycleState = (ga5) composeStateCollectAsStateWithLifecycle.getValue();
            // The effect object is rebuilt when the lifecycle state holder, the first controller
            // or viewModel changes. It is then passed to hq6.f together with the current
            // lifecycleState.
            boolean zChanged = composerImpl.f(composeStateCollectAsStateWithLifecycle) | composerImpl.h(navControllerRememberNavController);
            int viewModelBits = dirty & 0x380;
            boolean effectInvalid = zChanged | (viewModelBits == 256 || composerImpl.h(viewModel));
            Object objRememberedValue = composerImpl.N();
            sg5 taggedConstant = rj1.a;
            if (effectInvalid || objRememberedValue == taggedConstant) {
                SuspendTaskRunner suspendTaskRunner = new SuspendTaskRunner(navControllerRememberNavController, viewModel, composeStateCollectAsStateWithLifecycle, null, (byte) 11);
                composerImpl.l0(suspendTaskRunner);
                objRememberedValue = suspendTaskRunner;
            }
            hq6.f(composerImpl, (Function2) objRememberedValue, lifecycleState);
            vx8 backStackFlow = navControllerRememberNavController.b.z;
            // The first controller's current back stack entry, collected with null as its initial
            // value. The route stays null until an entry with a destination exists.
            vj6 navBackStackEntry = (vj6) f5c.l(new fv7(backStackFlow), null, composerImpl, 0).getValue();
            hk6 destination;
            String route;
            if (navBackStackEntry != null && (destination = navBackStackEntry.b) != null) {
                route = destination.b.f;
            } else {
                route = null;
            }
            boolean onTabsRoute;
            // onTabsRoute is true only when the route equals "tabs" and loading is false. A null
            // route compares unequal, so it gives false.
            if (Intrinsics.areEqual(route, "tabs") && !loading) {
                onTabsRoute = true;
            } else {
                onTabsRoute = false;
            }
            in3 modifier = p49.c;
            fm0 boxAlignment = fo4.c;
            bv5 columnMeasurePolicy = or0.c(boxAlignment, false);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            w67 currentCompositionLocalMap = composerImpl.l();
            Modifier modifier2 = hr0.w(composerImpl, modifier);
            composerImpl.f0();
            boolean inserting = composerImpl.T;
            cn4 nodeConstructor = z35.r0;
            if (inserting) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.o0();
            }
            zh1 setMeasurePolicy = sg5.i;
            sga.c(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            zh1 setCompositionLocals = sg5.h;
            sga.c(composerImpl, setCompositionLocals, currentCompositionLocalMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            zh1 setCompositeKeyHash = sg5.l;
            sga.c(composerImpl, setCompositeKeyHash, compositeKeyHashValue);
            sga.b(composerImpl);
            zh1 setModifier = sg5.f;
            sga.c(composerImpl, setModifier, modifier2);
            boolean zChanged2 = composerImpl.h(navControllerRememberNavController2) | (viewModelBits == 256 || composerImpl.h(viewModel));
            int todayViewModelBits = dirty & 0x1c00;
            // Each masked test short-circuits: when a slot already holds its larger value (for
            // example todayViewModelBits == 2048), the term is true without calling h.
            boolean zChanged3 = zChanged2 | (todayViewModelBits == 2048 || composerImpl.h(todayViewModel)) | composerImpl.f(resubscribeStateCollectState)
                    | composerImpl.g(onTabsRoute) | ((dirty & 0xe000) == 16384 || composerImpl.h(remoteConfigViewModel))
                    | ((dirty & 0x70000) == 131072 || composerImpl.h(flowState))
                    | ((dirty & 0x380000) == 1048576 || composerImpl.h(notificationsViewModel));
            int mainNavStateBits = 0x1c00000 & dirty;
            // Together these terms cover every object that ResubscribeLambda captures, plus
            // tabDirty reading 4 for initialTab, so a change in any of them rebuilds the lambda.
            boolean navHostInvalid = zChanged3 | (mainNavStateBits == 8388608 || composerImpl.h(mainNavState)) | ((tabDirty & 0xe) == 4)
                    | composerImpl.h(navControllerRememberNavController) | composerImpl.h(mainNavController);
            Object objRememberedValue2 = composerImpl.N();
            if (navHostInvalid || objRememberedValue2 == taggedConstant) {
                objRememberedValue2 = new ResubscribeLambda(navControllerRememberNavController2, viewModel, todayViewModel, onTabsRoute,
                        resubscribeStateCollectState, remoteConfigViewModel, flowState, notificationsViewModel, mainNavState, initialTab,
                        navControllerRememberNavController, mainNavController);
                composerImpl.l0(objRememberedValue2);
            }
            // The first controller and the remembered lambda go to ajb.d, the lambda as its
            // Function1 argument, with 48 as flags.
            ajb.d(navControllerRememberNavController, null, null, null, null, null, null, null, null, (Function1) objRememberedValue2, composerImpl, 48);
            // The loading overlay is emitted after ajb.d inside the same outer node. Its modifier
            // is a background fill combined with p49.c, and it holds a primary-colored dn7.a
            // aligned by fo4.g.
            if (loading) {
                composerImpl.b0(-494990981);
                fy2 localAppPalette = LocalAppPalette.local;
                long backgroundColor = ((AppPalette) composerImpl.j(localAppPalette)).background();
                ad4 shape = fg0.e_2;
                Modifier companion = Modifier.Companion;
                Modifier modifierB = ns4.j(companion, backgroundColor, shape).B(modifier);
                bv5 columnMeasurePolicy2 = or0.c(boxAlignment, false);
                int compositeKeyHash2 = Long.hashCode(composerImpl.U);
                w67 currentCompositionLocalMap2 = composerImpl.l();
                Modifier modifier3 = hr0.w(composerImpl, modifierB);
                composerImpl.f0();
                if (composerImpl.T) {
                    composerImpl.k(nodeConstructor);
                } else {
                    composerImpl.o0();
                }
                sga.c(composerImpl, setMeasurePolicy, columnMeasurePolicy2);
                sga.c(composerImpl, setCompositionLocals, currentCompositionLocalMap2);
                mc1.r(compositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl);
                sga.c(composerImpl, setModifier, modifier3);
                long indicatorColor = ((AppPalette) composerImpl.j(localAppPalette)).primary();
                fm0 indicatorAlignment = fo4.g;
                dn7.a(zr0.a.a(companion, indicatorAlignment), indicatorColor, 0.0F, 0, composerImpl, 0, 28);
                composerImpl.r(true);
                composerImpl.r(false);
            } else {
                composerImpl.b0(-494668085);
                composerImpl.r(false);
            }
            // dirty & 0x7e passes slots 1 and 2 through unchanged, since homeScreenPresenter and
            // handleLinkClick are also PresenterEffects' first two parameters.
            PresenterEffectsKt.PresenterEffects(homeScreenPresenter, handleLinkClick, composerImpl, dirty & 0x7e);
            BannerState bannerState = (BannerState) f5c.m(viewModel.banner, composerImpl, 3).getValue();
            // The dismiss reference names resubscribeDialogDismissed on LogoutTaskHolder and is
            // rebuilt only when viewModel's slot reads 256 or h(viewModel) is true.
            int dismissInvalid = viewModelBits != 256 && !composerImpl.h(viewModel) ? 0 : 1;
            Object objRememberedValue3 = composerImpl.N();
            if (dismissInvalid != 0 || objRememberedValue3 == taggedConstant) {
                ResubscribeDialogReference dismissReference = new ResubscribeDialogReference(0, viewModel, LogoutTaskHolder.class,
                        "resubscribeDialogDismissed", "resubscribeDialogDismissed()V", 0, (byte) 14);
                composerImpl.l0(dismissReference);
                objRememberedValue3 = dismissReference;
            }
            BannerKt.Banner(bannerState, (Function0) (y05) objRememberedValue3, composerImpl, 0);
            // Closes the outer node, so HomeNavHost is emitted after it rather than inside it.
            composerImpl.r(true);
            int shiftedDirty = dirty << 3;
            // The callee's change word is assembled by shifting this function's slots onto the
            // callee's parameter order, with each slot's top bit set. Examples:
            // mainNavController's bits 25-27, shifted right by 24, land in slot 1;
            // notificationsViewModel's bits 19-21, shifted right by 6, land in bits 13-15.
            // remoteConfigViewModel's bits 13-15, shifted left by 3, land in bits 16-18.
            // viewModel, todayViewModel and mainNavState keep their positions.
            HomeLayout.HomeNavHost(mainNavController, navControllerRememberNavController, viewModel, todayViewModel, notificationsViewModel,
                    remoteConfigViewModel, flowState, mainNavState, composerImpl,
                    dirty >> 24 & 0xe | 0x200 | viewModelBits | 0x1000 | todayViewModelBits | 0x8000 | dirty >> 6 & 0xe000 | 0x40000
                    | shiftedDirty & 0x70000 | 0x200000 | shiftedDirty & 0x380000 | 0x1000000 | mainNavStateBits);
        } else {
            composerImpl.V();
        }
        zx7 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            // The recompose callback captures all eleven arguments and the original changed value.
            recomposeScope.d = new HomeScreenBlock(homeScreenPresenter, handleLinkClick, viewModel, todayViewModel, remoteConfigViewModel,
                    flowState, notificationsViewModel, mainNavState, mainNavController, loading, initialTab, changed);
        }
    }

    /**
     * Five slots laid out as in BottomNavItemView. viewModel and award each use their slot's top
     * bit (0x40 and 0x1000) to choose the check.
     */
    public static final void HomeTabContent(il6 navController, LogoutTaskHolder viewModel, Function1 onAction, CancellationAward award, boolean targetVisible, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(772455691);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.f(viewModel) : composerImpl.h(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.f(award) : composerImpl.h(award)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(targetVisible) ? 16384 : 8192;
        }
        // The true default is kept as-is when the visible flag is true. Only the else branch
        // replaces it with hr0.s(composerImpl).
        boolean darkTheme = true;
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            List tabs = ((MainScreenState) f5c.m(viewModel.tabsState, composerImpl, 3).getValue()).tabs;
            vx8 backStackFlow = navController.b.z;
            vj6 navBackStackEntry = (vj6) f5c.l(new fv7(backStackFlow), null, composerImpl, 0).getValue();
            hk6 destination;
            String route;
            // Any null step gives "" here, whereas HomeScreen keeps null, so HomeTabContentBody
            // always receives a non-null route.
            if (navBackStackEntry == null || (destination = navBackStackEntry.b) == null || (route = destination.b.f) == null) {
                route = "";
            }
            cd9 composeStateCollectState = f5c.m(viewModel.visible, composerImpl, 3);
            // showAward requires a non-null award, a false pf9.z0(award.title) and an award not
            // marked dismissed.
            boolean showAward = award != null && !pf9.z0(award.title) && !award.dismissed;
            Object objRememberedValue = composerImpl.N();
            // The uh6 is remembered with no invalidation keys, so the same instance survives
            // recompositions with FALSE as its starting value. targetVisible is then written into
            // its d field on every pass.
            if (objRememberedValue == rj1.a) {
                objRememberedValue = new uh6(Boolean.FALSE);
                composerImpl.l0(objRememberedValue);
            }
            uh6 transitionState = (uh6) objRememberedValue;
            Boolean target = targetVisible;
            transitionState.d.setValue(target);
            // Forced dark theme while the flag is set, otherwise follow the system setting
            if ((Boolean) composeStateCollectState.getValue()) {
                composerImpl.b0(-206483053);
            } else {
                composerImpl.b0(-699396768);
                darkTheme = hr0.s(composerImpl);
            }
            composerImpl.r(false);
            // AppTheme receives darkTheme and a composable lambda keyed 929027903 that wraps
            // HomeTabContentBody with every value computed above.
            AppThemeKt.AppTheme(darkTheme, hq6.X(929027903,
                    new HomeTabContentBody(transitionState, showAward, route, award, onAction, tabs, viewModel, navController), composerImpl),
                    composerImpl, 48, 0);
        } else {
            composerImpl.V();
        }
        zx7 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new NavHostArgs(navController, viewModel, onAction, award, targetVisible, changed);
        }
    }

    /**
     * fadeSize is converted through the current density's j0 into a float, and the draw block is
     * built from that value, color and alignment fo4.l.
     */
    public static final Modifier fadedModifier(float fadeSize, int flags, long color, Composer composer, Modifier modifier) {
        em0 alignment = fo4.l;
        jl1 localDensity = bl1.e;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        float fadeSizePx = ((dm2) composerImpl.j(localDensity)).j0(fadeSize);
        // The block is rebuilt when either input changes. For example, an unchanged color with a
        // new density still gives a new fadeSizePx, and with it a new FadeDrawBlock.
        boolean invalid = composerImpl.e(color) | composerImpl.c(fadeSizePx);
        Object objRememberedValue = composerImpl.N();
        if (invalid || objRememberedValue == rj1.a) {
            objRememberedValue = new FadeDrawBlock(alignment, color, fadeSizePx);
            composerImpl.l0(objRememberedValue);
        }
        Function1 drawBlock = (Function1) objRememberedValue;
        // Appending with B places the fade draw after everything already in the caller's modifier
        // chain.
        return modifier.B(yr5.m(Modifier.Companion, drawBlock));
    }
}
