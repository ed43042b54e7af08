/*
 * Compose UI functions for an exercise-setup screen. drawExerciseSetupScreen obtains an
 * ExerciseSetupViewModel from the current ViewModelStoreOwner, collects its flows and the
 * lifecycle state, and launches its effects. The other functions draw parts of the screen: a
 * download item whose image fades, a bottom sheet showing progress, selection cards for a coach or
 * a duration, and session rows and a header for a plan. drawDownloadItem calls drawImageWithFade
 * and drawDownloadProgress, and drawDurationRow calls drawSelectionCard once or twice. Each
 * function opens a restart group, folds the change state of every argument into a dirty bitmask,
 * then either composes or skips, and finally registers a block that replays the call. Objects that
 * must survive recomposition are cached with rememberedValue/updateRememberedValue and rebuilt
 * only when the inputs they capture are reported changed.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.RectF;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;
import com.dalnolix.geonosis.utils.UIText;
import com.dalnolix.geonosis.utils.UITextCompanion;
import com.dalnolix.geonosis.utils.UITexts;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.compose.ui.Modifier;

/**
 * Abstract and made only of static members, so it acts as a namespace; nothing in this class
 * creates an instance.
 */
public abstract class ExerciseSetupComposables {
   /**
    * A cubic Bézier curve with control points (0.4, 0.5) and (0.0, 1.0). drawDownloadProgress uses
    * it only for the overlay-alpha animation, whose duration argument is 433.
    */
   public static final CubicBezierEasing easing = new CubicBezierEasing(0.4F, 0.5F, 0.0F, 1.0F);
   public static final Checks standardEasing = EasingCurves.standard;
   /**
    * fadeEasing is an alias of standardEasing, which drawImageWithFade uses directly, so both
    * fades share one curve. Static fields initialise in declaration order, so standardEasing is
    * already set when it is copied here.
    */
   public static final Checks fadeEasing = ExerciseSetupComposables.standardEasing;
   /**
    * One shared painter instance that drawSelectionCard gives to the loading card, which has no
    * icon to show.
    */
   public static final EmptyPainter emptyPainter = new EmptyPainter();

   /**
    * Draws the item's image, or placeholder content when painterState is null. The image alpha is
    * animated toward 0 when expanded and toward 1 otherwise. In changed, each parameter has a
    * 3-bit slot above bit 0: painterState uses 0xe, expanded 0x70, blurred 0x380 and bottomPadding
    * 0x1c00.
    */
   public static final void drawImageWithFade(
      PainterState painterState,
      boolean expanded,
      boolean blurred,
      float bottomPadding,
      Composer outerComposer,
      int changed
   ) {
      ComposerImpl composer = (ComposerImpl) outerComposer;
      composer.startRestartGroup(1107675139);
      // Each parameter adds a 'different' value (4, 32, 256 or 2048) or a 'same' value (2, 16, 128
      // or 1024) to its own slot, and the caller's bits are kept through the OR with changed.
      int dirtyBase = (composer.changed(painterState) ? 4 : 2) | changed | (composer.changed(expanded) ? 32 : 16);
      // blurred is compared only when the caller left its slot 0x180 empty. If the caller already
      // filled that slot, those bits are trusted as they are.
      int dirty = ((changed & 0x180) == 0 ? dirtyBase | (composer.changed(blurred) ? 256 : 128) : dirtyBase)
            | (composer.changed(bottomPadding) ? 2048 : 1024);
      // 0x493 keeps bit 0 and the lowest bit of each of the four slots. The second argument is
      // false only when the masked value equals 1170 (0x492), which means bit 0 is clear and every
      // slot reads 'same'. For example, 2|16|128|1024 is 1170. In every other case the body is
      // composed. When it is not composed, skipToGroupEnd keeps the earlier output.
      if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         Object[] inputs = new Object[0];
         // rememberedValue returns the ComposeEmpty.empty marker until something is stored in this
         // slot. The init factory is therefore built only on the first composition, and
         // rememberSaveable receives the same Function0 on every later pass.
         Object initFactory = composer.rememberedValue();
         TaggedConstant empty = ComposeEmpty.empty;
         if (initFactory == empty) {
            initFactory = new SaveableStateInit((byte) 2);
            composer.updateRememberedValue(initFactory);
         }
         // The inputs array is empty, so no argument change resets this saved state. The state is
         // shared by the VisibilityEffect and the ImageContentLambda below.
         MutableState visibleImageState = (MutableState) Saveables.rememberSaveable(inputs, (Function0) initFactory, composer);
         // The alpha target is 0.0 when expanded and 1.0 otherwise. ProgressUpdate receives 133
         // and 0 together with the standard curve.
         AnimatedValue imageAlpha = AnimationSpecs.animateFloatAsState(
            expanded ? 0.0F : 1.0F, new ProgressUpdate(133, 0, standardEasing), "", composer, 3120, 20
         );
         // Only the three painter subtypes reach the image branch. A null painterState takes the
         // placeholder branch, and any other type throws from the no-match helper.
         if (!(painterState instanceof Painter2) && !(painterState instanceof MidPainter) && !(painterState instanceof LowPainter)) {
            if (painterState != null) {
               throw CommonUtils.noWhenBranchMatched(composer, -676059635, false);
            }
            // Without an image only the placeholder content fades in and out.
            composer.b0(519508314);
            // dirty >> 3 & 0xe moves the bits of expanded from its slot 0x70 into slot 0xe, which
            // matches expanded being the first argument here. The other constant bits are ORed in
            // as given.
            ImageCard.animatedVisibility(
               expanded,
               null,
               Transitions.fadeIn(null, 0.0F, 3),
               Transitions.fadeOut(null, 0.0F, 3),
               null,
               EmptyContent.instance,
               composer,
               dirty >> 3 & 0xe | 0x30d80,
               18
            );
            composer.end(false);
         } else {
            composer.b0(517185515);
            // The bounds go through the current Density to become dp. For example, a width of 540
            // at density 2.0 gives 270, and left and top are converted the same way to give the
            // offsets.
            RectF bounds = painterState.getBounds();
            ProvidableLocal densityLocal = CompositionLocals.localDensity;
            float imageWidthDp = ((Density) composer.consume(densityLocal)).toDp(bounds.width());
            float imageHeightDp = ((Density) composer.consume(densityLocal)).toDp(bounds.height());
            float imageXOffsetDp = ((Density) composer.consume(densityLocal)).toDp(bounds.left);
            float imageYOffsetDp = ((Density) composer.consume(densityLocal)).toDp(bounds.top);
            // The effect object is rebuilt when visibleImageState is a different object, so it
            // never writes to a state that has been replaced.
            boolean stateChanged = composer.changed(visibleImageState);
            Object effect = composer.rememberedValue();
            if (stateChanged || effect == empty) {
               effect = new VisibilityEffect(visibleImageState, null);
               composer.updateRememberedValue(effect);
            }
            // The key is the constant Unit.INSTANCE, so this effect is not tied to any argument
            // value.
            ComposeRuntime.launchedEffect(composer, (Function2) effect, Unit.INSTANCE);
            // The computed dp sizes and offsets, the shared visibility state, blurred, the painter
            // and the animated alpha are all captured by ImageContentLambda.
            ContentHost.show(
               ComposeRuntime.rememberComposableLambda(
                  -1984061574,
                  new ImageContentLambda(
                     expanded, bottomPadding, imageWidthDp, imageHeightDp, imageXOffsetDp, imageYOffsetDp,
                     visibleImageState, blurred, painterState, imageAlpha
                  ),
                  composer
               ),
               composer,
               6
            );
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing can ask this group to recompose. Otherwise the
      // block stored here re-invokes this function with the same arguments and the caller's
      // original changed bits.
      ScopeUpdateHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ImageWithFadeRestart(painterState, expanded, blurred, bottomPadding, changed);
      }
   }

   /**
    * Draws a card with a 64 dp circular icon box above a label row. It handles a CoachSelection, a
    * DurationSelection or the TypeLookup.loading marker, and any other SelectionState leaves
    * through the no-match helpers. In changed, selection uses slot 0xe and onSelectionAction uses
    * slot 0x70.
    */
   public static final void drawSelectionCard(
      SelectionState selection,
      Function1 onSelectionAction,
      Composer outerComposer,
      int changed
   ) {
      TypeLookup loading = TypeLookup.loading;
      ComposerImpl composer = (ComposerImpl) outerComposer;
      composer.startRestartGroup(-749345247);
      int dirty = changed | (composer.changed(selection) ? 4 : 2) | (composer.changedInstance(onSelectionAction) ? 32 : 16);
      // 0x13 keeps bit 0 and the lowest bit of both slots. A result of 18 (2|16) means both
      // arguments are reported unchanged, and only then is the body skipped.
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         boolean isCoach = selection instanceof CoachSelection;
         UIText label;
         if (isCoach) {
            label = ((CoachSelection) selection).coach.name;
         } else if (selection instanceof DurationSelection) {
            label = ((DurationSelection) selection).label;
         } else {
            if (!selection.equals(loading)) {
               Preconditions.throwNoWhenBranchMatched();
               return;
            }
            // The loading marker gets an empty label because its label area is drawn as a
            // placeholder pill further down.
            label = UITexts.fromString("");
         }
         UITextCompanion companion = UIText.Companion;
         String text = label.resolve(composer);
         // A coach gets 0L and a duration gets a fixed packed color. These become the icon-box
         // background below, while the loading card gets an effect instead.
         long backgroundColor;
         if (isCoach) {
            composer.b0(1433739148);
            composer.end(false);
            backgroundColor = 0L;
         } else if (selection instanceof DurationSelection) {
            composer.b0(1433741259);
            composer.end(false);
            backgroundColor = -16638703304704L;
         } else {
            if (!selection.equals(loading)) {
               throw CommonUtils.noWhenBranchMatched(composer, 1433737070, false);
            }
            composer.b0(1433743663);
            backgroundColor = ((AppColors) composer.consume(AppColorsLocal.localColors)).placeholder();
            composer.end(false);
         }

         // A coach shows its own image resource and a duration shows the ic_time drawable. The
         // loading card uses the shared emptyPainter.
         Painter painter;
         if (isCoach) {
            composer.b0(1433747437);
            painter = ImageResources.painterResource(((CoachSelection) selection).coach.imageRes, composer, 0);
            composer.end(false);
         } else if (selection instanceof DurationSelection) {
            composer.b0(1433750601);
            painter = ImageResources.painterResource(R.drawable.ic_time, composer, 0);
            composer.end(false);
         } else {
            if (!selection.equals(loading)) {
               throw CommonUtils.noWhenBranchMatched(composer, 1433745559, false);
            }
            composer.b0(1433753485);
            composer.end(false);
            painter = ExerciseSetupComposables.emptyPainter;
         }

         // This text is passed as the contentDescription of the image or icon drawn in the box.
         String contentDescription;
         if (isCoach) {
            contentDescription = "Coach selection";
         } else if (selection instanceof DurationSelection) {
            contentDescription = "Duration selection";
         } else {
            if (!selection.equals(loading)) {
               Preconditions.throwNoWhenBranchMatched();
               return;
            }
            contentDescription = "Loading";
         }

         // Only a DurationSelection can be disabled. Coach and loading cards count as enabled.
         boolean enabled;
         if (selection instanceof DurationSelection) {
            enabled = ((DurationSelection) selection).enabled;
         } else {
            enabled = true;
         }

         // The arrow appears for enabled, non-loading cards. For example, a coach card always
         // shows it, a disabled duration card hides it, and the loading card never shows it.
         boolean showArrow = selection.equals(loading) ? false : enabled;
         HorizontalBias centerHorizontally = CommonAlignments.centerHorizontally;
         RoundedCornerShape shape = CornerShapes.roundedCorner(8.0F);
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier clipped = MaterialHelpers.clip(modifier, shape);
         // clickChanged is 1 when selection's slot reads 4 or onSelectionAction's slot reads 32.
         // SelectionClickLambda is then rebuilt so that it captures the current pair of values.
         int clickChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object onClick = composer.rememberedValue();
         if (clickChanged != 0 || onClick == ComposeEmpty.empty) {
            onClick = new SelectionClickLambda(selection, onSelectionAction, (byte) 20);
            composer.updateRememberedValue(onClick);
         }

         // The clipped modifier, enabled and the cached onClick go to
         // androidx.compose.foundation.b.b, and paddingAll then adds 12.
         Modifier columnModifier = AppScope.paddingAll(
            androidx.compose.foundation.b.b(clipped, enabled, null, null, (Function0) onClick, 14), 12.0F
         );
         // The column stacks its children from the top and centres them horizontally.
         ColumnMeasurePolicy columnPolicy = ExtendedRows.columnMeasurePolicy(SpaceDistributor.top, centerHorizontally, composer, 48);
         int hashCode = Long.hashCode(composer.U);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ClickHandler.materializeModifier(composer, columnModifier);
         // This starts the column's layout node. When inserting, a new node is created from
         // nodeFactory; otherwise the existing node is reused. The measure policy, composition
         // locals, key hash and materialized modifier must all be set before any child is emitted.
         // The node stays open until the matching end(true).
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = ColorSpec.nodeFactory;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = TaggedConstant.setMeasurePolicy;
         ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
         NodeSetter setLocalMap = TaggedConstant.setCompositionLocalMap;
         ComposeHelpers.set(composer, setLocalMap, localMap);
         Integer keyHash = hashCode;
         NodeSetter setKeyHash = TaggedConstant.setCompositeKeyHash;
         ComposeHelpers.set(composer, setKeyHash, keyHash);
         ComposeHelpers.reconcile(composer);
         NodeSetter setModifier = TaggedConstant.setModifier;
         ComposeHelpers.set(composer, setModifier, materialized);
         BoxBias center = CommonAlignments.center;
         // The icon box is clipped to a circle at size 64. Because of that clip, the rectangular
         // background drawn for non-loading cards still appears round.
         Modifier iconBox = PaddingUtils.size(MaterialHelpers.clip(modifier, CornerShapes.circle), 64.0F);
         Modifier iconBoxModifier;
         // The loading card gets a ClickAction effect in place of a background color.
         if (selection.equals(loading)) {
            iconBoxModifier = ClickHandler.withEffect(iconBox, new ClickAction((byte) 11));
         } else {
            iconBoxModifier = ManifestFlowBuilder.background(iconBox, backgroundColor, DelayUtils.rectangleShape);
         }

         // The box centres its single child, either the image or the icon.
         MeasurePolicy boxPolicy = RowAlignment.boxMeasurePolicy(center, false);
         int boxHashCode = Long.hashCode(composer.U);
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ClickHandler.materializeModifier(composer, iconBoxModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(composer, setMeasurePolicy, boxPolicy);
         ComposeHelpers.set(composer, setLocalMap, boxLocalMap);
         NodeKeyHashes.setCompositeKeyHash(boxHashCode, composer, setKeyHash, composer);
         ComposeHelpers.set(composer, setModifier, boxMaterialized);
         // A coach image fills the whole box. Other kinds draw a wrapped icon with a fixed tint.
         if (isCoach) {
            composer.b0(-1297968096);
            ClickHandler.image(painter, contentDescription, PaddingUtils.fillMaxSize, null, null, 0.0F, null, composer, 392, 120);
            composer.end(false);
         } else {
            composer.b0(-1297960337);
            IconHelpers.icon(painter, contentDescription, PaddingUtils.wrapContentSize(modifier, null, 3), -72057594037927936L, composer, 3464, 0);
            composer.end(false);
         }

         // This closes the icon box node opened above.
         composer.end(true);
         SpacerHelpers.spacer(composer, PaddingUtils.height(modifier, 8.0F));
         VerticalBias centerVertically = CommonAlignments.centerVertically;
         Modifier labelRowModifier;
         // While loading, the label row becomes a pill 56 wide with 50% corners and the same
         // effect, standing in for the empty text. Other cards add nothing to the row.
         if (selection.equals(loading)) {
            PercentCornerSize cornerSize = new PercentCornerSize(50.0F);
            Modifier labelPlaceholder = PaddingUtils.width(
               MaterialHelpers.clip(modifier, new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)), 56.0F
            );
            labelRowModifier = ClickHandler.withEffect(labelPlaceholder, new ClickAction((byte) 11));
         } else {
            labelRowModifier = modifier;
         }

         // The label and the optional arrow sit in a row, centred vertically.
         RowMeasurePolicy rowPolicy = BoxAlignment.rowMeasurePolicy(SpaceDistributor.start, centerVertically, composer, 48);
         int rowHashCode = Long.hashCode(composer.U);
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ClickHandler.materializeModifier(composer, labelRowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy);
         ComposeHelpers.set(composer, setLocalMap, rowLocalMap);
         NodeKeyHashes.setCompositeKeyHash(rowHashCode, composer, setKeyHash, composer);
         ComposeHelpers.set(composer, setModifier, rowMaterialized);
         StaticLocal colorsLocal = AppColorsLocal.localColors;
         // The label uses the theme's content color.
         TextUtils.text(
            text, null, ((AppColors) composer.consume(colorsLocal)).contentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131066
         );
         // The arrow is added after a gap of 6 and shares the label's content color.
         if (showArrow) {
            composer.b0(-988342711);
            SpacerHelpers.spacer(composer, PaddingUtils.width(modifier, 6.0F));
            Painter arrow = ImageResources.painterResource(R.drawable.down_arrow_icon, composer, 0);
            long arrowTint = ((AppColors) composer.consume(colorsLocal)).contentColor();
            IconHelpers.icon(arrow, null, AppScope.paddingSymmetricDefault(modifier, 0.0F, 4.0F, 1), arrowTint, composer, 440, 0);
            composer.end(false);
         } else {
            composer.b0(-988006361);
            composer.end(false);
         }

         // These two calls close the label row and then the outer column, in reverse order of
         // opening.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateHolder scope = composer.endRestartGroup();
      if (scope != null) {
         // drawDurationRow uses this same ComposableRestart class with tag 5; this function uses
         // tag 4.
         scope.block = new ComposableRestart(selection, onSelectionAction, changed, (byte) 4);
      }
   }

   /**
    * Fills the available space with a box that stacks three layers: the fading image, the download
    * sheet and, while there is no info yet, a progress overlay. The slots in changed are item 0xe,
    * expanded 0x70, collapsing 0x380, blurred 0x1c00, onDownloadAction 0xe000 and onCtaAction
    * 0x70000.
    */
   public static final void drawDownloadItem(
      DownloadItem item,
      boolean expanded,
      boolean collapsing,
      boolean blurred,
      Function1 onDownloadAction,
      Function0 onCtaAction,
      Composer outerComposer,
      int changed
   ) {
      ComposerImpl composer = (ComposerImpl) outerComposer;
      composer.startRestartGroup(-1014771293);
      int dirtyBase = (composer.changed(item) ? 4 : 2) | changed | (composer.changed(expanded) ? 32 : 16) | (composer.changed(collapsing) ? 256 : 128);
      // blurred is compared only when the caller left its slot 0xc00 empty. The two callbacks are
      // compared by identity.
      int dirty = ((changed & 0xc00) == 0 ? dirtyBase | (composer.changed(blurred) ? 2048 : 1024) : dirtyBase)
            | (composer.changedInstance(onDownloadAction) ? 16384 : 8192)
            | (composer.changedInstance(onCtaAction) ? 131072 : 65536);
      // The mask 0x12493 covers bit 0 and the lowest bit of all six slots. 74898 (0x12492) means
      // all six arguments are reported 'same'.
      if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
         Object[] inputs = new Object[0];
         Object initFactory = composer.rememberedValue();
         TaggedConstant empty = ComposeEmpty.empty;
         if (initFactory == empty) {
            initFactory = new SaveableStateInit((byte) 3);
            composer.updateRememberedValue(initFactory);
         }

         // The Boolean value of this saved state, not expanded itself, is what the image and the
         // sheet receive as their expanded and visible flags.
         MutableState visibleState = (MutableState) Saveables.rememberSaveable(inputs, (Function0) initFactory, composer);
         Boolean expandedKey = expanded;
         // The effect is rebuilt when visibleState is a new object or when expanded's slot reads
         // 32 ('different'), so the effect captures the current expanded value.
         boolean effectChanged = composer.changed(visibleState) | (dirty & 0x70) == 32;
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new VisibilityEffect(expanded, visibleState, null);
            composer.updateRememberedValue(effect);
         }

         Function2 visibilityEffect = (Function2) effect;
         int shifted = dirty >> 3;
         // The effect is keyed on expanded, which ties it to that value and not to the other
         // arguments.
         ComposeRuntime.launchedEffect(composer, visibilityEffect, expandedKey);
         FillModifier fillMaxSize = PaddingUtils.fillMaxSize;
         MeasurePolicy boxPolicy = RowAlignment.boxMeasurePolicy(CommonAlignments.topStart, false);
         int hashCode = Long.hashCode(composer.U);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ClickHandler.materializeModifier(composer, fillMaxSize);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ColorSpec.nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(composer, TaggedConstant.setMeasurePolicy, boxPolicy);
         ComposeHelpers.set(composer, TaggedConstant.setCompositionLocalMap, localMap);
         Integer keyHash = hashCode;
         ComposeHelpers.set(composer, TaggedConstant.setCompositeKeyHash, keyHash);
         ComposeHelpers.reconcile(composer);
         ComposeHelpers.set(composer, TaggedConstant.setModifier, materialized);
         WeakHashMap insetViews = InsetsRegistry.views;
         // The bottom padding comes from the navigation-bar insets. The same value is given to
         // both the image and the sheet.
         float bottomPadding = FragmentHelper.asPaddingValues(InsetsProvider.current(composer).navigationBars, composer).calculateBottomPadding();
         // The image is dropped, which means the placeholder branch, when item is null or
         // imageHidden is set. shifted & 0x380 takes blurred's bits from dirty slot 0x1c00 into
         // slot 0x380, where blurred sits in drawImageWithFade.
         drawImageWithFade(
            item != null && !item.imageHidden ? item.painterState : null,
            (Boolean) visibleState.getValue(),
            blurred,
            bottomPadding,
            composer,
            shifted & 0x380
         );
         // With no item, only the image placeholder is composed inside the box.
         if (item != null) {
            composer.b0(-1430594744);
            boolean visible = (Boolean) visibleState.getValue();
            // The CTA lambda is rebuilt only when onCtaAction's slot reads 131072 ('different').
            int ctaChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object onCta = composer.rememberedValue();
            if (ctaChanged != 0 || onCta == empty) {
               onCta = new CtaLambda(onCtaAction, (byte) 21);
               composer.updateRememberedValue(onCta);
            }

            // dirty & 0x1f8e keeps the bits of item, collapsing and blurred in their slots, and
            // leaves out expanded because visible is passed instead. dirty << 3 & 0x70000 moves
            // onDownloadAction's bits from 0xe000 up to 0x70000. That is the slot onDownloadAction
            // occupies there, because bottomPadding takes 0xe000.
            drawDownloadProgress(
               item, visible, collapsing, blurred, bottomPadding, onDownloadAction, (Function0) onCta, composer,
               dirty & 0x1f8e | dirty << 3 & 0x70000
            );
            // The overlay is composed only when info is still null. It is visible while progress
            // is set or loading is true, and it fades in with a tween of 800 and out with a tween
            // of 200.
            if (item.info == null) {
               composer.b0(-1430138579);
               ImageCard.animatedVisibility(
                  item.progress != null || item.loading,
                  null,
                  Transitions.fadeIn(AnimParams.tween(800, 6, null), 0.0F, 2),
                  Transitions.fadeOut(AnimParams.tween(200, 6, null), 0.0F, 2),
                  null,
                  ComposeRuntime.rememberComposableLambda(-1896451337, new DownloadItemOverlay(item, onDownloadAction, (byte) 0), composer),
                  composer,
                  200064,
                  18
               );
               composer.end(false);
            } else {
               composer.b0(-1428404935);
               composer.end(false);
            }

            composer.end(false);
         } else {
            composer.b0(-1428395015);
            composer.end(false);
         }

         // This closes the full-size box node.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DownloadItemRestart(item, expanded, collapsing, blurred, onDownloadAction, onCtaAction, changed);
      }
   }

   /**
    * Builds the screen from an ExerciseSetupViewModel and launches four effects. Those effects
    * start the model from navData, follow the lifecycle state, drive navigation and run cleanup
    * for signOutHandler. The slots in changed are navData 0xe, containerNavController 0x70,
    * workoutNavController 0x380 and signOutHandler 0x1c00.
    */
   public static final void drawExerciseSetupScreen(
      ExerciseSetupNavData navData,
      NavigationController containerNavController,
      NavigationController workoutNavController,
      LogoutTaskHolder signOutHandler,
      Composer outerComposer,
      int changed
   ) {
      ComposerImpl composer = (ComposerImpl) outerComposer;
      composer.startRestartGroup(-94096828);
      int dirty = changed
            | (composer.changed(navData) ? 4 : 2)
            | (composer.changedInstance(containerNavController) ? 32 : 16)
            | (composer.changedInstance(workoutNavController) ? 256 : 128)
            | (composer.changedInstance(signOutHandler) ? 2048 : 1024);
      boolean unchanged = false;
      if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         // A ViewModelStoreOwner must be provided through the composition. Without one the call
         // fails with an IllegalStateException message and nothing is composed.
         ViewModelOwner owner = ViewModelOwnerProvider.current(composer);
         if (owner == null) {
            Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }

         // The view model is looked up or created through the owner's default factory and extras.
         // The same owner therefore returns the same instance across recompositions.
         ViewModelFactory factory = ViewModel.createFactory(ViewModelOwners.defaultFactory(owner), composer);
         ViewModelExtras extras = ViewModelOwners.defaultExtras(owner);
         ExerciseSetupViewModel viewModel = (ExerciseSetupViewModel) ViewModelInit.create(
            Reflection.getOrCreateKotlinClass(ExerciseSetupViewModel.class), owner, factory, extras, composer
         );
         LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleOwnerKey.localLifecycleOwner);
         // This collects the lifecycle's current-state flow as Compose state, so a change of
         // lifecycle state causes recomposition.
         ComposeState lifecycleState = FlowStates.collectAsState(lifecycleOwner.getLifecycle().getCurrentStateFlow(), composer, 3);
         // The init effect is rebuilt when the view model instance changes or navData's slot reads
         // 4. Its launch key is the view model.
         boolean initChanged = composer.changedInstance(viewModel) | (dirty & 0xe) == 4;
         Object initEffect = composer.rememberedValue();
         TaggedConstant empty = ComposeEmpty.empty;
         if (initChanged || initEffect == empty) {
            initEffect = new ExerciseSetupEffect(viewModel, navData, null, (byte) 16);
            composer.updateRememberedValue(initEffect);
         }

         ComposeRuntime.launchedEffect(composer, (Function2) initEffect, viewModel);
         // The current lifecycle value is the key, so each new state value, for example moving
         // from started to resumed, produces a new key for this effect.
         LifecycleState currentLifecycleState = (LifecycleState) lifecycleState.getValue();
         boolean lifecycleChanged = composer.changed(lifecycleState) | composer.changedInstance(viewModel);
         Object lifecycleEffect = composer.rememberedValue();
         if (lifecycleChanged || lifecycleEffect == empty) {
            lifecycleEffect = new ExerciseSetupEffect(viewModel, lifecycleState, null, (byte) 17);
            composer.updateRememberedValue(lifecycleEffect);
         }

         ComposeRuntime.launchedEffect(composer, (Function2) lifecycleEffect, currentLifecycleState);
         // These four flows are collected here and passed as state objects to ExerciseSetupContent
         // and to the navigation effect. signOutState is also read for the theme.
         MutableState downloadItemState = FlowStates.collectAsState(viewModel.downloadItemFlow, composer, 3);
         MutableState signOutState = FlowStates.collectAsState(signOutHandler.activeFlow, composer, 3);
         MutableState updateState = FlowStates.collectAsState(viewModel.updateFlow, composer, 3);
         MutableState overlayState = FlowStates.collectAsState(viewModel.overlayFlow, composer, 3);
         boolean viewModelChanged = composer.changedInstance(viewModel);
         // The back-press lambda captures only the view model, so it is rebuilt only when that
         // instance changes.
         Object onBack = composer.rememberedValue();
         if (viewModelChanged || onBack == empty) {
            onBack = new BackPressLambda(viewModel, (byte) 0);
            composer.updateRememberedValue(onBack);
         }

         BackHandlers.backHandler(false, (Function0) onBack, composer, 0, 1);
         // The first theme argument is true when the system is in dark theme or when the value of
         // signOutHandler's activeFlow is true.
         ThemeWrapper.theme(
            ClickHandler.isSystemInDarkTheme(composer) || (Boolean) signOutState.getValue(),
            ComposeRuntime.rememberComposableLambda(
               -391938952, new ExerciseSetupContent(viewModel, downloadItemState, overlayState, updateState, signOutState, (byte) 1), composer
            ),
            composer,
            48,
            0
         );
         // The navigation effect captures six objects. It is rebuilt when any of them is reported
         // changed. For signOutHandler, a slot reading 2048 counts as changed without calling
         // changedInstance.
         boolean navigationChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(viewModel) | composer.changedInstance(workoutNavController);
         int handlerBits = dirty & 0x1c00;
         boolean navigationAllChanged = navigationChanged
               | (handlerBits == 2048 || composer.changedInstance(signOutHandler))
               | composer.changedInstance(containerNavController)
               | composer.changed(signOutState);
         Object navigationEffect = composer.rememberedValue();
         if (navigationAllChanged || navigationEffect == empty) {
            NavigationEffect effect = new NavigationEffect(
               lifecycleOwner, viewModel, workoutNavController, signOutHandler, containerNavController, signOutState, null
            );
            composer.updateRememberedValue(effect);
            navigationEffect = effect;
         }

         // The effect's key is only the view model, whichever captured object caused it to be
         // rebuilt.
         ComposeRuntime.launchedEffect(composer, (Function2) navigationEffect, viewModel);
         // unchanged is always false here, so the condition reduces to signOutHandler being new,
         // by its slot or by identity, or the view model being new.
         boolean cleanupChanged = (handlerBits == 2048 || composer.changedInstance(signOutHandler) ? true : unchanged) | composer.changedInstance(viewModel);
         Object cleanupEffect = composer.rememberedValue();
         if (cleanupChanged || cleanupEffect == empty) {
            cleanupEffect = new ExerciseSetupCleanup(signOutHandler, viewModel, null, (byte) 12);
            composer.updateRememberedValue(cleanupEffect);
         }

         // The cleanup effect is keyed on signOutHandler.
         ComposeRuntime.launchedEffect(composer, (Function2) cleanupEffect, signOutHandler);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ExerciseSetupRestart(navData, containerNavController, workoutNavController, signOutHandler, changed, (byte) 4);
      }
   }

   /**
    * Chooses a renderer from the painter's subtype and passes playing to it. MidPainter and
    * Painter2 views get the modifier with fillMaxSize appended. LowPainter gets the modifier
    * unchanged, and any other type throws. The slots in changed are playing 0xe, painterState 0x70
    * and modifier 0x380.
    */
   public static final void drawImageContent(boolean playing, PainterState painterState, Modifier modifier, Composer outerComposer, int changed) {
      ComposerImpl composer = (ComposerImpl) outerComposer;
      composer.startRestartGroup(343891976);
      int dirty = changed | (composer.changed(playing) ? 4 : 2) | (composer.changed(painterState) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
      // 0x93 and 146 (2|16|128) check that bit 0 is clear and all three slots read 'same'.
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         boolean isMid = painterState instanceof MidPainter;
         TaggedConstant empty = ComposeEmpty.empty;
         if (isMid) {
            composer.b0(1389085985);
            MidPainterSource source = ((MidPainter) painterState).source;
            Modifier filled = modifier.then(PaddingUtils.fillMaxSize);
            // Each pair of PlayerCallback objects has no keys. Each is created once when its slot
            // is empty and is then reused for as long as that branch stays in the composition.
            Object firstCallback = composer.rememberedValue();
            if (firstCallback == empty) {
               firstCallback = new PlayerCallback((byte) 18);
               composer.updateRememberedValue(firstCallback);
            }

            Function1 onFirst = (Function1) firstCallback;
            Object secondCallback = composer.rememberedValue();
            if (secondCallback == empty) {
               secondCallback = new PlayerCallback((byte) 19);
               composer.updateRememberedValue(secondCallback);
            }

            // dirty << 6 & 0x380 moves playing's bits from 0xe into slot 0x380, matching playing
            // as the third argument of MidPainterView.render.
            MidPainterView.render(source, filled, playing, true, onFirst, (Function1) secondCallback, composer, dirty << 6 & 0x380 | 0x36c00, 0);
            composer.end(false);
         } else if (painterState instanceof LowPainter) {
            composer.b0(1389438858);
            LowPainterSource source = ((LowPainter) painterState).source;
            Object firstCallback = composer.rememberedValue();
            if (firstCallback == empty) {
               firstCallback = new PlayerCallback((byte) 20);
               composer.updateRememberedValue(firstCallback);
            }

            Function1 onFirst = (Function1) firstCallback;
            Object secondCallback = composer.rememberedValue();
            if (secondCallback == empty) {
               secondCallback = new PlayerCallback((byte) 21);
               composer.updateRememberedValue(secondCallback);
            }

            LowPainterView.render(modifier, source, onFirst, (Function1) secondCallback, composer, dirty >> 3 & 0x70 | 0x6c06, 0);
            composer.end(false);
         } else {
            if (!(painterState instanceof Painter2)) {
               throw CommonUtils.noWhenBranchMatched(composer, -232287883, false);
            }

            composer.b0(1389699072);
            Painter2Source source = ((Painter2) painterState).source;
            Modifier filled = modifier.then(PaddingUtils.fillMaxSize);
            Object firstCallback = composer.rememberedValue();
            if (firstCallback == empty) {
               firstCallback = new PlayerCallback((byte) 22);
               composer.updateRememberedValue(firstCallback);
            }

            Function1 onFirst = (Function1) firstCallback;
            Object secondCallback = composer.rememberedValue();
            if (secondCallback == empty) {
               secondCallback = new PlayerCallback((byte) 23);
               composer.updateRememberedValue(secondCallback);
            }

            // Painter2View.render takes playing fourth, so dirty << 9 & 0x1c00 moves its bits from
            // 0xe into slot 0x1c00.
            Painter2View.render(source, filled, true, playing, onFirst, (Function1) secondCallback, composer, dirty << 9 & 0x1c00 | 0x36180, 0);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ImageContentRestart((byte) 0, changed, painterState, modifier, playing);
      }
   }

   /**
    * Draws a full-width surface with 8 rounded corners in the theme's surface color. The bar
    * itself is drawn by GradientBarContent inside it.
    */
   public static final void drawGradientBar(ComposeBar bar, Composer outerComposer, int changed) {
      ComposerImpl composer = (ComposerImpl) outerComposer;
      composer.startRestartGroup(663691974);
      int dirty;
      // bar is compared only when the caller left bits 1 and 2 empty. If bit 3 of changed is set,
      // the identity check changedInstance is used; otherwise equality through changed.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(bar) : composer.changedInstance(bar)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The body is skipped only when bit 0 is clear and bar's low bits read 2 ('same').
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         long surfaceColor = ((AppColors) composer.consume(AppColorsLocal.localColors)).surface();
         BoxHelpers.surface(
            PaddingUtils.wrapContentHeight(PaddingUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)),
            CornerShapes.roundedCorner(8.0F),
            surfaceColor,
            0L,
            null,
            8.0F,
            ComposeRuntime.rememberComposableLambda(-862270966, new GradientBarContent(bar, (byte) 0), composer),
            composer,
            1769478,
            24
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new GradientBarRestart(bar, changed, (byte) 0);
      }
   }

   /**
    * Places the duration card and an optional secondary card in a full-width row spaced apart, or
    * draws nothing when item.info is null. item itself must be non-null, because info is read
    * before the group opens.
    */
   public static final void drawDurationRow(DownloadItem item, Function1 onSelectionAction, Composer outerComposer, int changed) {
      DownloadInfo info = item.info;
      ComposerImpl composer = (ComposerImpl) outerComposer;
      composer.startRestartGroup(-2075277059);
      int dirty = (composer.changed(item) ? 4 : 2) | changed | (composer.changedInstance(onSelectionAction) ? 32 : 16);
      // 0x13 and 18 check that bit 0 is clear and both item and onSelectionAction read 'same'.
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         if (info != null) {
            composer.b0(1475524964);
            Modifier rowModifier = PaddingUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            RowMeasurePolicy rowPolicy = BoxAlignment.rowMeasurePolicy(SpaceDistributor.spaceBetween, CommonAlignments.top, composer, 6);
            int hashCode = Long.hashCode(composer.U);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ClickHandler.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(ColorSpec.nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeHelpers.set(composer, TaggedConstant.setMeasurePolicy, rowPolicy);
            ComposeHelpers.set(composer, TaggedConstant.setCompositionLocalMap, localMap);
            Integer keyHash = hashCode;
            ComposeHelpers.set(composer, TaggedConstant.setCompositeKeyHash, keyHash);
            ComposeHelpers.reconcile(composer);
            ComposeHelpers.set(composer, TaggedConstant.setModifier, materialized);
            SelectionState duration = info.getDuration();
            // onSelectionAction uses slot 0x70 both here and in drawSelectionCard, so its bits are
            // forwarded unchanged. Item bits are left out because the cards receive selections
            // rather than the item.
            int actionBits = dirty & 0x70;
            drawSelectionCard(duration, onSelectionAction, composer, actionBits);
            SelectionState secondary = info.getSecondarySelection();
            // When there is no secondary selection, only the duration card is drawn, and it sits
            // at the row's start.
            if (secondary == null) {
               composer.b0(2086352833);
               composer.end(false);
            } else {
               composer.b0(2086352834);
               drawSelectionCard(secondary, onSelectionAction, composer, actionBits);
               composer.end(false);
            }

            // end(true) closes the row node and end(false) then closes the non-null group.
            composer.end(true);
            composer.end(false);
         } else {
            composer.b0(1475956453);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableRestart(item, onSelectionAction, changed, (byte) 5);
      }
   }

   /**
    * Draws one row for the session at the given index of item's plan: an icon, a title column that
    * takes the remaining width, and a checkmark when the session is completed. Locked sessions get
    * no click handler. The slots in changed are item 0xe, index 0x70, showLock 0x380 and
    * onSessionClicked 0x1c00.
    */
   public static final void drawSessionItem(
      PlanItem item,
      int index,
      boolean showLock,
      Function1 onSessionClicked,
      Composer outerComposer,
      int changed
   ) {
      ComposerImpl composer = (ComposerImpl) outerComposer;
      composer.startRestartGroup(-998247597);
      int dirty;
      // Each argument is compared only when the caller left its slot empty. A slot the caller
      // already filled is trusted as it is.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(showLock) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onSessionClicked) ? 2048 : 1024;
      }

      if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         // index must be a valid position in the plan's sessions list. Every color and branch
         // below reads from this session.
         Session session = (Session) item.info.plan.getSessions().get(index);
         long titleColor;
         // A locked session takes precedence. For example, a session that is both locked and
         // completed gets the muted title color, not the completed one.
         if (session.getIsLocked()) {
            composer.b0(-1538224862);
            titleColor = ThemeUtils.current(composer).muted();
            composer.end(false);
         } else if (session.getHasBeenCompleted()) {
            composer.b0(-1538222624);
            titleColor = ((PackedColor) ThemeUtils.current(composer).completed.getValue()).value;
            composer.end(false);
         } else {
            composer.b0(-1538221087);
            titleColor = ThemeUtils.current(composer).primary();
            composer.end(false);
         }

         long iconBackground;
         // The icon background is the disabled background for a locked session and the accent
         // color otherwise. The tint below compares against this value.
         if (session.getIsLocked()) {
            composer.b0(-1538217631);
            iconBackground = ThemeUtils.current(composer).disabledBackground();
            composer.end(false);
         } else {
            composer.b0(-1538216064);
            iconBackground = ThemeUtils.current(composer).accent();
            composer.end(false);
         }

         composer.b0(-1538212041);
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         PaddingUtils.fillMaxWidthDefault(modifier);
         Modifier clickModifier;
         if (!session.getIsLocked()) {
            composer.b0(-2008890217);
            // The click lambda is rebuilt when onSessionClicked's slot reads 2048 or index's slot
            // reads 32, so it always captures the current index.
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (clickChanged != 0 || onClick == ComposeEmpty.empty) {
               onClick = new IndexClickLambda(onSessionClicked, index, (byte) 1);
               composer.updateRememberedValue(onClick);
            }

            // Only unlocked sessions get this click modifier. Locked sessions keep the plain
            // modifier.
            clickModifier = androidx.compose.foundation.b.b(modifier, false, null, null, (Function0) onClick, 15);
            composer.end(false);
         } else {
            composer.b0(-2008888715);
            composer.end(false);
            clickModifier = modifier;
         }

         composer.end(false);
         // Padding of 24 and 16 is applied around the click area so that the padding is part of
         // the clickable region.
         Modifier rowModifier = AppScope.paddingSymmetric(clickModifier, 24.0F, 16.0F);
         VerticalBias centerVertically = CommonAlignments.centerVertically;
         RowMeasurePolicy rowPolicy = BoxAlignment.rowMeasurePolicy(SpaceDistributor.start, centerVertically, composer, 48);
         int hashCode = Long.hashCode(composer.U);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ClickHandler.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = ColorSpec.nodeFactory;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = TaggedConstant.setMeasurePolicy;
         ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy);
         NodeSetter setLocalMap = TaggedConstant.setCompositionLocalMap;
         ComposeHelpers.set(composer, setLocalMap, localMap);
         Integer keyHash = hashCode;
         NodeSetter setKeyHash = TaggedConstant.setCompositeKeyHash;
         ComposeHelpers.set(composer, setKeyHash, keyHash);
         ComposeHelpers.reconcile(composer);
         NodeSetter setModifier = TaggedConstant.setModifier;
         ComposeHelpers.set(composer, setModifier, materialized);
         // The lock icon depends on the showLock argument, not on session.getIsLocked(). The two
         // are read separately and can differ.
         Painter icon = ImageResources.painterResource(showLock ? R.drawable.ic_lock_no_padding : R.drawable.play_icon, composer, 0);
         // The padding values differ per icon, so that each glyph sits inside the 24-size circle.
         EdgePadding iconPadding;
         if (showLock) {
            iconPadding = new EdgePadding(7.0F, 3.0F, 7.0F, 4.0F);
         } else {
            iconPadding = new EdgePadding(10.0F, 5.0F, 8.0F, 5.0F);
         }

         long iconTint;
         // A fixed tint is used on an accent background and the muted color otherwise. A locked
         // session therefore gets a muted icon on the disabled background.
         if (ColorEquality.areEqual(iconBackground, ThemeUtils.current(composer).accent())) {
            composer.b0(401153588);
            composer.end(false);
            iconTint = -4294967296L;
         } else {
            composer.b0(401154398);
            iconTint = ThemeUtils.current(composer).muted();
            composer.end(false);
         }

         IconHelpers.icon(
            icon,
            "Play Button",
            AppScope.paddingValues(ManifestFlowBuilder.background(PaddingUtils.size(modifier, 24.0F), iconBackground, CornerShapes.circle), iconPadding),
            iconTint,
            composer,
            56,
            0
         );
         SpacerHelpers.spacer(composer, PaddingUtils.width(modifier, 16.0F));
         // A weight of 1 with fill set to true makes the title column take all the width left over
         // by the icon, the spacer and the checkmark.
         RowWeight weight = new RowWeight(1.0F, true);
         ColumnMeasurePolicy columnPolicy = ExtendedRows.columnMeasurePolicy(SpaceDistributor.top, CommonAlignments.start, composer, 0);
         int columnHashCode = Long.hashCode(composer.U);
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ClickHandler.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
         ComposeHelpers.set(composer, setLocalMap, columnLocalMap);
         NodeKeyHashes.setCompositeKeyHash(columnHashCode, composer, setKeyHash, composer);
         ComposeHelpers.set(composer, setModifier, columnMaterialized);
         // titleColor is provided as the local content color, so the text drawn by SessionLambda
         // takes this color without being passed it directly.
         BoxStack.provide(
            ProviderFactory.localContentColor.provides(new PackedColor(titleColor)),
            ComposeRuntime.rememberComposableLambda(-285841159, new SessionLambda((byte) 20, session), composer),
            composer,
            56
         );
         composer.end(true);
         // The checkmark sits after the column, with 16 passed as its first padding edge, and is
         // tinted with the accent color.
         if (session.getHasBeenCompleted()) {
            composer.b0(-448252105);
            Painter checkmark = ImageResources.painterResource(R.drawable.checkmark, composer, 0);
            long checkmarkTint = ThemeUtils.current(composer).accent();
            IconHelpers.icon(
               checkmark,
               "Completed Session",
               PaddingUtils.width(AppScope.paddingEdges(modifier, 16.0F, 0.0F, 4.0F, 0.0F, 10), 12.0F),
               checkmarkTint,
               composer,
               440,
               0
            );
            composer.end(false);
         } else {
            composer.b0(-447969261);
            composer.end(false);
         }

         // This closes the row node.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SessionItemRestart(item, index, showLock, onSessionClicked, changed);
      }
   }

   /**
    * Draws a full-width column centred horizontally: the plan title in the headline style, a gap
    * of 8, and then the resolved description. item.info must be non-null because its title is read
    * directly.
    */
   public static final void drawSessionHeader(PlanItem item, Composer outerComposer, int changed) {
      ComposerImpl composer = (ComposerImpl) outerComposer;
      composer.startRestartGroup(785897596);
      int dirty = changed | (composer.changed(item) ? 4 : 2);
      // The body is skipped only when bit 0 is clear and item's slot reads 2 ('same').
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         HorizontalBias centerHorizontally = CommonAlignments.centerHorizontally;
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier columnModifier = PaddingUtils.fillMaxWidth(modifier, 1.0F);
         ColumnMeasurePolicy columnPolicy = ExtendedRows.columnMeasurePolicy(SpaceDistributor.top, centerHorizontally, composer, 48);
         int hashCode = Long.hashCode(composer.U);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ClickHandler.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ColorSpec.nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(composer, TaggedConstant.setMeasurePolicy, columnPolicy);
         ComposeHelpers.set(composer, TaggedConstant.setCompositionLocalMap, localMap);
         Integer keyHash = hashCode;
         ComposeHelpers.set(composer, TaggedConstant.setCompositeKeyHash, keyHash);
         ComposeHelpers.reconcile(composer);
         ComposeHelpers.set(composer, TaggedConstant.setModifier, materialized);
         String title = item.info.title;
         TextStyle headline = ((TypographyHolder) composer.consume(TypographyProvider.localTypography)).headline;
         // The title's edge padding receives 160 as its second value and zeros elsewhere.
         TextUtils.text(
            title, AppScope.paddingEdges(modifier, 0.0F, 160.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            headline, composer, 48, 0, 65532
         );
         SpacerHelpers.spacer(composer, PaddingUtils.height(modifier, 8.0F));
         UIText description = item.description;
         UITextCompanion companion = UIText.Companion;
         // The description gets padding of 24 on three edges and 0 on the second, and is styled
         // with TextAlignStyle(3).
         TextUtils.text(
            description.resolve(composer), AppScope.paddingEdges(modifier, 24.0F, 0.0F, 24.0F, 24.0F, 2), 0L, 0L, null, null, 0L,
            new TextAlignStyle(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556
         );
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SessionLambda(item, changed, (byte) 19);
      }
   }

   /**
    * Shows a bottom sheet for the download when item.info is non-null and draws nothing otherwise.
    * The sheet's contents fade according to expanded and collapsing. The slots in changed are item
    * 0xe, expanded 0x70, collapsing 0x380, blurred 0x1c00, bottomPadding 0xe000, onDownloadAction
    * 0x70000 and onCtaAction 0x380000.
    */
   public static final void drawDownloadProgress(
      DownloadItem item,
      boolean expanded,
      boolean collapsing,
      boolean blurred,
      float bottomPadding,
      Function1 onDownloadAction,
      Function0 onCtaAction,
      Composer outerComposer,
      int changed
   ) {
      DownloadInfo info = item.info;
      ComposerImpl composer = (ComposerImpl) outerComposer;
      composer.startRestartGroup(359312037);
      int dirtyBase = (composer.changed(item) ? 4 : 2) | changed | (composer.changed(expanded) ? 32 : 16) | (composer.changed(collapsing) ? 256 : 128);
      // The mask 0x92493 checks bit 0 and all seven slots. 599186 (0x92492) means all seven slots
      // read 'same'.
      int dirty = ((changed & 0xc00) == 0 ? dirtyBase | (composer.changed(blurred) ? 2048 : 1024) : dirtyBase)
            | (composer.changed(bottomPadding) ? 16384 : 8192)
            | (composer.changedInstance(onDownloadAction) ? 131072 : 65536)
            | (composer.changedInstance(onCtaAction) ? 1048576 : 524288);
      if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
         if (info != null) {
            composer.b0(1207286801);
            // The coroutine scope, the sheet state and the SheetContentState are each created
            // once. They are shared by the drag handle and the sheet content so that both act on
            // the same sheet.
            Object scopeValue = composer.rememberedValue();
            TaggedConstant empty = ComposeEmpty.empty;
            if (scopeValue == empty) {
               scopeValue = ComposeRuntime.createCompositionScope(composer);
               composer.updateRememberedValue(scopeValue);
            }

            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            BottomSheetState sheetState = MaterialHelpers.rememberSheetState(3078, composer, 6);
            Object contentValue = composer.rememberedValue();
            if (contentValue == empty) {
               contentValue = new SheetContentState();
               composer.updateRememberedValue(contentValue);
            }

            SheetContentState contentState = (SheetContentState) contentValue;
            Number progress = item.progress;
            String progressText;
            if (progress != null) {
               // The fraction is scaled to a whole percentage by truncation. For example, progress
               // 0.427 gives 42, which is passed with the prefix "Downloading (" and the suffix
               // "%)". With no progress, the text is null.
               progressText = TextFormats.surround((int) (progress.floatValue() * 100.0F), "Downloading (", "%)");
            } else {
               progressText = null;
            }

            int assetResId = info.getAssetResId();
            // The animation composition is loaded from the raw resource id supplied by info.
            CompositionResult composition = AnimationLoaders.rememberComposition(new RawResSpec(assetResId), null, composer, 62);
            Configuration configuration = (Configuration) composer.consume(ConfigurationKey.localConfiguration);
            float density = ((Density) composer.consume(CompositionLocals.localDensity)).getDensity();
            // screenHeightDp times density gives pixels, and halving that gives half the screen.
            // For example, 800 dp at density 2.75 gives 1100.
            float halfScreenHeight = configuration.screenHeightDp * density / 2.0F;
            Boolean loading = item.loading;
            // The sheet effect is rebuilt when item's slot reads 4 or the sheet state object
            // changes. It is keyed on item.loading, so the key changes whenever loading changes.
            boolean sheetChanged = (dirty & 0xe) == 4 | composer.changedInstance(sheetState);
            Object sheetEffect = composer.rememberedValue();
            if (sheetChanged || sheetEffect == empty) {
               sheetEffect = new SheetVisibilityEffect(item, sheetState, null, (byte) 11);
               composer.updateRememberedValue(sheetEffect);
            }

            ComposeRuntime.launchedEffect(composer, (Function2) sheetEffect, loading);
            // This sets the target alpha, the duration and the delay. Collapsing gives alpha 0,
            // duration 133 and delay 0. Expanded and not collapsing gives alpha 1, duration 300
            // and delay 133. Neither gives alpha 0, duration 167 and delay 0.
            float contentAlpha = !collapsing && expanded ? 1.0F : 0.0F;
            int delay = 133;
            int duration = collapsing ? 133 : expanded ? 300 : 167;
            if (collapsing || !expanded) {
               delay = 0;
            }

            AnimatedValue contentAlphaState = AnimationSpecs.animateFloatAsState(
               contentAlpha, new ProgressUpdate(duration, delay, ExerciseSetupComposables.fadeEasing), "", composer, 3072, 20
            );
            // The overlay alpha moves opposite to expanded: 0 when expanded and 1 otherwise. Its
            // duration argument is 433 and it uses the custom Bézier easing.
            AnimatedValue overlayAlpha = AnimationSpecs.animateFloatAsState(
               expanded ? 0.0F : 1.0F, new ProgressUpdate(433, 0, ExerciseSetupComposables.easing), "", composer, 3120, 20
            );
            long sheetColor = ((AppColors) composer.consume(AppColorsLocal.localColors)).sheetBackground();
            // The scrim is a fixed color with its alpha set to 0.35.
            long scrimColor = PackedColor.withAlpha(-72057594037927936L, 0.35F);
            // 16 goes to the first two corners and 0 to the last two.
            RoundedCornerShape sheetShape = CornerShapes.roundedCorners(16.0F, 16.0F, 0.0F, 0.0F);
            // The drag handle and the content lambdas both capture the scope, the sheet state and
            // onDownloadAction. The content also receives the progress text, both animated alphas,
            // the half-screen height, bottomPadding and blurred.
            MaterialHelpers.bottomSheet(
               ComposeRuntime.rememberComposableLambda(-2100374660, new SheetDragHandle((byte) 0, coroutineScope, onDownloadAction, sheetState), composer),
               null,
               sheetState,
               false,
               sheetShape,
               0.0F,
               sheetColor,
               0L,
               scrimColor,
               ComposeRuntime.rememberComposableLambda(
                  -1030778141,
                  new DownloadSheetContent(
                     bottomPadding, contentAlphaState, onCtaAction, item, coroutineScope, onDownloadAction, contentState, composition,
                     progressText, halfScreenHeight, overlayAlpha, blurred
                  ),
                  composer
               ),
               composer,
               905970182,
               170
            );
            // This closes the group of the non-null branch. The else branch opens an empty group
            // in its place.
            composer.end(false);
         } else {
            composer.b0(1225811037);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateHolder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DownloadProgressRestart(item, expanded, collapsing, blurred, bottomPadding, onDownloadAction, onCtaAction, changed);
      }
   }
}
