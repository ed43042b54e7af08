/*
 * Bundles many small two-argument functions into one class, with the behaviour chosen by the byte
 * id given at construction; invoke switches on that id. Ids 0 to 19 are composable content blocks
 * that take the composer and change flags. Each either emits UI (dividers, hint and error texts, a
 * search icon, a spinner, a numbered three-row list) or skips the group. Ids 20 to 25 write one
 * property onto a UiLayoutNode and 26 ignores its value, and the list in case 15 is itself built
 * through SwitchLambda4 instances held in NodeSetters. Id 27 merges a scope element into a
 * context, 28 returns its boolean argument, and any other id combines a context with an element.
 */
package unnamed;

import android.view.View;

import com.dalnolix.geonosis.R;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class SwitchLambda4 implements TwoArgFunction {
    /**
     * Fixed at construction, so each instance always runs the same branch; any id outside 0 to 28,
     * negative ones included, reaches the default branch.
     */
    public final byte id;

    public SwitchLambda4(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Shared return value for every branch except 27, 28 and the default, which return a
        // computed context or the boolean itself.
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.id) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                // The gate passes bit 0 of changed and whether the low two bits differ from 2:
                // changed = 2 gives (0, false), and changed = 3 gives (1, true). Every content
                // case uses this same test and calls skipGroup when it fails.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Draws a divider tinted with the theme icon color at 40% alpha; case 3
                    // repeats this exactly.
                    DpScale.divider.draw(null, 0.0F, 0.0F, null,
                            ColorMath.withAlpha(((AppColors) composer.readLocal(LocalAppColors.key)).iconColor(), 0.4F),
                            composer, 196608, 15);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Same divider call, but with 0L passed for the color instead of the tinted
                    // icon color of cases 0 and 3.
                    DpScale.divider.draw(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                // Emits nothing; cases 5 to 10, 16 and 19 share this body and only skip when the
                // gate fails.
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    DpScale.divider.draw(null, 0.0F, 0.0F, null,
                            ColorMath.withAlpha(((AppColors) composer.readLocal(LocalAppColors.key)).iconColor(), 0.4F),
                            composer, 196608, 15);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Delegates the whole body to EmptyContent.render, passing 0 as its flags.
                    EmptyContent.render(composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 5: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 6: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 7: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 8: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 9: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 10: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 11: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Hint text: the typography's hint style is copied with the hint color, then
                    // passed through LocalAppTypography.resolve before use.
                    Text.plain("Meditations, sounds, music...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null,
                            LocalAppTypography.resolve(TextAppearance.copy(
                                    ((AppTypography) composer.readLocal(LocalAppTypography.key)).hintStyle,
                                    ((AppColors) composer.readLocal(LocalAppColors.key)).hintColor(), 0L, null, null,
                                    0L, null, 0L, null, null, 16777214)), composer, 6, 0, 65534);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 12: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Search icon loaded from a drawable resource and tinted with the theme icon
                    // color, with "search" as its description.
                    IconImage.draw(Painters.fromResource(R.drawable.ic_search, composer, 0), "search", null,
                            ((AppColors) composer.readLocal(LocalAppColors.key)).iconColor(), composer, 56, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 13: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Network error title in the headline style, with its size set to 20 sp.
                    String title = Log2.string(composer, R.string.network_error_title);
                    TextAppearance style = ((TypeScale) composer.readLocal(LocalTypeScale.key)).headline;
                    Text.plain(title, null, 0L, TextUnits.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                            composer, 3072, 0, 65526);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 14: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Network error message in the body style, colored with the theme's muted
                    // color.
                    String message = Log2.string(composer, R.string.network_error_message);
                    TextAppearance style = ((TypeScale) composer.readLocal(LocalTypeScale.key)).body;
                    Text.plain(message, null, ((ThemeColors) composer.readLocal(LocalThemeColors.key)).mutedColor(), 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 15: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Each step is a row: the step number, a spacer and the step text.
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // First row's modifier. Before opening its node, each row builds its own
                    // padded modifier, row policy, locals and key hash in this same order.
                    Modifier firstPadding = Paddings.symmetric(modifier, 32.0F, 0.0F, 2);
                    CrossAxisAlignment alignment = Alignments.top;
                    MainAxisArrangement arrangement = SpaceDistributor.start;
                    StackMeasurePolicy firstPolicy = StackPolicies.row(arrangement, alignment, composer, 0);
                    // The composer's current group key hash is folded to an int by Long.hashCode,
                    // which XORs the high and low halves.
                    int firstHash = Long.hashCode(composer.groupKeyHash);
                    LocalsMap firstLocals = composer.currentLocals();
                    Modifier firstModifier = ModifierMaterializer.materialize(composer, firstPadding);
                    // The node is created only while the composer is inserting, as on first
                    // composition, and is reused otherwise. The factory captured here also serves
                    // rows two and three.
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = UiLayoutNode.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    SwitchLambda4 measurePolicySetter = NodeSetters.measurePolicySetter;
                    // Properties go onto the node through the setter instances in a fixed order:
                    // measure policy, locals, key hash, then markUpdated before the modifier.
                    NodeUpdater.set(composer, measurePolicySetter, firstPolicy);
                    SwitchLambda4 localsSetter = NodeSetters.localsSetter;
                    NodeUpdater.set(composer, localsSetter, firstLocals);
                    Integer hash = firstHash;
                    SwitchLambda4 keyHashSetter = NodeSetters.keyHashSetter;
                    NodeUpdater.set(composer, keyHashSetter, hash);
                    NodeUpdater.markUpdated(composer);
                    SwitchLambda4 modifierSetter = NodeSetters.modifierSetter;
                    NodeUpdater.set(composer, modifierSetter, firstModifier);
                    // The row's children are the step number, an 8-wide spacer and the step text;
                    // endGroup(true) below closes the node opened by startNode.
                    Text.plain(Log2.string(composer, R.string.cancel_subscription_first_message_number), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    Spacers.place(composer, Sizes.width(modifier, 8.0F));
                    Text.plain(Log2.string(composer, R.string.cancel_subscription_stripe_first_message), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endGroup(true);
                    // Vertical spacer separating the rows; the same unpadded modifier is used for
                    // every spacer.
                    Spacers.place(composer, Sizes.height(modifier, 8.0F));
                    Modifier secondPadding = Paddings.symmetric(modifier, 32.0F, 0.0F, 2);
                    StackMeasurePolicy secondPolicy = StackPolicies.row(arrangement, alignment, composer, 0);
                    int secondHash = Long.hashCode(composer.groupKeyHash);
                    LocalsMap secondLocals = composer.currentLocals();
                    Modifier secondModifier = ModifierMaterializer.materialize(composer, secondPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, secondPolicy);
                    NodeUpdater.set(composer, localsSetter, secondLocals);
                    // Here the key hash goes through ComposeHelpers.setKeyHash, where the first
                    // row called NodeUpdater.set and markUpdated itself.
                    ComposeHelpers.setKeyHash(secondHash, composer, keyHashSetter, composer);
                    NodeUpdater.set(composer, modifierSetter, secondModifier);
                    Text.plain(Log2.string(composer, R.string.cancel_subscription_second_message_number), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    Spacers.place(composer, Sizes.width(modifier, 8.0F));
                    // The annotated second message is built inside its own replace group, which
                    // endGroup(false) closes once the text exists.
                    composer.startReplaceGroup(1614494350);
                    AnnotatedBuilder builder = new AnnotatedBuilder();
                    builder.append(Log2.string(composer, R.string.cancel_subscription_stripe_second_message_prefix));
                    // A space separates the prefix from the suffix.
                    builder.text.append(' ');
                    // Only the suffix gets the emphasis weight. The try/finally pops the pushed
                    // style even if the string lookup throws, which keeps the builder's style
                    // stack balanced.
                    int style = builder.pushStyle(new SpanFormat(0L, 0L, TypeWeight.emphasis, null, null, null, null,
                            0L, null, null, null, 0L, null, null, 65531));
                    try {
                        builder.append(Log2.string(composer, R.string.cancel_subscription_stripe_second_message_suffix));
                    } finally {
                        builder.pop(style);
                    }
                    AnnotatedText secondMessage = builder.build();
                    composer.endGroup(false);
                    // Rendered after the replace group closes, as the second row's text.
                    Text.annotated(secondMessage, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null,
                            composer, 0, 262142);
                    // Closes the second row's node.
                    composer.endGroup(true);
                    Spacers.place(composer, Sizes.height(modifier, 8.0F));
                    Modifier thirdPadding = Paddings.symmetric(modifier, 32.0F, 0.0F, 2);
                    StackMeasurePolicy thirdPolicy = StackPolicies.row(arrangement, alignment, composer, 0);
                    int thirdHash = Long.hashCode(composer.groupKeyHash);
                    LocalsMap thirdLocals = composer.currentLocals();
                    Modifier thirdModifier = ModifierMaterializer.materialize(composer, thirdPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, thirdPolicy);
                    NodeUpdater.set(composer, localsSetter, thirdLocals);
                    ComposeHelpers.setKeyHash(thirdHash, composer, keyHashSetter, composer);
                    NodeUpdater.set(composer, modifierSetter, thirdModifier);
                    Text.plain(Log2.string(composer, R.string.cancel_subscription_third_message_number), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    Spacers.place(composer, Sizes.width(modifier, 8.0F));
                    Text.plain(Log2.string(composer, R.string.cancel_subscription_stripe_third_message), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Closes the third row, the last node this case opened.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 16: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 17: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Heading text "Tell us more" in the heading style, recolored with the theme
                    // text color.
                    Text.plain("Tell us more", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextAppearance.copy(((AppTypography) composer.readLocal(LocalAppTypography.key)).headingStyle,
                                    ((AppColors) composer.readLocal(LocalAppColors.key)).textColor(), 0L, null, null,
                                    0L, null, 0L, null, null, 16777214), composer, 6, 0, 65534);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 18: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    DpScale.spinner.show(0.0F, 3072, 0L, composer, null);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 19: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 20: {
                // Node setter: the node must be a UiLayoutNode, or the cast throws
                // ClassCastException; cases 21 to 25 follow the same pattern.
                LayoutNodeBase node = (LayoutNodeBase) p1;
                Modifier modifier = (Modifier) p2;
                ((UiLayoutNode) node).setModifier(modifier);
                return unit;
            }
            case 21: {
                LayoutNodeBase node = (LayoutNodeBase) p1;
                Density2 density2 = (Density2) p2;
                ((UiLayoutNode) node).setDensity(density2);
                return unit;
            }
            case 22: {
                LayoutNodeBase node = (LayoutNodeBase) p1;
                LocalsProvider locals = (LocalsProvider) p2;
                ((UiLayoutNode) node).setLocals(locals);
                return unit;
            }
            case 23: {
                LayoutNodeBase node = (LayoutNodeBase) p1;
                IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) p2;
                ((UiLayoutNode) node).setMeasurePolicy(intrinsicMeasurePolicy);
                return unit;
            }
            case 24: {
                LayoutNodeBase layoutNodeBase = (LayoutNodeBase) p1;
                DirectionMode direction = (DirectionMode) p2;
                UiLayoutNode layoutNode = (UiLayoutNode) layoutNodeBase;
                // An unchanged direction returns early, skipping all invalidation below.
                if (layoutNode.direction == direction) return unit;
                layoutNode.direction = direction;
                // After measurements are invalidated, redraw is requested from the parent's
                // layers, or at the root from the attached view if one exists. The parent layout
                // is invalidated after that.
                layoutNode.invalidateMeasurements();
                UiLayoutNode layoutNode2 = layoutNode.parentNode();
                if (layoutNode2 != null) {
                    layoutNode2.invalidateLayers();
                } else {
                    View view = layoutNode.view;
                    if (view != null) {
                        view.invalidate();
                    }
                }
                layoutNode.invalidateParentLayout();
                // Walks the modifier chain from its head through next, invalidating each modifier
                // node in turn.
                ModifierNode modifierNode = (ModifierNode) layoutNode.nodes.head;
                while (modifierNode != null) {
                    modifierNode.invalidate();
                    modifierNode = modifierNode.next;
                }
                return unit;
            }
            case 25: {
                LayoutNodeBase node = (LayoutNodeBase) p1;
                ViewConfig viewConfig = (ViewConfig) p2;
                ((UiLayoutNode) node).setViewConfig(viewConfig);
                return unit;
            }
            case 26: {
                // The key hash is not stored on the node.
                return unit;
            }
            case 27: {
                ScopeContext context = (ScopeContext) p1;
                ScopeElement element = (ScopeElement) p2;
                ScopeContext result = element;
                // Any element already in the context under the same key is removed first, so the
                // new element replaces it rather than appearing twice. If nothing else remains,
                // the result is the element alone.
                ScopeContext remaining = context.minusKey(element.getKey());
                EmptyScopeContext empty = EmptyScopeContext.INSTANCE;
                if (remaining != empty) {
                    // Keeps the interceptor as the outermost element of the combined context.
                    InterceptorKey key = InterceptorKey.INSTANCE;
                    ScopeInterceptor interceptor = (ScopeInterceptor) remaining.get(key);
                    if (interceptor == null) {
                        result = new CombinedScopeContext(element, remaining);
                    } else {
                        ScopeContext rest = remaining.minusKey(key);
                        if (rest == empty) {
                            result = new CombinedScopeContext(interceptor, result);
                        } else {
                            result = new CombinedScopeContext(interceptor, new CombinedScopeContext(element, rest));
                        }
                    }
                }
                return result;
            }
            case 28: {
                boolean booleanValue = (Boolean) p1;
                // Returns the boolean argument unchanged, boxed again as the result.
                return booleanValue;
            }
            default:
                // Any other id combines the context with the element through its plus method.
                return ((ScopeContext) p1).plus((ScopeElement) p2);
        }
    }
}
