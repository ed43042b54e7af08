/*
 * Wraps two captured objects and a byte kind into a Function2. Its invoke picks one of 22 numbered
 * branches, or a default, and casts the captures and both call arguments to the types that branch
 * needs. Most branches are Compose content lambdas: the first argument is the Composer, the second
 * an Integer of change flags, and they return Unit after running, skipping or handing off their
 * content. The other branches call static helpers, fill a Bundle, save a dark-mode choice picked
 * in a dialog, or open a text selection menu. Nothing is kept between calls beyond the two
 * captures.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.settings.SettingsFragment;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.rules.customoperators.SortByOperator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Runs one of several two-argument lambdas, chosen by kind, over two captured values
public final class LambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke. Each value from 0 to 21 has its own case; every other byte
     * value, negatives included, falls to the web-view branch.
     */
    public final byte kind;
    /**
     * Its runtime type must match what the branch for kind casts it to, or invoke throws
     * ClassCastException.
     */
    public final Object first;
    /**
     * Follows the same type rule as first, checked against the second cast in the chosen branch.
     */
    public final Object second;

    public LambdaWrapper(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared values are read once before the switch. The empty modifier is for the branches
        // that build modifiers. The empty slot marker is what rememberedValue returns for a slot
        // never written. Unit is the result of every Compose branch.
        byte kind = this.kind;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        TaggedConstant empty = EmptySlot.EMPTY;
        // Serves only as the else value of the flag checks in cases 3, 4, 11 and 14, which
        // therefore behave like the plain comparison used elsewhere.
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Passes both captures and both arguments, cast to purchase types, to a static
                // helper and returns whatever it returns.
                return PurchasesOrchestrator.q((PurchaseListener) first, (AtomicReference) second, (PurchasesError) obj, (List) obj2);
            case 1:
                {
                    ValueSerializer serializer = (ValueSerializer) first;
                    BundleConfig config = (BundleConfig) second;
                    EncodeContext context = (EncodeContext) obj;
                    // A null config fails here with NullPointerException, before any bundle
                    // exists. Otherwise an empty Bundle is built from a zero-length Pair array,
                    // BundleWriter encodes obj2 into it with the captured serializer, and the
                    // filled bundle is returned.
                    config.getClass();
                    Bundle bundle = ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    new BundleWriter(bundle, config).write(serializer, obj2);
                    return bundle;
                }
            case 2:
                {
                    ComposableBlock content = (ComposableBlock) first;
                    ScopedContent scopedContent = (ScopedContent) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The low two bits of changed decide whether the content must run. With
                    // changed = 2, 2 & 3 = 2, so shouldRun is false and forced is 0, letting the
                    // composer skip. With changed = 3, shouldRun is true and forced is 1. When
                    // shouldExecute returns false, skipToGroupEnd keeps the previous output.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // Runs the content with the captured scope and flag value 0.
                        content.invoke(scopedContent.scope, composerImpl, Integer.valueOf(0));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    StyleValue style = (StyleValue) first;
                    ComposableBlock content = (ComposableBlock) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Same flag check as case 2, written as a ternary.
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // Provides the captured style through StyleLocal around the content, with
                        // 8 as the flags argument.
                        LocalProviders.provide(StyleLocal.INSTANCE.provides(style), content, composerImpl, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ComposableBlock content = (ComposableBlock) first;
                    SlotScope slotScope = (SlotScope) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // Passes the slot scope with flag value 6, not the caller's flags.
                        content.invoke(slotScope, composerImpl, Integer.valueOf(6));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    CardState cardState = (CardState) first;
                    Function1 callback = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming flags Integer is only null-checked. The renderer receives
                    // ChangedFlags.update(1) instead.
                    CardViews.renderState(cardState, callback, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 6:
                {
                    CardContent cardContent = (CardContent) first;
                    Function1 callback = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Same pattern as case 5, for card content rather than card state.
                    CardViews.renderContent(cardContent, callback, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 7:
                {
                    FlowCollector3 flowCollector3 = (FlowCollector3) first;
                    Function1 onClear = (Function1) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // The clear icon appears only when the current text is non-empty. The
                        // empty case still opens and closes its own group under a different key,
                        // so both outcomes leave a group the composer can match on the next pass.
                        if (flowCollector3.current().text.length() > 0) {
                            composerImpl.startGroup(624760164);
                            IconPainter painter = Painters.load(R.drawable.close_icon, composerImpl, 0);
                            long tint = ((AppColors) composerImpl.consume(AppColorsLocal.CURRENT)).iconColor();
                            Object remembered = composerImpl.rememberedValue();
                            // Reads the next remembered slot and uses it as the interaction
                            // tracker, creating one when the slot is empty.
                            InteractionTracker tracker = (InteractionTracker) (remembered == empty ? InteractionTrackers.create(composerImpl) : remembered);
                            // The click handler in the following slot is rebuilt when onClear has
                            // changed or the slot is empty. So the icon always calls the current
                            // onClear, yet keeps the same handler object across passes otherwise.
                            boolean callbackChanged = composerImpl.changed(onClear);
                            Object onClick = composerImpl.rememberedValue();
                            if (callbackChanged || onClick == empty) {
                                onClick = new EventDispatcher(onClear, (byte) 16);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            Function0 clickAction = (Function0) onClick;
                            // Draws the close icon, tinted with the theme icon color, with "clear
                            // content" as its description, on a clickable modifier built from the
                            // tracker and clickAction.
                            IconView.show(painter, "clear content",
                                    androidx.compose.foundation.b.a(EmptyModifier.INSTANCE, tracker, null, true, null, clickAction, 24), tint, composerImpl, 56, 0);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(625310290);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    SettingsFragment settingsFragment = (SettingsFragment) first;
                    OptionList options = (OptionList) second;
                    DialogInterface dialogInterface = (DialogInterface) obj;
                    int index = (Integer) obj2;
                    PropertyRef[] properties = SettingsFragment.properties;
                    dialogInterface.getClass();
                    // Dismisses the dialog first, then looks up the option at the clicked index.
                    dialogInterface.dismiss();
                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                    DarkModeSetting setting = (DarkModeSetting) options.get(index);
                    setting.getClass();
                    DarkModeStore store = viewModel.darkModeStore;
                    store.getClass();
                    SharedPreferences sharedPreferences = store.preferences;
                    sharedPreferences.getClass();
                    // Stores the setting's enum name under the preference key with apply(), which
                    // writes asynchronously, then passes the same setting to store.update.
                    sharedPreferences.edit().putString("dark_mode_setting", setting.name()).apply();
                    store.update(setting);
                    return unit;
                }
            case 9:
                {
                    ComposableBlock content = (ComposableBlock) first;
                    TimerController timerController = (TimerController) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // A null timer controller fails here before it is passed as the content's
                        // scope.
                        timerController.getClass();
                        content.invoke(timerController, composerImpl, Integer.valueOf(0));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                // Hands the captured comparator and list plus both Integer arguments to a static
                // helper and returns its result.
                return SortByOperator.d((Comparator) first, (List) second, (Integer) obj, (Integer) obj2);
            case 11:
                {
                    ShowcaseViewModelState showcaseViewModelState = (ShowcaseViewModelState) first;
                    Function1 onSubmit = (Function1) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // Pads the button with the values 24, 4, 24 and 24 around the empty
                        // modifier.
                        Modifier paddedModifier = AppScope.padding(emptyModifier, 24.0F, 4.0F, 24.0F, 24.0F);
                        // The non-short-circuit | makes both changed calls run every time. Each
                        // call reads a composer slot, so || would skip the second read whenever
                        // the first reported a change and misalign later slots.
                        boolean anyChanged = composerImpl.changed(showcaseViewModelState) | composerImpl.changed(onSubmit);
                        Object onClick = composerImpl.rememberedValue();
                        if (anyChanged || onClick == empty) {
                            // Builds the click action from the current state and onSubmit and
                            // stores it for later passes.
                            onClick = new CapturedAction(showcaseViewModelState, onSubmit, (byte) 11);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // Draws a "Submit" text button whose click runs the remembered action.
                        AnimationUtils.textButton("Submit", paddedModifier, false, null, null, (Function0) onClick, composerImpl, 6, 28);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    ComposableBlock content = (ComposableBlock) first;
                    ArrayList arrayList = (ArrayList) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // Runs the content with the captured list as its scope and flag value 0.
                        content.invoke(arrayList, composerImpl, Integer.valueOf(0));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    BadgeRenderer badgeRenderer = (BadgeRenderer) first;
                    Drawable drawable = (Drawable) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Passes flags ChangedFlags.update(49) to the renderer rather than the
                    // incoming value.
                    badgeRenderer.render(drawable, composer, ChangedFlags.update(49));
                    return unit;
                }
            case 14:
                {
                    ComposableBlock content = (ComposableBlock) first;
                    ContentHost contentHost = (ContentHost) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // Runs the content with the content host as its scope and flag value 6.
                        content.invoke(contentHost, composerImpl, Integer.valueOf(6));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    ViewportOwner viewportOwner = (ViewportOwner) first;
                    BufferChunk bufferChunk = (BufferChunk) second;
                    SelectionMenu menu = (SelectionMenu) obj;
                    Context context = (Context) obj2;
                    // Gathers the enabled flag and the target's label, which is null when there is
                    // no target, for the menu.
                    boolean enabled = viewportOwner.isEnabled();
                    StateTarget stateTarget = viewportOwner.target();
                    TextSpan span = null;
                    String label = stateTarget != null ? stateTarget.label : null;
                    TextSpan selection = viewportOwner.selection;
                    if (selection != null) {
                        // packed holds two 32-bit offsets: the high half comes from packed >> 32,
                        // the low half from the mask. For packed = (3L << 32) | 7 the offsets are
                        // 3 and 7. Each goes through offsetMap.map and the pair is repacked into a
                        // new TextSpan. span stays null when there is no selection.
                        long packed = selection.packed;
                        OffsetMap offsetMap = viewportOwner.offsetMap;
                        long mapped = SpanPacking.pack(offsetMap.map((int) (packed >> 32)), offsetMap.map((int) (packed & 0xffffffffL)));
                        span = new TextSpan(mapped);
                    }
                    // The ObjectVisitor of kind 17 carries the owner, buffer chunk and context as
                    // the menu's action.
                    TextSelectionUtils.showMenu(menu, context, enabled, label, span, viewportOwner.textToolbar, new ObjectVisitor(viewportOwner, bufferChunk, context, (byte) 17));
                    return unit;
                }
            case 16:
                {
                    ExerciseSessionHolder exerciseSessionHolder = (ExerciseSessionHolder) first;
                    BufferChunk bufferChunk = (BufferChunk) second;
                    SelectionMenu menu = (SelectionMenu) obj;
                    Context context = (Context) obj2;
                    // Reads the text and the packed selection through two separate current() calls
                    // on the session data.
                    boolean enabled = exerciseSessionHolder.isEnabled();
                    SessionDataHolder sessionDataHolder = exerciseSessionHolder.data;
                    CharSequence text = sessionDataHolder.current().text;
                    long selection = sessionDataHolder.current().selection;
                    // Same menu call as case 15, using the session text directly and an
                    // ObjectVisitor of kind 20.
                    TextSelectionUtils.showMenu(menu, context, enabled, text, new TextSpan(selection), exerciseSessionHolder.textToolbar, new ObjectVisitor(exerciseSessionHolder, bufferChunk, context, (byte) 20));
                    return unit;
                }
            case 17:
                {
                    SectionModel sectionModel = (SectionModel) first;
                    ComposableBlock content = (ComposableBlock) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Passes flags ChangedFlags.update(49) to the section renderer.
                    SectionViews.render(sectionModel, content, composer, ChangedFlags.update(49));
                    return unit;
                }
            case 18:
                {
                    TodayViewModel todayViewModel = (TodayViewModel) first;
                    StateReader stateReader = (MutableValue) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // Reads the current TodayState from the captured mutable value during
                        // composition.
                        TodayState todayState = (TodayState) stateReader.getValue();
                        boolean instanceChanged = composerImpl.changedInstance(todayViewModel);
                        Object handler = composerImpl.rememberedValue();
                        // The handler is a Marker reference of arity 1 to the view model's
                        // handleUIEvent. It is stored in the slot and rebuilt only when
                        // changedInstance reports a different view model or the slot is empty.
                        if (instanceChanged || handler == empty) {
                            Marker marker = new Marker(1, todayViewModel, TodayViewModel.class, "handleUIEvent",
                                    "handleUIEvent(Lcom/dalnolix/geonosis/features/home/today/TodayUIEvents;)V", 0,
                                    (byte) 5);
                            composerImpl.updateRememberedValue(marker);
                            handler = marker;
                        }
                        // The stored handler is cast through FunctionRef to Function1 and passed
                        // with flags 0.
                        HomeSections.EditableTextField(todayState, (Function1) (FunctionRef) handler, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    ContentItem contentItem = (ContentItem) first;
                    Function1 callback = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Passes flags ChangedFlags.update(1) instead of the incoming value.
                    HomeSections.ContentBlock(contentItem, callback, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 20:
                {
                    TodayState todayState = (TodayState) first;
                    Function1 callback = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Passes flags ChangedFlags.update(1) instead of the incoming value.
                    HomeSections.EditableTextField(todayState, callback, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 21:
                {
                    MutableValue mutableValue = (MutableValue) first;
                    ComposableBlock content = (ComposableBlock) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        Object callback = composerImpl.rememberedValue();
                        // The setter callback is created only when the slot is empty and is not
                        // rebuilt if mutableValue changes.
                        if (callback == empty) {
                            callback = new StateSetterLambda(mutableValue, (byte) 12);
                            composerImpl.updateRememberedValue(callback);
                        }
                        Modifier modifier = ModifierExtensions.withCallback(emptyModifier, (Function1) callback);
                        LayoutPolicy layoutPolicy = BoxPolicies.measurePolicy(Alignments.DEFAULT, false);
                        // Collects the key hash, the current locals and the materialized modifier
                        // before the node starts, then applies them to it.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                        UiNode.COMPANION.getClass();
                        // startNode comes first. When the composer is inserting, a new node is
                        // created from the factory; otherwise the node already at this position is
                        // reused.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ColorSpec.NODE_FACTORY);
                        } else {
                            composerImpl.useNode();
                        }
                        // Applies the measure policy, locals, key hash and modifier through
                        // updateIfChanged in this order, with updateUnit between the hash and the
                        // modifier.
                        ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.SET_MEASURE_POLICY, layoutPolicy);
                        ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.SET_LOCALS, locals);
                        Integer integer = hashCode;
                        ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.SET_KEY_HASH, integer);
                        ComposeHelpers.updateUnit(composerImpl);
                        ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.SET_MODIFIER, materialized);
                        HashFunctions.finishContent(0, content, composerImpl, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind without its own case, such as 22 or -1, renders the web view with
                    // the captured state and modifier and flags ChangedFlags.update(1).
                    WebViewState webViewState = (WebViewState) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    WebViewContent.render(webViewState, modifier, composer, ChangedFlags.update(1));
                    return unit;
                }
        }
    }

    /**
     * Sets the same three fields as the other constructor, so wrappers built either way dispatch
     * the same way.
     */
    public LambdaWrapper(Object first, Object second, int i, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
