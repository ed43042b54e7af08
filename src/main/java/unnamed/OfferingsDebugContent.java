/*
 * Holds the bodies of six Compose lambdas in one b24 class; kind picks which body invoke runs, and
 * payload, state and extra are cast to that body's types. Kind 0 lays out a column of titled
 * sections of rows, a two-item footer and a note. Kind 1 shows a title, a note, a yqb.a input and
 * a text field read from textState. Kind 2 draws a row with an optional icon and a label, both
 * colored from colorState. Kind 3 emits one zt7.b item per option string, with an index-capturing
 * click. Kind 4 delegates to InternalDebugRevenueCatBottomSheetKt.c, and any other kind builds an
 * entry button; every kind returns Unit except 4, which returns the delegate's result.
 */
package unnamed;

import com.revenuecat.purchases.ui.debugview.DebugRevenueCatViewModel;
import com.revenuecat.purchases.ui.debugview.InternalDebugRevenueCatBottomSheetKt;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The three object fields have no fixed type; each case casts them. A kind paired with the wrong
 * objects fails with ClassCastException at that case's casts.
 */
public final class OfferingsDebugContent implements b24 {
    /**
     * Values 0 to 4 have their own cases; any other byte falls through to the entry-button
     * default.
     */
    public final byte kind;
    public final Object payload;
    public final Object state;
    public final Object extra;

    /**
     * kind comes last here, although it is the first field declared.
     */
    public OfferingsDebugContent(Object payload, Object state, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
        this.extra = extra;
    }

    /**
     * changedBits is unboxed from Integer in every case except 4, so a null there throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object scope, Object composerParam, Object changedBits) {
        byte kind = this.kind;
        a20 arrangement = e20.c;
        cn4 factory = z35.r0;
        sg5 empty = rj1.a;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Serves as the option index counter in case 3 and as the zero value for shouldCompose in
        // the default case.
        int i = 0;
        Object extra = this.extra;
        Object state = this.state;
        Object payload = this.payload;
        // Each kind is the body of a different composable lambda.
        switch (kind) {
            case 0: {
                zh1 setModifier = sg5.f;
                zh1 setCompositeHash = sg5.l;
                zh1 setLocalMap = sg5.h;
                zh1 setMeasurePolicy = sg5.i;
                // payload is read as a list of DebugSection, state as the per-row action and extra
                // as the footer action.
                Iterable sections = (List) payload;
                Function2 rowAction = (Function2) state;
                Function0 onAction = (Function0) extra;
                yr0 receiver = (yr0) scope;
                Composer composer = (Composer) composerParam;
                int changed = (Integer) changedBits;
                dm0 alignment = fo4.o;
                receiver.getClass();
                // False only when bit 16 is set and bit 0 is clear. Example: changed 16 skips to
                // impl.V(), while changed 17 composes.
                boolean shouldCompose = (changed & 0x11) != 16;
                int forceBit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceBit, shouldCompose)) {
                    c20 outerSpacing = new c20(16.0F, true, new wz((byte) 12));
                    // Outer modifier chain: p49.c, then h01.l0 with h01.Y(impl), then jab.K with
                    // 16.
                    Modifier outerModifier = jab.K(h01.l0(p49.c, h01.Y(impl)), 16.0F);
                    fe1 outerPolicy = ee1.a(outerSpacing, alignment, impl, 6);
                    int hashCode = Long.hashCode(impl.U);
                    w67 localMap = impl.l();
                    Modifier materialized = hr0.w(impl, outerModifier);
                    jj1.O.getClass();
                    impl.f0();
                    if (impl.T) {
                        impl.k(factory);
                    } else {
                        impl.o0();
                    }
                    sga.c(impl, setMeasurePolicy, outerPolicy);
                    sga.c(impl, setLocalMap, localMap);
                    mc1.r(hashCode, impl, setCompositeHash, impl);
                    sga.c(impl, setModifier, materialized);
                    impl.b0(1765142200);
                    // Each section builds two nested nodes: one for the section, and one inside it
                    // for its rows. An empty sections list leaves only the footer and the note.
                    for (DebugSection section : (Iterable<DebugSection>) sections) {
                        fe1 sectionPolicy = ee1.a(new c20(4.0F, true, new wz((byte) 12)), alignment, impl, 6);
                        int sectionHash = Long.hashCode(impl.U);
                        w67 sectionLocals = impl.l();
                        Modifier sectionModifier = hr0.w(impl, modifier);
                        jj1.O.getClass();
                        impl.f0();
                        if (impl.T) {
                            impl.k(factory);
                        } else {
                            impl.o0();
                        }
                        sga.c(impl, setMeasurePolicy, sectionPolicy);
                        sga.c(impl, setLocalMap, sectionLocals);
                        mc1.r(sectionHash, impl, setCompositeHash, impl);
                        sga.c(impl, setModifier, sectionModifier);
                        String title = section.title;
                        List rows = section.rows;
                        ty9 titleStyle = ((ip5) impl.j(jp5.a)).m;
                        tx9.b(title, null, ((gp5) impl.j(hp5.c)).j(), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 0, 0, 131066);
                        fe1 rowsPolicy = ee1.a(arrangement, alignment, impl, 0);
                        int rowsHash = Long.hashCode(impl.U);
                        w67 rowsLocals = impl.l();
                        Modifier rowsModifier = hr0.w(impl, modifier);
                        impl.f0();
                        if (impl.T) {
                            impl.k(factory);
                        } else {
                            impl.o0();
                        }
                        sga.c(impl, setMeasurePolicy, rowsPolicy);
                        sga.c(impl, setLocalMap, rowsLocals);
                        mc1.r(rowsHash, impl, setCompositeHash, impl);
                        sga.c(impl, setModifier, rowsModifier);
                        impl.b0(-1564036980);
                        Iterator iterator = rows.iterator();
                        int rowIndex = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = rowIndex + 1;
                            // rowIndex can be negative only after the counter wraps past
                            // Integer.MAX_VALUE.
                            if (rowIndex < 0) {
                                y0b.i0();
                                throw null;
                            }
                            DebugRow row = (DebugRow) next;
                            boolean first = rowIndex == 0;
                            // The first argument flags the last row and the second flags the
                            // first. Example: for three rows, index 0 passes (false, true) and
                            // index 2 passes (true, false); a single row passes (true, true).
                            y0b.e(rowIndex == rows.size() - 1, first, hq6.X(1152729941, new ComposeLambda(row, rowAction, (byte) 22), impl), impl, 384, 0);
                            rowIndex = nextIndex;
                        }
                        // These three calls match the impl.b0 opened before the rows loop and the
                        // two impl.f0 blocks of this section, in reverse order.
                        impl.r(false);
                        impl.r(true);
                        impl.r(true);
                    }
                    // This matches the impl.b0 opened before the sections loop, which has to be
                    // closed before the footer node starts.
                    impl.r(false);
                    fe1 footerPolicy = ee1.a(arrangement, alignment, impl, 0);
                    int footerHash = Long.hashCode(impl.U);
                    w67 footerLocals = impl.l();
                    Modifier footerModifier = hr0.w(impl, modifier);
                    jj1.O.getClass();
                    impl.f0();
                    if (impl.T) {
                        impl.k(factory);
                    } else {
                        impl.o0();
                    }
                    sga.c(impl, setMeasurePolicy, footerPolicy);
                    sga.c(impl, setLocalMap, footerLocals);
                    mc1.r(footerHash, impl, setCompositeHash, impl);
                    sga.c(impl, setModifier, footerModifier);
                    // The footer keeps the same flag order as the rows. The onAction item is
                    // flagged first only, and the following item is flagged last only; that second
                    // item gets both rowAction and the whole sections list.
                    y0b.e(false, true, hq6.X(1765033390, new ClickableRowContent(onAction, (byte) 2), impl), impl, 438, 0);
                    y0b.e(true, false, hq6.X(671182679, new ComposeLambda(rowAction, sections, (byte) 23), impl), impl, 390, 2);
                    impl.r(true);
                    ty9 noteStyle = ((ip5) impl.j(jp5.a)).m;
                    // The note is a sibling of the footer inside the outer column, styled with
                    // typography m and color k.
                    tx9.b("Runs the Today tab's eligibility and store checks against the offerings RevenueCat has cached. The banner also needs banner_text and not to have been dismissed. Tap a row to copy it.", null, ((gp5) impl.j(hp5.c)).k(), 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, impl, 0, 0, 131066);
                    impl.r(true);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 1: {
                // payload is the holder whose title is shown; state and extra are the two states
                // the callbacks below capture.
                EventHolder2 holder = (EventHolder2) payload;
                rh6 valueState = (rh6) state;
                rh6 textState = (rh6) extra;
                yr0 receiver = (yr0) scope;
                Composer composer = (Composer) composerParam;
                int changed = (Integer) changedBits;
                receiver.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int forceBit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceBit, shouldCompose)) {
                    // The column fills its parent via p49.c and gets 16 of padding from jab.M.
                    Modifier columnModifier = jab.M(p49.c, 16.0F, 0.0F, 2);
                    fe1 policy = ee1.a(arrangement, fo4.o, impl, 0);
                    int hashCode = Long.hashCode(impl.U);
                    w67 localMap = impl.l();
                    Modifier materialized = hr0.w(impl, columnModifier);
                    jj1.O.getClass();
                    impl.f0();
                    if (impl.T) {
                        impl.k(factory);
                    } else {
                        impl.o0();
                    }
                    sga.c(impl, sg5.i, policy);
                    sga.c(impl, sg5.h, localMap);
                    // Unlike case 0, the hash is written directly through sga.c with sg5.l,
                    // followed by sga.b, instead of going through mc1.r.
                    Integer hash = hashCode;
                    sga.c(impl, sg5.l, hash);
                    sga.b(impl);
                    sga.c(impl, sg5.f, materialized);
                    String title = holder.title;
                    fy2 typography = jp5.a;
                    ty9 titleStyle = ((ip5) impl.j(typography)).e;
                    fy2 colors = hp5.c;
                    long titleColor = ((gp5) impl.j(colors)).i();
                    Modifier base = Modifier.Companion;
                    // The title gets only a top padding of 8 (mask 13 leaves only the second value
                    // set).
                    tx9.b(title, jab.O(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 48, 0, 131064);
                    ty9 noteStyle = ((ip5) impl.j(typography)).n;
                    long noteColor = ((gp5) impl.j(colors)).k();
                    tx9.b("Amplitude only sends this device the assigned arm's payload, so the box is filled for that arm and empty for any other. Paste one in where the arm needs it.", jab.M(base, 0.0F, 8.0F, 1), noteColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, impl, 48, 0, 131064);
                    Modifier rowModifier = p49.d(base, 1.0F).B(new p45(1.0F, true));
                    // The callback is rebuilt when any one of holder, valueState or textState
                    // changes, because SwitchedCallback captures all three.
                    boolean inputsChanged = impl.h(holder) | impl.f(valueState) | impl.f(textState);
                    Object callback = impl.N();
                    if (inputsChanged || callback == empty) {
                        callback = new SwitchedCallback(holder, valueState, textState, (byte) 13);
                        impl.l0(callback);
                    }
                    // rowModifier is full width plus p45(1.0F, true). The callback is passed as
                    // the only non-default Function1.
                    yqb.a(rowModifier, null, null, null, null, null, false, null, null, (Function1) callback, impl, 0, 1022);
                    // The field's text is read from textState on every pass, while its change
                    // handler is built from textState alone.
                    String value = (String) textState.getValue();
                    // The field fills the width and gets only a bottom padding of 16.
                    Modifier fieldModifier = jab.O(p49.d(base, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    boolean textChanged = impl.f(textState);
                    Object onValueChange = impl.N();
                    if (textChanged || onValueChange == empty) {
                        onValueChange = new StateSetterLambda(textState, (byte) 4);
                        impl.l0(onValueChange);
                    }
                    yqb.d(value, (Function1) onValueChange, fieldModifier, false, null, y0b.c, null, null, null, null, null, false, 6, 0, null, null, impl, 1573248, 100663296, 8126392);
                    impl.r(true);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 2: {
                n27 icon = (n27) payload;
                cd9 colorState = (rh6) state;
                String label = (String) extra;
                yr0 receiver = (yr0) scope;
                Composer composer = (Composer) composerParam;
                int changed = (Integer) changedBits;
                receiver.getClass();
                // This case alone folds the receiver's own bits (4 or 2) into changed, and only
                // when changed's mask 6 is empty. Example: changed 0 with impl.f(receiver) false
                // gives 2, and 2 & 0x13 is not 18, so the row composes.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).f(receiver) ? 4 : 2;
                }
                boolean shouldCompose = (changed & 0x13) != 18;
                int forceBit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceBit, shouldCompose)) {
                    Modifier rowModifier = jab.M(receiver.a(modifier, fo4.g), 16.0F, 0.0F, 2);
                    em0 verticalAlignment = fo4.m;
                    cb8 policy = ab8.a(e20.a, verticalAlignment, impl, 48);
                    int hashCode = Long.hashCode(impl.U);
                    w67 localMap = impl.l();
                    Modifier materialized = hr0.w(impl, rowModifier);
                    jj1.O.getClass();
                    impl.f0();
                    if (impl.T) {
                        impl.k(factory);
                    } else {
                        impl.o0();
                    }
                    sga.c(impl, sg5.i, policy);
                    sga.c(impl, sg5.h, localMap);
                    Integer hash = hashCode;
                    sga.c(impl, sg5.l, hash);
                    sga.b(impl);
                    sga.c(impl, sg5.f, materialized);
                    // One size value is shared by the icon and the label text.
                    long size = qk.U(18);
                    fb8 rowScope = fb8.a;
                    // When icon is null, only an empty b0/r pair under a different key is emitted,
                    // and no 4-unit spacer follows, so the label starts at the row edge.
                    if (icon != null) {
                        impl.b0(86195010);
                        qgc.d(rowScope, icon, ((md1) colorState.getValue()).a, size, impl, 3142);
                        fz.c(impl, p49.n(modifier, 4.0F));
                        impl.r(false);
                    } else {
                        impl.b0(86351653);
                        impl.r(false);
                    }
                    mw3 weight = mw3.h;
                    long color = ((md1) colorState.getValue()).a;
                    ux9.b(label, rowScope.a(), color, size, null, weight, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 131024);
                    impl.r(true);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 3: {
                Iterable options = (List) payload;
                Function1 onSelect = (Function1) state;
                rh6 menuState = (rh6) extra;
                ge1 receiver = (ge1) scope;
                Composer composer = (Composer) composerParam;
                int changed = (Integer) changedBits;
                receiver.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int forceBit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceBit, shouldCompose)) {
                    // Each option string becomes one item, with i as its index. Example: ["A",
                    // "B"] yields items at indices 0 and 1; an empty list emits nothing.
                    for (Object option : options) {
                        int next = i + 1;
                        if (i < 0) {
                            y0b.i0();
                            throw null;
                        }
                        String text = (String) option;
                        ph1 label = hq6.X(-120917912, new ActionLambda(text, (byte) 1), impl);
                        // The click is rebuilt when onSelect or the index changes. menuState is
                        // captured but is not part of this check.
                        boolean inputsChanged = impl.f(onSelect) | impl.d(i);
                        Object onClick = impl.N();
                        if (inputsChanged || onClick == empty) {
                            onClick = new IndexedSelectLambda(onSelect, i, menuState, (byte) 1);
                            impl.l0(onClick);
                        }
                        zt7.b(label, (Function0) onClick, null, false, null, null, impl, 6);
                        i = next;
                    }
                } else {
                    impl.V();
                }
                return unit;
            }
            case 4:
                // The delegate's return value is passed through unchanged instead of unit.
                return InternalDebugRevenueCatBottomSheetKt.c((Function1) payload, (Function1) state, (DebugRevenueCatViewModel) extra, (ge1) scope, (Composer) composerParam, (Integer) changedBits);
            default: {
                Function1 onEntryClick = (Function1) payload;
                Cursor2 cursor = (Cursor2) state;
                EntryItem entry = (EntryItem) extra;
                c65 itemScope = (c65) scope;
                Composer composer = (Composer) composerParam;
                int changed = (Integer) changedBits;
                itemScope.getClass();
                // Holds 1 or the zero in i instead of a boolean; it is compared with 0 below.
                int shouldCompose = (changed & 0x11) != 16 ? 1 : i;
                int forceBit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceBit, shouldCompose != 0)) {
                    // The button gets a horizontal padding of 24 on each side.
                    Modifier buttonModifier = jab.M(modifier, 24.0F, 0.0F, 2);
                    // The callback is rebuilt if onEntryClick, cursor or entry changes, because
                    // TaggedInvoker captures all three.
                    boolean inputsChanged = impl.f(onEntryClick) | impl.f(cursor) | impl.h(entry);
                    Object callback = impl.N();
                    if (inputsChanged || callback == empty) {
                        callback = new TaggedInvoker(onEntryClick, cursor, entry, (byte) 25);
                        impl.l0(callback);
                    }
                    // Same trailing arguments (196662, 10) as the full-width button in
                    // ActionButton; the label is built from the entry alone.
                    qk.s(buttonModifier, null, (Function0) callback, false, hq6.X(1294492943, new EntryContentLambda(entry, (byte) 1), impl), impl, 196662, 10);
                } else {
                    impl.V();
                }
                return unit;
            }
        }
    }
}
