/*
 * Composable content lambda that lays out a full-width column holding an animated-visibility
 * section above a surface with the tab content. Its constructor captures route, tabs, viewModel,
 * analytics, callbacks and stateHolder, and invoke passes them on to child lambdas. The first
 * child is visible only when showTodayTab is set and the route is "tabs/today". Each call either
 * emits the column, its two remembered transition lambdas and its children, or skips the body when
 * the composer allows it.
 */
package unnamed;

import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class TodayTabContent implements ComposeSlotFunction {
    public final String route;
    public final List tabs;
    public final LogoutTaskHolder viewModel;
    public final boolean showTodayTab;
    public final CancellationAward callbacks;
    public final Function1 stateHolder;
    public final NavigationHost analytics;

    public TodayTabContent(boolean showTodayTab, String route, CancellationAward callbacks, Function1 stateHolder, List tabs, LogoutTaskHolder viewModel, NavigationHost analytics) {
        this.showTodayTab = showTodayTab;
        this.route = route;
        this.callbacks = callbacks;
        this.stateHolder = stateHolder;
        this.tabs = tabs;
        this.viewModel = viewModel;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        boolean icon = true;
        // maySkip holds when the masked change bits equal 16; shouldCompose may then decide to
        // skip, and the else branch calls skipRest.
        boolean maySkip = (changed & 17) == 16;
        CompositionComposer composer = (CompositionComposer) composerArg;
        if (composer.shouldCompose(changed & 1, !maySkip)) {
            ModifierRoot modifierRoot = ModifierRoot.EMPTY;
            Modifier modifierH2 = SizeModifiers.fillWidth(modifierRoot, 1.0f);
            LayoutPolicy rowMeasurePolicy = ColumnLayouts.measurePolicy(Arrangements.defaultVertical, Alignments.defaultHorizontal, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKey);
            LocalValueMap currentCompositionLocalMap = composer.localsMap();
            Modifier composed = ModifierMaterializer.materialize(composer, modifierH2);
            UiNodeFactory.instance.getClass();
            // startNode and the finishNode(true) at the end bracket this column node; a node is
            // inserted on the first composition and reused afterwards.
            composer.startNode();
            if (composer.isInserting) {
                composer.insertNode(NodeConstructors.layoutNode);
            } else {
                composer.reuseNode();
            }
            // The measure policy, composition locals and key hash are written first, then commit
            // runs, and the materialized modifier is set last.
            NodeUpdater.set(composer, ComposeEmpty.TAG_FOUR, rowMeasurePolicy);
            NodeUpdater.set(composer, ComposeEmpty.TAG_FIVE, currentCompositionLocalMap);
            Integer num = keyHash;
            NodeUpdater.set(composer, ComposeEmpty.TAG_SIX, num);
            NodeUpdater.commit(composer);
            NodeUpdater.set(composer, ComposeEmpty.TAG_SEVEN, composed);
            String route = (String) this.route;
            // icon is the visibility flag: false unless showTodayTab is set and route equals
            // "tabs/today".
            if (this.showTodayTab) {
                HomeTab tab = HomeTab.TODAY;
                if (!Equality.equal(route, "tabs/today")) {
                    icon = false;
                }
            } else {
                icon = false;
            }
            // Both slots are read in a fixed order on every pass. While a slot still holds EMPTY,
            // a transition lambda is created and stored there; later passes reuse the stored
            // instance.
            Object rememberedEnter = composer.readSlot();
            ComposeEmpty empty = ComposerSlots.EMPTY;
            if (rememberedEnter == empty) {
                rememberedEnter = new TransitionLambda((byte) 11);
                composer.writeSlot(rememberedEnter);
            }
            NoneAnimation nullTransitionSpec = Transitions.enter((Function1) rememberedEnter);
            Object rememberedExit = composer.readSlot();
            if (rememberedExit == empty) {
                rememberedExit = new TransitionLambda((byte) 11);
                composer.writeSlot(rememberedExit);
            }
            // Shows or hides the content built from callbacks and stateHolder, using the
            // remembered enter and exit transitions.
            AnimatedVisibilities.show(icon, null, nullTransitionSpec, Transitions.exit((Function1) rememberedExit), null, ComposableLambdas.create(-2137972903, new VariantLambda(this.callbacks, this.stateHolder, (byte) 14), composer), composer, 1600518, 18);
            ThemeLocal themeLocal = ThemeLocals.colors;
            // The background and surface colours both come from the colours theme local, read from
            // the composer on each pass.
            Modifier modifierH3 = PaddingModifiers.paddingWithDefaults(BackgroundModifiers.background(modifierRoot, ((ThemeColors) composer.readLocal(themeLocal)).backgroundColor(), LifecycleFlowKt.defaultShape), 0.0f, 1.0f, 0.0f, 0.0f, 13);
            WeakHashMap insetsCache = InsetsHolders.cache;
            StyleToken style = StyleProvider.from(composer).primary;
            SpecValue spec = Specs.withId(7);
            // The surface's content lambda receives tabs, route, viewModel and analytics.
            Surfaces.draw(ModifierChains.append(modifierH3, new StyledElement(style, spec)), ((ThemeColors) composer.readLocal(themeLocal)).surfaceColor(), 0L, 16.0f,
                    ComposableLambdas.create(1902330201, new ComposeContentLambda(this.tabs, route, this.viewModel, this.analytics, (byte) 8), composer), composer, 27648);
            composer.finishNode(true);
        } else {
            // On a skipped pass the content emitted earlier stays as it is.
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }
}
