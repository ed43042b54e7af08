/*
 * Packs eight composable bodies and one plain callback into a single b24 object, and the mode byte
 * given at construction picks which one runs. Every branch except mode 3 casts its arguments to a
 * scope, a Composer and an int of change bits, then either emits UI or calls V when S rejects the
 * bits. The UI branches draw a list of rows, a "Restore Purchase" text, an "Unlock all
 * meditations." row or a "Recently searched" header. Each of them wraps the shared onAction in a
 * click object, cached through N and l0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeScreenLambda implements b24 {
    /**
     * Selects the branch in invoke: 0 to 7 each have their own case, and any other value runs the
     * default branch.
     */
    public final byte mode;
    /**
     * Used by every branch, either called directly (mode 3) or captured in the click object a UI
     * branch builds around it.
     */
    public final Function1 onAction;

    /**
     * Returns Unit in every branch; the three arguments change type with mode, so a caller passing
     * the wrong types for the mode gets a ClassCastException from the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Read once here, but only some branches use them: nodeFactory and arrangement in mode 4
        // and the default, and empty in every branch that caches a click object.
        cn4 nodeFactory = z35.r0;
        z10 arrangement = e20.a;
        sg5 empty = rj1.a;
        Unit unit = Unit.INSTANCE;
        Function1 onAction = this.onAction;
        // The mode selects which composable slot (or pointer callback) this lambda stands for.
        switch (this.mode) {
            case 0: {
                ge1 scope = (ge1) obj;
                Composer composerArg = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                List list = xa.a;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // S gets the low bit and whether the bits under mask 17 differ from 16; for
                // example, changed = 16 gives 16 & 17 = 16, so the test is false and V runs
                // instead of emitting rows.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index is counted by hand so each row knows whether it is first or last;
                        // this negative branch only runs if the counter wraps past
                        // Integer.MAX_VALUE.
                        if (index < 0) {
                            y0b.i0();
                            throw null;
                        }
                        // Each element must be a q27 whose a is a String and whose b is an ac, or
                        // the casts throw.
                        q27 pair = (q27) next;
                        String first = (String) pair.a;
                        ac second = (ac) pair.b;
                        boolean isFirst = index == 0;
                        // For a three-item list the calls get (isLast, isFirst) = (false, true),
                        // (false, false), (true, false); a one-item list gets (true, true), and an
                        // empty list emits nothing.
                        y0b.e(index == list.size() - 1, isFirst, hq6.X(-1365773097, new k9(first, onAction, second, (byte) 1), composer), composer, 384, 0);
                        index = nextIndex;
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                db8 rowScope = (db8) obj;
                Composer composerArg = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // When the scope bits under mask 6 are still zero, they are filled in: 4 if f
                // reports the scope changed, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composerArg).f(rowScope) ? 4 : 2;
                }
                ComposerImpl composer = (ComposerImpl) composerArg;
                // Under mask 19 the content is skipped only when the bits equal 18; e.g. changed 0
                // with f true becomes 4, and 4 & 19 = 4, so the text is drawn.
                if (composer.S(changed & 1, (changed & 19) != 18)) {
                    boolean actionChanged = composer.f(onAction);
                    Object remembered = composer.N();
                    // A new click object is built and stored through l0 only if f reports onAction
                    // changed or N returns the shared empty marker; otherwise the object returned
                    // by N is reused.
                    if (actionChanged || remembered == empty) {
                        remembered = new DebugMenuClick(onAction, (byte) 5);
                        composer.l0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // Draws the fixed label with the click modifier applied through the row
                    // scope's c and padded by 16 through jab.K, styled from the m style of the ip5
                    // read via j.
                    tx9.b("Restore Purchase", jab.K(rowScope.c(androidx.compose.foundation.b.b(Modifier.Companion, false, null, null, onClick, 15)), 16.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ty9.a(((ip5) composer.j(jp5.a)).m, 0L, 0L, null, null, 0L, ls9.c, 0L, null, null, 16773119), composer, 6, 0, 131068);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                db8 rowScope = (db8) obj;
                Composer composerArg = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composerArg).f(rowScope) ? 4 : 2;
                }
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.S(changed & 1, (changed & 19) != 18)) {
                    boolean actionChanged = composer.f(onAction);
                    Object remembered = composer.N();
                    if (actionChanged || remembered == empty) {
                        // Same as mode 1 except the click object is an ab2 with byte 13 instead of
                        // a DebugMenuClick with byte 5.
                        remembered = new ab2(onAction, (byte) 13);
                        composer.l0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    tx9.b("Restore Purchase", jab.K(rowScope.c(androidx.compose.foundation.b.b(Modifier.Companion, false, null, null, onClick, 15)), 16.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ty9.a(((ip5) composer.j(jp5.a)).m, 0L, 0L, null, null, 0L, ls9.c, 0L, null, null, 16773119), composer, 6, 0, 131068);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                xc7 previous = (xc7) obj;
                xc7 current = (xc7) obj2;
                lu6 offset = (lu6) obj3;
                // Only the second argument is used: its c value is wrapped in a new lu6 and passed
                // to onAction, and the other two arguments are cast but ignored, so wrong types
                // still throw.
                long position = current.c;
                onAction.invoke(new lu6(position));
                return unit;
            }
            case 4: {
                yr0 columnScope = (yr0) obj;
                Composer composerArg = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Full width factor 1.0 via p49.d, then 16 padding via jab.K.
                    Modifier modifier = jab.K(p49.d(Modifier.Companion, 1.0f), 16.0f);
                    cb8 measurePolicy = ab8.a(arrangement, fo4.m, composer, 48);
                    int hashCode = Long.hashCode(composer.U);
                    w67 currentCompositionLocalMap = composer.l();
                    Modifier materialized = hr0.w(composer, modifier);
                    jj1.O.getClass();
                    // Node setup runs f0, then k with nodeFactory when T is set or o0 otherwise,
                    // then stores measure policy, local map, hash and modifier through sga.c; the
                    // same order appears in the default branch.
                    composer.f0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    sga.c(composer, sg5.i, measurePolicy);
                    sga.c(composer, sg5.h, currentCompositionLocalMap);
                    sga.c(composer, sg5.l, Integer.valueOf(hashCode));
                    sga.b(composer);
                    sga.c(composer, sg5.f, materialized);
                    ty9 textStyle = jp5.a(((ip5) composer.j(jp5.a)).h);
                    // p45 with 1.0 and true is passed in the slot where other calls pass a
                    // modifier.
                    ux9.b("Unlock all meditations.", new p45(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65532);
                    boolean actionChanged = composer.f(onAction);
                    Object remembered = composer.N();
                    if (actionChanged || remembered == empty) {
                        // Byte 18 selects this ab2 body; the cache test is the same as in mode 1.
                        remembered = new ab2(onAction, (byte) 18);
                        composer.l0(remembered);
                    }
                    // fg0.d receives the cached click object and a content lambda keyed through
                    // hq6.X; r(true) follows both children.
                    fg0.d(null, false, null, (Function0) remembered, hq6.X(2118833066, new ci1((byte) 8), composer), composer, 196614, 7);
                    composer.r(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                db8 rowScope = (db8) obj;
                Composer composerArg = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composerArg).f(rowScope) ? 4 : 2;
                }
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.S(changed & 1, (changed & 19) != 18)) {
                    boolean actionChanged = composer.f(onAction);
                    Object remembered = composer.N();
                    if (actionChanged || remembered == empty) {
                        // Differs from mode 1 only in using an ab2 with byte 20.
                        remembered = new ab2(onAction, (byte) 20);
                        composer.l0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    tx9.b("Restore Purchase", jab.K(rowScope.c(androidx.compose.foundation.b.b(Modifier.Companion, false, null, null, onClick, 15)), 16.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ty9.a(((ip5) composer.j(jp5.a)).m, 0L, 0L, null, null, 0L, ls9.c, 0L, null, null, 16773119), composer, 6, 0, 131068);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                db8 rowScope = (db8) obj;
                Composer composerArg = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composerArg).f(rowScope) ? 4 : 2;
                }
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.S(changed & 1, (changed & 19) != 18)) {
                    boolean actionChanged = composer.f(onAction);
                    Object remembered = composer.N();
                    if (actionChanged || remembered == empty) {
                        remembered = new ab2(onAction, (byte) 24);
                        composer.l0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // Modes 6 and 7 call ux9.b, which takes one more null argument and mask 65532
                    // in place of 131068; the two modes differ only in the ab2 byte, 24 and 21.
                    ux9.b("Restore Purchase", jab.K(rowScope.c(androidx.compose.foundation.b.b(Modifier.Companion, false, null, null, onClick, 15)), 16.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ty9.a(((ip5) composer.j(jp5.a)).m, 0L, 0L, null, null, 0L, ls9.c, 0L, null, null, 16773119), composer, 6, 0, 65532);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                db8 rowScope = (db8) obj;
                Composer composerArg = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composerArg).f(rowScope) ? 4 : 2;
                }
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.S(changed & 1, (changed & 19) != 18)) {
                    boolean actionChanged = composer.f(onAction);
                    Object remembered = composer.N();
                    if (actionChanged || remembered == empty) {
                        remembered = new ab2(onAction, (byte) 21);
                        composer.l0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ux9.b("Restore Purchase", jab.K(rowScope.c(androidx.compose.foundation.b.b(Modifier.Companion, false, null, null, onClick, 15)), 16.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ty9.a(((ip5) composer.j(jp5.a)).m, 0L, 0L, null, null, 0L, ls9.c, 0L, null, null, 16773119), composer, 6, 0, 65532);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                // Any mode outside 0 to 7 lands here.
                c65 itemScope = (c65) obj;
                Composer composerArg = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    Modifier baseModifier = Modifier.Companion;
                    // jab.L applies two padding values, 24 and 16, to a full-width modifier.
                    Modifier modifier = jab.L(p49.d(baseModifier, 1.0f), 24.0f, 16.0f);
                    cb8 measurePolicy = ab8.a(arrangement, fo4.m, composer, 48);
                    int hashCode = Long.hashCode(composer.U);
                    w67 currentCompositionLocalMap = composer.l();
                    Modifier materialized = hr0.w(composer, modifier);
                    jj1.O.getClass();
                    composer.f0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    sga.c(composer, sg5.i, measurePolicy);
                    sga.c(composer, sg5.h, currentCompositionLocalMap);
                    sga.c(composer, sg5.l, Integer.valueOf(hashCode));
                    sga.b(composer);
                    sga.c(composer, sg5.f, materialized);
                    fy2 typography = jp5.a;
                    ux9.b("Recently searched", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ip5) composer.j(typography)).g, composer, 6, 0, 65534);
                    // Emitted between the header text and the "Clear results" text.
                    fz.c(composer, new p45(1.0f, true));
                    ty9 clearStyle = ((ip5) composer.j(typography)).i;
                    Object rememberedSource = composer.N();
                    // Uses the object from N unless N returns the empty marker, in which case
                    // ez6.e(composer) supplies one.
                    rg6 interactionSource = (rg6) (rememberedSource == empty ? ez6.e(composer) : rememberedSource);
                    boolean actionChanged = composer.f(onAction);
                    Object remembered = composer.N();
                    if (actionChanged || remembered == empty) {
                        // Here the click object is an fi7 with byte 17;
                        // androidx.compose.foundation.b.a receives it together with the
                        // interaction source.
                        remembered = new fi7(onAction, (byte) 17);
                        composer.l0(remembered);
                    }
                    ux9.b("Clear results", androidx.compose.foundation.b.a(baseModifier, interactionSource, null, true, null, (Function0) remembered, 24), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, clearStyle, composer, 6, 0, 65532);
                    composer.r(true);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    public ComposeScreenLambda(Function1 onAction, byte mode) {
        this.mode = mode;
        this.onAction = onAction;
    }
}
