/*
 * Item content for a list of two variants, each item a 32-high, 56-wide tile holding one centered
 * number in 18sp text. Variant 0 shows an entry of state.primaryValues multiplied by five; any
 * other variant shows state.secondaryValues at the index. invoke computes dirty bits for the index
 * and skips when nothing changed. Otherwise it remembers a click action and a semantics block
 * keyed on viewModel, state and index. It then emits a layout node with its measure policy,
 * locals, key hash and modifier, followed by the text.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ListItemContent implements QuaternaryFunction {
    public final byte variant;
    public final DurationViewModel viewModel;
    public final DurationState state;

    public ListItemContent(DurationViewModel viewModel, DurationState state, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
        TaggedConstant empty = ComposeEmpty.EMPTY;
        switch (variant) {
            case 0: {
                List values = this.state.primaryValues;
                int index2 = (Integer) index;
                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;
                int dirty = changed2;
                // The 48 bits of changed are clear when the caller has not said whether index
                // changed, so the composer is asked; 32 marks it changed and 16 unchanged.
                if ((changed2 & 48) == 0) {
                    dirty |= ((ComposerImpl) composer2).changed(index2) ? 32 : 16;
                }
                ComposerImpl composer3 = (ComposerImpl) composer2;
                // The body runs when dirty & 1 is set or the masked bits differ from 144. For
                // example, dirty 32 gives 32 & 145 = 0 and runs, while dirty 144 skips to the
                // group end and keeps the previous output.
                if (composer3.shouldExecute(dirty & 1, (dirty & 145) != 144)) {
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    Modifier height = SizeModifiers.height(modifierRoot, 32.0f);
                    // The non-short-circuit | makes both changedInstance calls run every time, so
                    // the composer's per-call checks keep the same order across recompositions.
                    boolean instancesChanged = composer3.changedInstance(this.viewModel) | composer3.changedInstance(this.state);
                    int indexBits = dirty & 112;
                    // indexBits == 32 means index is known to have changed, which invalidates the
                    // remembered click action.
                    boolean clickInvalid = instancesChanged | indexBits == 32;
                    // Remembered values are read back in call order, so the click action must stay
                    // before the semantics block; the EMPTY marker means nothing is stored yet.
                    Object click = composer3.rememberedValue();
                    if (clickInvalid || click == empty) {
                        click = new ListItemClick(this.viewModel, this.state, index2, (byte) 0);
                        composer3.updateRememberedValue(click);
                    }
                    // The 32-high modifier and the remembered click action pass through
                    // foundation's b.b, and the result is then given width 56.
                    Modifier modifier = SizeModifiers.width(androidx.compose.foundation.b.b(height, false, null, null, (ClickAction) click, 15), 56.0f);
                    // The semantics block depends only on state and index, not on viewModel.
                    boolean semanticsInvalid = composer3.changedInstance(this.state) | indexBits == 32;
                    Object semantics = composer3.rememberedValue();
                    if (semanticsInvalid || semantics == empty) {
                        semantics = new ListItemSemantics(this.state, index2, (byte) 0);
                        composer3.updateRememberedValue(semantics);
                    }
                    Modifier listItemModifier = AnimationParams.semantics(modifier, (Function1) semantics);
                    IntrinsicMeasurePolicy rowPolicy = BoxMeasure.measurePolicy(Alignments.CENTER, false);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope = composer3.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer3, listItemModifier);
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and the setters below update it in place.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeHelpers.set(composer3, TaggedConstant.SET_MEASURE_POLICY, rowPolicy);
                    ComposeHelpers.set(composer3, TaggedConstant.SET_LOCAL_MAP, currentCompositionLocalScope);
                    Integer keyHashValue = keyHash;
                    ComposeHelpers.set(composer3, TaggedConstant.SET_KEY_HASH, keyHashValue);
                    ComposeHelpers.updateKeyHash(composer3);
                    ComposeHelpers.set(composer3, TaggedConstant.SET_MODIFIER, materialized);
                    // The index wraps with modulo, so with 12 primary values index 14 shows
                    // element 2, and a stored value of 3 displays as 15. An empty list makes the
                    // modulo divide by zero.
                    TextComposables.text(String.valueOf(((Number) values.get(index2 % values.size())).longValue() * 5L), AppScope.padding(modifierRoot, 0.0f, 0.0f, 0.0f, 4.0f, 7), 0L, AnimationUtils.sp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 3120, 0, 131060);
                    // end(true) closes the node group opened by startReusableNode.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int index3 = (Integer) index;
                Composer composer6 = (Composer) composer;
                int changed3 = (Integer) changed;
                int dirty6 = changed3;
                // This variant repeats the dirty-bit and skip logic of variant 0.
                if ((changed3 & 48) == 0) {
                    dirty6 |= ((ComposerImpl) composer6).changed(index3) ? 32 : 16;
                }
                ComposerImpl composer7 = (ComposerImpl) composer6;
                if (composer7.shouldExecute(dirty6 & 1, (dirty6 & 145) != 144)) {
                    ModifierRoot modifierRoot2 = ModifierRoot.INSTANCE;
                    Modifier height2 = SizeModifiers.height(modifierRoot2, 32.0f);
                    boolean instancesChanged2 = composer7.changedInstance(this.viewModel) | composer7.changedInstance(this.state);
                    int indexBits2 = dirty6 & 112;
                    boolean clickInvalid2 = instancesChanged2 | indexBits2 == 32;
                    Object click2 = composer7.rememberedValue();
                    if (clickInvalid2 || click2 == empty) {
                        // The click action and semantics block are built with tag 1 instead of 0.
                        click2 = new ListItemClick(this.viewModel, this.state, index3, (byte) 1);
                        composer7.updateRememberedValue(click2);
                    }
                    Modifier modifier2 = SizeModifiers.width(androidx.compose.foundation.b.b(height2, false, null, null, (ClickAction) click2, 15), 56.0f);
                    boolean semanticsInvalid2 = composer7.changedInstance(this.state) | indexBits2 == 32;
                    Object semantics2 = composer7.rememberedValue();
                    if (semanticsInvalid2 || semantics2 == empty) {
                        semantics2 = new ListItemSemantics(this.state, index3, (byte) 1);
                        composer7.updateRememberedValue(semantics2);
                    }
                    Modifier listItemModifier2 = AnimationParams.semantics(modifier2, (Function1) semantics2);
                    IntrinsicMeasurePolicy rowPolicy2 = BoxMeasure.measurePolicy(Alignments.CENTER, false);
                    int keyHash2 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope2 = composer7.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(composer7, listItemModifier2);
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(nodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    ComposeHelpers.set(composer7, TaggedConstant.SET_MEASURE_POLICY, rowPolicy2);
                    ComposeHelpers.set(composer7, TaggedConstant.SET_LOCAL_MAP, currentCompositionLocalScope2);
                    Integer keyHashValue2 = keyHash2;
                    ComposeHelpers.set(composer7, TaggedConstant.SET_KEY_HASH, keyHashValue2);
                    ComposeHelpers.updateKeyHash(composer7);
                    ComposeHelpers.set(composer7, TaggedConstant.SET_MODIFIER, materialized2);
                    // There is no modulo here, so index must be within secondaryValues, and the
                    // value is shown unscaled.
                    TextComposables.text(String.valueOf(((Number) this.state.secondaryValues.get(index3)).longValue()), AppScope.padding(modifierRoot2, 0.0f, 0.0f, 0.0f, 4.0f, 7), 0L, AnimationUtils.sp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 3120, 0, 131060);
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
