/*
 * Gathers many unrelated operations in one final class whose instances differ only by a byte tag:
 * apply and toString switch on that tag, and the other methods ignore it. Static helpers turn
 * exercise wrappers into section items and open sessions under fresh random ids. The larger
 * members render an animated text field through the Compose composer, lazily create a shared
 * AnalyticsManager, rebuild named component definitions, read dates and colors, and encode text
 * into a scaled Data Matrix bit grid. The tag is the only instance field; getInstance also reads
 * and writes static state in other classes and locks on the instance.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;

import com.dalnolix.geonosis.djinni_interfaces.UpdateManualProgressOperationResult;
import com.dalnolix.geonosis.features.home.sleep.SectionModel;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$PlanWrapper;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$SingleWrapper;
import com.dalnolix.geonosis.networking.updaters.ManualProgressesUpdater$ProgressConnectionException;
import com.dalnolix.geonosis.networking.updaters.PreferredDurationsUpdater$PreferredDurationsRequestException;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.UUID;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * One instance fills every one of the nine interfaces listed here, so the same object can be
 * handed wherever any of these roles is expected; methods that do not switch on tag behave
 * identically for every constant.
 */
public final class TaggedDispatcher5 implements ValueTransform, ValueSink, ValueSource, ValueFormat, ValueCodec, ObjectPredicate, ValueHandler, StreamExtractor, ValueParser {
    
    /**
     * Shared instances built through the public constructor, each differing only in its tag value.
     * The numbering skips 10, and TAG_23 holds an Ops instance rather than this class.
     */
    public static final TaggedDispatcher5 TAG_1 = new TaggedDispatcher5((byte) 1);
    public static final TaggedDispatcher5 TAG_2 = new TaggedDispatcher5((byte) 2);
    public static final TaggedDispatcher5 TAG_3 = new TaggedDispatcher5((byte) 3);
    public static final TaggedDispatcher5 TAG_4 = new TaggedDispatcher5((byte) 4);
    public static final TaggedDispatcher5 TAG_5 = new TaggedDispatcher5((byte) 5);
    public static final TaggedDispatcher5 TAG_6 = new TaggedDispatcher5((byte) 6);
    public static final TaggedDispatcher5 TAG_7 = new TaggedDispatcher5((byte) 7);
    public static final TaggedDispatcher5 TAG_8 = new TaggedDispatcher5((byte) 8);
    public static final TaggedDispatcher5 TAG_9 = new TaggedDispatcher5((byte) 9);
    public static final Ops TAG_23 = new Ops((byte) 23);
    public static final TaggedDispatcher5 TAG_11 = new TaggedDispatcher5((byte) 11);
    public static final TaggedDispatcher5 TAG_12 = new TaggedDispatcher5((byte) 12);
    public static final TaggedDispatcher5 TAG_13 = new TaggedDispatcher5((byte) 13);
    public static final TaggedDispatcher5 TAG_14 = new TaggedDispatcher5((byte) 14);
    public static final TaggedDispatcher5 TAG_15 = new TaggedDispatcher5((byte) 15);
    /**
     * Chooses the branch taken in apply and toString. apply treats 1 and 5 specially and sends
     * every other value to its default branch, while toString handles only 6 and 26; being final,
     * the tag never changes after construction.
     */
    public final byte tag;

    /**
     * Any byte is stored without a check; a value with no matching case simply falls into the
     * default branches.
     */
    public TaggedDispatcher5(byte tagValue) {
        tag = tagValue;
    }

    /**
     * Builds the list item that matches the wrapper's runtime type. Both item kinds receive the
     * icon ids, title, isNew flag and the wrapper itself, preceded by a boolean that is the
     * negation of isNullOrBlank on unlockReason; only plan items also receive progressFraction.
     */
    public static SectionItem createSectionItem(ExerciseWrapper input, SectionModel model) {
        if (input instanceof ExerciseWrapper$PlanWrapper) {
            ExerciseWrapper$PlanWrapper planWrapper = (ExerciseWrapper$PlanWrapper) input;
            return new PlanItem(
                !BzipCmpDecompressorInputStream.isNullOrBlank(planWrapper.unlockReason), 
                planWrapper.iconId, 
                planWrapper.title, 
                planWrapper.isNew, 
                planWrapper.darkIconId, 
                planWrapper.progressFraction, 
                planWrapper
            );
        } else if (input instanceof ExerciseWrapper$SingleWrapper) {
            ExerciseWrapper$SingleWrapper singleWrapper = (ExerciseWrapper$SingleWrapper) input;
            return new OfSingleItem(
                !BzipCmpDecompressorInputStream.isNullOrBlank(singleWrapper.unlockReason), 
                singleWrapper.iconId, 
                singleWrapper.title, 
                singleWrapper.isNew, 
                singleWrapper.darkIconId, 
                singleWrapper
            );
        } else {
            // Reached by any other ExerciseWrapper subtype and also by a null input, since
            // instanceof is false for null; the null return takes effect only if unreachable()
            // returns normally.
            unnamed.Preconditions.unreachable();
            return null;
        }
    }

    /**
     * A new random UUID string is drawn on every call, so two calls with identical arguments still
     * yield sessions with different ids; the last constructor argument is always null here.
     */
    public static SessionItemRef newSessionWithRandomId(SessionConfig sessionConfig, NavEntry navBackStackEntry, Bundle bundle, LifecycleState lifecycleState, DataHolder dataHolder) {
        String generatedSessionId = UUID.randomUUID().toString();
        return new SessionItemRef(sessionConfig, navBackStackEntry, bundle, lifecycleState, dataHolder, generatedSessionId, null);
    }

    /**
     * Reports -1 for every input without reading from it.
     */
    @Override
    public final long readPosition(ReadInput inputStream) {
        return -1L;
    }

    /**
     * Runs the branch chosen by tag inside a try whose catch hands any throwable to sneakyThrow,
     * so checked exceptions leave undeclared. Tag 1 expects an UpdateManualProgressOperationResult
     * and returns Unit; tag 5 expects Unit and always throws ProgressConnectionException; every
     * other tag expects a String and throws PreferredDurationsRequestException built from it. An
     * input of the wrong type fails its cast with ClassCastException, which is rethrown unchanged.
     */
    @Override
    public final Object apply(Object input) {
        try {
            switch (this.tag) {
                case 1:
                    UpdateManualProgressOperationResult updateResult = (UpdateManualProgressOperationResult) input;
                    // getClass is called only for its side effect: a null input throws
                    // NullPointerException here, before Unit is returned.
                    updateResult.getClass();
                    return Unit.INSTANCE;
                case 5:
                    Unit updateResultOrUnit = (Unit) input;
                    // Same null check; any non-null Unit then leads straight to the exception
                    // below, so this branch never returns a value.
                    updateResultOrUnit.getClass();
                    throw new ManualProgressesUpdater$ProgressConnectionException();
                default:
                    String connectionName = (String) input;
                    connectionName.getClass();
                    // The caller's string is passed to the exception's constructor after the null
                    // check, so a null string fails with NullPointerException instead.
                    throw new PreferredDurationsUpdater$PreferredDurationsRequestException(connectionName);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; this throw only gives the compiler a terminating
            // statement, and the original throwable, not a wrapper, reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A new TimestampSeeker is created on every call, built from Long.MIN_VALUE + 1.
     */
    @Override
    public final SeekInfo getSeekMap() {
        return new TimestampSeeker(-9223372036854775807L);
    }

    /**
     * True for ProtoBaseMessage itself and every subclass, false for unrelated classes; a null
     * class makes isAssignableFrom throw NullPointerException.
     */
    @Override
    public final boolean accepts(Class messageType) {
        return ProtoBaseMessage.class.isAssignableFrom(messageType);
    }

    /**
     * Does nothing, so the requested position has no effect on later calls.
     */
    @Override
    public final void seek(long position) {}

    /**
     * Serves only ProtoBaseMessage subclasses: their default instance is fetched, dynamicMethod(3,
     * null) is called on it, and the result is cast to MessageMetadata. Any Exception on that
     * path, a failed cast included, is logged with the class name and turns into a null result.
     */
    @Override
    public final MessageMetadata schemaFor(Class messageType) {
        if (ProtoBaseMessage.class.isAssignableFrom(messageType)) {
            try {
                return (MessageMetadata) ProtoBaseMessage.defaultInstanceOf(
                    messageType.asSubclass(ProtoBaseMessage.class)
                ).dynamicMethod(3, null);
            } catch (Exception anException) {
                ErrorLog.error("Unable to get message info for ".concat(messageType.getName()), anException);
                return null;
            }
        }
        // Reached for classes outside the ProtoBaseMessage hierarchy; the message names the class,
        // and null is returned only if fail returns normally.
        unnamed.Preconditions.fail("Unsupported message type: ".concat(messageType.getName()));
        return null;
    }

    /**
     * Composable that animates a text field between FieldPhase states and passes two floats and
     * two colors to trailingIconContent, all driven by one transition over state. Each value
     * animates from the phase the transition currently shows to the phase a derived state reports.
     * The first color is primaryTextColor or secondaryTextColor by phase, the second comes from
     * leadingIconProvider. The body is skipped when the composer sees no relevant change, and a
     * restart block is registered for recomposition.
     */
    public final void renderTextField(FieldPhase state, long primaryTextColor, long secondaryTextColor, LambdaContent leadingIconProvider, boolean isEnabled, ContentLambda trailingIconContent, Composer composer, int changed) {
        // One DEFAULT converter instance feeds both color Property2 objects built below.
        ColorVectorConverter modifier = ColorVectorConverter.DEFAULT;
        // Boxed zero passed as the change flags when the LambdaDispatcher is invoked for the
        // second float's curve.
        Integer intConstant = 0;
        ComposerImpl snapshotMutableState = (ComposerImpl) composer;
        // The group key must stay the same across recompositions so the composer can match this
        // call's slots with the previous ones; endRestartGroup at the bottom closes the group.
        snapshotMutableState.startRestartGroup(509439888);
        // Packs one 3-bit slot per parameter above bit 0: state at bits 1-3, primaryTextColor 4-6,
        // secondaryTextColor 7-9, leadingIconProvider 10-12, isEnabled 13-15. Each check adds the
        // higher value when the argument changed and the lower one when it did not; for example an
        // unchanged state adds 2 and a changed one adds 4. trailingIconContent is not checked, so
        // its slot comes only from the caller's flags.
        int changedParam = changed | (snapshotMutableState.changedInt(state.ordinal()) ? 4 : 2)
                | (snapshotMutableState.changedLong(primaryTextColor) ? 32 : 16)
                | (snapshotMutableState.changedLong(secondaryTextColor) ? 256 : 128)
                | (snapshotMutableState.changedInstance(leadingIconProvider) ? 2048 : 1024)
                | (snapshotMutableState.changedBoolean(isEnabled) ? 16384 : 8192);
        // 0x12493 keeps bit 0 and the lowest bit of each of the six slots; the masked value equals
        // 74898 (0x12492) only when bit 0 is clear and every slot's lowest bit is set, the
        // unchanged pattern. That boolean and bit 0 let shouldExecute decide between running the
        // body and skipping the group.
        if (snapshotMutableState.shouldExecute(changedParam & 1, (0x12493 & changedParam) != 74898)) {
            // Creates or reuses the transition driven by state; the flags forward state's own slot
            // bits (changedParam & 0xe) and set 0x30 in the next slot. Every animation below is
            // attached to this one transition, so all four values move together.
            ActionHolder stateChount = SnapshotEntry.updateTransition(state, "TextFieldInputState", snapshotMutableState, changedParam & 0xe | 0x30, 0);
            // Target phase of the transition; it decides the color space of both color converters.
            ObservedValue propertyHolder = stateChount.targetState;
            // Float converter shared by both float animations.
            Property2 easingFunction = StateFactory.FLOAT_CONVERTER;
            boolean inInspectionMode = stateChount.isSeeking();
            // By the composer's convention rememberedValue returns this object for a slot that
            // holds nothing yet, so each remember block below computes its value on first
            // composition.
            TaggedConstant tagBufferedIteratorFactory = ComposeEmpty.EMPTY;
            Object deferredValue;
            // While the transition is seeking, the current phase is read directly every time, and
            // an empty replace group with its own key keeps the slot layout distinct from the
            // cached branch.
            if (inInspectionMode) {
                snapshotMutableState.startReplaceGroup(1666827533);
                snapshotMutableState.endReplaceGroup(false);
                deferredValue = stateChount.phaseSource.current();
            } else {
                // Otherwise the current phase is cached in a remembered slot and read again only
                // when the transition object changes or the slot is still empty.
                snapshotMutableState.startReplaceGroup(1666573488);
                boolean changedStateChount = snapshotMutableState.changedObject(stateChount);
                deferredValue = snapshotMutableState.rememberedValue();
                if (changedStateChount || deferredValue == tagBufferedIteratorFactory) {
                    Function1 previousFrame;
                    // The read runs after Trace2.makeCurrent with the current snapshot, and
                    // Trace2.restore in finally puts back the previous state and read observer
                    // even if current() throws. The same block repeats before every later
                    // current-phase read.
                    Frame defaultAdaptiveBackStrategy = Trace2.currentSnapshot();
                    if (defaultAdaptiveBackStrategy != null) {
                        previousFrame = defaultAdaptiveBackStrategy.readObserver();
                    } else {
                        previousFrame = null;
                    }
                    Frame mutableStateList = Trace2.makeCurrent(defaultAdaptiveBackStrategy);
                    try {
                        deferredValue = stateChount.phaseSource.current();
                    } finally {
                        Trace2.restore(defaultAdaptiveBackStrategy, mutableStateList, previousFrame);
                    }
                    // Stores the freshly read phase so later recompositions with the same
                    // transition reuse it without another read.
                    snapshotMutableState.updateRememberedValue(deferredValue);
                }
                snapshotMutableState.endReplaceGroup(false);
            }
            // Phase the transition currently shows; it supplies the start value of the first
            // float.
            FieldPhase frequentlyUpdatedState = (FieldPhase) deferredValue;
            snapshotMutableState.startReplaceGroup(389927550);
            Float frequentlyUpdatedInteractionSource;
            // Ordinals 0 and 2 map to 1f and ordinal 1 to 0f. Example: a transition resting at
            // ordinal 1 starts the first float at 0f.
            switch (frequentlyUpdatedState.ordinal()) {
                case 0:
                    frequentlyUpdatedInteractionSource = Float.valueOf(1.0f);
                    break;
                case 1:
                    frequentlyUpdatedInteractionSource = Float.valueOf(0.0f);
                    break;
                case 2:
                    frequentlyUpdatedInteractionSource = Float.valueOf(1.0f);
                    break;
                default:
                    unnamed.Preconditions.unreachable();
                    return;
            }
            snapshotMutableState.endReplaceGroup(false);
            boolean changedStateHolder5 = snapshotMutableState.changedObject(stateChount);
            Object phaseState = snapshotMutableState.rememberedValue();
            // The state made by LazyFactory.derived from StateLambda tag 18 is remembered per
            // transition, so a new transition object gets a new derived state; its value is the
            // target phase for the first float.
            if (changedStateHolder5 || phaseState == tagBufferedIteratorFactory) {
                phaseState = LazyFactory.derived(new StateLambda(stateChount, (byte) 18));
                snapshotMutableState.updateRememberedValue(phaseState);
            }
            FieldPhase textFieldState = (FieldPhase) ((StateReader) phaseState).getValue();
            snapshotMutableState.startReplaceGroup(389927550);
            Float rawProgress;
            // Same mapping as the start value, so the first float changes only when exactly one
            // end is ordinal 1: moving from ordinal 1 to 2 runs 0f to 1f, while moving from 0 to 2
            // stays at 1f.
            switch (textFieldState.ordinal()) {
                case 0:
                    rawProgress = Float.valueOf(1.0f);
                    break;
                case 1:
                    rawProgress = Float.valueOf(0.0f);
                    break;
                case 2:
                    rawProgress = Float.valueOf(1.0f);
                    break;
                default:
                    unnamed.Preconditions.unreachable();
                    return;
            }
            snapshotMutableState.endReplaceGroup(false);
            boolean changedStateHolder6 = snapshotMutableState.changedObject(stateChount);
            Object segmentState = snapshotMutableState.rememberedValue();
            if (changedStateHolder6 || segmentState == tagBufferedIteratorFactory) {
                segmentState = LazyFactory.derived(new StateLambda(stateChount, (byte) 19));
                snapshotMutableState.updateRememberedValue(segmentState);
            }
            TransitionState2 states = (TransitionState2) ((StateReader) segmentState).getValue();
            snapshotMutableState.startReplaceGroup(-883519390);
            // Tween spec for the first float, built inside its own replace group with a distinct
            // key.
            ProgressUpdate clickCount = AnimationParams.tween(150, 6, null);
            snapshotMutableState.endReplaceGroup(false);
            // Animates the first float from the current-phase value to the target-phase value
            // along the transition, using the float converter.
            StateHolder3 stateHolderInState = SnapshotEntry.animateValue(stateChount, frequentlyUpdatedInteractionSource, rawProgress, clickCount, easingFunction, snapshotMutableState, 196608);
            // When invoked below, maps the segment value from StateLambda tag 21 to the
            // AnimationCurve of the second float.
            LambdaDispatcher fontSizeMultiplier = new LambdaDispatcher((byte) 12);
            Object nonLabelTypographyKey;
            if (stateChount.isSeeking()) {
                snapshotMutableState.startReplaceGroup(1666827533);
                snapshotMutableState.endReplaceGroup(false);
                nonLabelTypographyKey = stateChount.phaseSource.current();
            } else {
                snapshotMutableState.startReplaceGroup(1666573488);
                boolean noOpTraceContext = snapshotMutableState.changedObject(stateChount);
                nonLabelTypographyKey = snapshotMutableState.rememberedValue();
                if (noOpTraceContext || nonLabelTypographyKey == tagBufferedIteratorFactory) {
                    Function1 previousFrame;
                    Frame defaultAdaptiveBackStrategy = Trace2.currentSnapshot();
                    if (defaultAdaptiveBackStrategy != null) {
                        previousFrame = defaultAdaptiveBackStrategy.readObserver();
                    } else {
                        previousFrame = null;
                    }
                    Frame mutableStateList = Trace2.makeCurrent(defaultAdaptiveBackStrategy);
                    try {
                        nonLabelTypographyKey = stateChount.phaseSource.current();
                    } finally {
                        Trace2.restore(defaultAdaptiveBackStrategy, mutableStateList, previousFrame);
                    }
                    snapshotMutableState.updateRememberedValue(nonLabelTypographyKey);
                }
                snapshotMutableState.endReplaceGroup(false);
            }
            FieldPhase textFieldState1 = (FieldPhase) nonLabelTypographyKey;
            snapshotMutableState.startReplaceGroup(1246942589);
            Float popCount;
            // Unlike the first float, ordinal 1 depends on isEnabled: 0f when enabled, 1f when
            // disabled; ordinal 0 gives 1f and ordinal 2 gives 0f. Example: with isEnabled false,
            // moving from ordinal 1 to 0 keeps the value at 1f.
            switch (textFieldState1.ordinal()) {
                case 0:
                    popCount = Float.valueOf(1.0f);
                    break;
                case 1:
                    if (isEnabled) {
                        popCount = Float.valueOf(0.0f);
                    } else {
                        popCount = Float.valueOf(1.0f);
                    }
                    break;
                case 2:
                    popCount = Float.valueOf(0.0f);
                    break;
                default:
                    unnamed.Preconditions.unreachable();
                    return;
            }
            snapshotMutableState.endReplaceGroup(false);
            Float isPressed = popCount;
            boolean navLabelGraphIcon = snapshotMutableState.changedObject(stateChount);
            Object intToPrefixMap = snapshotMutableState.rememberedValue();
            if (navLabelGraphIcon || intToPrefixMap == tagBufferedIteratorFactory) {
                intToPrefixMap = LazyFactory.derived(new StateLambda(stateChount, (byte) 20));
                snapshotMutableState.updateRememberedValue(intToPrefixMap);
            }
            // Target phase for the second float comes from the derived state built with
            // StateLambda tag 20 and is mapped by the same isEnabled rule.
            FieldPhase textFieldState2 = (FieldPhase) ((StateReader) intToPrefixMap).getValue();
            snapshotMutableState.startReplaceGroup(1246942589);
            Float intToLengthMap;
            switch (textFieldState2.ordinal()) {
                case 0:
                    intToLengthMap = Float.valueOf(1.0f);
                    break;
                case 1:
                    if (isEnabled) {
                        intToLengthMap = Float.valueOf(0.0f);
                    } else {
                        intToLengthMap = Float.valueOf(1.0f);
                    }
                    break;
                case 2:
                    intToLengthMap = Float.valueOf(0.0f);
                    break;
                default:
                    unnamed.Preconditions.unreachable();
                    return;
            }
            snapshotMutableState.endReplaceGroup(false);
            Float lowercasePrefixKey = intToLengthMap;
            boolean unusedFlag = snapshotMutableState.changedObject(stateChount);
            Object unusedString = snapshotMutableState.rememberedValue();
            if (unusedFlag || unusedString == tagBufferedIteratorFactory) {
                unusedString = LazyFactory.derived(new StateLambda(stateChount, (byte) 21));
                snapshotMutableState.updateRememberedValue(unusedString);
            }
            // The second float's spec is not a fixed tween: fontSizeMultiplier turns the segment
            // value into an AnimationCurve, invoked with zero flags, before the transition
            // animates between the two mapped values.
            StateHolder3 widthFlags = SnapshotEntry.animateValue(stateChount, isPressed, lowercasePrefixKey, (AnimationCurve) fontSizeMultiplier.invoke(((StateReader) unusedString).getValue(), snapshotMutableState, intConstant), easingFunction, snapshotMutableState, 196608);
            // The transition's target phase picks the color whose space builds the first color's
            // converter.
            FieldPhase textFieldState3 = (FieldPhase) propertyHolder.getValue();
            snapshotMutableState.startReplaceGroup(-2001931362);
            // The switch map turns FieldPhase ordinals into case numbers; only case 1 selects
            // primaryTextColor, and every other phase selects secondaryTextColor.
            int[] phaseSwitchMap = TextFieldPhaseMappings.$SwitchMap$unnamed$FieldPhase;
            int textFieldWidth = textFieldState3.ordinal();
            long clickedPaddingScale;
            switch (phaseSwitchMap[textFieldWidth]) {
                case 1:
                    clickedPaddingScale = primaryTextColor;
                    break;
                default:
                    clickedPaddingScale = secondaryTextColor;
                    break;
            }
            snapshotMutableState.endReplaceGroup(false);
            // The Property2 converter is remembered per color space, so it is rebuilt only when
            // the chosen color moves to another space, not when only the color value changes.
            ColorSpaceInfo colorSpace = PackedColor.colorSpaceOf(clickedPaddingScale);
            boolean result = snapshotMutableState.changedObject(colorSpace);
            Object key = snapshotMutableState.rememberedValue();
            if (result || key == tagBufferedIteratorFactory) {
                key = new Property2(modifier, new OpcodeDispatcher((byte) 2, colorSpace));
                snapshotMutableState.updateRememberedValue(key);
            }
            // Converter for the first color animation, fixed to the target color's space.
            Property2 curve = (Property2) key;
            Object currentValue;
            if (stateChount.isSeeking()) {
                snapshotMutableState.startReplaceGroup(1666827533);
                snapshotMutableState.endReplaceGroup(false);
                currentValue = stateChount.phaseSource.current();
            } else {
                snapshotMutableState.startReplaceGroup(1666573488);
                boolean rememberedListIndex = snapshotMutableState.changedObject(stateChount);
                currentValue = snapshotMutableState.rememberedValue();
                if (rememberedListIndex || currentValue == tagBufferedIteratorFactory) {
                    Function1 previousFrame;
                    Frame defaultAdaptiveBackStrategy = Trace2.currentSnapshot();
                    if (defaultAdaptiveBackStrategy != null) {
                        previousFrame = defaultAdaptiveBackStrategy.readObserver();
                    } else {
                        previousFrame = null;
                    }
                    Frame mutableStateList = Trace2.makeCurrent(defaultAdaptiveBackStrategy);
                    try {
                        currentValue = stateChount.phaseSource.current();
                    } finally {
                        Trace2.restore(defaultAdaptiveBackStrategy, mutableStateList, previousFrame);
                    }
                    snapshotMutableState.updateRememberedValue(currentValue);
                }
                snapshotMutableState.endReplaceGroup(false);
            }
            // Current phase picks the start color with the same primary-or-secondary rule.
            FieldPhase textFieldState4 = (FieldPhase) currentValue;
            snapshotMutableState.startReplaceGroup(-2001931362);
            long managerEvent;
            switch (phaseSwitchMap[textFieldState4.ordinal()]) {
                case 1:
                    managerEvent = primaryTextColor;
                    break;
                default:
                    managerEvent = secondaryTextColor;
                    break;
            }
            snapshotMutableState.endReplaceGroup(false);
            PackedColor entry = new PackedColor(managerEvent);
            boolean endIndexInt = snapshotMutableState.changedObject(stateChount);
            Object entryIsPrefix = snapshotMutableState.rememberedValue();
            if (endIndexInt || entryIsPrefix == tagBufferedIteratorFactory) {
                // Target phase for the first color comes from the derived state built with
                // StateLambda tag 14.
                entryIsPrefix = LazyFactory.derived(new StateLambda(stateChount, (byte) 14));
                snapshotMutableState.updateRememberedValue(entryIsPrefix);
            }
            FieldPhase textFieldState5 = (FieldPhase) ((StateReader) entryIsPrefix).getValue();
            snapshotMutableState.startReplaceGroup(-2001931362);
            long endColonIndex;
            switch (phaseSwitchMap[textFieldState5.ordinal()]) {
                case 1:
                    endColonIndex = primaryTextColor;
                    break;
                default:
                    endColonIndex = secondaryTextColor;
                    break;
            }
            snapshotMutableState.endReplaceGroup(false);
            PackedColor old = new PackedColor(endColonIndex);
            boolean endIndexInt1 = snapshotMutableState.changedObject(stateChount);
            Object parserCacheHandler = snapshotMutableState.rememberedValue();
            if (endIndexInt1 || parserCacheHandler == tagBufferedIteratorFactory) {
                parserCacheHandler = LazyFactory.derived(new StateLambda(stateChount, (byte) 15));
                snapshotMutableState.updateRememberedValue(parserCacheHandler);
            }
            TransitionState2 durationMillis2 = (TransitionState2) ((StateReader) parserCacheHandler).getValue();
            snapshotMutableState.startReplaceGroup(-2017811095);
            ProgressUpdate suggestNewTokenLength = AnimationParams.tween(150, 6, null);
            snapshotMutableState.endReplaceGroup(false);
            // Animates the first color from the current-phase color to the target-phase color with
            // the converter built above.
            StateHolder3 cacheSize = SnapshotEntry.animateValue(stateChount, entry, old, suggestNewTokenLength, curve, snapshotMutableState, 196608);
            // Keeps leadingIconProvider's slot (bits 10-12) and sets 0x180; the shift below moves
            // that slot to bits 4-6, while 0x180 >> 6 is 6 and is removed by the 0x70 mask.
            // Example: a changed provider contributes 2048, which becomes 32.
            int initialCapacity = changedParam & 0x1c00 | 0x180;
            // Calls leadingIconProvider with the target phase only to learn its color's space; the
            // resulting converter is remembered per space, as the first color's is.
            ColorSpaceInfo property2 = PackedColor.colorSpaceOf(((PackedColor) leadingIconProvider.invoke(propertyHolder.getValue(), snapshotMutableState, initialCapacity >> 6 & 0x70)).value);
            boolean propertyAtom = snapshotMutableState.changedObject(property2);
            key = snapshotMutableState.rememberedValue();
            if (propertyAtom || key == tagBufferedIteratorFactory) {
                key = new Property2(modifier, new OpcodeDispatcher((byte) 2, property2));
                snapshotMutableState.updateRememberedValue(key);
            }
            Property2 requiredCapacity = (Property2) key;
            // Moves the provider slot to bits 13-15 and sets 0xc00; shiftAmount then brings it
            // back to bits 4-6, since 0xc00 >> 9 is 6 and is masked away, so a changed provider
            // again yields 32.
            int contentFlags = 0xc00 | initialCapacity << 3 & 0xe000;
            Object indexFromOffset;
            if (stateChount.isSeeking()) {
                snapshotMutableState.startReplaceGroup(1666827533);
                snapshotMutableState.endReplaceGroup(false);
                indexFromOffset = stateChount.phaseSource.current();
            } else {
                snapshotMutableState.startReplaceGroup(1666573488);
                boolean layoutIndex = snapshotMutableState.changedObject(stateChount);
                indexFromOffset = snapshotMutableState.rememberedValue();
                if (layoutIndex || indexFromOffset == tagBufferedIteratorFactory) {
                    Function1 previousFrame;
                    Frame defaultAdaptiveBackStrategy = Trace2.currentSnapshot();
                    if (defaultAdaptiveBackStrategy != null) {
                        previousFrame = defaultAdaptiveBackStrategy.readObserver();
                    } else {
                        previousFrame = null;
                    }
                    Frame mutableStateList = Trace2.makeCurrent(defaultAdaptiveBackStrategy);
                    try {
                        indexFromOffset = stateChount.phaseSource.current();
                    } finally {
                        Trace2.restore(defaultAdaptiveBackStrategy, mutableStateList, previousFrame);
                    }
                    snapshotMutableState.updateRememberedValue(indexFromOffset);
                }
                snapshotMutableState.endReplaceGroup(false);
            }
            int shiftAmount = contentFlags >> 9 & 0x70;
            // Start value of the second color: the provider applied to the transition's current
            // phase.
            Object textFieldState6 = leadingIconProvider.invoke(indexFromOffset, snapshotMutableState, shiftAmount);
            boolean flags = snapshotMutableState.changedObject(stateChount);
            Object propertySink = snapshotMutableState.rememberedValue();
            if (flags || propertySink == tagBufferedIteratorFactory) {
                propertySink = LazyFactory.derived(new StateLambda(stateChount, (byte) 16));
                snapshotMutableState.updateRememberedValue(propertySink);
            }
            // End value of the second color: the provider applied to the target phase from
            // StateLambda tag 16, with the same flags.
            Object sourceValue = leadingIconProvider.invoke(((StateReader) propertySink).getValue(), snapshotMutableState, shiftAmount);
            boolean propertySinkIndex = snapshotMutableState.changedObject(stateChount);
            Object valueSourceAtom = snapshotMutableState.rememberedValue();
            if (propertySinkIndex || valueSourceAtom == tagBufferedIteratorFactory) {
                valueSourceAtom = LazyFactory.derived(new StateLambda(stateChount, (byte) 17));
                snapshotMutableState.updateRememberedValue(valueSourceAtom);
            }
            TransitionState2 units = (TransitionState2) ((StateReader) valueSourceAtom).getValue();
            snapshotMutableState.startReplaceGroup(-1176639650);
            ProgressUpdate percent = AnimationParams.tween(150, 6, null);
            snapshotMutableState.endReplaceGroup(false);
            // Animates the second color with the provider-derived converter and its own tween(150,
            // 6, null) spec.
            StateHolder3 numNewTokens = SnapshotEntry.animateValue(stateChount, textFieldState6, sourceValue, percent, requiredCapacity, snapshotMutableState, 196608);
            // Current animated values are read from each holder's valueState and unboxed or cast
            // before being handed on.
            Float oldLength = ((Number) stateHolderInState.valueState.getValue()).floatValue();
            PackedColor oldProgress = (PackedColor) cacheSize.valueState.getValue();
            long valueDeltaMs = oldProgress.value;
            PackedColor newProgress = (PackedColor) numNewTokens.valueState.getValue();
            long progressSize = newProgress.value;
            // trailingIconContent receives the first float, both colors and the second float, in
            // that order, with 24576 as its flags.
            trailingIconContent.invoke(oldLength, oldProgress, newProgress, ((Number) widthFlags.valueState.getValue()).floatValue(), snapshotMutableState, 24576);
        } else {
            // Nothing relevant changed, so the composer keeps the output this group produced last
            // time.
            snapshotMutableState.skipToGroupEnd();
        }
        // A non-null scope means the group can be recomposed on its own; the restart block is
        // given every argument and the caller's original changed flags rather than changedParam.
        ComposeScope scope = snapshotMutableState.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new RenderTextFieldRestart(this, state, primaryTextColor, secondaryTextColor, leadingIconProvider, isEnabled, trailingIconContent, changed);
        }
    }

    /**
     * Returns the shared AnalyticsManager, creating it when needed. A read without the lock comes
     * first; each access to the static instance sits in a try that reports failures to
     * CrashReporter and is skipped once AnalyticsManager is in reportedObjects. Without an
     * instance, the method locks this object and, only while AppLinkSettings.settingsEnabled is
     * true, reads again, then creates and stores a new manager; otherwise it returns null.
     */
    public final AnalyticsManager getInstance() {
        boolean alreadyInstalled = CrashReporter.reportedObjects.contains(AnalyticsManager.class);
        AnalyticsManager unusedReference = null;
        AnalyticsManager ninjaEvents = null;
        // Once the class is listed in reportedObjects the static field is not read here, so the
        // call goes on to the locked path.
        if (!alreadyInstalled) {
            try {
                ninjaEvents = AnalyticsManager.instance;
            } catch (Throwable anException) {
                CrashReporter.reportCrash(AnalyticsManager.class, anException);
            }
        }
        if (ninjaEvents != null) {
            return ninjaEvents;
        } else {
            synchronized (this) {
                if (AppLinkSettings.settingsEnabled.get()) {
                    // Reads again under the lock, because another caller may have stored an
                    // instance between the first read and this point.
                    if (!CrashReporter.reportedObjects.contains(AnalyticsManager.class)) {
                        try {
                            unusedReference = AnalyticsManager.instance;
                        } catch (Throwable installHistory) {
                            CrashReporter.reportCrash(AnalyticsManager.class, installHistory);
                        }
                    }
                    if (unusedReference == null) {
                        // Created even when the class is already reported; in that case it is
                        // returned but not stored, so each such call builds another manager.
                        unusedReference = new AnalyticsManager((byte) 0);
                        if (!CrashReporter.reportedObjects.contains(AnalyticsManager.class)) {
                            try {
                                AnalyticsManager.instance = unusedReference;
                            } catch (Throwable anException) {
                                CrashReporter.reportCrash(AnalyticsManager.class, anException);
                            }
                        }
                    }
                    return unusedReference;
                }
            }
            return null;
        }
    }

    /**
     * Returns a new list holding the registrar's components in their original order. A component
     * with a non-null name is replaced by a copy whose factory is a NamedComponentFactory wrapping
     * the original definition and name; interfaces, dependencies, instantiation and events are
     * carried over and typeFlag becomes 1 or 0. Unnamed components are added as they are, so
     * [named A, unnamed B] yields [wrapped A, B].
     */
    public final List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList wrapped = new ArrayList<>();
        // The unchecked cast relies on getComponents returning ComponentDef elements; any other
        // element type fails with ClassCastException during iteration.
        for (ComponentDef formatType : (List<ComponentDef>) componentRegistrar.getComponents()) {
            String className = formatType.name;
            if (className != null) {
                NamedComponentFactory factory = new NamedComponentFactory(className, formatType, (byte) 1);
                formatType = new ComponentDef(className, formatType.interfaces, formatType.dependencies, formatType.instantiation, formatType.typeFlag ? 1 : 0, factory, formatType.events);
            }
            wrapped.add(formatType);
        }
        return wrapped;
    }

    /**
     * Converts through the epoch-day field when the source supports it and returns null instead of
     * throwing otherwise; an epoch-day value of 0 goes straight to DateConverter.ofEpochDay(0).
     */
    @Override
    public final Object readLocalTime(TemporalSource temporalSource) {
        DateField epochDay = DateField.EPOCH_DAY;
        if (temporalSource.isSupported(epochDay)) {
            return DateConverter.ofEpochDay(temporalSource.getLong(epochDay));
        } else {
            return null;
        }
    }

    // Encodes the contents as a Data Matrix symbol scaled to at least 200x200.
    @Override
    public final RenderedMatrix encode(
        String contents,
        int format,
        EnumMap hints
    ) {
        // Empty contents are rejected before any hint is read; null contents would throw
        // NullPointerException from isEmpty.
        if (!contents.isEmpty()) {
            // Only format 6 is accepted; any other value is reported through fail with its name
            // from BundleUtils.formatName.
            if (format != 6) {
                unnamed.Preconditions.fail("Can only encode DATA_MATRIX, but got ".concat(BundleUtils.formatName(format)));
                return null;
            } else {
                // A missing shape hint defaults to FORCE_NONE, which is stored on the context and
                // passed again to the final symbol lookup.
                SymbolShape shape = (SymbolShape) hints.get(EncodeHint.DATA_MATRIX_SHAPE);
                if (shape == null) {
                    shape = SymbolShape.FORCE_NONE;
                }
                // If either MIN_SIZE or MAX_SIZE is present, the method calls unsupported()
                // instead of encoding.
                if (hints.get(EncodeHint.MIN_SIZE) == null && hints.get(EncodeHint.MAX_SIZE) == null) {
                    // Indexed by mode number: the context signals a switch by writing an index
                    // into newEncoding, and that index picks the encoder for the next step. Index
                    // 0 is the starting encoder, and the trailer check below treats modes 0, 4 and
                    // 5 differently from 1, 2 and 3.
                    ModeEncoder[] encoders = {
                                new TaggedConstant((byte) 15), new TaggedEncoder((byte) 18),
                                new TextModeEncoder((byte) 0), new TextModeEncoder((byte) 1),
                                new VersatileHandler((byte) 20), new ByteModeEncoder((byte) 17)
                            };
                    // The context walks the input with pos and collects codewords in its
                    // StringBuilder, which buffer refers to, so appends through either are seen by
                    // both.
                    EncodingContext c = new EncodingContext(contents);
                    StringBuilder buffer = (StringBuilder) c.codewords;
                    c.shape = shape;
                    // When the contents match one of two prefix and suffix pairs, a single marker
                    // codeword (236 or 237) is written, pos moves seven characters ahead and
                    // skipAtEnd becomes 2.
                    if (contents.startsWith("") && contents.endsWith("")) {
                        c.writeCodeword('\u00ec');
                        c.skipAtEnd = 2;
                        c.pos += 7;
                    } else if (contents.startsWith("") && contents.endsWith("")) {
                        c.writeCodeword('\u00ed');
                        c.skipAtEnd = 2;
                        c.pos += 7;
                    }
                    // Starts in mode 0; each encoder call consumes input and may request a switch,
                    // and newEncoding is reset to -1 after a switch so the same request is not
                    // applied twice.
                    int lastMode = 0;
                    while (c.hasMoreCharacters()) {
                        encoders[lastMode].encode(c);
                        int newMode = c.newEncoding;
                        if (newMode >= 0) {
                            c.newEncoding = -1;
                            lastMode = newMode;
                        }
                    }
                    // len is taken before updateSymbolInfo picks a symbol for the current codeword
                    // count; capacity is that symbol's data capacity.
                    int len = buffer.length();
                    c.updateSymbolInfo(buffer.length());
                    short capacity = ((SymbolSpec) c.symbolInfo).dataCapacity;
                    // If room is left and the last mode is 1, 2 or 3, codeword 254 is written
                    // before any padding; modes 0, 4 and 5 skip it.
                    if (len < capacity
                            && lastMode != 0
                            && lastMode != 5
                            && lastMode != 4) {
                        c.writeCodeword('\u00fe');
                    }
                    // The first pad codeword is always 129, written only if space remains.
                    if (buffer.length() < capacity) {
                        buffer.append('\u0081');
                    }
                    // Pseudo-random padding codewords.
                    while (buffer.length() < capacity) {
                        // Each later pad depends on its 1-based position p = length + 1: r = p *
                        // 149 % 253, then r + 130 if that is at most 254, else r - 124. Example:
                        // with 5 codewords, p = 6, 894 % 253 = 135, and 135 + 130 = 265 exceeds
                        // 254, so 11 is appended.
                        int pseudoRandom = (buffer.length() + 1) * 149 % 253;
                        int tmp = pseudoRandom + 130;
                        if (tmp > 254) {
                            tmp = pseudoRandom - 124;
                        }
                        buffer.append((char) tmp);
                    }
                    // The padded string is looked up again with the same shape, and its length
                    // must equal the new symbol's data capacity or encoding fails.
                    String codewords = buffer.toString();
                    SymbolSpec symbolInfo2 = SymbolSpec.lookup(codewords.length(), shape);
                    byte matrixHeight = symbolInfo2.matrixHeight;
                    byte matrixWidth = symbolInfo2.matrixWidth;
                    int[] interleaving = ErrorCorrector.TABLE;
                    int length = codewords.length();
                    short dataCapacity = symbolInfo2.dataCapacity;
                    short errorCapacity = symbolInfo2.errorCodewords;
                    if (length != dataCapacity) {
                        unnamed.Preconditions.fail("The number of codewords does not match the selected symbol");
                        return null;
                    } else {
                        // Sized for data plus error codewords; the data is copied in first and the
                        // error codewords follow it.
                        StringBuilder sb2 = new StringBuilder(dataCapacity + errorCapacity);
                        sb2.append(codewords);
                        int blockCount = symbolInfo2.interleavedBlockCount();
                        // A single block gets all error codewords computed over the whole data
                        // string.
                        if (blockCount == 1) {
                            sb2.append(ErrorCorrector.encodeBlock(errorCapacity, codewords));
                        } else {
                            // Interleaved blocks: compute error correction per block.
                            sb2.setLength(sb2.capacity());
                            // For interleaved symbols, setLength fills the builder to data plus
                            // error length so setCharAt can write each block's error codewords at
                            // their interleaved positions. Block b owns data codewords b, b+n,
                            // b+2n and so on, n being blockCount; with 2 blocks and 6 data
                            // codewords, block 0 gets indexes 0, 2, 4 and block 1 gets 1, 3, 5.
                            int[] dataSizes = new int[blockCount];
                            int[] errorSizes = new int[blockCount];
                            int[] startPositions = new int[blockCount];
                            for (int block = 0; block < blockCount; block++) {
                                dataSizes[block] = symbolInfo2.blockDataLength(block + 1);
                                errorSizes[block] = symbolInfo2.blockErrorCodewords;
                                startPositions[block] = 0;
                                if (block > 0) {
                                    startPositions[block] = startPositions[block - 1] + dataSizes[block];
                                }
                            }
                            for (int block = 0; block < blockCount; block++) {
                                StringBuilder blockData = new StringBuilder(dataSizes[block]);
                                for (int index = block; index < dataCapacity; index += blockCount) {
                                    blockData.append(codewords.charAt(index));
                                }
                                String blockText = blockData.toString();
                                String ecc = ErrorCorrector.encodeBlock(errorSizes[block], blockText);
                                int target = block;
                                int eccIndex = 0;
                                // Error codeword k of block b goes to dataCapacity + b + k * n;
                                // the loop stops after errorSizes[b] codewords, once target
                                // reaches errorSizes[b] * n.
                                while (target < errorSizes[block] * blockCount) {
                                    sb2.setCharAt(dataCapacity + target, ecc.charAt(eccIndex));
                                    target += blockCount;
                                    eccIndex++;
                                }
                            }
                        }

                        // Placement works on the data area only: regions times region size in each
                        // direction, without the pattern modules added later.
                        String fullCodewords = sb2.toString();
                        int numCols = symbolInfo2.horizontalRegions() * matrixWidth;
                        int numRows = symbolInfo2.verticalRegions() * matrixHeight;
                        ByteOutput placement = new ByteOutput(fullCodewords, numCols, numRows);
                        int stride = placement.numCols;
                        // One byte per module at row * stride + col; a negative value means the
                        // module has not been placed yet, which the sweeps and the corner fill
                        // test.
                        byte[] bits = (byte[]) placement.bits;
                        int col = 0;
                        int codewordIndex = 0;
                        // The walk starts at row 4, column 0 and alternates upward-right and
                        // downward-left diagonal sweeps, placing one codeword with placeUtah at
                        // each unset starting module.
                        int row = 4;
                        int rowMinus2;
                        // Diagonal module placement with the four corner cases.
                        do {
                            // Fires when the walk reaches row numRows at column 0 and places one
                            // whole codeword on fixed modules along the bottom-left and top-right
                            // edges.
                            if (row == numRows && col == 0) {
                                int lastRow = numRows - 1;
                                placement.placeModule(lastRow, 0, codewordIndex, 1);
                                placement.placeModule(lastRow, 1, codewordIndex, 2);
                                placement.placeModule(lastRow, 2, codewordIndex, 3);
                                placement.placeModule(0, numCols - 2, codewordIndex, 4);
                                int lastCol = numCols - 1;
                                placement.placeModule(0, lastCol, codewordIndex, 5);
                                placement.placeModule(1, lastCol, codewordIndex, 6);
                                placement.placeModule(2, lastCol, codewordIndex, 7);
                                placement.placeModule(3, lastCol, codewordIndex, 8);
                                codewordIndex++;
                            }
                            rowMinus2 = numRows - 2;
                            // Fires at row numRows - 2, column 0 only when the column count is not
                            // a multiple of 4.
                            if (row == rowMinus2 && col == 0 && numCols % 4 != 0) {
                                placement.placeModule(numRows - 3, 0, codewordIndex, 1);
                                placement.placeModule(rowMinus2, 0, codewordIndex, 2);
                                placement.placeModule(numRows - 1, 0, codewordIndex, 3);
                                placement.placeModule(0, numCols - 4, codewordIndex, 4);
                                placement.placeModule(0, numCols - 3, codewordIndex, 5);
                                placement.placeModule(0, numCols - 2, codewordIndex, 6);
                                int lastCol = numCols - 1;
                                placement.placeModule(0, lastCol, codewordIndex, 7);
                                placement.placeModule(1, lastCol, codewordIndex, 8);
                                codewordIndex++;
                            }
                            // Fires at the same position when numCols % 8 is 4; numCols % 4 is
                            // then 0, so it never fires together with the previous pattern.
                            if (row == rowMinus2 && col == 0 && numCols % 8 == 4) {
                                placement.placeModule(numRows - 3, 0, codewordIndex, 1);
                                placement.placeModule(rowMinus2, 0, codewordIndex, 2);
                                placement.placeModule(numRows - 1, 0, codewordIndex, 3);
                                placement.placeModule(0, numCols - 2, codewordIndex, 4);
                                int lastCol = numCols - 1;
                                placement.placeModule(0, lastCol, codewordIndex, 5);
                                placement.placeModule(1, lastCol, codewordIndex, 6);
                                placement.placeModule(2, lastCol, codewordIndex, 7);
                                placement.placeModule(3, lastCol, codewordIndex, 8);
                                codewordIndex++;
                            }
                            // Fires at row numRows + 4, column 2 only when the column count is a
                            // multiple of 8.
                            if (row == numRows + 4 && col == 2 && numCols % 8 == 0) {
                                int nextIndex = codewordIndex + 1;
                                int lastRow = numRows - 1;
                                placement.placeModule(lastRow, 0, codewordIndex, 1);
                                int lastCol = numCols - 1;
                                placement.placeModule(lastRow, lastCol, codewordIndex, 2);
                                int colMinus3 = numCols - 3;
                                placement.placeModule(0, colMinus3, codewordIndex, 3);
                                int colMinus2 = numCols - 2;
                                placement.placeModule(0, colMinus2, codewordIndex, 4);
                                placement.placeModule(0, lastCol, codewordIndex, 5);
                                placement.placeModule(1, colMinus3, codewordIndex, 6);
                                placement.placeModule(1, colMinus2, codewordIndex, 7);
                                placement.placeModule(1, lastCol, codewordIndex, 8);
                                codewordIndex = nextIndex;
                            }
                            // Upward-right sweep: place a codeword at each in-range unset
                            // position, then step by (-2, +2) until the next step would leave the
                            // grid.
                            while (true) {
                                if (row < numRows && col >= 0 && bits[row * stride + col] < 0) {
                                    placement.placeUtah(row, col, codewordIndex);
                                    codewordIndex++;
                                }
                                int nextRow = row - 2;
                                int nextCol = col + 2;
                                if (nextRow < 0 || nextCol >= numCols) {
                                    break;
                                }
                                row = nextRow;
                                col = nextCol;
                            }
                            // Moves the start one row up and five columns right before sweeping
                            // back down.
                            row--;
                            col += 5;
                            // Downward-left sweep, the mirror of the first, stepping by (+2, -2).
                            while (true) {
                                if (row >= 0 && col < numCols && bits[row * stride + col] < 0) {
                                    placement.placeUtah(row, col, codewordIndex);
                                    codewordIndex++;
                                }
                                int nextRow = row + 2;
                                int nextCol = col - 2;
                                if (nextRow >= numRows || nextCol < 0) {
                                    break;
                                }
                                row = nextRow;
                                col = nextCol;
                            }
                            // Moves five rows down and one column left for the next upward sweep;
                            // the outer loop ends once both row and column have run past the grid.
                            row += 5;
                            col--;
                        } while (row < numRows || col < numCols);

                        // Fill the unused bottom-right corner if it is still unset.
                        int lastCol = numCols - 1;
                        int lastRow = numRows - 1;
                        // rowMinus2 still holds numRows - 2 from the last loop pass, so both
                        // diagonal corner modules are set together.
                        if (bits[lastRow * stride + lastCol] < 0) {
                            bits[lastRow * stride + lastCol] = 1;
                            bits[rowMinus2 * stride + (numCols - 2)] = 1;
                        }

                        int symbolWidth = symbolInfo2.horizontalRegions() * matrixWidth;
                        int symbolHeight = symbolInfo2.verticalRegions() * matrixHeight;
                        // Each region adds two modules per direction for its border patterns; one
                        // 10 by 10 region, for example, gives a 12 by 12 grid.
                        ModuleGrid grid = new ModuleGrid(
                                symbolInfo2.horizontalRegions() * matrixWidth + (symbolInfo2.horizontalRegions() << 1),
                                symbolInfo2.verticalRegions() * matrixHeight + (symbolInfo2.verticalRegions() << 1),
                                (byte) 2);
                        int matrixY = 0;
                        // Copy data regions and add the alignment patterns around each one.
                        for (int y = 0; y < symbolHeight; y++) {
                            // Before the first row of each region, a full-width row alternating
                            // set and unset modules is written, starting with set at x = 0.
                            int regionRow = y % matrixHeight;
                            if (regionRow == 0) {
                                int matrixX = 0;
                                for (int x = 0; x < symbolInfo2.horizontalRegions() * matrixWidth + (symbolInfo2.horizontalRegions() << 1); x++) {
                                    grid.set(matrixX, matrixY, x % 2 == 0);
                                    matrixX++;
                                }
                                matrixY++;
                            }
                            int matrixX = 0;
                            for (int x = 0; x < symbolWidth; x++) {
                                int regionCol = x % matrixWidth;
                                // Each region row opens with a set module on the left, and after
                                // the region's last column a module set only on even y is added,
                                // so the right edge alternates down the symbol.
                                if (regionCol == 0) {
                                    grid.set(matrixX, matrixY, true);
                                    matrixX++;
                                }
                                grid.set(matrixX, matrixY, bits[y * stride + x] == 1);
                                int nextX = matrixX + 1;
                                if (regionCol == matrixWidth - 1) {
                                    grid.set(nextX, matrixY, y % 2 == 0);
                                    matrixX += 2;
                                } else {
                                    matrixX = nextX;
                                }
                            }
                            int nextY = matrixY + 1;
                            // After a region's last row a full-width row of set modules closes it,
                            // which is why matrixY advances by two here.
                            if (regionRow == matrixHeight - 1) {
                                int borderX = 0;
                                for (int x = 0; x < symbolInfo2.horizontalRegions() * matrixWidth + (symbolInfo2.horizontalRegions() << 1); x++) {
                                    grid.set(borderX, nextY, true);
                                    borderX++;
                                }
                                matrixY += 2;
                            } else {
                                matrixY = nextY;
                            }
                        }

                        int inputWidth = grid.width;
                        int inputHeight = grid.height;
                        // Output is at least 200 in each direction; multiple is the largest whole
                        // scale fitting both, and the rest is split into padding. Example: a 12 by
                        // 12 grid gives multiple min(16, 16) = 16, a 192 square and padding (200 -
                        // 192) / 2 = 4 on the left and top.
                        int outputWidth = Math.max(200, inputWidth);
                        int outputHeight = Math.max(200, inputHeight);
                        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
                        int leftPadding = (outputWidth - inputWidth * multiple) / 2;
                        int topPadding = (outputHeight - inputHeight * multiple) / 2;
                        RenderedMatrix bitMatrix;
                        // Only grids fitting inside 200 by 200 get the fixed 200 canvas with
                        // centering; a grid wider or taller than 200 is drawn at its own size with
                        // no padding, and multiple is then 1 because max(200, side) / side is 1
                        // for the side above 200.
                        if (200 >= inputHeight && 200 >= inputWidth) {
                            bitMatrix = new RenderedMatrix(200, 200);
                        } else {
                            bitMatrix = new RenderedMatrix(inputWidth, inputHeight);
                            leftPadding = 0;
                            topPadding = 0;
                        }

                        int[] ints = bitMatrix.bits;
                        int intsLength = ints.length;
                        // Clears every word of the bit array before drawing, so only modules set
                        // below end up set in the result.
                        for (int index = 0; index < intsLength; index++) {
                            ints[index] = 0;
                        }

                        int inputY = 0;
                        // topPadding doubles as the current output row and advances by multiple
                        // per grid row; each set grid module becomes a multiple by multiple square
                        // at its scaled position.
                        while (inputY < inputHeight) {
                            int outputX = leftPadding;
                            int inputX = 0;
                            while (inputX < inputWidth) {
                                if (grid.get(inputX, inputY) == 1) {
                                    bitMatrix.setRegion(outputX, topPadding, multiple, multiple);
                                }
                                inputX++;
                                outputX += multiple;
                            }
                            inputY++;
                            topPadding += multiple;
                        }

                        return bitMatrix;
                    }
                } else {
                    unnamed.Preconditions.unsupported();
                    return null;
                }
            }
        } else {
            unnamed.Preconditions.fail("Found empty contents");
            return null;
        }
    }

    // Reads an RGB(A) color given either as 0..1 or 0..255 components.
    @Override
    public final Object parseColor(JsonTokenReader jsonReader, float delay) {
        // When peekToken reports 1, the components are read between beginArray and endArray;
        // otherwise they are read as consecutive values. The fourth component is read only when
        // the next token is 7 and otherwise defaults to 1.0.
        int peek = jsonReader.peekToken();
        boolean appliedValue = false;
        if (peek == 1) {
            appliedValue = true;
        }
        if (appliedValue) {
            jsonReader.beginArray();
        }
        double nextDouble = jsonReader.nextDouble();
        double nextDouble2 = jsonReader.nextDouble();
        double nextDouble3 = jsonReader.nextDouble();
        double nextDouble4;
        if (jsonReader.peekToken() == 7) {
            nextDouble4 = jsonReader.nextDouble();
        } else {
            nextDouble4 = 1.0;
        }
        if (appliedValue) {
            jsonReader.endArray();
        }
        // Scaling to 0..255 happens only when red, green and blue are all at most 1; alpha is
        // scaled only then, and only if it is itself at most 1. Example: [1, 0.5, 0] becomes 255,
        // 127.5 and 0 with alpha 255, and the int casts truncate 127.5 to 127.
        if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d) {
            nextDouble *= 255.0d;
            nextDouble2 *= 255.0d;
            nextDouble3 *= 255.0d;
            if (nextDouble4 <= 1.0d) {
                nextDouble4 *= 255.0d;
            }
        }
        // Returns a boxed packed int; Color.argb takes alpha first, so the fourth component read
        // leads.
        return Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3);
    }

    /**
     * Accepts every object, null included.
     */
    @Override
    public final boolean test(Object obj) {
        return true;
    }

    /**
     * Tag 6 returns a fixed name; tag 26 writes this object's hashCode in base 16 between the key
     * prefix and the Kotlin class name of ViewModelOwner in angle brackets, so a hashCode of 255
     * gives the digits ff; every other tag uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (tag) {
            case 6:
                return "NoDeclaredBrand";
            case 26: {
                StringBuilder sb = new StringBuilder("CreationExtras.Key@");
                int hashCode = hashCode();
                // Called with 16 just before the same radix is passed to Integer.toString.
                Log2.checkRadix(16);
                String num = Integer.toString(hashCode, 16);
                // getClass serves only as a null check on the conversion result before it is
                // appended.
                num.getClass();
                sb.append(num);
                sb.append("<");
                sb.append(Reflection.getOrCreateKotlinClass(ViewModelOwner.class).getName());
                sb.append(">");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so nothing is checked at runtime;
        // the call site infers T as RuntimeException, which lets apply throw checked exceptions
        // without declaring them.
        throw (T) thrown;
    }
}
