/*
 * Composable content lambda with two variants chosen by the opcode byte. Opcode 0 draws a
 * full-size box filled with the theme's surface color; at its bottom is a centered column holding
 * a status text and, after a download error, a "Try again" button that calls the stored callback.
 * Any other opcode draws the duration row from the two stored fields, followed by a 16-unit
 * spacer. Both variants first null-check the scope argument, then read the composer and change
 * flags from the second and third arguments, and skip to the group end when the composer reports
 * nothing to redo.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DownloadStatusContent implements Function3 {
    public final byte opcode;
    public final Function1 onTryAgain;
    public final DownloadState downloadState;

    public DownloadStatusContent(DownloadState downloadState, Function1 unaryFunction, byte b) {
        this.opcode = b;
        this.downloadState = downloadState;
        this.onTryAgain = unaryFunction;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object f, Object f2, Object f3) {
        final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.opcode) {
            case 0: {
                ((ContentScope) f).getClass();
                final ComposerHandle composerHandle = (ComposerHandle) f2;
                final int n = (Integer) f3;
                final boolean shouldRender = (n & 0x11) != 16;
                final int forceFlag = n & 1;
                final SlotComposer composerImpl = (SlotComposer) composerHandle;
                // When this returns false, skipToGroupEnd below reuses the previous output instead
                // of emitting nodes.
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    final LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
                    final Modifier then = Backgrounds.background(emptyModifier, ((ColorPalette) composerImpl.readKey(colorsKey)).surfaceColor(), Shapes.DEFAULT_SHAPE).then(SizeModifiers.FILL_MAX_SIZE);
                    final LayoutPolicy boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
                    final int n2 = Long.hashCode(composerImpl.uniqueId);
                    final LocalsMap localsMap = composerImpl.currentLocalsMap();
                    final Modifier modifierThen = ModifierMaterializer.materialize(composerImpl, then);
                    // The node is created while the composer is inserting and reused otherwise;
                    // the setters that follow then update the reused node.
                    composerImpl.startGroup();
                    final NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                    final NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeUpdater.set(composerImpl, setLocals, localsMap);
                    final Integer keyHash = n2;
                    final NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeUpdater.set(composerImpl, setKeyHash, keyHash);
                    NodeUpdater.reconcile(composerImpl);
                    final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(composerImpl, setModifier, modifierThen);
                    String text;
                    // The error state takes precedence over any progress value.
                    if (this.downloadState.isError) {
                        text = "Download error\nCheck your connection and try again";
                    }
                    else {
                        final Number progress = this.downloadState.progress;
                        if (progress != null) {
                            // Progress is scaled by 100 and truncated by the int cast; for example
                            // 0.457 becomes 45 and the text reads "Downloading 45%".
                            text = StringConcat.surround((int) (progress.floatValue() * 100.0F), "Downloading ", "%");
                        }
                        else {
                            text = null;
                        }
                    }
                    final AlignmentBias bottomCenter = Alignments.BOTTOM_CENTER;
                    // The column is aligned to the bottom center of the box and padded by 24 on
                    // the horizontal sides.
                    final Modifier paddingFromBaseline = PaddingModifiers.padding(BoxScopeImpl.INSTANCE.align(emptyModifier, bottomCenter), 24.0F, 0.0F, 2);
                    final LinearLayoutPolicy columnMeasurePolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.CENTER_HORIZONTALLY, composerImpl, 0);
                    final int n3 = Long.hashCode(composerImpl.uniqueId);
                    final LocalsMap localsMap2 = composerImpl.currentLocalsMap();
                    final Modifier modifierThen2 = ModifierMaterializer.materialize(composerImpl, paddingFromBaseline);
                    composerImpl.startGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
                    NodeUpdater.set(composerImpl, setLocals, localsMap2);
                    // The column's composite key hash is set through a helper instead of the
                    // direct setter used for the box.
                    ComposeHelpers.setCompositeKeyHash(n3, composerImpl, setKeyHash, composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, modifierThen2);
                    // Null text, meaning no error and no progress, falls back to "Downloading...".
                    final String b = text == null ? "Downloading..." : text;
                    final TextStyleSpec textStyle = TextStyleSpec.copy(((TypeScale) composerImpl.readKey(TypographyLocals.LOCAL_TYPOGRAPHY)).body, ((ColorPalette) composerImpl.readKey(colorsKey)).textColor(), 0L, null, null, 0L, null, 0L, null, null, 16777214);
                    // The text fills the width, so the alignment value applies across the full
                    // column.
                    TextComposables.text(b, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0L, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65020);
                    if (this.downloadState.isError) {
                        composerImpl.startReplaceableGroup(1213668354);
                        final Function1 onTryAgain = this.onTryAgain;
                        // The button's click thunk is stored in the composition and rebuilt only
                        // when the callback changes or nothing was stored yet, so recompositions
                        // reuse one instance.
                        final boolean changed = composerImpl.changed(onTryAgain);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == ComposeEmpty.INSTANCE) {
                            rememberedValue = new TryAgainLambda(onTryAgain, (byte) 15);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        FragmentHelper.showButton("Try again", null, false, (Thunk) rememberedValue, composerImpl, 54, 6);
                        composerImpl.endGroup(false);
                    }
                    else {
                        // The non-error branch opens and closes an empty group with its own key,
                        // so the group structure stays parallel to the error branch.
                        composerImpl.startReplaceableGroup(1213957615);
                        composerImpl.endGroup(false);
                    }
                    // These two calls close the column and then the box, the reverse of the order
                    // in which they were started.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((ItemScope) f).getClass();
                final ComposerHandle composerHandle = (ComposerHandle) f2;
                final int n4 = (Integer) f3;
                final boolean shouldRender = (n4 & 0x11) != 16;
                final int forceFlag = n4 & 1;
                final SlotComposer composerImpl2 = (SlotComposer) composerHandle;
                if (composerImpl2.shouldExecute(forceFlag, shouldRender)) {
                    // The stored fields are passed on under their existing names and the spacer
                    // follows the row; this branch emits no node of its own.
                    ExerciseSetupComposables.drawDurationRow(this.downloadState, this.onTryAgain, composerImpl2, 0);
                    SpacerComposables.spacer(composerImpl2, SizeModifiers.height(emptyModifier, 16.0F));
                }
                else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
