/*
 * Implements a composable lambda that emits one layout node wrapping caller-supplied content. The
 * constructor used decides the variant: with a source argument kind is 0, which tags the modifier
 * "Container" and attaches an ll6 element holding a property reference to the state's value;
 * without it kind is 1, which tags it "border" and attaches a vs element built from the long read
 * out of the state. Both branches follow the same node sequence: skip check, create or reuse the
 * node, write measure policy, locals, key hash and modifier, then run the content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
    // 0 lays out a "Container" box, anything else a "border" box.
    public final byte kind;
    public final rh6 state;
    public final n17 holder;
    public final ph1 content;

    /**
     * Sets kind 1, so invoke takes the default "border" branch.
     */
    public ComposeBlock(rh6 state, n17 holder, ph1 content) {
        kind = 1;
        this.state = state;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        cn4 nodeFactory = z35.r0;
        Modifier baseModifier = Modifier.Companion;
        ph1 content = this.content;
        n17 holder = this.holder;
        switch (kind) {
            case 0: {
                Composer composerParam = (Composer) arg1;
                int changed = (Integer) arg2;
                // Low two bits equal to 2 make hasChanges false; for example changed 2 gives
                // false, while 0, 1 or 3 give true. When S rejects the pair, V is called instead
                // and nothing is emitted.
                boolean hasChanges = (changed & 3) != 2;
                int changedBit = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.S(changedBit, hasChanges)) {
                    Modifier tagged = i60.w(baseModifier, "Container");
                    // Passes a property reference to the state's getValue instead of reading the
                    // value here, unlike the default branch, which calls getValue during
                    // composition.
                    ku9 valueProperty = new ku9(state, rh6.class, "value", "getValue()Ljava/lang/Object;", 0);
                    Modifier withLayout = yr5.m(tagged, new ll6(valueProperty, holder, (byte) 10));
                    bv5 measurePolicy = or0.c(fo4.c, true);
                    // The composer's U value hashed to an int becomes the key written under sg5.l
                    // below.
                    int keyHash = Long.hashCode(composer.U);
                    w67 locals = composer.l();
                    Modifier materialized = hr0.w(composer, withLayout);
                    jj1.O.getClass();
                    composer.f0();
                    // T chooses between creating a new node with nodeFactory and o0 on the
                    // existing one; the setters after this run in both cases.
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    sga.c(composer, sg5.i, measurePolicy);
                    sga.c(composer, sg5.h, locals);
                    Integer keyHashBoxed = keyHash;
                    sga.c(composer, sg5.l, keyHashBoxed);
                    sga.b(composer);
                    sga.c(composer, sg5.f, materialized);
                    // Runs content inside the node; the default branch does this through explicit
                    // b0 and r calls instead.
                    bm2.m(0, content, composer, true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                Composer composerParam = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean hasChanges = (changed & 3) != 2;
                int changedBit = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.S(changedBit, hasChanges)) {
                    Modifier tagged = i60.w(baseModifier, "border");
                    // Reads the state's current value now and takes the long field a of the m49 it
                    // must hold; any other type throws ClassCastException.
                    long borderValue = ((m49) state.getValue()).a;
                    Modifier withBorder = yr5.m(tagged, new vs(borderValue, holder, (byte) 6));
                    bv5 measurePolicy = or0.c(fo4.c, true);
                    int keyHash = Long.hashCode(composer.U);
                    w67 locals = composer.l();
                    Modifier materialized = hr0.w(composer, withBorder);
                    jj1.O.getClass();
                    composer.f0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    sga.c(composer, sg5.i, measurePolicy);
                    sga.c(composer, sg5.h, locals);
                    Integer keyHashBoxed = keyHash;
                    sga.c(composer, sg5.l, keyHashBoxed);
                    sga.b(composer);
                    sga.c(composer, sg5.f, materialized);
                    // b0 with this key and the r(false) after content bracket the content call;
                    // the final r(true) ends the block begun before the node setters.
                    composer.b0(235288868);
                    content.invoke(composer, Integer.valueOf(0));
                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind 0, selecting the "Container" branch.
     */
    public ComposeBlock(rh6 state, ru9 source, n17 holder, ph1 content) {
        kind = 0;
        this.state = state;
        this.holder = holder;
        this.content = content;
    }
}
