/*
 * Implements one two-argument function object that acts as one of many different callbacks, picked
 * by a byte kind fixed at construction. Each constructor stores three captured values in
 * capturedB, capturedC and capturedD, and invoke casts those fields back to the types its branch
 * expects, so a constructor call and the branch for its kind must agree on which slot holds what.
 * Most branches are composable bodies: they take a Composer and a boxed Integer of changed flags
 * and either forward to another composable or emit layout nodes, remembered click handlers and
 * text themselves. Other branches take plain values instead: purchase and event results, an
 * experiment override, a drawing routine and a scroll launcher. Any kind outside 0 to 28 reaches
 * the trailing purchases path.
 */
package unnamed;

import android.text.SpannedString;

import androidx.compose.ui.tooling.PreviewActivity;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.features.purchases.ProductModel;
import com.dalnolix.geonosis.utils.UIText;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.CustomerInfoHelper;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.common.events.EventsManager;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.utils.EventsFileHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposableLambda implements Function2 {
    /**
     * Selects the branch that invoke runs. The same byte also decides which types the three
     * captured slots hold, so it must match the constructor and arguments used to build the
     * instance.
     */
    public final byte kind;
    /**
     * Captured slot whose type depends on kind, for example a screen state, a modifier, a dialog
     * state, a rectangle, a view model, a class name or a purchases object.
     */
    public final Object capturedC;
    /**
     * Captured slot that most branches read as their Function1 callback; a few kinds keep a layout
     * state, a scroll spec, a method name or a repository here instead.
     */
    public final Object capturedB;
    /**
     * Captured slot that usually holds a Function0 completion, a ScrollState2 of actions or a
     * content lambda, depending on kind.
     */
    public final Object capturedD;

    /**
     * Stores first in capturedC, second in capturedB and third in capturedD. That order matches
     * the branches that read their callback from B and their completion from D.
     */
    public DispatchingComposableLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        capturedC = first;
        capturedB = second;
        capturedD = third;
    }

    /**
     * Puts the three objects into the same slots in the same order as the byte-only constructor.
     */
    public DispatchingComposableLambda(Object first, Object second, Object third, int flags, byte kind) {
        this.kind = kind;
        capturedC = first;
        capturedB = second;
        capturedD = third;
    }

    /**
     * Stores the second argument in capturedD and the third in capturedB, which is the reverse of
     * the other three-object constructors. Callers therefore pass the value meant for B last.
     */
    public DispatchingComposableLambda(Object first, Object second, Object third, boolean flag, byte kind) {
        this.kind = kind;
        capturedC = first;
        capturedD = second;
        capturedB = third;
    }

    /**
     * Fixes kind to 6 and places rect, spec and brush where the drawing branch reads them: the
     * rectangle in C, the radius source in B and the brush holder in D.
     */
    public DispatchingComposableLambda(PlayerHolder holder, FloatRect rect, ScrollSpec spec, Holder brush) {
        kind = 6;
        this.capturedC = rect;
        this.capturedB = spec;
        this.capturedD = brush;
    }

    /**
     * Callback goes into B, state into C and actions into D. This is the layout that the offer and
     * product branches, such as 3, 7, 19, 24 and 28, cast back from.
     */
    public DispatchingComposableLambda(Function1 callback, Object state, ScrollState2 actions, byte kind) {
        this.kind = kind;
        capturedB = callback;
        capturedC = state;
        capturedD = actions;
    }

    /**
     * Fixes kind to 16 so it matches that branch, which reads the callback from B, onDone from D
     * and the view model from C.
     */
    public DispatchingComposableLambda(Function1 callback, Function0 onDone, ExperimentStateViewModel viewModel, int flags) {
        kind = 16;
        capturedB = callback;
        capturedD = onDone;
        capturedC = viewModel;
    }


    /**
     * The meaning of p1 and p2 depends on kind. Composable branches receive a Composer and a boxed
     * Integer of changed flags, and the other branches document their own pair. Most branches
     * return Unit; branch 13, branch 20 and the trailing path return whatever their helper
     * returns.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        // Shared values are read once before the switch so each branch can use them without
        // looking them up again.
        AppSpacing verticalArrangement = SpaceDistributor.defaultLayout;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        UpdateBlock nodeFactory = NodeFactories.defaultNode;
        // Sentinel returned by rememberedValue for a slot that has never been written. Every
        // remember step below compares against it by identity to decide whether to build a new
        // handler.
        TaggedConstant emptyValue = ComposeEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Fields are copied into locals once, and each branch then casts these locals to its own
        // types.
        Object capturedB = this.capturedB;
        Object capturedD = this.capturedD;
        Object capturedC = this.capturedC;
        // Every case returns, so control reaches the code after the switch only when kind matches
        // none of 0 to 28.
        switch (kind) {
            case 0: {
                ScreenState state = (ScreenState) capturedC;
                Function1 callback = (Function1) capturedB;
                Function0 onDone = (Function0) capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The caller's changed flags are only null-checked through getClass on p2. A fixed
                // value is passed through updateChangedFlags, so the callee composes with those
                // flags instead of the caller's.
                Sections.render(state, callback, onDone, composer, ComposeChangedFlags.updateChangedFlags(9));
                return unit;
            }
            case 1: {
                String label = (String) capturedC;
                Function1 callback = (Function1) capturedB;
                ActionHandler handler = (ActionHandler) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = (Integer) p2;
                // In the changed mask, low two bits equal to 2 mean the caller reports no
                // parameter changes, so the body may be skipped. shouldExecute also receives bit
                // 0, which forces the body to run.
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // When execution is not needed, skipToGroupEnd moves the composer past this
                // group's stored slots so later reads stay aligned.
                if (composer.shouldExecute(changed & 1, notSkippable)) {
                    // The non-short-circuit | makes both change checks run every time. Each check
                    // reads its own slot, so stopping early would shift every later slot read.
                    boolean invalid = composer.changed(callback) | composer.changedInstance(handler);
                    Object onClick = composer.rememberedValue();
                    // The click handler is rebuilt only when the callback or handler changed or
                    // the slot is still empty. Otherwise actionRow receives the same instance as
                    // before.
                    if (invalid || onClick == emptyValue) {
                        onClick = new ActionRowClick(callback, handler, (byte)0);
                        composer.updateRememberedValue(onClick);
                    }

                    UiUtils.actionRow(label, null, true, false, (Function0) onClick, composer, 3504);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                ActionDialogState dialogState = (ActionDialogState) capturedC;
                Function0 onDismiss = (Function0) capturedD;
                Function1 callback = (Function1) capturedB;
                Composer composerArg = (Composer) p1;
                int changed = (Integer) p2;
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, notSkippable)) {
                    // Each of the three dialog state types opens a replace group with its own key.
                    // Switching from one type to another therefore discards the previous dialog's
                    // slots instead of reusing them.
                    if (dialogState instanceof ExerciseActionsDialog) {
                        composer.startReplaceGroup(-733161477);
                        // The exercise dialog has a fixed title, dismiss content built from
                        // onDismiss and action content built from the callback.
                        ActionDialogs.show("In-Exercise actions", ComposeRuntime.composableLambda(2068395748, new DialogDismissContent(onDismiss, (byte)0), composer), ComposeRuntime.composableLambda(1798695181, new DialogActionContent(callback, (byte)0), composer), composer, 438);
                        composer.endGroup(false);
                    }
                    else if (dialogState instanceof TitledDialog) {
                        composer.startReplaceGroup(-733141226);
                        // The titled dialog takes its title from the state and wraps the state
                        // itself as the body content.
                        ActionDialogs.show(((TitledDialog) dialogState).title, ComposeRuntime.composableLambda(1943710107, new DialogDismissContent(onDismiss, (byte)1), composer), ComposeRuntime.composableLambda(459502980, new ComposeLambdaWrapper((byte)1, dialogState), composer), composer, 432);
                        composer.endGroup(false);
                    }
                    else {
                        // Any state that is none of the three handled types throws the value built
                        // by invalidBranch, so only these three shapes are accepted.
                        if (!(dialogState instanceof DeleteAccountDialog)) {
                            throw BundleUtils.invalidBranch(composer, -733162981, false);
                        }

                        composer.startReplaceGroup(-733131309);
                        // The delete-account content captures both onDismiss and the callback, and
                        // ZeroSpec.EMPTY fills the second content slot.
                        ActionDialogs.show("Delete this account?", ComposeRuntime.composableLambda(-2101978788, new DeleteAccountContent(onDismiss, callback, (byte)0), composer), ZeroSpec.EMPTY, composer, 438);
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                PlanOption plan = (PlanOption) capturedC;
                Function1 callback = (Function1) capturedB;
                ScrollState2 actions = (ScrollState2) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = (Integer) p2;
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, notSkippable)) {
                    // Full-width column with symmetric padding of 24 and 16, laid out with the
                    // shared vertical arrangement and start alignment.
                    ModifierChain padded = AppScope.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 24.0f, 16.0f);
                    ColumnPolicy measurePolicy = Backgrounds.columnPolicy(verticalArrangement, Lock.start, composer, 0);
                    // The composer's long compound key hash is folded to an int with
                    // Long.hashCode, which XORs the high and low halves, before it is stored on
                    // the node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ComposedModifiers.materialize(composer, padded);
                    ComposeCore.Companion.getClass();
                    // Emits a reusable layout node. A new node is created while inserting for the
                    // first time, otherwise the existing node is reused. The setters that follow
                    // apply to this node, so they must come after createNode or useNode.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeHelpers.set(composer, TaggedConstant.setMeasurePolicy, measurePolicy);
                    ComposeHelpers.set(composer, TaggedConstant.setLocals, locals);
                    Integer boxedHash = keyHash;
                    ComposeHelpers.set(composer, TaggedConstant.setKeyHash, boxedHash);
                    ComposeHelpers.reconcile(composer);
                    ComposeHelpers.set(composer, TaggedConstant.setModifier, materialized);
                    // Button text is the title of the selected item, falling back to defaultTitle
                    // when that title is null. For example, items [title null, "Yearly"] with
                    // selectedIndex 0 show defaultTitle, while selectedIndex 1 shows "Yearly".
                    String optionTitle = ((PlanOptionItem) plan.items.get(plan.selectedIndex)).title;
                    String text = optionTitle == null ? plan.defaultTitle : optionTitle;
                    // The remembered click is keyed on the plan, the callback and the actions, so
                    // any of them changing gives OfferButtonClick fresh captures.
                    boolean invalid = composer.changed(plan) | composer.changed(callback) | composer.changedInstance(actions);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == emptyValue) {
                        onClick = new OfferButtonClick(plan, callback, actions);
                        composer.updateRememberedValue(onClick);
                    }

                    AnimationUtils.primaryButton(text, null, false, null, null, (Function0) onClick, composer, 0, 30);
                    // The button is followed by an 8-unit spacer, and the trailing true is passed
                    // through to the helper.
                    InsetUtils.spacerAndEnd(modifier, 8.0f, composer, true);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                ModifierChain baseModifier = (ModifierChain) capturedC;
                RootLayoutState layoutState = (RootLayoutState) capturedB;
                KeyedLambda content = (KeyedLambda) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = (Integer) p2;
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, notSkippable)) {
                    Object boundsCallback = composer.rememberedValue();
                    // This value is remembered with no change keys. BoundsCallback is therefore
                    // built once for the slot and keeps the layoutState captured at first
                    // composition, even if later calls pass a different one.
                    if (boundsCallback == emptyValue) {
                        boundsCallback = new BoundsCallback(layoutState, (byte)0);
                        composer.updateRememberedValue(boundsCallback);
                    }

                    // The bounds callback is attached to the caller's base modifier before the box
                    // node is emitted, so it sees this box's layout.
                    ModifierChain withCallback = ComposeInteractions.withCallback(baseModifier, (Function1) boundsCallback);
                    // Top-start box measure policy; the true argument is passed through to
                    // rememberBoxPolicy unchanged.
                    BoxPolicy measurePolicy = BoxPolicies.rememberBoxPolicy(Lock.topStart, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ComposedModifiers.materialize(composer, withCallback);
                    ComposeCore.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeHelpers.set(composer, TaggedConstant.setMeasurePolicy, measurePolicy);
                    ComposeHelpers.set(composer, TaggedConstant.setLocals, locals);
                    Integer boxedHash = keyHash;
                    ComposeHelpers.set(composer, TaggedConstant.setKeyHash, boxedHash);
                    ComposeHelpers.reconcile(composer);
                    ComposeHelpers.set(composer, TaggedConstant.setModifier, materialized);
                    // The content lambda is placed inside the box that was just emitted.
                    HashFunctions.boxContent(0, content, composer, true);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                Banner banner = (Banner) capturedC;
                Function1 callback = (Function1) capturedB;
                Function0 onDone = (Function0) capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Forwards the banner, callback and completion with fixed changed flags and
                // ignores the caller's flags after the null check.
                Banners.render(banner, callback, onDone, composer, ComposeChangedFlags.updateChangedFlags(9));
                return unit;
            }
            case 6: {
                FloatRect rect = (FloatRect) capturedC;
                ScrollSpec spec = (ScrollSpec) capturedB;
                Holder brush = (Holder) capturedD;
                // Drawing branch: p1 is the draw scope and p2 is the boxed stroke width, and no
                // Composer is involved. An empty rectangle draws nothing but still returns Unit.
                ScopeHost scope = (ScopeHost) p1;
                float strokeWidth = (Float) p2;
                boolean rectEmpty = rect.isEmpty();
                float bottom = rect.bottom;
                float right = rect.right;
                float top = rect.top;
                float left = rect.left;
                if (!rectEmpty) {
                    // A negative stroke width is clamped to zero, so the inset can never be
                    // negative.
                    float clampedWidth = strokeWidth < 0.0f ? 0.0f : strokeWidth;
                    float halfMinDimension = (float) Math.ceil(rect.minDimension() / 2.0f);
                    // The inset is the stroke width rounded up, capped at half the smaller side
                    // rounded up. For a 100 by 40 rectangle with stroke 3.5: ceil(3.5) is 4,
                    // ceil(40 / 2) is 20, so the inset is 4.
                    float inset = Math.min((float)Math.ceil(clampedWidth), halfMinDimension);
                    if (inset < 0.0f) {
                        inset = 0.0f;
                    }

                    // Offsetting by half the inset centres the stroke on the rectangle's edge.
                    // With inset 4 and a rectangle at (0, 0), the stroked rectangle starts at (2,
                    // 2).
                    float halfInset = inset / 2;
                    float insetTop = top + halfInset;
                    // Packs x into the high 32 bits and y into the low 32 bits. The y bits are
                    // masked to 32 bits so sign extension of a negative y cannot overwrite x.
                    long insetTopLeft = ((long)Float.floatToRawIntBits(left + halfInset)) << 32 | Float.floatToRawIntBits(insetTop) & 0xFFFFFFFFL;
                    float insetHeight = bottom - top - inset;
                    // Size shrinks by the full inset on each axis: 100 by 40 with inset 4 packs as
                    // 96 by 36.
                    long insetSize = ((long)Float.floatToRawIntBits(right - left - inset)) << 32 | Float.floatToRawIntBits(insetHeight) & 0xFFFFFFFFL;
                    // Because both values are rounded up, twice the inset can exceed the smaller
                    // side. A side of 5 with stroke 10 gives ceil(2.5) = 3, so the inset is 3, 6 >
                    // 5, and the whole rectangle is filled with no stroke style.
                    boolean fillsRect = inset * 2.0f > rect.minDimension();
                    long radius = spec.radius;
                    StrokeStyle stroke;
                    // Stroke style that carries the inset as its width. It is passed only on the
                    // last drawing path below.
                    stroke = new StrokeStyle(inset, 0.0f, 0, 0, 30);
                    if (fillsRect) {
                        ScopeHost.drawContent(scope, brush, rect.topLeft(), rect.size(), radius, null, 240);
                    }
                    else if (Float.intBitsToFloat(((int)(radius >> 32))) < halfInset) {
                        float innerLeft = left + inset;
                        float innerTop = top + inset;
                        SessionHub drawContext = scope.drawContext();
                        long savedSize = drawContext.sizePacked();
                        // The canvas is saved before the transform is applied to the inner bounds,
                        // which are inset by the full stroke width on each side. The finally block
                        // hands the saved size back through restoreDuration even if drawing
                        // throws.
                        drawContext.canvas().save();
                        try {
                            ((MultiTypeHandler3) drawContext.owner).applyTransform(innerLeft, innerTop, right - inset, bottom - inset, 0);
                            // The full rectangle is drawn with the original radius while the
                            // inner-bounds transform is in effect.
                            ScopeHost.drawContent(scope, brush, rect.topLeft(), rect.size(), radius, null, 240);
                        }
                        finally {
                            BundleUtils.restoreDuration(drawContext, savedSize);
                        }
                    }
                    else {
                        // Strokes the half-inset rectangle computed above, with the corner radius
                        // adjusted by half the inset through packedLerp.
                        ScopeHost.drawContent(scope, brush, insetTopLeft, insetSize, TextHelpers.packedLerp(radius, halfInset), stroke, 208);
                    }
                }

                return unit;
            }
            case 7: {
                NoneOfferState offerState = (NoneOfferState) capturedC;
                Function1 callback = (Function1) capturedB;
                ScrollState2 actions = (ScrollState2) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = (Integer) p2;
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, notSkippable)) {
                    // Full-width column with 24 units of padding on every side, emitted with the
                    // same node sequence as the plan branch.
                    ModifierChain padded = AppScope.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0f), 24.0f);
                    ColumnPolicy measurePolicy = Backgrounds.columnPolicy(verticalArrangement, Lock.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ComposedModifiers.materialize(composer, padded);
                    ComposeCore.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeHelpers.set(composer, TaggedConstant.setMeasurePolicy, measurePolicy);
                    ComposeHelpers.set(composer, TaggedConstant.setLocals, locals);
                    Integer boxedHash = keyHash;
                    ComposeHelpers.set(composer, TaggedConstant.setKeyHash, boxedHash);
                    ComposeHelpers.reconcile(composer);
                    ComposeHelpers.set(composer, TaggedConstant.setModifier, materialized);
                    UIText title = offerState.title;
                    SpannedString subtitle = offerState.subtitle;
                    com.dalnolix.geonosis.utils.UITextCompanion textCompanion = UIText.Companion;
                    String text = title.a(composer);
                    // The click handler is keyed on the callback, the offer state and the actions.
                    // Tag 8 picks this offer's behaviour inside OfferButtonClick.
                    boolean invalid = composer.changed(callback) | composer.changed(offerState) | composer.changedInstance(actions);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == emptyValue) {
                        onClick = new OfferButtonClick(callback, offerState, actions, (byte)8);
                        composer.updateRememberedValue(onClick);
                    }

                    AnimationUtils.primaryButton(text, null, false, null, null, (Function0) onClick, composer, 0, 30);
                    // The subtitle appears only when it is non-null and non-empty. Both arms open
                    // a replace group with a distinct key, and the empty group in the else arm
                    // keeps the group structure matched across recompositions.
                    if (subtitle != null && subtitle.length() > 0) {
                        composer.startReplaceGroup(262530687);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0f));
                        // The spanned subtitle is converted to annotated text, styled with the
                        // body style from the typography local and a color picked from the palette
                        // local.
                        AnnotatedText annotatedSubtitle = TextHelpers.toAnnotated(subtitle);
                        TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocals.LOCAL)).body;
                        TextLayout.text(annotatedSubtitle, SizeModifiers.fillMaxWidth(modifier, 1.0f), AppColors.pick((ColorPalette) composer.consume(AppColors.LOCAL), -33625775701753856L, -7353265541563285504L), 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, style, composer, 48, 261112);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(262950644);
                        composer.endGroup(false);
                    }

                    // Closes the layout node started by startReusableNode.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {
                ObservableValue colorState = (ObservableValue) capturedC;
                SceneController controller = (SceneController) capturedB;
                ContentHolder holder = (ContentHolder) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = (Integer) p2;
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, notSkippable)) {
                    // The packed color is read from colorState at composition time, boxed and
                    // provided to the content lambda. That lambda captures the controller and
                    // holder.
                    LocalProviders.provide(ColorValue.LOCAL.provides(PackedColor.box(((PackedColor) colorState.getValue()).value)), ComposeRuntime.composableLambda(-869936862, new ProvidedContent(controller, holder, (byte)0), composer), composer, 56);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                ScreenBlock block = (ScreenBlock) capturedC;
                Function1 callback = (Function1) capturedB;
                Function0 onDone = (Function0) capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Forwards the screen block, callback and completion with fixed changed flags and
                // ignores the caller's flags after the null check.
                ScreenBlocks.render(block, callback, onDone, composer, ComposeChangedFlags.updateChangedFlags(9));
                return unit;
            }
            case 10: {
                CoachId coachId = (CoachId) capturedC;
                Function1 callback = (Function1) capturedB;
                Function0 onDone = (Function0) capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Forwards the coach id with a different fixed flag value from the neighbouring
                // forwarding branches.
                CoachSections.render(coachId, callback, onDone, composer, ComposeChangedFlags.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                Sheet sheet = (Sheet) capturedC;
                SheetAnchor anchor = (SheetAnchor) capturedB;
                KeyedLambda content = (KeyedLambda) capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Calls show on the captured sheet with the anchor and content instead of a static
                // renderer.
                sheet.show(anchor, content, composer, ComposeChangedFlags.updateChangedFlags(521));
                return unit;
            }
            case 12: {
                ModifierChain viewportModifier = (ModifierChain) capturedC;
                ViewportOwner owner = (ViewportOwner) capturedB;
                KeyedLambda content = (KeyedLambda) capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Forwards the viewport modifier, owner and content lambda with fixed changed
                // flags.
                Viewports.render(viewportModifier, owner, content, composer, ComposeChangedFlags.updateChangedFlags(449));
                return unit;
            }
            case 13: {
                CustomerInfoHelper helper = (CustomerInfoHelper) capturedC;
                String appUserId = (String) capturedD;
                Function1 callback = (Function1) capturedB;
                // Not composable: p1 is a purchases error and p2 a Boolean. Both go to the static
                // helper with the captured helper, user id and callback, and its return value is
                // passed back unchanged.
                PurchasesError error = (PurchasesError) p1;
                Boolean flag = (Boolean) p2;
                return CustomerInfoHelper.c(helper, appUserId, callback, error, flag);
            }
            case 14: {
                DialogModel dialog = (DialogModel) capturedC;
                Function1 callback = (Function1) capturedB;
                Function0 onDone = (Function0) capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Forwards the dialog model, callback and completion with fixed changed flags.
                Dialogs.render(dialog, callback, onDone, composer, ComposeChangedFlags.updateChangedFlags(9));
                return unit;
            }
            case 15: {
                ExperimentStateViewModel viewModel = (ExperimentStateViewModel) capturedC;
                EventHolder2 experiment = (EventHolder2) capturedB;
                Function0 onChanged = (Function0) capturedD;
                // p1 is the chosen variant and p2 its value. Only the variant and the experiment
                // key are null-checked through getClass, so a null in either throws before any
                // state changes.
                String variant = (String) p1;
                String value = (String) p2;
                variant.getClass();
                String key = experiment.key;
                key.getClass();
                // The override is stored under the experiment key before the list is rebuilt, so
                // the rebuilt states already include it. A second call for the same key replaces
                // the earlier override.
                viewModel.tracker.put(key, new ExperimentOverride(variant, value));
                StateStream states = viewModel.experimentStates;
                ArrayList stateList = viewModel.buildExperimentStates();
                states.getClass();
                // The rebuilt list is pushed to the state stream, and onChanged runs only after
                // that.
                states.updateState(null, stateList);
                onChanged.invoke();
                return unit;
            }
            case 16: {
                Function1 callback = (Function1) capturedB;
                Function0 onDone = (Function0) capturedD;
                ExperimentStateViewModel viewModel = (ExperimentStateViewModel) capturedC;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Forwards the callback, completion and view model in that order.
                DpConverter.render(callback, onDone, viewModel, composer, ComposeChangedFlags.updateChangedFlags(1));
                return unit;
            }
            case 17: {
                ModifierChain screenModifier = (ModifierChain) capturedC;
                Function1 firstCallback = (Function1) capturedB;
                Function1 secondCallback = (Function1) capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // This renderer takes the flags and composer first and the modifier last, unlike
                // the other forwarding branches.
                ErrorScreens.render(ComposeChangedFlags.updateChangedFlags(7), composer, firstCallback, secondCallback, screenModifier);
                return unit;
            }
            case 18: {
                SheetModel sheetModel = (SheetModel) capturedC;
                Function1 callback = (Function1) capturedB;
                Function0 onDone = (Function0) capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Forwards the sheet model, callback and completion with fixed changed flags.
                ComposeScreens.render(sheetModel, callback, onDone, composer, ComposeChangedFlags.updateChangedFlags(1));
                return unit;
            }
            case 19: {
                CounterOfferState offerState = (CounterOfferState) capturedC;
                Function1 callback = (Function1) capturedB;
                ScrollState2 actions = (ScrollState2) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = (Integer) p2;
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, notSkippable)) {
                    // Same padded column as the other offer branch, with tag 19 selecting this
                    // offer's behaviour in OfferButtonClick.
                    ModifierChain padded = AppScope.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0f), 24.0f);
                    ColumnPolicy measurePolicy = Backgrounds.columnPolicy(verticalArrangement, Lock.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ComposedModifiers.materialize(composer, padded);
                    ComposeCore.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeHelpers.set(composer, TaggedConstant.setMeasurePolicy, measurePolicy);
                    ComposeHelpers.set(composer, TaggedConstant.setLocals, locals);
                    Integer boxedHash = keyHash;
                    ComposeHelpers.set(composer, TaggedConstant.setKeyHash, boxedHash);
                    ComposeHelpers.reconcile(composer);
                    ComposeHelpers.set(composer, TaggedConstant.setModifier, materialized);
                    UIText title = offerState.title;
                    SpannedString subtitle = offerState.subtitle;
                    com.dalnolix.geonosis.utils.UITextCompanion textCompanion = UIText.Companion;
                    String text = title.a(composer);
                    boolean invalid = composer.changed(callback) | composer.changed(offerState) | composer.changedInstance(actions);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == emptyValue) {
                        onClick = new OfferButtonClick(callback, offerState, actions, (byte)19);
                        composer.updateRememberedValue(onClick);
                    }

                    AnimationUtils.primaryButton(text, null, false, null, null, (Function0) onClick, composer, 0, 30);
                    // When the subtitle is empty, an empty replace group is opened with its own
                    // key so the group structure matches across recompositions.
                    if (subtitle.length() > 0) {
                        composer.startReplaceGroup(-84298344);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0f));
                        AnnotatedText annotatedSubtitle = TextHelpers.toAnnotated(subtitle);
                        TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocals.LOCAL)).body;
                        TextLayout.text(annotatedSubtitle, SizeModifiers.fillMaxWidth(modifier, 1.0f), AppColors.pick((ColorPalette) composer.consume(AppColors.LOCAL), -33625775701753856L, -7353265541563285504L), 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, style, composer, 48, 261112);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-83878387);
                        composer.endGroup(false);
                    }

                    // Closes the layout node started for this column.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 20: {
                EventsManager eventsManager = (EventsManager) capturedC;
                EventsFileHelper fileHelper = (EventsFileHelper) capturedB;
                List events = (List) capturedD;
                // Not composable: p1 is a purchases error and p2 a Boolean. They go with the
                // captured events manager, file helper and event list to the static helper, whose
                // result is returned unchanged.
                PurchasesError error = (PurchasesError) p1;
                Boolean flag = (Boolean) p2;
                return EventsManager.l(eventsManager, fileHelper, events, error, flag);
            }
            case 21: {
                ModifierChain panelModifier = (ModifierChain) capturedC;
                PanelState panelState = (PanelState) capturedB;
                PlansTarget target = (PlansTarget) capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Forwards the panel modifier, panel state and target with fixed changed flags.
                SettingsPanels.show(panelModifier, panelState, target, composer, ComposeChangedFlags.updateChangedFlags(7));
                return unit;
            }
            case 22: {
                ModifierChain baseModifier = (ModifierChain) capturedC;
                ValueHolder3 insets = (ValueHolder3) capturedB;
                KeyedLambda content = (KeyedLambda) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = (Integer) p2;
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, notSkippable)) {
                    // Builds the modifier from the caller's base modifier: symmetric default
                    // padding with 8 as its second value, then clipping, then window-inset padding
                    // from the captured insets.
                    ModifierChain decorated = ModifierHelpers.insetsPadding(TextHelpers.clipped(AppScope.paddingSymmetricDefault(baseModifier, 0.0f, 8.0f, 1)), insets);
                    ColumnPolicy measurePolicy = Backgrounds.columnPolicy(verticalArrangement, Lock.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ComposedModifiers.materialize(composer, decorated);
                    ComposeCore.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeHelpers.set(composer, TaggedConstant.setMeasurePolicy, measurePolicy);
                    ComposeHelpers.set(composer, TaggedConstant.setLocals, locals);
                    Integer boxedHash = keyHash;
                    ComposeHelpers.set(composer, TaggedConstant.setKeyHash, boxedHash);
                    ComposeHelpers.reconcile(composer);
                    ComposeHelpers.set(composer, TaggedConstant.setModifier, materialized);
                    Integer contentFlags = 6;
                    // Invokes the content lambda with the shared scope instance and a fixed flag
                    // value, then closes the node.
                    content.invoke(SceneConstants.INSTANCE, composer, contentFlags);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 23: {
                TaskScope scope = (TaskScope) capturedC;
                ScrollTarget target = (ScrollTarget) capturedB;
                ItemRef item = (ItemRef) capturedD;
                // Not composable: p1 is a scroll offset, and p2 is only null-checked.
                float offset = (Float) p1;
                ((Float) p2).getClass();
                // Launches a ScrollToTask on the captured scope and returns at once, without
                // waiting for the scroll to finish.
                CoroutineLauncher.launch(scope, null, null, new ScrollToTask(offset, target, item, null), 3);
                return unit;
            }
            case 24: {
                Function1 callback = (Function1) capturedB;
                QualityState qualityState = (QualityState) capturedC;
                ScrollState2 actions = (ScrollState2) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = (Integer) p2;
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, notSkippable)) {
                    // Full-width column with 24 units of padding on every side, emitted with the
                    // same node sequence as the other offer columns.
                    ModifierChain padded = AppScope.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0f), 24.0f);
                    ColumnPolicy measurePolicy = Backgrounds.columnPolicy(verticalArrangement, Lock.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ComposedModifiers.materialize(composer, padded);
                    ComposeCore.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeHelpers.set(composer, TaggedConstant.setMeasurePolicy, measurePolicy);
                    ComposeHelpers.set(composer, TaggedConstant.setLocals, locals);
                    Integer boxedHash = keyHash;
                    ComposeHelpers.set(composer, TaggedConstant.setKeyHash, boxedHash);
                    ComposeHelpers.reconcile(composer);
                    ComposeHelpers.set(composer, TaggedConstant.setModifier, materialized);
                    ColorPalette palette = AppColors.DEFAULT;
                    // Button colors come straight from the default palette, not from the palette
                    // local consumed elsewhere, so a palette supplied through that local does not
                    // reach this button.
                    ToggleColors buttonColors = new ToggleColors(-4294967296L, palette.accent(), palette.onAccent(), palette.accent());
                    // The claim handler is keyed on the callback, the quality state and the
                    // actions, and tag 2 selects its behaviour inside OfferActionClick.
                    boolean invalid = composer.changed(callback) | composer.changed(qualityState) | composer.changedInstance(actions);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == emptyValue) {
                        onClick = new OfferActionClick(callback, qualityState, actions, (byte)2);
                        composer.updateRememberedValue(onClick);
                    }

                    AnimationUtils.primaryButton("Claim 40% off", null, false, buttonColors, null, (Function0) onClick, composer, 6, 22);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0f));
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                    builder.append("Not sure? ");
                    FontWeights weight = FontWeights.emphasis;
                    long linkColor = palette.onAccent();
                    // pushStyle returns the style's index. pop runs in finally so the builder's
                    // style stack is balanced even if append throws, and only the second phrase
                    // gets the emphasized weight and link color.
                    int styleIndex = builder.pushStyle(new SpanStyleSpec(linkColor, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                    try {
                        builder.append("Learn about our free year");
                    }
                    finally {
                        builder.pop(styleIndex);
                    }

                    AnnotatedText learnMoreText = builder.build();
                    long textColor = palette.muted();
                    ModifierChain clippedRow = ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0f), RoundedShapes.rounded(8.0f));
                    // The learn-more handler depends only on the callback, so it is keyed on that
                    // alone.
                    boolean callbackChanged = composer.changed(callback);
                    Object onLearnMore = composer.rememberedValue();
                    if (callbackChanged || onLearnMore == emptyValue) {
                        onLearnMore = new LearnMoreClick(callback, (byte)23);
                        composer.updateRememberedValue(onLearnMore);
                    }

                    // The link text sits in a full-width row clipped to 8-unit rounded corners,
                    // made clickable with the learn-more handler and given vertical padding of 8.
                    LinkText.text(learnMoreText, AppScope.paddingSymmetricDefault(androidx.compose.foundation.b.b(clippedRow, false, null, null, (Function0) onLearnMore, 15), 0.0f, 8.0f, 1), textColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, null, composer, 0, 261624);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 25: {
                String className = (String) capturedC;
                String methodName = (String) capturedB;
                Object[] parameters = (Object[]) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = (Integer) p2;
                int previewFlag = PreviewActivity.c;
                boolean notSkippable = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(forceFlag, notSkippable)) {
                    // The parameter array is copied with Arrays.copyOf, so the preview receives
                    // its own array and cannot change the captured one.
                    TextHelpers.previewComposable(className, methodName, composer, Arrays.copyOf(parameters, parameters.length));
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 26: {
                MivoViaStore store = (MivoViaStore) capturedC;
                ObservableValue tabStateValue = (RootLayoutState) capturedB;
                ObservableValue tabValue = (RootLayoutState) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = ((Integer) p2);
                boolean notSkippable = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(forceFlag, notSkippable)) {
                    // Both observable values are read here, during composition, and passed to the
                    // tab renderer as plain values.
                    ProfileTabState tabState = (ProfileTabState) tabStateValue.getValue();
                    ProfileTab profileTab = (ProfileTab) tabValue.getValue();
                    // Two function references to the store, each remembered and keyed on the store
                    // instance. Each read uses its own slot, so a new store rebuilds both.
                    boolean storeChanged = composer.changedInstance(store);
                    Object onTabShown = composer.rememberedValue();
                    if (storeChanged || onTabShown == emptyValue) {
                        TabShownReference tabShownReference = new TabShownReference(0, store, MivoViaStore.class, "requestedTabShown", "requestedTabShown()V", 0, (byte)15);
                        composer.updateRememberedValue(tabShownReference);
                        onTabShown = tabShownReference;
                    }

                    Function0 tabShownCallback = (Function0) (FunctionReferenceHandle) onTabShown;
                    boolean storeChangedAgain = composer.changedInstance(store);
                    Object onUiEvent = composer.rememberedValue();
                    if (storeChangedAgain || onUiEvent == emptyValue) {
                        UiEventReference uiEventReference = new UiEventReference(1, store, MivoViaStore.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/home/profile/ui/ProfileUIEvents;)V", 0, (byte)20);
                        composer.updateRememberedValue(uiEventReference);
                        onUiEvent = uiEventReference;
                    }

                    // The tab renderer receives the tab-shown reference as a Function0 and the
                    // UI-event reference as a Function1.
                    ProfileTabContent.render(tabState, profileTab, tabShownCallback, (Function1) (FunctionReferenceHandle) onUiEvent, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 27: {
                Iterable tabTitles = (List) capturedC;
                PageIndexSource pager = (SubscriptionRepository) capturedB;
                TaskScope scope = (TaskScope) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = ((Integer) p2);
                boolean notSkippable = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(forceFlag, notSkippable)) {
                    int position = 0;
                    // Emits one tab button per title, counting positions from 0.
                    for (Object item : tabTitles) {
                        int nextPosition = position + 1;
                        // position goes negative only after int overflow past Integer.MAX_VALUE
                        // items; in that case the helper throws and the throw null after it is
                        // never reached.
                        if (position < 0) {
                            UiUtils.throwIndexOverflow();
                            throw null;
                        }

                        String tabTitle = (String) item;
                        // A tab is marked selected when its position equals the pager's current
                        // index. With titles [A, B, C] and current index 1, only B is selected.
                        boolean selected = position == pager.currentIndex();
                        // The remembered handler is keyed on the scope, the pager and the
                        // position, so each tab's handler keeps its own index.
                        boolean invalid = composer.changedInstance(scope) | composer.changed(pager) | composer.changedInt(position);
                        Object onSelect = composer.rememberedValue();
                        if (invalid || onSelect == emptyValue) {
                            onSelect = new TabSelectClick(scope, pager, position, (byte)5);
                            composer.updateRememberedValue(onSelect);
                        }

                        ProfileTabContent.tabButton(tabTitle, selected, (Function0) onSelect, composer, 0);
                        position = nextPosition;
                    }

                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 28: {
                Function1 callback = (Function1) capturedB;
                ProductModel product = (ProductModel) capturedC;
                ScrollState2 actions = (ScrollState2) capturedD;
                Composer composerArg = (Composer) p1;
                int changed = ((Integer) p2);
                boolean notSkippable = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(forceFlag, notSkippable)) {
                    // The confirm label is read from string resources through the composer.
                    String confirmText = StringResources.stringResource(composer, R.string.fair_trial_confirm);
                    ModifierChain padded = AppScope.paddingAll(modifier, 24.0f);
                    // The confirm handler is keyed on the callback, the product and the actions,
                    // and tag 10 selects its behaviour inside OfferActionClick.
                    boolean invalid = composer.changed(callback) | composer.changedInstance(product) | composer.changedInstance(actions);
                    Object onConfirm = composer.rememberedValue();
                    if (invalid || onConfirm == emptyValue) {
                        onConfirm = new OfferActionClick(callback, product, actions, (byte)10);
                        composer.updateRememberedValue(onConfirm);
                    }

                    AnimationUtils.primaryButton(confirmText, padded, false, null, null, (Function0) onConfirm, composer, 48, 28);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }

        // Reached for every kind without a case. p1 is customer info and p2 a String; both go with
        // the captured orchestrator, completion and receive callback to the static helper, whose
        // result is returned unchanged.
        PurchasesOrchestrator orchestrator = (PurchasesOrchestrator) capturedC;
        Function0 onDone = (Function0) capturedD;
        ReceiveCustomerInfoCallback callback = (ReceiveCustomerInfoCallback) capturedB;
        CustomerInfo customerInfo = (CustomerInfo) p1;
        String source = (String) p2;
        return PurchasesOrchestrator.i0(orchestrator, onDone, callback, customerInfo, source);
    }

}
