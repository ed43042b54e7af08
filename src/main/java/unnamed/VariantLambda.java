/*
 * Bundles many unrelated three-argument callbacks into one class: the byte variant picks a branch
 * in invoke, and data and extra carry that branch's captured values, cast to the needed types on
 * every call. Most branches are Compose content lambdas that take a scope, a Composer and a
 * changed bitmask, decide from the mask whether to skip, and otherwise emit columns, text and
 * cached callbacks; variant 18 is routed to focusedFieldContent. The rest compute values: a
 * measure result (5), a pager snap target (15), a typeface span (16), a pointer-input Modifier
 * (19), and two delegate to RevenueCat helpers (3 and 17). The object's own fields are final, so
 * each call depends only on them and on its arguments.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.admin_menu.DebugHubRoute;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason;
import com.dalnolix.geonosis.utils.UIText;
import com.dalnolix.geonosis.utils.UITextCompanion;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.AmazonBackend;
import com.revenuecat.purchases.subscriberattributes.SubscriberAttributesPoster;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Compose content lambdas and callbacks, selected by variant.
public final class VariantLambda implements b24 {
    /**
     * Branch selector read once per invoke call. Values 0 to 19 have their own cases, with 18
     * forwarded to focusedFieldContent. Any other value, including a negative byte, falls into the
     * share-card default branch.
     */
    public final byte variant;
    /**
     * First captured value; its type depends on variant, for example a List in variant 0, a
     * FontSpanHolder in 2 and a Function0 in 9. A value of the wrong type fails with
     * ClassCastException at the cast inside the branch, not at construction.
     */
    public final Object data;
    /**
     * Second captured value, usually the callback paired with data (a Function1, Function2 or
     * Function0). In variant 3 it is the AmazonBackend receiver, and in variant 17 it is the
     * object passed as the helper's second argument.
     */
    public final Object extra;

    /**
     * Stores the three values unchanged with parameter order data, extra, variant; the overload
     * further down takes extra first and adds a boolean.
     */
    public VariantLambda(Object data, Object extra, byte variant) {
        this.variant = variant;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Content for variant 18. After the usual mask test it builds a full-width text field bound to
     * fieldState.a, with an 8.0F shape from oa8.a and a mu3 object attached through fjb.y. It then
     * registers two blocks through hq6.f: a y57 over model, keyed on model.f.g(), and a z9 over
     * the mu3, keyed on Unit. Returns Unit on both the render and skip paths.
     */
    private final Object focusedFieldContent(Object scopeArg, Object composerArg, Object changedArg) {
        r48 fieldState = (r48) data;
        lh8 model = (lh8) this.extra;
        ht scope = (ht) scopeArg;
        Composer composerInterface = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() throws NullPointerException if the scope argument is null; the scope is not
        // otherwise used in this method.
        scope.getClass();
        // shouldRender is false only when bit 0x10 is set and bit 0x01 is clear. Worked: changed =
        // 16 gives 16, so false; changed = 17 gives 17 and changed = 0 gives 0, both true.
        // forceFlag is just the lowest bit and is passed alongside it to S.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerInterface;
        // The result of S decides between emitting the field and calling V() at the end; the same
        // two-value test guards every content branch in invoke.
        boolean execute = composer.S(forceFlag, shouldRender);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // A new mu3 is built and handed to l0 only when N() returns the rj1.a marker; on any
            // other result the returned object is cast and reused as the focus target.
            Object remembered = composer.N();
            sg5 empty = rj1.a;
            if (remembered == empty) {
                remembered = new mu3();
                composer.l0(remembered);
            }
            mu3 focusRequester = (mu3) remembered;
            // hr0.s(composer) selects one of two fixed color constants, which becomes the second
            // color argument of zq8.E below.
            long color = hr0.s(composer) ? -51983436587466752L : -4294967296L;
            fy2 colorSchemeLocal = hp5.c;
            // The third and fourth color arguments both come from the scheme's b(), looked up
            // twice through the same local.
            ei2 colors = zq8.E(0L, color, ((gp5) composer.j(colorSchemeLocal)).b(), ((gp5) composer.j(colorSchemeLocal)).b(), 0L, 0L, 0L, 0L, 0L, composer, 2096659);
            ow9 value = fieldState.a;
            na8 shape = oa8.a(8.0F);
            Modifier fieldModifier = fjb.y(jab.O(p49.d(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 0.0F, 7), focusRequester);
            wu9 options = new wu9(2);
            f5c.e(value, fieldModifier, false, null, fi1.a, null, null, null, null, options, null, shape, colors, composer, 1572864, 311228);
            // effectKey is read on every render pass and passed to hq6.f with the y57 block. The
            // block itself is rebuilt only when composer.f(model) reports a change or nothing was
            // stored yet.
            Integer effectKey = model.f.g();
            boolean modelChanged = composer.f(model);
            Object effect = composer.N();
            if (modelChanged || effect == empty) {
                effect = new y57(model, null, (byte) 15);
                composer.l0(effect);
            }
            hq6.f(composer, (Function2) effect, effectKey);
            // Unlike the y57 block, the z9 block is created only on the first pass and never
            // rebuilt, and it is paired with the constant Unit key, so it does not depend on
            // model.
            Object focusEffect = composer.N();
            if (focusEffect == empty) {
                focusEffect = new z9(focusRequester, null, (byte) 29);
                composer.l0(focusEffect);
            }
            hq6.f(composer, (Function2) focusEffect, unit);
            return unit;
        }
        // Skip path: V() runs instead of emitting anything, and Unit is still returned.
        composer.V();
        return unit;
    }

    /**
     * Casts this object's fields and the three arguments according to variant, then runs that
     * branch. Content branches return Unit, and the default branch returns null when the content
     * matches neither card type. Variant 5 returns a measure result, 15 a boxed Float, and 19 a
     * Modifier. Variants 3 and 17 return whatever the RevenueCat helper returns.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        // Marker compared with N() results in every cached-value check below; an object is created
        // and passed to l0 when N() yields it.
        sg5 empty = rj1.a;
        cn4 nodeFactory = z35.r0;
        a20 topArrangement = e20.c;
        // Only variant 15 reads snapTarget. Every path there overwrites the 0.0F start value with
        // one of the two bounds.
        float snapTarget = 0.0F;
        Modifier modifierRoot = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Serves as a plain 0 in variants 9, 14 and 16, and as the fling class in variant 15. It
        // is a local, so no call sees a value left by an earlier one.
        int state = 0;
        Object extra = this.extra;
        Object data = this.data;
        switch (variant) {
            case 0:
                {
                    // Variant 0: a padded column holding one note line and a list whose content is
                    // an hn0 built from items and onSelect.
                    List items = (List) data;
                    Function1 onSelect = (Function1) extra;
                    yr0 scope = (yr0) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        // Column modifier: jab.M with 16.0F and mask 2 applied to p49.c; variant 2
                        // repeats the same shape.
                        Modifier columnModifier = jab.M(p49.c, 16.0F, 0.0F, 2);
                        fe1 measurePolicy = ee1.a(topArrangement, fo4.o, composer, 0);
                        // keyHash, locals and materialized are computed before f0() and written
                        // after the node exists, through sga.c with keys i, h, l, then sga.b, then
                        // f. Each outer column in invoke follows this order, and its f0() is
                        // matched by a later r(true).
                        int keyHash = Long.hashCode(composer.U);
                        w67 locals = composer.l();
                        Modifier materialized = hr0.w(composer, columnModifier);
                        jj1.O.getClass();
                        composer.f0();
                        // composer.T selects between k(nodeFactory) and o0(); both paths then run
                        // the same setter calls.
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        sga.c(composer, sg5.i, measurePolicy);
                        sga.c(composer, sg5.h, locals);
                        Integer boxedKeyHash = keyHash;
                        sga.c(composer, sg5.l, boxedKeyHash);
                        sga.b(composer);
                        sga.c(composer, sg5.f, materialized);
                        ty9 textStyle = ((ip5) composer.j(jp5.a)).n;
                        long textColor = ((gp5) composer.j(hp5.c)).k();
                        tx9.b("Restart the app if a screen still shows the old variant.", jab.M(modifierRoot, 0.0F, 8.0F, 1), textColor,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
                        Modifier listModifier = p49.d(modifierRoot, 1.0F);
                        // Non-short-circuit | makes both h(items) and f(onSelect) run on every
                        // pass, whatever the first result is.
                        boolean inputsChanged = composer.h(items) | composer.f(onSelect);
                        Object listContent = composer.N();
                        if (inputsChanged || listContent == empty) {
                            listContent = new hn0(items, onSelect);
                            composer.l0(listContent);
                        }
                        yqb.a(listModifier, null, null, null, null, null, false, null, null, (Function1) listContent, composer, 6, 1022);
                        // Closes the column opened by f0() above, after the text and list were
                        // emitted inside it.
                        composer.r(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // Variant 1: an outer spaced column containing a header column with two y0b.e
                    // rows, a rows column with one y0b.e per host entry plus a trailing one, and
                    // finally a hint line.
                    ComposableCallbackHost host = (ComposableCallbackHost) data;
                    Function2 onRowClick = (Function2) extra;
                    yr0 scope = (yr0) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        // A c20 with 16.0F, true and a wz tagged 12 sets up the outer column's
                        // arrangement; ee1.a gets 6 here, where the nested columns below get 0.
                        wz alignment = new wz((byte) 12);
                        c20 spacedArrangement = new c20(16.0F, true, alignment);
                        Modifier columnModifier = jab.K(h01.l0(p49.c, h01.Y(composer)), 16.0F);
                        dm0 startAlignment = fo4.o;
                        fe1 measurePolicy = ee1.a(spacedArrangement, startAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.U);
                        w67 locals = composer.l();
                        Modifier materialized = hr0.w(composer, columnModifier);
                        jj1.O.getClass();
                        composer.f0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        // The four setter keys are kept in locals because both nested columns
                        // reuse them after the outer column's setup.
                        zh1 setMeasurePolicy = sg5.i;
                        sga.c(composer, setMeasurePolicy, measurePolicy);
                        zh1 setLocals = sg5.h;
                        sga.c(composer, setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        zh1 setKeyHash = sg5.l;
                        sga.c(composer, setKeyHash, boxedKeyHash);
                        sga.b(composer);
                        zh1 setModifier = sg5.f;
                        sga.c(composer, setModifier, materialized);
                        fe1 headerPolicy = ee1.a(topArrangement, startAlignment, composer, 0);
                        int headerKeyHash = Long.hashCode(composer.U);
                        w67 headerLocals = composer.l();
                        Modifier headerModifier = hr0.w(composer, modifierRoot);
                        composer.f0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        sga.c(composer, setMeasurePolicy, headerPolicy);
                        sga.c(composer, setLocals, headerLocals);
                        // mc1.r receives the key hash and setKeyHash here, where the outer column
                        // used boxing, sga.c and sga.b.
                        mc1.r(headerKeyHash, composer, setKeyHash, composer);
                        sga.c(composer, setModifier, headerModifier);
                        // The two header rows differ in their boolean pair (false, true versus
                        // true, false) and in the t92 tag (0 versus 1). Each lambda is wrapped by
                        // hq6.X under its own fixed key.
                        y0b.e(false, true, hq6.X(-1505024278, new t92((byte) 0, host, onRowClick), composer), composer, 438, 0);
                        y0b.e(true, false, hq6.X(-1385267551, new t92((byte) 1, host, onRowClick), composer), composer, 390, 2);
                        // Closes the header column; the rows column opens next as its sibling
                        // inside the outer column.
                        composer.r(true);
                        fe1 rowsPolicy = ee1.a(topArrangement, startAlignment, composer, 0);
                        int rowsKeyHash = Long.hashCode(composer.U);
                        w67 rowsLocals = composer.l();
                        Modifier rowsModifier = hr0.w(composer, modifierRoot);
                        composer.f0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        sga.c(composer, setMeasurePolicy, rowsPolicy);
                        sga.c(composer, setLocals, rowsLocals);
                        mc1.r(rowsKeyHash, composer, setKeyHash, composer);
                        sga.c(composer, setModifier, rowsModifier);
                        // The b0 call with a fixed key wraps the loop and is matched by r(false)
                        // after it, before the rows column is closed with r(true).
                        composer.b0(-1768706159);
                        Iterator iterator = host.entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // index goes negative only when nextIndex overflows. After
                            // Integer.MAX_VALUE entries it wraps to -2147483648, and on the next
                            // entry y0b.i0() runs, followed by throw null, which raises
                            // NullPointerException if i0 returns.
                            int nextIndex = index + 1;
                            if (index < 0) {
                                y0b.i0();
                                throw null;
                            }
                            VariantEntry entry = (VariantEntry) next;
                            // Only the entry at index 0 gets true as the second argument. With an
                            // empty entries list no rows are emitted here, but the trailing row
                            // below still appears.
                            y0b.e(false, index == 0, hq6.X(430429309, new eb(entry, onRowClick, (byte) 26), composer), composer, 390, 0);
                            index = nextIndex;
                        }
                        composer.r(false);
                        // This t92 uses the two-argument constructor with onRowClick first, unlike
                        // the tagged header lambdas above.
                        y0b.e(true, false, hq6.X(-1468328287, new t92(onRowClick, host), composer), composer, 390, 2);
                        composer.r(true);
                        ty9 hintStyle = ((ip5) composer.j(jp5.a)).m;
                        tx9.b("Tap a row to copy it.", null, ((gp5) composer.j(hp5.c)).k(), 0L, null, 0L, null, 0L, 0, false,
                                0, 0, hintStyle, composer, 6, 0, 131066);
                        // Closes the outer column, after the hint text so the hint sits below the
                        // rows column.
                        composer.r(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // Variant 2: like variant 0, but the list content is an x built from holder
                    // and onSelect with tag 26, and cn7.a is added after the list while
                    // holder.isLoading is true.
                    int changedFlag = 4;
                    FontSpanHolder holder = (FontSpanHolder) data;
                    Function1 onSelect = (Function1) extra;
                    yr0 scope = (yr0) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // When bits 2 and 4 are both clear, bit 4 is set if f(scope) is true and bit 2
                    // otherwise, so the 0x13 test below includes the scope result. Worked: changed
                    // 16 with f false becomes 18, and 18 & 0x13 = 18, so the branch skips; with f
                    // true it becomes 20, and 20 & 0x13 = 16, so it renders.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composerInterface).f(scope) ? 2 : changedFlag;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        Modifier columnModifier = jab.M(p49.c, 16.0F, 0.0F, 2);
                        fe1 measurePolicy = ee1.a(topArrangement, fo4.o, composer, 0);
                        int keyHash = Long.hashCode(composer.U);
                        w67 locals = composer.l();
                        Modifier materialized = hr0.w(composer, columnModifier);
                        jj1.O.getClass();
                        composer.f0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        sga.c(composer, sg5.i, measurePolicy);
                        sga.c(composer, sg5.h, locals);
                        Integer boxedKeyHash = keyHash;
                        sga.c(composer, sg5.l, boxedKeyHash);
                        sga.b(composer);
                        sga.c(composer, sg5.f, materialized);
                        ty9 textStyle = ((ip5) composer.j(jp5.a)).n;
                        fy2 colorSchemeLocal = hp5.c;
                        long textColor = ((gp5) composer.j(colorSchemeLocal)).k();
                        tx9.b("Ordered by next user recommendations", jab.M(modifierRoot, 0.0F, 8.0F, 1), textColor, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
                        Modifier listModifier = p49.d(modifierRoot, 1.0F);
                        boolean inputsChanged = composer.h(holder) | composer.f(onSelect);
                        Object listContent = composer.N();
                        if (inputsChanged || listContent == empty) {
                            listContent = new x(holder, onSelect, (byte) 26);
                            composer.l0(listContent);
                        }
                        yqb.a(listModifier, null, null, null, null, null, false, null, null, (Function1) listContent, composer, 6, 1022);
                        composer.r(true);
                        // Each branch opens b0 with its own key and closes it with r(false). The
                        // loading branch places cn7.a through scope.a with fo4.g, using the scheme
                        // color b().
                        if (holder.isLoading) {
                            composer.b0(1648616820);
                            long indicatorColor = ((gp5) composer.j(colorSchemeLocal)).b();
                            cn7.a(scope.a(modifierRoot, fo4.g), indicatorColor, 0.0F, 0, 0.0F, composer, 0);
                            composer.r(false);
                        } else {
                            composer.b0(1648774734);
                            composer.r(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                // Variant 3: delegates to AmazonBackend.b with extra as the backend and data as
                // the list, followed by the error, Integer and JSONObject arguments.
                return AmazonBackend.b((AmazonBackend) extra, (List) data, (PurchasesError) first, (Integer) second, (JSONObject) third);
            case 4:
                {
                    // Variant 4: header text from ni.e, then one ni.b call per option, each given
                    // the whole selectionState, its selection, the option's index and onSelect.
                    PlanSelectionState selectionState = (PlanSelectionState) data;
                    Function1 onSelect = (Function1) extra;
                    yr0 scope = (yr0) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composerInterface).f(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        // Column modifier comes from scope.a with fo4.g, and ee1.a gets fo4.p and
                        // 48, the same setup as in variant 6 and the default branch.
                        Modifier columnModifier = scope.a(modifierRoot, fo4.g);
                        fe1 measurePolicy = ee1.a(topArrangement, fo4.p, composer, 48);
                        int keyHash = Long.hashCode(composer.U);
                        w67 locals = composer.l();
                        Modifier materialized = hr0.w(composer, columnModifier);
                        jj1.O.getClass();
                        composer.f0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        sga.c(composer, sg5.i, measurePolicy);
                        sga.c(composer, sg5.h, locals);
                        Integer boxedKeyHash = keyHash;
                        sga.c(composer, sg5.l, boxedKeyHash);
                        sga.b(composer);
                        sga.c(composer, sg5.f, materialized);
                        ni.e(selectionState.header.toString(), composer, 0);
                        composer.b0(1458466547);
                        List options = selectionState.options;
                        int size = options.size();
                        // size is read once before the loop. fz.c with a 12.0F modifier follows
                        // every option, the last one included, and a 48.0F one follows the loop.
                        // An empty options list yields only the header and the 48.0F call.
                        for (int optionIndex = 0; optionIndex < size; optionIndex++) {
                            ni.b(selectionState, (PlanOption2) options.get(optionIndex), selectionState.selection, optionIndex, onSelect, composer, 0);
                            fz.c(composer, p49.f(modifierRoot, 12.0F));
                        }
                        composer.r(false);
                        fz.c(composer, p49.f(modifierRoot, 48.0F));
                        composer.r(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    // Variant 5, a measure step. The child is measured with ((fp1) third).a. The
                    // reported size is zero only when measureScope.e0() is true and predicate
                    // rejects the current value of stateHolder.c; otherwise it is the placeable's
                    // a by b.
                    Function1 predicate = (Function1) extra;
                    i8a stateHolder = (i8a) data;
                    fv5 measureScope = (fv5) first;
                    a87 placeable = ((xu5) second).y(((fp1) third).a);
                    long packedSize;
                    if (measureScope.e0() && !(Boolean) predicate.invoke(stateHolder.c.getValue())) {
                        packedSize = 0L;
                    } else {
                        // Packs width into the high 32 bits and height into the low 32; masking b
                        // stops a negative height from sign-extending over the width bits. Worked:
                        // a = 100, b = 50 gives 429496729600 + 50 = 429496729650, which unpacks to
                        // 100 and 50 below.
                        packedSize = (long) placeable.a << 32 | placeable.b & 0xffffffffL;
                    }
                    int width = (int) (packedSize >> 32);
                    int height = (int) (packedSize & 0xffffffffL);
                    // The n0 placement wraps the measured placeable even when the reported size
                    // was forced to zero.
                    n0 placement = new n0(placeable, (byte) 2);
                    return measureScope.M(width, height, j13.a, placement);
                }
            case 6:
                {
                    // Variant 6: a cancellation question, then one fjb.c row per entry of
                    // survey.reasons in that map's iteration order. Each row is labelled with the
                    // key's string resource and uses the entry's Boolean as its checked state.
                    DispatchLambda survey = (DispatchLambda) data;
                    Function1 onReasonChanged = (Function1) extra;
                    yr0 scope = (yr0) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composerInterface).f(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        Modifier columnModifier = jab.M(scope.a(modifierRoot, fo4.g), 0.0F, 56.0F, 1);
                        fe1 measurePolicy = ee1.a(topArrangement, fo4.p, composer, 48);
                        int keyHash = Long.hashCode(composer.U);
                        w67 locals = composer.l();
                        Modifier materialized = hr0.w(composer, columnModifier);
                        jj1.O.getClass();
                        composer.f0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        sga.c(composer, sg5.i, measurePolicy);
                        sga.c(composer, sg5.h, locals);
                        Integer boxedKeyHash = keyHash;
                        sga.c(composer, sg5.l, boxedKeyHash);
                        sga.b(composer);
                        sga.c(composer, sg5.f, materialized);
                        ux9.b("Why are you canceling?", jab.K(modifierRoot, 24.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, ((ip5) composer.j(jp5.a)).c, composer, 54, 0, 65532);
                        fz.c(composer, p49.f(modifierRoot, 40.0F));
                        composer.b0(-1749591007);
                        for (Map.Entry entry : (Set<Map.Entry>) survey.reasons.entrySet()) {
                            UITextCompanion textCompanion = UIText.Companion;
                            int resId = ((CancellationReason) entry.getKey()).getResId();
                            // An empty argument array is passed through u20.m0, so the
                            // StringResource is built with no format arguments.
                            String[] formatArgs = new String[0];
                            textCompanion.getClass();
                            UIText.StringResource resource = new UIText.StringResource(resId, u20.m0(formatArgs));
                            Modifier itemModifier = jab.M(modifierRoot, 24.0F, 0.0F, 2);
                            // Unboxing throws NullPointerException if a reason maps to null.
                            boolean checked = (Boolean) entry.getValue();
                            // The db toggle captures the entry itself, so it is rebuilt when
                            // either the callback or the entry reports a change; | makes both
                            // checks run each time.
                            boolean inputsChanged = composer.f(onReasonChanged) | composer.h(entry);
                            Object onToggle = composer.N();
                            if (inputsChanged || onToggle == empty) {
                                onToggle = new db(onReasonChanged, entry, (byte) 28);
                                composer.l0(onToggle);
                            }
                            fjb.c(resource, itemModifier, checked, (Function0) onToggle, composer, 454);
                            fz.c(composer, p49.f(modifierRoot, 8.0F));
                        }
                        // r(false) closes the b0 group around the loop, then r(true) closes the
                        // column, in that order.
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    // Variant 7: after the mask test, all work goes to fc1.b with the id and
                    // onSelect; the scope is only null-checked.
                    CoachId id = (CoachId) data;
                    Function1 onSelect = (Function1) extra;
                    ge1 scope = (ge1) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        fc1.b(id, onSelect, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 8:
                {
                    // Variant 8: rebuilds the content of a cached es1 through builder on every
                    // render pass, then renders it into target. Unlike its neighbours, this branch
                    // does not null-check the scope.
                    Function1 builder = (Function1) extra;
                    ds1 target = (ds1) data;
                    ge1 scope = (ge1) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        Object remembered = composer.N();
                        if (remembered == empty) {
                            remembered = new es1();
                            composer.l0(remembered);
                        }
                        es1 content = (es1) remembered;
                        // The same es1 survives across passes, so its list a is cleared first;
                        // without this, items added by builder on earlier passes would remain next
                        // to the new ones.
                        content.a.clear();
                        builder.invoke(content);
                        content.a(target, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    // Variant 9: gu5.j gets onClick, the negation of holder.isLoading as its third
                    // argument, and a u82 lambda tagged 6 over holder, wrapped by hq6.X.
                    Function0 onClick = (Function0) data;
                    FontSpanHolder holder = (FontSpanHolder) extra;
                    db8 scope = (db8) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // shouldRender is an int here, 1 or the 0 held in state, and the != 0 test in
                    // the S call turns it back into the usual boolean.
                    int shouldRender = (changed & 0x11) != 16 ? 1 : state;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender != 0)) {
                        gu5.j(onClick, null, !holder.isLoading, null, null, null, hq6.X(474840257, new u82((byte) 6, holder), composer), composer,
                                805306368, 506);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 10:
                {
                    // Variant 10: the route argument is only null-checked. pa2.a gets menuState
                    // and a function-reference object for Navigator.navigate bound to navigator.
                    ClickHandler menuState = (ClickHandler) data;
                    Navigator navigator = (Navigator) extra;
                    DebugHubRoute route = (DebugHubRoute) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    route.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        boolean navigatorChanged = composer.h(navigator);
                        Object navigate = composer.N();
                        // The z reference is built when h(navigator) reports a change or nothing
                        // is stored; otherwise the object from N() is cast back and passed on.
                        if (navigatorChanged || navigate == empty) {
                            // Arguments give the bound receiver, owner class, method name and JVM
                            // signature of navigate, which takes a NavKey and returns void.
                            navigate = new z(1, navigator, Navigator.class, "navigate", "navigate(Landroidx/navigation3/runtime/NavKey;)V",
                                    0, (byte) 8);
                            composer.l0(navigate);
                        }
                        pa2.a(menuState, (Function1) (y05) navigate, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 11:
                {
                    // Variant 11: ignores the first argument and, after the mask test, calls
                    // holder.b with argument, the composer and 0 as its changed value.
                    wk6 holder = (wk6) data;
                    vk6 argument = (vk6) extra;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        holder.b.invoke(argument, composer, Integer.valueOf(0));
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 12:
                {
                    // Variant 12: an icon, a fz.c call and a text line, with icon and text each
                    // chosen from availability's ordinal and laid out in the db8 scope.
                    Availability2 availability = (Availability2) data;
                    ActionLabel label = (ActionLabel) extra;
                    db8 scope = (db8) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composerInterface).f(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        // Icon mapping: ordinals 0, 1, 4 and 5 give play_icon, 2 and 3 give
                        // lock_icon, and any other ordinal throws through ez6.q. Both play_icon
                        // paths use the same b0 key.
                        int ordinal = availability.ordinal();
                        n27 icon;
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal == 2 || ordinal == 3) {
                                composer.b0(353687035);
                                icon = er0.V(R.drawable.lock_icon, composer, 0);
                                composer.r(false);
                            } else {
                                if (ordinal != 4 && ordinal != 5) {
                                    throw ez6.q(composer, 353674308, false);
                                }
                                composer.b0(353681723);
                                icon = er0.V(R.drawable.play_icon, composer, 0);
                                composer.r(false);
                            }
                        } else {
                            composer.b0(353681723);
                            icon = er0.V(R.drawable.play_icon, composer, 0);
                            composer.r(false);
                        }
                        long iconSize = qk.U(18);
                        // changed & 0xe keeps the scope bits, and 0xdc0 is ORed in. Worked:
                        // changed = 4 gives 4 & 0xe = 4, so 0xdc4 is passed.
                        qgc.d(scope, icon, -4294967296L, iconSize, composer, changed & 0xe | 0xdc0);
                        fz.c(composer, p49.n(modifierRoot, 8.0F));
                        int textOrdinal = availability.ordinal();
                        String text;
                        // Text mapping: ordinals 0, 1, 2 and 5 use label.getTextRes(), 3 gives
                        // available_tomorrow, 4 gives try_once, and others throw. Ordinal 2
                        // therefore pairs lock_icon with the label text.
                        if (textOrdinal != 0 && textOrdinal != 1 && textOrdinal != 2) {
                            if (textOrdinal == 3) {
                                composer.b0(353700705);
                                text = n42.Y(composer, R.string.available_tomorrow);
                                composer.r(false);
                            } else if (textOrdinal == 4) {
                                composer.b0(353697495);
                                text = n42.Y(composer, R.string.try_once);
                                composer.r(false);
                            } else {
                                if (textOrdinal != 5) {
                                    throw ez6.q(composer, 353695525, false);
                                }
                                composer.b0(353709151);
                                text = n42.Y(composer, label.getTextRes());
                                composer.r(false);
                            }
                        } else {
                            composer.b0(353709151);
                            text = n42.Y(composer, label.getTextRes());
                            composer.r(false);
                        }
                        long lineHeight = qk.U(24);
                        long letterSpacing = qk.T(0.2);
                        mw3 fontWeight = mw3.h;
                        // iconSize from qk.U(18) is reused as ux9.b's fourth argument, next to
                        // lineHeight qk.U(24) and letterSpacing qk.T(0.2).
                        ty9 textStyle = jp5.a(((ip5) composer.j(jp5.a)).h);
                        ux9.b(text, ns4.j(scope.a(), md1.b(-72056498821267456L, 0.0F), fg0.e_2), -4294967296L, iconSize, null, fontWeight,
                                letterSpacing, null, lineHeight, 0, false, 0, 0, null, textStyle, composer, 12782976, 6, 64336);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 13:
                {
                    // Variant 13: only cr0.a is accepted. Any other entryType throws from ez6.q on
                    // the render path, while the skip path never checks it.
                    cr0 entryType = (cr0) data;
                    Function0 onClick = (Function0) extra;
                    ge1 scope = (ge1) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        if (!Intrinsics.areEqual(entryType, cr0.a)) {
                            throw ez6.q(composer, -1454969440, false);
                        }
                        composer.b0(-1454967377);
                        dea.H(onClick, composer, 0);
                        composer.r(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 14:
                {
                    // Variant 14: forwards award and onAction to ho5.a, passing mp0.e in the
                    // position where other calls pass a changed mask.
                    mp0 award = (mp0) data;
                    Function1 onAction = (Function1) extra;
                    ht scope = (ht) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    int shouldRender = (changed & 0x11) != 16 ? 1 : state;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender != 0)) {
                        ho5.a(award, onAction, composer, mp0.e);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 15:
                {
                    // Variant 15: picks where a pager settles and returns one of the two bounds.
                    // Every path assigns lowerBound or upperBound, so the 0.0F start value is
                    // never returned.
                    j27 pagerState = (j27) data;
                    f35 layoutDirection = (f35) extra;
                    float velocity = (Float) first;
                    float lowerBound = (Float) second;
                    float upperBound = (Float) third;
                    // forward from yz.E is inverted when the orientation is not Vertical and
                    // layoutDirection is not Ltr, so such layouts swap which bound forward selects
                    // below.
                    boolean forward = yz.E(pagerState, velocity);
                    if (pagerState.m().e != uz6.Vertical && layoutDirection != f35.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pagerState.m().b;
                    float pageOffset;
                    // A zero page size would divide by zero, so pageOffset is forced to 0.0F,
                    // which also makes fractionPart 0.
                    if (pageSize == 0) {
                        pageOffset = 0.0F;
                    } else {
                        pageOffset = yz.t(pagerState) / pageSize;
                    }
                    // The int cast truncates toward zero, so the fraction keeps the offset's sign.
                    // Worked: 2.7 gives about 0.7, and -1.3 gives about -0.3.
                    float fractionPart = pageOffset - (int) pageOffset;
                    dm2 density = pagerState.o;
                    // 0: below the velocity threshold, 1: positive fling, 2: negative fling
                    if (!(Math.abs(velocity) < density.j0(400.0F))) {
                        if (velocity > 0.0F) {
                            state = 1;
                        } else {
                            state = 2;
                        }
                    }
                    if (state == 0) {
                        // Past half a page, direction alone decides: forward picks upperBound and
                        // otherwise lowerBound. Worked: fractionPart -0.7 with forward false gives
                        // lowerBound.
                        if (Math.abs(fractionPart) > 0.5F) {
                            if (!forward) {
                                snapTarget = lowerBound;
                            } else {
                                snapTarget = upperBound;
                            }
                        } else {
                            // Otherwise absOffset is compared with min(j0(56.0F), o() / 2) divided
                            // by o(). At or above that value, forward true gives lowerBound. Below
                            // it, the bound with the smaller magnitude wins, and equal magnitudes
                            // give upperBound. Worked: below threshold with bounds -0.2 and 0.8
                            // gives lowerBound.
                            float absOffset = Math.abs(pageOffset);
                            dm2 pagerDensity = pagerState.o;
                            j3 defaults = k27.a;
                            if (absOffset >= Math.abs(Math.min(pagerDensity.j0(56.0F), pagerState.o() / 2.0F) / pagerState.o()) ? forward
                                    : Math.abs(lowerBound) < Math.abs(upperBound)) {
                                snapTarget = lowerBound;
                            } else {
                                snapTarget = upperBound;
                            }
                        }
                    } else if (state != 1) {
                        if (state == 2) {
                            snapTarget = lowerBound;
                        }
                    } else {
                        snapTarget = upperBound;
                    }
                    return snapTarget;
                }
            case 16:
                {
                    // Variant 16: resolves a Typeface from span's font fields and attaches an x12
                    // holding it to spannable between start and end.
                    Spannable spannable = (Spannable) data;
                    in owner = (in) extra;
                    u99 span = (u99) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    jv3 fontFamily = span.g;
                    mw3 weight = span.d;
                    // A missing weight falls back to mw3.g, a missing style to 0 through state,
                    // and missing synthesis to 65535, before the lookup through kv3.b.
                    mw3 resolvedWeight = weight == null ? mw3.g : weight;
                    hw3 fontStyle = span.e;
                    int styleValue = fontStyle != null ? fontStyle.a : state;
                    iw3 synthesis = span.f;
                    int synthesisValue = synthesis != null ? synthesis.a : 65535;
                    jn paragraphState = (jn) owner.b;
                    qca result = ((kv3) paragraphState.e).b(fontFamily, resolvedWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    // A result other than pca is wrapped in a new yp5 chained to the previous
                    // paragraphState.l, which then replaces l, and the typeface is that yp5's d. A
                    // pca result gives its a directly and leaves l unchanged.
                    if (!(result instanceof pca)) {
                        yp5 previous = paragraphState.l;
                        Object resolvedValue = (paragraphState.l = new yp5(result, previous)).d;
                        // getClass() here and at the pca branch throws NullPointerException if the
                        // resolved value is null, before the Typeface cast.
                        resolvedValue.getClass();
                        typeface = (Typeface) resolvedValue;
                    } else {
                        Object immutableValue = ((pca) result).a;
                        immutableValue.getClass();
                        typeface = (Typeface) immutableValue;
                    }
                    spannable.setSpan(new x12((byte) 1, typeface), start, end, 33);
                    return unit;
                }
            // Variant 17: delegates to SubscriberAttributesPoster.b with data as the Function0 and
            // extra as its second argument, followed by the error, Integer and JSONObject
            // arguments.
            case 17:
                return SubscriberAttributesPoster.b((Function0) data, (b24) extra, (PurchasesError) first, (Integer) second,
                        (JSONObject) third);
            case 18:
                return focusedFieldContent(first, second, third);
            case 19:
                {
                    // Variant 19: builds and returns a pointer-input Modifier on modifierRoot
                    // keyed by inputKey. The work sits inside a b0 group that r(false) closes just
                    // before the return.
                    d86 value = (d86) data;
                    rg6 inputKey = (rg6) extra;
                    Modifier modifier = (Modifier) first;
                    Composer composerInterface = (Composer) second;
                    ((Integer) third).getClass();
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    composer.b0(-102778667);
                    // The hq6.u scope and the m5c.Z(null) holder are created on the first pass
                    // only. latestValue from m5c.b0 is obtained on every pass with the current
                    // value.
                    Object rememberedScope = composer.N();
                    if (rememberedScope == empty) {
                        rememberedScope = hq6.u(composer);
                        composer.l0(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    Object rememberedHolder = composer.N();
                    if (rememberedHolder == empty) {
                        rememberedHolder = m5c.Z(null);
                        composer.l0(rememberedHolder);
                    }
                    rh6 holder = (rh6) rememberedHolder;
                    rh6 latestValue = m5c.b0(value, composer);
                    boolean keyChanged = composer.f(inputKey);
                    Object disposable = composer.N();
                    // The u49 block captures holder and inputKey and is rebuilt when inputKey
                    // changes; hq6.d receives it with inputKey as its key.
                    if (keyChanged || disposable == empty) {
                        disposable = new u49(holder, inputKey, (byte) 9);
                        composer.l0(disposable);
                    }
                    hq6.d(inputKey, (Function1) disposable, composer);
                    // The ev9 handler captures the coroutine scope, holder, inputKey and
                    // latestValue, and is rebuilt when any of the three checked inputs reports a
                    // change.
                    boolean inputsChanged = composer.h(coroutineScope) | composer.f(inputKey) | composer.f(latestValue);
                    Object handler = composer.N();
                    if (inputsChanged || handler == empty) {
                        handler = new ev9(coroutineScope, holder, inputKey, latestValue);
                        composer.l0(handler);
                    }
                    Modifier result = hm9.a(modifierRoot, inputKey, (PointerInputEventHandler) handler);
                    composer.r(false);
                    return result;
                }
            default:
                {
                    // Default branch, reached by any variant outside 0 to 19: a background image,
                    // then a centered column with a title, a button bound to onClick and 24.0F
                    // gaps.
                    ShareCardContent content = (ShareCardContent) data;
                    Function0 onClick = (Function0) extra;
                    yr0 scope = (yr0) first;
                    Composer composerInterface = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composerInterface).f(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.S(forceFlag, shouldRender)) {
                        // The background is emitted through scope.a over full width with fo4.j
                        // before the column is opened, so it comes first among the scope's
                        // children.
                        hr0.b(er0.V(R.drawable.share_card_bg, composer, 0), null, scope.a(p49.d(modifierRoot, 1.0F), fo4.j), null, tr1.b,
                                0.0F, null, composer, 24632, 104);
                        dm0 centerAlignment = fo4.p;
                        Modifier columnModifier = scope.a(modifierRoot, fo4.g);
                        fe1 measurePolicy = ee1.a(topArrangement, centerAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.U);
                        w67 locals = composer.l();
                        Modifier materialized = hr0.w(composer, columnModifier);
                        jj1.O.getClass();
                        composer.f0();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        sga.c(composer, sg5.i, measurePolicy);
                        sga.c(composer, sg5.h, locals);
                        Integer boxedKeyHash = keyHash;
                        sga.c(composer, sg5.l, boxedKeyHash);
                        sga.b(composer);
                        sga.c(composer, sg5.f, materialized);
                        fz.c(composer, p49.f(modifierRoot, 24.0F));
                        InviteShareCard invite = InviteShareCard.INSTANCE;
                        // The labelled block lets unknown content leave early: for content that is
                        // neither InviteShareCard nor UnlockShareCard, l0b.k() runs, break skips
                        // to unit = null, and invoke returns null instead of Unit.
                        render: {
                            String title;
                            // Title and button text are chosen by the same two checks. The invite
                            // card uses fixed strings for both, and the unlock card uses a fixed
                            // title with its own buttonText.
                            if (content.equals(invite)) {
                                title = "Give your friends and family a\nfree trial of Balance";
                            } else {
                                if (!(content instanceof UnlockShareCard)) {
                                    l0b.k();
                                    break render;
                                }
                                title = "Unlock Balance\u2019s meditations, sleep stories, and more.";
                            }
                            String buttonText;
                            if (content.equals(invite)) {
                                buttonText = "Share";
                            } else {
                                if (!(content instanceof UnlockShareCard)) {
                                    l0b.k();
                                    break render;
                                }
                                buttonText = ((UnlockShareCard) content).buttonText;
                            }
                            ux9.b(title, jab.M(modifierRoot, 24.0F, 0.0F, 2), 0L, 0L, null, null, 0L, new cr9(3), 0L, 0, false, 0, 0,
                                    null, null, composer, 48, 0, 130556);
                            fz.c(composer, p49.f(modifierRoot, 16.0F));
                            qk.r(buttonText, jab.M(modifierRoot, 24.0F, 0.0F, 2), false, null, null, onClick, composer, 48, 28);
                            io4.u(modifierRoot, 24.0F, composer, true);
                            return unit;
                        }
                        unit = null;
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    // Same as the other constructor, with the two values given in reverse order.
    public VariantLambda(Object extra, Object data, boolean reversed, byte variant) {
        this.variant = variant;
        this.extra = extra;
        this.data = data;
    }
}
