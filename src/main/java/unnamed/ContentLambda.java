/*
 * Composable lambda with two bodies chosen by kind, each taking a Composer and the changed bits.
 * Kind 0 lays out one item of a value source: it remembers an animation spec pair, an easing, a
 * pair of boolean states and two small lambdas in the composer's slots, then derives a modifier, a
 * dispatcher and a near-end flag and hands all of it to ContentSetup.setup. Kind 1 only forwards
 * its captured arguments to Defaults.apply. The fields are shared slots, so what each one holds
 * depends on which constructor filled it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements
        unnamed.SuspendFunction2 {
    public final Object item;
    public final Object otherItem;
    public final Object source;
    public final Object dispatchers;
    public final Object items;
    public final Object keyedValue;
    public final Function1 keySelector;
    public final Object holder;
    public final Function2 content;
    public final Function1 specFactory;
    /**
     * Any kind other than 0 runs the default branch; the click-handler constructor sets 1 and the
     * item constructor sets 0.
     */
    public final byte kind;

    /**
     * Kind 1 constructor: the dispatchers and contents go into the generic slots, with the fourth
     * dispatcher in keySelector and the second content in content, and invoke casts them back in
     * the same order.
     */
    public ContentLambda(ClickHandler clickHandler, Modifier modifier,
                         BiasAlignment alignment, LambdaDispatcher2 firstDispatcher,
                         LambdaDispatcher2 secondDispatcher, LambdaDispatcher2 thirdDispatcher,
                         LambdaDispatcher2 fourthDispatcher, LambdaDispatcher3 firstContent,
                         LambdaDispatcher3 secondContent, Function1 callback,
                         int flags) {
        this.kind = 1;
        this.item = clickHandler;
        this.otherItem = modifier;
        this.source = alignment;
        this.dispatchers = firstDispatcher;
        this.items = secondDispatcher;
        this.keyedValue = thirdDispatcher;
        this.keySelector = fourthDispatcher;
        this.holder = firstContent;
        this.content = secondContent;
        this.specFactory = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        Object holder = this.holder;
        Function1 keySelector = this.keySelector;
        Object keyedValue = this.keyedValue;
        Object items = this.items;
        Object dispatchers = this.dispatchers;
        Object source = this.source;
        Object otherItem = this.otherItem;
        Object item = this.item;
        switch (kind) {
            case 0: {
                ValueSource valueSource = (ValueSource) source;
                DispatcherPair dispatcherPair = (DispatcherPair) dispatchers;
                SnapshotStateList snapshotStateList = (SnapshotStateList) items;
                KeyedValue keyedEntry = (KeyedValue) keyedValue;
                DelegatingStateHolder delegatingStateHolder = (DelegatingStateHolder) holder;
                ComposableLambda composableLambda = (ComposableLambda) content;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // (intValue & 3) equals 2 gives parametersChanged false, and bit 0 is the force
                // flag: 2 yields false and 0, while 3 yields true and 1. When shouldExecute
                // declines, the whole group is skipped in the else branch.
                boolean parametersChanged = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    ParcelableMutableState valueState = valueSource.value;
                    ParcelableMutableState selectedState = valueSource.selected;
                    // The spec pair is cached in a slot keyed on whether this item is the source's
                    // current value. It is rebuilt only when that boolean flips or when the slot
                    // still holds the EMPTY sentinel.
                    boolean changed = composerImpl.changed(Intrinsics.areEqual(item, valueState.getValue()));
                    Object rememberedValue = composerImpl.rememberedValue();
                    Function1 specFactory = this.specFactory;
                    TaggedConstant taggedConstant = ComposeEmpty.EMPTY;
                    if (changed || rememberedValue == taggedConstant) {
                        // There are three spec cases. The current value with a keyed entry reuses
                        // that entry; an item that is neither the range start nor the end gets a
                        // KeyedValue from the start to the item; the range endpoints use the
                        // holder itself.
                        if (Intrinsics.areEqual(item, valueState.getValue()) && keyedEntry != null) {
                            rememberedValue = (SpecPair) specFactory.invoke(keyedEntry);
                        } else if (!Intrinsics.areEqual(item, valueSource.getRange().getStart())
                                && !Intrinsics.areEqual(item, valueSource.getRange().getEnd())) {
                            rememberedValue = (SpecPair) specFactory.invoke(new KeyedValue(delegatingStateHolder, valueSource.getRange().getStart(), item));
                        } else {
                            rememberedValue = (SpecPair) specFactory.invoke(delegatingStateHolder);
                        }
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SpecPair specPair = (SpecPair) rememberedValue;
                    boolean equal = Intrinsics.areEqual(valueSource.getRange().getEnd(), item);
                    boolean equal2 = Intrinsics.areEqual(item, valueState.getValue());
                    // The non-short-circuit | makes both changed calls run on every pass, so each
                    // boolean is recorded in its own slot. With ||, the second call would be
                    // skipped whenever the first reported a change, and the slots would fall out
                    // of step.
                    boolean changed2 = composerImpl.changed(equal) | composerImpl.changed(equal2);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == taggedConstant) {
                        // Easing is NONE for the range end and for the current value with a keyed
                        // entry. Interior items take the easing of a KeyedValue built in reverse
                        // order, from item to start. The start itself takes the holder's easing.
                        if (Intrinsics.areEqual(valueSource.getRange().getEnd(), item)
                                || (Intrinsics.areEqual(item, valueState.getValue()) && keyedEntry != null)) {
                            rememberedValue2 = DefaultEasing.NONE;
                        } else if (!Intrinsics.areEqual(item, valueSource.getRange().getStart())
                                && !Intrinsics.areEqual(item, valueSource.getRange().getEnd())) {
                            rememberedValue2 = ((SpecPair) specFactory.invoke(new KeyedValue(delegatingStateHolder, item, valueSource.getRange().getStart()))).easing;
                        } else {
                            rememberedValue2 = ((SpecPair) specFactory.invoke(delegatingStateHolder)).easing;
                        }
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    DefaultEasing defaultEasing = (DefaultEasing) rememberedValue2;
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    // The pair is remembered once with no key; instead of recreating it, both
                    // states are written on every pass below so the pair follows the current
                    // selection.
                    if (rememberedValue3 == taggedConstant) {
                        rememberedValue3 = new BooleanStatePair(Intrinsics.areEqual(item, selectedState.getValue()));
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    BooleanStatePair booleanStatePair = (BooleanStatePair) rememberedValue3;
                    PointerInput pointerInputModifier = specPair.pointerInput;
                    ModifierElement modifierElement = new ModifierElement(item, specPair.modifierSource.getModifier());
                    boolean equal3 = Intrinsics.areEqual(item, selectedState.getValue());
                    booleanStatePair.first.setValue(equal3);
                    Object invoke = keySelector.invoke(item);
                    // The second state is true only when otherItem exists, shares item's key, and
                    // that key differs from both the selected value's key and the origin's key.
                    // For example, keys item A, other A, selected B and origin C give true, but
                    // selected A gives false.
                    booleanStatePair.second.setValue(otherItem != null && Intrinsics.areEqual(invoke, keySelector.invoke(otherItem)) && !Intrinsics.areEqual(invoke, keySelector.invoke(selectedState.getValue())) && !Intrinsics.areEqual(invoke, keySelector.invoke(valueSource.source.getOrigin())));
                    Modifier combinedModifier = modifierElement.then(booleanStatePair);
                    AbstractDispatcher extendsDispatcher = null;
                    // An item matching the current value gets the first dispatcher, otherwise one
                    // matching the selection gets the second. With no pair, or when neither
                    // matches, null is passed; the value check wins when the item is both.
                    if (dispatcherPair != null) {
                        if (Intrinsics.areEqual(item, valueState.getValue())) {
                            extendsDispatcher = dispatcherPair.first;
                        } else if (Intrinsics.areEqual(item, selectedState.getValue())) {
                            extendsDispatcher = dispatcherPair.second;
                        }
                    }
                    int indexOf;
                    boolean nearEnd = false;
                    // nearEnd is true only for a LazyValueSource whose list holds the item in its
                    // last three positions. With size 10, indices 7 to 9 qualify and 6 does not;
                    // an item missing from the list (index -1) leaves it false.
                    if ((valueSource instanceof LazyValueSource) && (indexOf = snapshotStateList.indexOf(item)) >= 0) {
                        if (indexOf >= snapshotStateList.size() - 3) {
                            nearEnd = true;
                        }
                    }
                    // The key lambda is recreated only when the item changes, and the easing
                    // lambda below only when the easing changes, so setup receives the same
                    // instances between passes otherwise.
                    boolean changedKey = composerImpl.changedKey(item);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changedKey || rememberedValue4 == taggedConstant) {
                        rememberedValue4 = new KeyLambda((byte) 0, item);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    Function1 unaryFunction = (Function1) rememberedValue4;
                    boolean changedEasing = composerImpl.changedEasing(defaultEasing);
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    if (changedEasing || rememberedValue5 == taggedConstant) {
                        rememberedValue5 = new SwitchLambda3((byte) 7, defaultEasing);
                        composerImpl.updateRememberedValue(rememberedValue5);
                    }
                    // The inner content is wrapped with a fixed key through
                    // ReminderRepository.lambda, capturing the item, the list, the holder and the
                    // composable content for the cell body.
                    ContentSetup.setup(valueSource, unaryFunction, combinedModifier, pointerInputModifier, defaultEasing, (Function2) rememberedValue5, extendsDispatcher, nearEnd, ReminderRepository.lambda(-519005224, new ComposeContentLambda(item, snapshotStateList, delegatingStateHolder, composableLambda, (byte) 3), composerImpl), composerImpl, 822083584, 64);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // In the kind 1 body, the slots are cast back to the click handler, modifier,
            // alignment, four dispatchers and two contents.
            default: {
                ClickHandler clickHandler = (ClickHandler) item;
                Modifier modifier = (Modifier) otherItem;
                BiasAlignment alignment = (BiasAlignment) source;
                LambdaDispatcher2 firstDispatcher = (LambdaDispatcher2) dispatchers;
                LambdaDispatcher2 secondDispatcher = (LambdaDispatcher2) items;
                LambdaDispatcher2 thirdDispatcher = (LambdaDispatcher2) keyedValue;
                LambdaDispatcher2 fourthDispatcher = (LambdaDispatcher2) keySelector;
                LambdaDispatcher3 firstContent = (LambdaDispatcher3) holder;
                LambdaDispatcher3 secondContent = (LambdaDispatcher3) content;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = ChangedFlags.update(49);
                Defaults.apply(clickHandler, modifier, alignment, firstDispatcher, secondDispatcher, thirdDispatcher, fourthDispatcher, firstContent, secondContent, this.specFactory, composer2, updatedFlags);
                return unit;
            }
        }
    }

    /**
     * Kind 0 constructor: captures one item plus everything needed to build its cell, with the
     * spec factory, key selector and inner content in the function-typed slots.
     */
    public ContentLambda(Object item, ValueSource valueSource, DispatcherPair dispatcherPair,
                         SnapshotStateList snapshotStateList, KeyedValue keyedEntry, Function1 specFactory,
                         DelegatingStateHolder delegatingStateHolder, Function1 keySelector,
                         Object otherItem, ComposableLambda composableLambda) {
        this.kind = 0;
        this.item = item;
        this.source = valueSource;
        this.dispatchers = dispatcherPair;
        this.items = snapshotStateList;
        this.keyedValue = keyedEntry;
        this.specFactory = specFactory;
        this.holder = delegatingStateHolder;
        this.keySelector = keySelector;
        this.otherItem = otherItem;
        this.content = composableLambda;
    }
}
