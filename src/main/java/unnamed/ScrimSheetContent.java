/*
 * Composable body that lays out a full-size box holding a fading scrim and, above it, a sheet
 * aligned to the top centre. The state, callbacks, colours, sizes and slots captured by the
 * constructor pass unchanged to the scrim and sheet calls. Each run either skips the group or
 * builds the box node, reads four remembered values, animates scrim opacity from the sheet's
 * derived visibility, and attaches a nested-scroll connection built from the sheet state to the
 * sheet's modifier.
 */
package unnamed;

import androidx.compose.ui.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScrimSheetContent implements Lambda2 {
    public final SheetVisibilityState sheetState;
    public final SheetHost sheetHost;
    public final Lambda0 onScrimClick;
    public final long scrimColor;
    public final Modifier modifier;
    public final Lambda0 onDismissRequest;
    public final float maxWidth;
    public final boolean gesturesEnabled;
    public final SheetSlot dragHandle;
    public final LambdaDispatcher3 dispatcher;
    public final SheetColors colors;
    public final long containerColor;
    public final long contentColor;
    public final SheetSlot content;

    public ScrimSheetContent(SheetVisibilityState sheetState, SheetHost sheetHost, Lambda0 onScrimClick, long scrimColor, Modifier modifier, Lambda0 onDismissRequest, float maxWidth, boolean gesturesEnabled, SheetSlot dragHandle, LambdaDispatcher3 dispatcher, SheetColors colors, long containerColor, long contentColor, SheetSlot content) {
        this.sheetState = sheetState;
        this.sheetHost = sheetHost;
        this.onScrimClick = onScrimClick;
        this.scrimColor = scrimColor;
        this.modifier = modifier;
        this.onDismissRequest = onDismissRequest;
        this.maxWidth = maxWidth;
        this.gesturesEnabled = gesturesEnabled;
        this.dragHandle = dragHandle;
        this.dispatcher = dispatcher;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext context = (ComposeContext) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the change mask decide whether skipping is allowed: a mask of 2
        // gives changed false, while 0, 1 or 3 give true; shouldExecute makes the final call
        // together with the lowest bit.
        boolean changed = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldExecute(changedBit, changed)) {
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            // Remembered values are read by position, so the semantics block, scroll connection,
            // visibility state and alpha reader must keep this order on every run; EMPTY marks a
            // slot not yet filled.
            Object semanticsBlock = composer.rememberedValue();
            ComposeSymbols empty = ComposeConstants.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda((byte) 27);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier boxModifier = SemanticsModifiers.semantics(fill, false, (Lambda1) semanticsBlock);
            LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting; the node setters below must run between this start and endNode.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeSymbols.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, ComposeSymbols.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, ComposeSymbols.SET_KEY_HASH, keyHashValue);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(composer, ComposeSymbols.SET_MODIFIER, materialized);
            SheetVisibilityState state = this.sheetState;
            boolean stateChanged = composer.changed(state);
            Object connection = composer.rememberedValue();
            // A new connection is made whenever the sheet state object differs from the last run,
            // so it never refers to an old state.
            if (stateChanged || connection == empty) {
                connection = new SheetScrollConnection(state);
                composer.updateRememberedValue(connection);
            }
            SheetScrollConnection scrollConnection = (SheetScrollConnection) connection;
            Object visible = composer.rememberedValue();
            // Visibility is derived from the state on the first run and kept in its slot after
            // that.
            if (visible == empty) {
                visible = StateFactory.derived(new StateLambda((byte) 6, state));
                composer.updateRememberedValue(visible);
            }
            // Target alpha is 1 while visible and 0 otherwise, so the scrim fades in and out
            // instead of switching at once.
            AnimatedFloat alpha = FloatAnimations.animate(((Boolean) ((ValueState) visible).getValue()).booleanValue() ? 1.0F : 0.0F, MotionSpecs.spec(composer, 3),
                    "ScrimAlphaAnimation", composer, 3072, 20);
            String string = StringResources.get(composer, R.string.close_sheet);
            boolean alphaChanged = composer.changed(alpha);
            Object alphaReader = composer.rememberedValue();
            // Keyed on the animated value, so the provider handed to the scrim always reads the
            // current animation.
            if (alphaChanged || alphaReader == empty) {
                alphaReader = new FloatReader(alpha, (byte) 1);
                composer.updateRememberedValue(alphaReader);
            }
            Lambda0 alphaProvider = (Lambda0) alphaReader;
            ScrimComposables.scrim(string, null, this.onScrimClick, alphaProvider, this.scrimColor, composer, 0);
            BoxAlignment alignment = Alignments.TOP_CENTER;
            // Emitted after the scrim so the sheet is placed above it in the box; the caller's
            // modifier is first aligned to top centre, then the scroll connection is attached.
            SheetComposables.sheet(ScrollModifiers.nestedScroll(BoxScopeHolder.INSTANCE.align(modifier, alignment), scrollConnection), state, this.onDismissRequest, maxWidth, gesturesEnabled, this.dragHandle, this.dispatcher, colors, containerColor, contentColor, 0.0F, content, composer, 0);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
