/*
 * Draws a debug list screen and a few smaller screens with Jetpack Compose. EntriesOrEmptyState
 * branches on whether state.entries is empty. With no entries it builds a single box around dn7.a.
 * Otherwise it builds a box holding the list from f5c.d, with EntryListContent as the item
 * content, plus an h01.c block that is shown while state.selection is non-empty. It also starts
 * two hq6.f effects, one keyed on Boolean.TRUE and one on the entries list. ChipRow, BadgeRow and
 * TitleRow each pass their holder's uiState through f5c.m and give the result, with the holder, to
 * ScreenContainer. ActionButton wraps qk.s around a click callback. All five functions end the
 * same way: if impl.t() returns a scope, its d field gets an object that carries the function's
 * original arguments.
 */
package unnamed;

import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static Compose functions, and none of them reads or writes instance state.
 */
public abstract class DebugComposablesKt {
    /**
     * changed packs the caller's bits for each parameter. The code tests enabled in mask 0x6,
     * state in 0x70 and onAction in 0x380. label is never checked against the composer here; it is
     * only handed to ComposeContentLambda and to the restart object.
     */
    public static final void EntriesOrEmptyState(boolean enabled, EntryListState state, Function1 onAction, String label, Composer composer, int changed) {
        zh1 setModifier = sg5.f;
        zh1 setCompositeHash = sg5.l;
        zh1 setLocalMap = sg5.h;
        zh1 setMeasurePolicy = sg5.i;
        fm0 contentAlignment = fo4.c;
        // Calling getClass() on state, and on onAction two lines below, dereferences both, so a
        // null for either throws NullPointerException before any composer call.
        state.getClass();
        List entries = state.entries;
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.d0(-841393512);
        // The enabled bits come from impl.g only when changed has nothing in mask 6; otherwise the
        // caller's bits stand. The state and onAction bits are always ORed in. Example: changed 0,
        // impl.g true, impl.f false, impl.h true gives 4 | 16 | 256 = 276.
        int dirty = ((changed & 6) == 0 ? changed | (impl.g(enabled) ? 4 : 2) : changed) | (impl.f(state) ? 32 : 16) | (impl.h(onAction) ? 256 : 128);
        // 0x493 is 1171, which is 1170 plus bit 0. The second argument is false only when dirty
        // has bit 0 clear and exactly 2, 16, 128 and 0x400 set in that mask. No computed bit
        // supplies 0x400, so it must come from changed. Example: changed 0x400 with all three
        // checks false gives 0x400 | 2 | 16 | 128 = 1170, so the second argument is false.
        if (impl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            WeakHashMap insetsHolders = awa.w;
            // Both paddings are computed on every pass, but only the non-empty branch uses them.
            // topPadding feeds the box and the list's content padding; bottomPadding feeds the
            // item content and the bar offset.
            float topPadding = p12.l(yfa.a(impl).g, impl).d();
            float bottomPadding = p12.l(yfa.a(impl).e, impl).a();
            boolean isEmpty = entries.isEmpty();
            Modifier modifier = Modifier.Companion;
            zr0 boxScope = zr0.a;
            cn4 factory = z35.r0;
            // Each branch opens with impl.b0 under its own key and ends with the same
            // impl.r(true), impl.r(false) pair.
            if (isEmpty) {
                // Nothing to list yet: show a centered progress indicator.
                impl.b0(-1125300699);
                in3 fillMax = p49.c;
                bv5 policy = or0.c(contentAlignment, false);
                int hashCode = Long.hashCode(impl.U);
                w67 localMap = impl.l();
                Modifier materialized = hr0.w(impl, fillMax);
                jj1.O.getClass();
                impl.f0();
                if (impl.T) {
                    impl.k(factory);
                } else {
                    impl.o0();
                }
                sga.c(impl, setMeasurePolicy, policy);
                sga.c(impl, setLocalMap, localMap);
                mc1.r(hashCode, impl, setCompositeHash, impl);
                sga.c(impl, setModifier, materialized);
                dn7.a(boxScope.a(modifier, fo4.g), ((gp5) impl.j(hp5.c)).b(), 0.0F, 0, impl, 0, 28);
                impl.r(true);
                impl.r(false);
            } else {
                impl.b0(-524026539);
                // The animatable is built from hr0.a(1.0F) only when impl.N() yields the rj1.a
                // marker; on any other pass the stored object is used as is.
                Object remembered = impl.N();
                sg5 empty = rj1.a;
                if (remembered == empty) {
                    remembered = hr0.a(1.0F);
                    impl.l0(remembered);
                }
                pr animatable = (pr) remembered;
                y55 listState = a65.a(impl);
                Object rememberedScope = impl.N();
                if (rememberedScope == empty) {
                    rememberedScope = hq6.u(impl);
                    impl.l0(rememberedScope);
                }
                // The scope from hq6.u is built once under the same marker check. Its only
                // consumer is the ComposeContentLambda of the selection bar.
                CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                Boolean key = Boolean.TRUE;
                boolean listChanged = impl.f(listState);
                int actionBits = dirty & 0x380;
                // actionBits == 256 holds only when the onAction slot carries exactly the 256 bit.
                // If impl.h returned false (128), or the caller set the 0x200 bit, the effect is
                // not rebuilt for that reason.
                boolean effectChanged = listChanged | actionBits == 256;
                Object effect = impl.N();
                if (effectChanged || effect == empty) {
                    effect = new ManifestFlowFunction(listState, onAction, null, (byte) 18);
                    impl.l0(effect);
                }
                // The key is the constant Boolean.TRUE, so only the effect object can vary between
                // passes.
                hq6.f(impl, (Function2) effect, key);
                boolean animatableChanged = impl.h(animatable);
                Object entriesEffect = impl.N();
                if (animatableChanged || entriesEffect == empty) {
                    entriesEffect = new EntriesChangedEffect(animatable, null, (byte) 5);
                    impl.l0(entriesEffect);
                }
                // This effect is keyed on the entries list itself, so a different list instance
                // from state.entries is passed as a new key.
                hq6.f(impl, (Function2) entriesEffect, entries);
                fy2 colors = hp5.c;
                Modifier background = ns4.j(modifier, ((gp5) impl.j(colors)).e(), fg0.e_2);
                in3 fillMax = p49.c;
                Modifier filled = background.B(fillMax);
                // The box modifier chain is: theme background from hp5.c, then full size via
                // p49.c, then ho5.e with topPadding, 48 and the same theme color.
                Modifier boxModifier = ho5.e(topPadding, 48, ((gp5) impl.j(colors)).e(), impl, filled);
                bv5 policy = or0.c(contentAlignment, false);
                int hashCode = Long.hashCode(impl.U);
                w67 localMap = impl.l();
                Modifier materialized = hr0.w(impl, boxModifier);
                jj1.O.getClass();
                impl.f0();
                if (impl.T) {
                    impl.k(factory);
                } else {
                    impl.o0();
                }
                sga.c(impl, setMeasurePolicy, policy);
                sga.c(impl, setLocalMap, localMap);
                mc1.r(hashCode, impl, setCompositeHash, impl);
                sga.c(impl, setModifier, materialized);
                r84 listConfig = new r84();
                // Horizontal padding is 24 and top padding is topPadding + 16. Example: topPadding
                // 24 gives 40; the + 0.0F changes nothing.
                n17 contentPadding = jab.h(24.0F, topPadding + 16.0F + 0.0F, 24.0F, 8);
                c20 spacing = new c20(8.0F, true, new wz((byte) 12));
                // The item content is rebuilt if any of these holds: the state slot reads exactly
                // 32, the enabled slot reads exactly 4, the onAction slot reads exactly 256, or
                // impl.h(animatable) or impl.c(bottomPadding) returns true. Example: only
                // bottomPadding moving still triggers a rebuild through impl.c.
                boolean contentChanged = (dirty & 0x70) == 32 | impl.h(animatable) | (dirty & 0xe) == 4 | actionBits == 256 | impl.c(bottomPadding);
                Object content = impl.N();
                float navPadding;
                // navPadding equals bottomPadding on both paths. It is assigned inside the else
                // branch so that the same value is captured by EntryListContent.
                if (!contentChanged && content != empty) {
                    navPadding = bottomPadding;
                } else {
                    EntryListContent listContent = new EntryListContent(state, animatable, onAction, enabled, navPadding = bottomPadding);
                    impl.l0(listContent);
                    content = listContent;
                }
                f5c.d(listConfig, fillMax, listState, contentPadding, null, spacing, null, false, null, null, (Function1) content, impl, 1572912);
                // The bar's visibility flag is recomputed from state.selection on every pass, so
                // emptying the selection hides it.
                boolean hasSelection = !state.selection.isEmpty();
                // The bar sits 72 + navPadding above the box bottom. Example: navPadding 16 gives
                // 88.
                Modifier barModifier = jab.O(boxScope.a(modifier, fo4.j), 0.0F, 0.0F, 0.0F, 72.0F + navPadding + 0.0F, 7);
                // The enter and exit transitions each get their own SlideOffsetLambda with the
                // same byte 11, created only once. Enter combines d33.h with d33.b; exit combines
                // d33.i with d33.d.
                Object enterOffset = impl.N();
                if (enterOffset == empty) {
                    enterOffset = new SlideOffsetLambda((byte) 11);
                    impl.l0(enterOffset);
                }
                j33 enter = d33.h((Function1) enterOffset).a(d33.b(null, 0.0F, 3));
                Object exitOffset = impl.N();
                if (exitOffset == empty) {
                    exitOffset = new SlideOffsetLambda((byte) 11);
                    impl.l0(exitOffset);
                }
                h01.c(hasSelection, barModifier, enter, d33.i((Function1) exitOffset).a(d33.d(null, 0.0F, 3)), null, hq6.X(-300713353, new ComposeContentLambda(state, coroutineScope, listState, label, (byte) 7), impl), impl, 200064, 16);
                impl.r(true);
                impl.r(false);
            }
        } else {
            impl.V();
        }
        // The restart object receives the original changed, not dirty, together with the same four
        // arguments.
        zx7 scope = impl.t();
        if (scope != null) {
            scope.d = new EntriesOrEmptyStateRestart(enabled, state, onAction, label, changed);
        }
    }

    public static final void ChipRow(RemoteConfigHolder holder, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.d0(-1145659822);
        // Unlike EntriesOrEmptyState, the holder bit (4 or 2) is ORed in without first checking
        // changed's mask 6.
        int dirty = (impl.h(holder) ? 4 : 2) | changed;
        // (dirty & 3) != 2 is false only when bit 1 is set and bit 0 is clear. Example: changed 0
        // and impl.h false gives dirty 2, which takes the else branch.
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            impl.X();
            // Only when changed has bit 0 set and impl.z() is false does impl.V() run between
            // impl.X() and impl.s().
            if ((changed & 1) != 0 && !impl.z()) {
                impl.V();
            }
            impl.s();
            rh6 uiState = f5c.m(holder.uiState, impl, 3);
            ScreenContainerKt.ScreenContainer(false, hq6.X(-40755554, new SwitchLambda(holder, uiState, (byte) 6), impl), impl, 48, 1);
        } else {
            impl.V();
        }
        zx7 scope = impl.t();
        if (scope != null) {
            scope.d = new SwitchLambda3(holder, changed, (byte) 23);
        }
    }

    public static final void BadgeRow(NotificationsRepository repository, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.d0(915548048);
        int dirty = (impl.h(repository) ? 4 : 2) | changed;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            impl.X();
            if ((changed & 1) != 0 && !impl.z()) {
                impl.V();
            }
            impl.s();
            rh6 uiState = f5c.m(repository.uiState, impl, 3);
            ScreenContainerKt.ScreenContainer(false, hq6.X(584884700, new SwitchLambda(repository, uiState, (byte) 8), impl), impl, 48, 1);
        } else {
            impl.V();
        }
        zx7 scope = impl.t();
        if (scope != null) {
            scope.d = new SwitchLambda3(repository, changed, (byte) 25);
        }
    }

    public static final void TitleRow(ContinuationState continuationState, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.d0(-943099848);
        int dirty = (impl.h(continuationState) ? 4 : 2) | changed;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            impl.X();
            if ((changed & 1) != 0 && !impl.z()) {
                impl.V();
            }
            impl.s();
            rh6 uiState = f5c.m(continuationState.uiState, impl, 3);
            // Unlike ChipRow and BadgeRow, TitleRow passes true as the first argument, with 54 and
            // 0 in place of 48 and 1.
            ScreenContainerKt.ScreenContainer(true, hq6.X(161804420, new SwitchLambda(continuationState, uiState, (byte) 7), impl), impl, 54, 0);
        } else {
            impl.V();
        }
        zx7 scope = impl.t();
        if (scope != null) {
            scope.d = new SwitchLambda3(continuationState, changed, (byte) 24);
        }
    }

    public static final void ActionButton(Function1 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.d0(415918644);
        int noChange = 0;
        // The first slot is always computed from the constant false, not from a parameter. onClick
        // fills the 0x30 slot.
        int dirty = (impl.g(false) ? 4 : 2) | changed | (impl.h(onClick) ? 32 : 16);
        // 18 is 16 + 2. Example: changed 0, impl.g false (2) and impl.h false (16) give 18, which
        // takes the else branch.
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier fillWidth = p49.d(Modifier.Companion, 1.0F);
            // The callback is rebuilt only when the onClick slot reads exactly 32; noChange just
            // supplies the 0 case.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : noChange;
            Object callback = impl.N();
            if (clickChanged != 0 || callback == rj1.a) {
                callback = new ClickCallback(onClick, (byte) 17);
                impl.l0(callback);
            }
            // The modifier fills the full width (fraction 1.0F). The same onClick drives both the
            // ClickCallback and the ComposeScreenLambda label content.
            qk.s(fillWidth, null, (Function0) callback, false, hq6.X(616590805, new ComposeScreenLambda(onClick, (byte) 4), impl), impl, 196662, 10);
        } else {
            impl.V();
        }
        zx7 scope = impl.t();
        if (scope != null) {
            scope.d = new RestartLambda(onClick, changed, (byte) 10);
        }
    }
}
