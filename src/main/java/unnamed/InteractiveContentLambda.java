/*
 * Renders one layout node as a composable body, skipping all work when the composer reports its
 * inputs unchanged. It collects the shared flow source as state and remembers a boolean flag,
 * which a launched SourceSync effect receives together with the source. It also derives a boolean
 * state from the window info and the collected value. Line bounds come from the layout state. A
 * SliderModifierElement is chained with a ContentModifierElement built from the captured fields
 * and those states. Children are laid out through SliderLayoutPolicy, and a press overlay and
 * highlight are drawn only under three conditions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class InteractiveContentLambda implements Function2 {
    /**
     * All fields are final and set once in the constructor; invoke only reads them.
     */
    public final boolean $interactive;
    public final SliderState $sliderState;
    public final SharedFlowEmitter $source;
    public final LayoutState $value;
    public final RangeState $valueRange;
    public final InteractionType interactionType;
    public final SessionDataHolder onValueChangeState;
    public final ExerciseSessionHolder pressInteraction;
    public final FocusState sliderSemanticsState;
    public final boolean showThumb;
    public final ValueHolder3 state;
    public final Orientation stateState;
    public final GestureState steps;
    public final SessionCallback thumbInteractionSourceState;
    public final ModifierState valueRangeState;

    public InteractiveContentLambda(SharedFlowEmitter source, LayoutState value, SliderState sliderState, RangeState valueRange, boolean interactive, InteractionType interactionType, SessionDataHolder onValueChangeState, ExerciseSessionHolder pressInteraction, FocusState sliderSemanticsState, boolean showThumb, ValueHolder3 state, Orientation stateState, GestureState steps, SessionCallback thumbInteractionSourceState, ModifierState valueRangeState) {
        this.$source = source;
        this.$value = value;
        this.$sliderState = sliderState;
        this.$valueRange = valueRange;
        this.$interactive = interactive;
        this.interactionType = interactionType;
        this.onValueChangeState = onValueChangeState;
        this.pressInteraction = pressInteraction;
        this.sliderSemanticsState = sliderSemanticsState;
        this.showThumb = showThumb;
        this.state = state;
        this.stateState = stateState;
        this.steps = steps;
        this.thumbInteractionSourceState = thumbInteractionSourceState;
        this.valueRangeState = valueRangeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // A value of 2 in the two lowest bits of $changed means the inputs are unchanged, so the
        // body may be skipped; e.g. $changed 2 gives notSkippable false, 3 gives true. Bit 0 is
        // passed on as the force flag.
        boolean notSkippable = ($changed & 3) != 2;
        int forceBit = $changed & 1;
        final ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldRender(forceBit, notSkippable)) {
            SharedFlowEmitter source = this.$source;
            final StateReader sourceState = ReminderRepository.collectAsState(source, $composer, 0);
            // On first composition rememberedValue returns the empty sentinel, so the flag is
            // created once as false and stored; later passes reuse the same MutableState instance.
            Object objN = $composer.rememberedValue();
            TaggedConstant empty = ComposeEmpty.INSTANCE;
            if (objN == empty) {
                objN = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(objN);
            }
            final MutableState mutableState = (MutableState) objN;
            // The SourceSync object is recreated only when changed reports a different source or
            // nothing is remembered yet, so a stable source keeps its effect object.
            boolean changed = $composer.changed(source);
            Object objN2 = $composer.rememberedValue();
            if (changed || objN2 == empty) {
                objN2 = new SourceSync(source, mutableState, null, (byte) 1);
                $composer.updateRememberedValue(objN2);
            }
            EffectHelpers.launchEffect($composer, (Function2) objN2, source);
            final WindowInfo windowInfo = (WindowInfo) $composer.consume(CompositionLocals.LocalWindowInfo);
            // The non-short-circuit | makes the composer record both inputs on every pass; with ||
            // the second changed call would be skipped whenever the first is true, misaligning the
            // remembered slots.
            boolean changed2 = $composer.changed(source) | $composer.changed(windowInfo);
            Object objN3 = $composer.rememberedValue();
            if (changed2 || objN3 == empty) {
                objN3 = LazyFactory.derive(new DispatchLambda(windowInfo, sourceState, (byte) 11));
                $composer.updateRememberedValue(objN3);
            }
            final StateReader focusedState = (StateReader) objN3;
            sourceState.getValue();
            LayoutState value = this.$value;
            int minLines;
            int maxLines;
            // A MultiLineHeight value gives its minimum line count and no upper limit, e.g.
            // minHeightInLines 3 yields bounds 3 to Integer.MAX_VALUE; any other layout state
            // gives exactly one line.
            if (value instanceof MultiLineHeight) {
                minLines = ((MultiLineHeight) value).minHeightInLines;
                maxLines = Integer.MAX_VALUE;
            } else {
                minLines = 1;
                maxLines = 1;
            }
            EffectHelpers.checkLineBounds(minLines, maxLines);
            SliderState sliderState = this.$sliderState;
            boolean interactive = this.$interactive;
            RangeState rangeState = this.$valueRange;
            // interactive fills two separate parameters of the element.
            Modifier modifier = Intrinsics.modifierOf(new SliderModifierElement(sliderState, minLines, maxLines, interactive, interactive, rangeState));
            // The derived state and the remembered flag are both read as booleans here and passed
            // into the content modifier.
            boolean focused = (Boolean) focusedState.getValue();
            boolean active = (Boolean) mutableState.getValue();
            final InteractionType touch = InteractionType.Touch;
            // isTouch is true only for InteractionType.Touch; every other interaction type passes
            // false.
            boolean isTouch = this.interactionType == touch;
            Modifier contentModifier = modifier.then(new ContentModifierElement(focused, active, isTouch, rangeState, this.onValueChangeState, this.pressInteraction, this.sliderSemanticsState, this.showThumb, this.state, this.stateState, this.steps, this.thumbInteractionSourceState));
            MeasurePolicy measurePolicy = LayoutHelper.boxMeasurePolicy(Lock.DEFAULT_ALIGNMENT, true);
            // The key hash, current composition locals and materialized modifier are captured
            // before startNode, because the node updates below apply them.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, contentModifier);
            $composer.startNode();
            // On insertion a new node comes from the factory; on recomposition the existing node
            // is reused.
            if ($composer.inserting) {
                $composer.createNode(ColorSpec.NODE_FACTORY);
            } else {
                $composer.useNode();
            }
            // Node properties are applied in this order, with reconcile between the key hash and
            // the modifier, so the modifier is always set last.
            ComposeHelpers.update($composer, TaggedConstant.SET_MEASURE_POLICY, measurePolicy);
            ComposeHelpers.update($composer, TaggedConstant.SET_LOCAL_MAP, localMap);
            ComposeHelpers.update($composer, TaggedConstant.SET_KEY_HASH, Integer.valueOf(keyHash));
            ComposeHelpers.reconcile($composer);
            ComposeHelpers.update($composer, TaggedConstant.SET_MODIFIER, materialized);
            // Children are measured and placed by SliderLayoutPolicy using the range, change
            // handler, slider state, interactive flag and a further modifier state.
            LayoutHelper.layout(new SliderLayoutPolicy(rangeState, this.onValueChangeState, sliderState, interactive, this.valueRangeState), $composer, 0);
            // All three must hold: showThumb, the derived state read again at this point, and the
            // press interaction's active state; if any is false, neither overlay nor highlight is
            // drawn.
            if (this.showThumb && (Boolean) focusedState.getValue() && (Boolean) this.pressInteraction.activeState.getValue()) {
                // Each branch opens a group with its own key, and the else branch opens an empty
                // one, so the composer can tell which branch ran on the previous pass and keep the
                // slots of both branches apart.
                $composer.startGroup(-810643092);
                RippleColorHelper.drawOverlay(this.pressInteraction, $composer, 8);
                $composer.startGroup(-810515961);
                RippleColorHelper.drawHighlight(this.pressInteraction, $composer, 8);
                $composer.endGroup(false);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(-810379778);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // Unit is returned whether the body rendered or was skipped.
        return Unit.INSTANCE;
    }
}
