/*
 * Draws a search screen with Compose. SearchViewModelHost resolves a SearchViewModel, collects its
 * UI and sheet flows, installs back handling and starts a lifecycle-bound effect; SearchScreen
 * lays out a top bar, the query field and one of five content states chosen from
 * SearchState.content, then an optional dialog built by SearchBar. Every composable opens a
 * restart group and reads change flags from its int, remembered callbacks are rebuilt only when
 * their inputs are flagged changed or the slot holds ComposerDefaults.EMPTY, and on normal exit
 * each scope gets a block that replays the call with its original arguments.
 */
package unnamed;

import com.dalnolix.geonosis.R;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public abstract class SearchContentKt {
    /**
     * Shows the empty-result state, an image, a headline and a body text between weighted spacers,
     * in a full-size column that scrolls vertically.
     */
    public static final void NoResultsContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(955420295);
        int i2 = i & 1;
        // With no parameters only bit 0 of i matters; when it is clear, shouldExecute gets false
        // as its second argument and the body may be skipped, as with the 6 that SearchScreen
        // passes.
        if (composerImpl.shouldExecute(i2, i2 != 0)) {
            Modifier modifier = ScrollModifiers.verticalScroll(LayoutModifiers.FILL_MAX_SIZE, ScrollModifiers.rememberScrollState(composerImpl));
            HorizontalAlignment centerHorizontally = FlowAlignments.CENTER_HORIZONTALLY;
            // Children stack from the top and are centred horizontally.
            MeasurePolicy measurePolicy = RowColumnFactory.measurePolicy(SpaceDistributor.TOP, centerHorizontally, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeSupport.materializeModifier(composerImpl, modifier);
            ComposeGlobals.INSTANCE.getClass();
            // Emits the column node and applies its policy, locals, key hash and modifier
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ColorSpec.CONSTRUCTOR);
            } else {
                composerImpl.skipCurrentGroup();
            }
            ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.MEASURE_POLICY, measurePolicy);
            ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.LOCAL_MAP, localMap);
            Integer integer = hashCode;
            ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.KEY_HASH, integer);
            ComposeHelpers.updateUnit(composerImpl);
            ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.MODIFIER, materializeModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Spacers.spacer(composerImpl, AlphaModifiers.weight(modifierCompanion, 0.3F));
            ComposeSupport.image(ErrorSupport.painterResource(R.drawable.empty_search_state, composerImpl, 0), "search hint", null, null, null, 0.0F, null, composerImpl, 56, 124);
            MutableFlowHolder themeLocal = LocalAppTheme.CURRENT;
            TextStyle textStyle = ((AppTheme) composerImpl.consume(themeLocal)).headline;
            // Headline and body styles come from the LocalAppTheme.CURRENT value; the headline
            // gets 24 horizontal padding and the body 32.
            TextComposables.text("No results found", AppScope.paddingHorizontal(modifierCompanion, 24.0F, 0.0F, 2), 0L, 0L, null, null, 0L, new OnTextLayout(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 54, 0, 65020);
            Spacers.spacer(composerImpl, LayoutModifiers.height(modifierCompanion, 16.0F));
            TextStyle textStyle2 = ((AppTheme) composerImpl.consume(themeLocal)).body;
            TextComposables.text("Check your spelling or try a more general category like ‘music.’", AppScope.paddingHorizontal(modifierCompanion, 32.0F, 0.0F, 2), 0L, 0L, null, null, 0L, new OnTextLayout(3), 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 54, 0, 65020);
            Spacers.spacer(composerImpl, AlphaModifiers.weight(modifierCompanion, 0.7F));
            Spacers.spacer(composerImpl, ApiClient.fillWidth(modifierCompanion, ApiClient.FULL_WIDTH));
            // Closes the node group opened by startReusableNode; everything emitted since then
            // becomes the column's children.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay block keeps the original i and uses tag 29, where SearchHintContent uses
            // 28.
            endRestartGroup.block = new ScopeBlockA(i, (byte) 29);
        }
    }

    /**
     * Renders the single-line search field bound to fieldState, with themed colours, a remembered
     * focus requester, a search IME action, and a launched effect given the focus requester and
     * the saved focus state.
     */
    public static final void SearchTextField(Modifier modifier, EditableText fieldState, Function1 unaryFunction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1037540760);
        // The modifier's flags come only from i; fieldState adds 32 or 16 and the callback 256 or
        // 128. With mask 0x93, skipping is possible only when the result is exactly 146 = 2 + 16 +
        // 128, meaning bit 0 is clear and each of the three slots reads unchanged.
        int i2 = i | (composerImpl.changed(fieldState) ? 32 : 16) | (composerImpl.changedInstance(unaryFunction) ? 256 : 128);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // Nine colours for FieldColorsFactory.create are read from the colour scheme;
            // secondary fills four of the slots and onSurface two.
            long surfaceColor = ((ColorValue) ThemeColors.colorScheme(composerImpl).surface.getValue()).value;
            long primaryColor = ThemeColors.colorScheme(composerImpl).primary();
            long secondaryColor = ThemeColors.colorScheme(composerImpl).secondary();
            long secondaryColor2 = ThemeColors.colorScheme(composerImpl).secondary();
            long outlineColor = ThemeColors.colorScheme(composerImpl).outline();
            long secondaryColor3 = ThemeColors.colorScheme(composerImpl).secondary();
            FieldColors fieldColors = FieldColorsFactory.create(ThemeColors.colorScheme(composerImpl).onSurface(), surfaceColor, primaryColor, secondaryColor, secondaryColor2, ThemeColors.colorScheme(composerImpl).onSurface(), ThemeColors.colorScheme(composerImpl).secondary(), outlineColor, secondaryColor3, composerImpl, 1996818);
            Object rememberedValue = composerImpl.rememberedValue();
            TaggedConstant empty = ComposerDefaults.EMPTY;
            // The focus requester is created only while the slot still holds the EMPTY sentinel,
            // and is reused on each later recomposition.
            if (rememberedValue == empty) {
                rememberedValue = new FocusRequestHandle();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            FocusRequestHandle focusRequester = (FocusRequestHandle) rememberedValue;
            FocusOwner focusOwner = (FocusOwner) composerImpl.consume(CompositionLocals.LOCAL_FOCUS_OWNER);
            MediaType mediaType = (MediaType) composerImpl.consume(CompositionLocals.LOCAL_KEYBOARD);
            Object[] inputs = new Object[0];
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new InitialValueLambda((byte) 6);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // rememberSaveable gets an empty input array, so no input change resets it; its
            // initializer is itself remembered, so the same lambda instance is passed each time.
            StateHolder focusState = (StateHolder) SaveableSupport.rememberSaveable(inputs, (Function0) rememberedValue2, composerImpl);
            Spacers.spacer(composerImpl, LayoutModifiers.height(ModifierCompanion.INSTANCE, 8.0F));
            RoundedShape shape = CornerShapes.rounded(8.0F);
            LineLimits lineLimits = LineLimits.SINGLE_LINE;
            Modifier fieldModifier = FocusModifiers.focusRequester(modifier, focusRequester);
            // Body typography with its colour replaced by the scheme's onSurface.
            TextStyle textStyle = TextStyle.copy(ThemeColors.typography(composerImpl).body, ThemeColors.colorScheme(composerImpl).onSurface(), 0L, null, null, 0L, null, 0L, null, null, 16777214);
            int capitalization = KeyboardOptionsSpec.DEFAULT.capitalization;
            // IME action 3 submits the query as a search
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(capitalization, 3);
            // (i2 & 0x380) == 256 means the callback was flagged changed, so the keyboard actions
            // are rebuilt for a new callback, keyboard or focus owner.
            boolean changed = composerImpl.changed(mediaType) | composerImpl.changedInstance(focusOwner) | ((i2 & 0x380) == 256);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new SearchKeyboardActions(focusOwner, unaryFunction, mediaType);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            SearchKeyboardActions keyboardActions = (SearchKeyboardActions) rememberedValue3;
            // The trailing slot is a composable lambda keyed -1621891088 that captures fieldState
            // and the callback.
            ComposableLambda trailingContent = ComposeRuntime.composableLambda(-1621891088, new LambdaWrapper(fieldState, unaryFunction, (byte) 7), composerImpl);
            // i2 >> 3 & 0xe moves fieldState's flags from bits 4-6 to bits 1-3, the first
            // parameter slot of textField; a changed fieldState (32) becomes 4.
            TextFieldSupport.textField(fieldState, fieldModifier, false, textStyle, SearchFieldSlots.PLACEHOLDER, SearchFieldSlots.LEADING_ICON, trailingContent, keyboardOptions, keyboardActions, lineLimits, null, shape, fieldColors, composerImpl, i2 >> 3 & 0xe | 0x6d80000, 298540);
            boolean focusChanged = composerImpl.changed(focusState);
            Object rememberedValue4 = composerImpl.rememberedValue();
            // The effect lambda is rebuilt when focusState changes, but it is launched with the
            // constant key Unit.INSTANCE.
            if (focusChanged || rememberedValue4 == empty) {
                rememberedValue4 = new EffectLambda(focusRequester, focusState, null, (byte) 7);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ComposeRuntime.launchedEffect(composerImpl, (Function2) rememberedValue4, Unit.INSTANCE);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays with the modifier, fieldState, the callback and the original i under tag 3.
            endRestartGroup.block = new TripleLambda(modifier, fieldState, unaryFunction, i, (byte) 3);
        }
    }

    /**
     * Same scrollable centred column as NoResultsContent, with the hint image and prompt texts;
     * only the drawable, the strings and replay tag 28 differ.
     */
    public static final void SearchHintContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1603391535);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2, i2 != 0)) {
            Modifier modifier = ScrollModifiers.verticalScroll(LayoutModifiers.FILL_MAX_SIZE, ScrollModifiers.rememberScrollState(composerImpl));
            HorizontalAlignment centerHorizontally = FlowAlignments.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicy = RowColumnFactory.measurePolicy(SpaceDistributor.TOP, centerHorizontally, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeSupport.materializeModifier(composerImpl, modifier);
            ComposeGlobals.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ColorSpec.CONSTRUCTOR);
            } else {
                composerImpl.skipCurrentGroup();
            }
            ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.MEASURE_POLICY, measurePolicy);
            ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.LOCAL_MAP, localMap);
            Integer integer = hashCode;
            ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.KEY_HASH, integer);
            ComposeHelpers.updateUnit(composerImpl);
            ComposeHelpers.updateIfChanged(composerImpl, TaggedConstant.MODIFIER, materializeModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Spacers.spacer(composerImpl, AlphaModifiers.weight(modifierCompanion, 0.3F));
            ComposeSupport.image(ErrorSupport.painterResource(R.drawable.search_hint, composerImpl, 0), "search hint", null, null, null, 0.0F, null, composerImpl, 56, 124);
            MutableFlowHolder themeLocal = LocalAppTheme.CURRENT;
            TextStyle textStyle = ((AppTheme) composerImpl.consume(themeLocal)).headline;
            TextComposables.text("What do you need today?", AppScope.paddingHorizontal(modifierCompanion, 24.0F, 0.0F, 2), 0L, 0L, null, null, 0L, new OnTextLayout(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 54, 0, 65020);
            Spacers.spacer(composerImpl, LayoutModifiers.height(modifierCompanion, 16.0F));
            TextStyle textStyle2 = ((AppTheme) composerImpl.consume(themeLocal)).body;
            TextComposables.text("Search for skills, goals, how you’re feeling, or anything on your mind.", AppScope.paddingHorizontal(modifierCompanion, 32.0F, 0.0F, 2), 0L, 0L, null, null, 0L, new OnTextLayout(3), 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 54, 0, 65020);
            Spacers.spacer(composerImpl, AlphaModifiers.weight(modifierCompanion, 0.7F));
            Spacers.spacer(composerImpl, ApiClient.fillWidth(modifierCompanion, ApiClient.FULL_WIDTH));
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeBlockA(i, (byte) 28);
        }
    }

    /**
     * Shows a title with the result count, followed by a lazy list whose item builder captures the
     * results, the click callback and the focus flag z.
     */
    public static final void SearchResultsList(boolean z, ContentResults contentResults, Function1 unaryFunction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1774448261);
        // z uses slot bits 1-3 (4 changed, 2 unchanged), contentResults bits 4-6 and the callback
        // bits 7-9, matching the 0x93 skip test, where 146 means all three are unchanged.
        int i2 = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changedInstance(contentResults) ? 32 : 16) | (composerImpl.changedInstance(unaryFunction) ? 256 : 128);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // The title is built from the size of contentResults.results between the two literal
            // parts.
            String title = ExceptionFactory.concat(contentResults.results.size(), "Search results (", ")");
            TextStyle textStyle = ((AppTheme) composerImpl.consume(LocalAppTheme.CURRENT)).subtitle;
            TextComposables.text(title, AppScope.paddingEach(AppScope.paddingHorizontal(ModifierCompanion.INSTANCE, 24.0F, 0.0F, 2), 0.0F, 24.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65532);
            Alignment alignment = LayoutModifiers.FILL_MAX_SIZE;
            SizeConstraints contentPadding = AppScope.paddingValues(0.0F, 16.0F, 1);
            // The item builder is rebuilt when results, callback or z is flagged changed; when the
            // results flag is not 32, changedInstance is checked again.
            boolean changed = ((i2 & 0x70) == 32 || composerImpl.changedInstance(contentResults)) | ((i2 & 0x380) == 256) | ((i2 & 0xe) == 4);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new SetupLambda(contentResults, unaryFunction, z);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SearchList.lazyColumn(alignment, null, contentPadding, null, null, null, false, null, null, (Function1) rememberedValue, composerImpl, 390, 1018);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays with z, the results and the callback under MixedLambda tag 4.
            endRestartGroup.block = new MixedLambda((byte) 4, i, contentResults, unaryFunction, z);
        }
    }

    /**
     * Lays out the whole search page in a full-size column padded by the system bar insets: top
     * bar, query field, then the content picked from searchState.content, and finally the
     * SearchBar dialog when searchBarState is non-null.
     */
    public static final void SearchScreen(SearchState searchState, SearchBarState searchBarState, Function1 unaryFunction, Composer composer, int i) {
        // getClass is called only for its NullPointerException on a null searchState or callback;
        // searchBarState may be null.
        searchState.getClass();
        unaryFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-632084815);
        int i2 = i | (composerImpl.changed(searchState) ? 4 : 2) | (composerImpl.changed(searchBarState) ? 32 : 16) | (composerImpl.changedInstance(unaryFunction) ? 256 : 128);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            FocusOwner focusOwner = (FocusOwner) composerImpl.consume(CompositionLocals.LOCAL_FOCUS_OWNER);
            MediaType mediaType = (MediaType) composerImpl.consume(CompositionLocals.LOCAL_KEYBOARD);
            WeakHashMap insetViews = ViewInsetsRegistry.VIEWS;
            // Top padding comes from the status bar insets and bottom padding from the navigation
            // bar insets; both are applied to the column in paddedModifier.
            float topInset = FragmentHelper.paddingValuesOf(WindowInsetsHolder.current(composerImpl).statusBars, composerImpl).top();
            float bottomInset = FragmentHelper.paddingValuesOf(WindowInsetsHolder.current(composerImpl).navigationBars, composerImpl).bottom();
            String str = searchState.query;
            int i3 = i2 & 0x380;
            // True when the callback was flagged changed (256 in bits 7-9); it forces the
            // remembered callbacks below to be rebuilt.
            boolean f = i3 == 256;
            Object rememberedValue = composerImpl.rememberedValue();
            TaggedConstant empty = ComposerDefaults.EMPTY;
            if (f || rememberedValue == empty) {
                rememberedValue = new UnitLambda(unaryFunction, (byte) 8);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The query field state is seeded with searchState.query and given a remembered lambda
            // that wraps the callback.
            QueryFieldState queryState = ErrorSupport.rememberQueryState(str, (Function1) rememberedValue, composerImpl);
            // The handler built here wraps queryState and the callback, and is shared by the text
            // field and both result lists.
            boolean f2 = composerImpl.changed(queryState) | (i3 == 256);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (f2 || rememberedValue2 == empty) {
                rememberedValue2 = new SearchResultsClick(queryState, unaryFunction, (byte) 21);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function1 unaryFunction2 = (Function1) rememberedValue2;
            Alignment fillMaxSize = LayoutModifiers.FILL_MAX_SIZE;
            MutableFlowHolder colorLocal = ColorLocals.LOCAL_COLORS;
            Modifier paddedModifier = AppScope.paddingEach(ManifestFlowBuilder.background(fillMaxSize, ((ColorTheme) composerImpl.consume(colorLocal)).background(), ShapeLocals.RECTANGLE), 0.0F, topInset, 0.0F, bottomInset, 5);
            MeasurePolicy measurePolicy = RowColumnFactory.measurePolicy(SpaceDistributor.TOP, FlowAlignments.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeSupport.materializeModifier(composerImpl, paddedModifier);
            ComposeGlobals.INSTANCE.getClass();
            composerImpl.startReusableNode();
            // The constructor and setters are kept in locals and reused for the loading box's node
            // below.
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = ColorSpec.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.skipCurrentGroup();
            }
            NodeSetter setMeasurePolicy = TaggedConstant.MEASURE_POLICY;
            ComposeHelpers.updateIfChanged(composerImpl, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = TaggedConstant.LOCAL_MAP;
            ComposeHelpers.updateIfChanged(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            NodeSetter setKeyHash = TaggedConstant.KEY_HASH;
            ComposeHelpers.updateIfChanged(composerImpl, setKeyHash, integer);
            ComposeHelpers.updateUnit(composerImpl);
            NodeSetter setModifier = TaggedConstant.MODIFIER;
            ComposeHelpers.updateIfChanged(composerImpl, setModifier, materializeModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier topBarModifier = AppScope.paddingHorizontal(modifierCompanion, 8.0F, 0.0F, 2);
            // The top bar's action callback captures the focus owner, the callback and the
            // keyboard, and is rebuilt when any of them changes.
            boolean h = composerImpl.changedInstance(focusOwner) | composerImpl.changed(mediaType) | (i3 == 256);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (h || rememberedValue3 == empty) {
                rememberedValue3 = new TaggedInvoker(focusOwner, unaryFunction, mediaType);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            TopBarButtons.topBar(topBarModifier, "Search", null, null, (Function0) rememberedValue3, composerImpl, 54, 12);
            EditableText fieldState = queryState.fieldState;
            // The field fills the width inside 24 horizontal padding.
            SearchTextField(AppScope.paddingEach(LayoutModifiers.fillMaxWidth(AppScope.paddingHorizontal(modifierCompanion, 24.0F, 0.0F, 2), 1.0F), 0.0F, 0.0F, 0.0F, 0.0F, 7), fieldState, unaryFunction2, composerImpl, 6);
            SearchContent searchContent = searchState.content;
            // The three singleton states are matched with equals before the two data-carrying
            // states are matched with instanceof; each branch has its own replaceable group key,
            // so switching state replaces the subtree.
            if (searchContent.equals(ContentLoading.LOADING)) {
                composerImpl.startReplaceableGroup(820571400);
                // Loading draws a full-size box holding a primary-coloured progress indicator
                // aligned to the centre; endGroup(true) then closes that box node and
                // endGroup(false) the replaceable group.
                IntrinsicMeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(FlowAlignments.TOP_START, false);
                int hashCode2 = Long.hashCode(composerImpl.compositionKey);
                CompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
                Modifier materializeModifier2 = ComposeSupport.materializeModifier(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                ComposeHelpers.updateIfChanged(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeHelpers.updateIfChanged(composerImpl, setLocalMap, localMap2);
                HashHelpers.setHash(hashCode2, composerImpl, setKeyHash, composerImpl);
                ComposeHelpers.updateIfChanged(composerImpl, setModifier, materializeModifier2);
                long indicatorColor = ((ColorTheme) composerImpl.consume(colorLocal)).primary();
                BiasAlignment center = FlowAlignments.CENTER;
                IconFactory.progressIndicator(AlignModifiers.INSTANCE.align(modifierCompanion, center), indicatorColor, 0.0F, 0, composerImpl, 0, 28);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else if (searchContent.equals(ContentEmpty.EMPTY)) {
                composerImpl.startReplaceableGroup(820580756);
                NoResultsContent(composerImpl, 6);
                composerImpl.endGroup(false);
            } else if (searchContent.equals(ContentHints.HINTS)) {
                composerImpl.startReplaceableGroup(820582483);
                SearchHintContent(composerImpl, 6);
                composerImpl.endGroup(false);
            } else if (searchContent instanceof ContentResults) {
                composerImpl.startReplaceableGroup(820584421);
                // The results list gets searchState.isFocused as its z flag, along with the shared
                // click handler.
                SearchResultsList(searchState.isFocused, (ContentResults) searchContent, unaryFunction2, composerImpl, 64);
                composerImpl.endGroup(false);
            } else {
                // Any other SearchContent type ends composition with the exception built by
                // BundleUtils.composeError.
                if (!(searchContent instanceof ContentRecent)) {
                    throw BundleUtils.composeError(composerImpl, 820568746, false);
                }
                composerImpl.startReplaceableGroup(820588018);
                RecentSearchesList((ContentRecent) searchContent, unaryFunction2, composerImpl, 0);
                composerImpl.endGroup(false);
            }
            // Closes the column node opened before the top bar, so the dialog below is emitted
            // outside it.
            composerImpl.endGroup(true);
            if (searchBarState != null) {
                composerImpl.startReplaceableGroup(-1299590626);
                // (i2 >> 3) & 0x7e shifts the searchBarState and callback flags from bits 4-9 to
                // SearchBar's slots at bits 1-6; for example, a changed bar state (32) plus an
                // unchanged callback (128) gives 160 >> 3 = 20 = 4 + 16.
                SearchBar(searchBarState, unaryFunction, composerImpl, (i2 >> 3) & 0x7e);
                composerImpl.endGroup(false);
            } else {
                // The empty group with a different key keeps the group structure aligned when
                // searchBarState is null.
                composerImpl.startReplaceableGroup(-1299541615);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TripleLambda(searchState, searchBarState, unaryFunction, i, (byte) 2);
        }
    }

    /**
     * Connects SearchViewModel to the screen: it resolves the view model as a default when the
     * caller's flags allow, collects its uiState and sheet flows, renders through ScreenContainer,
     * installs a back handler, and launches an effect keyed on the view model.
     */
    public static final void SearchViewModelHost(SearchViewModel searchViewModel, ClickHandler clickHandler, LogoutTaskHolder logoutTaskHolder, Composer composer, int i) {
        // clickHandler and logoutTaskHolder must be non-null; getClass throws otherwise.
        clickHandler.getClass();
        logoutTaskHolder.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(296133579);
        // The view model slot is always marked 2 rather than compared; the other two slots come
        // from changedInstance.
        int i2 = i | 2 | (composerImpl.changedInstance(clickHandler) ? 32 : 16) | (composerImpl.changedInstance(logoutTaskHolder) ? 256 : 128);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            composerImpl.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the defaults group is
            // skipped and the searchViewModel argument is kept; otherwise the view model is
            // resolved from the current ViewModelStore owner.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelOwner owner = ViewModelStoreLocal.current(composerImpl);
                // A missing owner reports an error with this message and returns before the rest
                // of the body runs.
                if (owner == null) {
                    Preconditions.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory is remembered, and both the factory and the creation extras are
                // taken from the owner.
                ViewModelFactory factory = BaseStream.rememberFactory(ViewModelOwnerUtils.factory(owner), composerImpl);
                CreationExtras defaultOrExtras = ViewModelOwnerUtils.extras(owner);
                searchViewModel = (SearchViewModel) ViewModelResolver.viewModel(ContinuationSupport.kClass(SearchViewModel.class), owner, factory, defaultOrExtras, composerImpl);
            }
            // i3 keeps every flag except the view model's bits 1-3; below, only its bits 7-9, the
            // logoutTaskHolder slot, are read.
            int i3 = i2 & ~0xe;
            composerImpl.endDefaults();
            FocusOwner focusOwner = (FocusOwner) composerImpl.consume(CompositionLocals.LOCAL_FOCUS_OWNER);
            MediaType mediaType = (MediaType) composerImpl.consume(CompositionLocals.LOCAL_KEYBOARD);
            // Both flows are collected into state holders that the ScreenContainer lambda reads.
            StateHolder uiState = TextFieldSupport.collectAsState(searchViewModel.uiState, composerImpl, 3);
            StateHolder sheetState = TextFieldSupport.collectAsState(searchViewModel.sheet, composerImpl, 3);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            // The screen content is a composable lambda keyed 1067810583 that captures the view
            // model and both states.
            ScreenContainer.render(false, ComposeRuntime.composableLambda(1067810583, new TripleLambda(searchViewModel, uiState, sheetState, (byte) 4), composerImpl), composerImpl, 48, 1);
            // The back callback is rebuilt when the focus owner, the keyboard or the view model
            // changes.
            boolean h = composerImpl.changedInstance(focusOwner) | composerImpl.changed(mediaType) | composerImpl.changedInstance(searchViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            TaggedConstant empty = ComposerDefaults.EMPTY;
            if (h || rememberedValue == empty) {
                rememberedValue = new TaggedInvoker(focusOwner, mediaType, searchViewModel, (byte) 17);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            BackHandler.handle(false, (Function0) rememberedValue, composerImpl, 0, 1);
            // The effect body captures the lifecycle owner, view model, click handler and
            // logoutTaskHolder, is rebuilt when any of them changes, and is launched with the view
            // model as its key.
            boolean h2 = composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(searchViewModel) | composerImpl.changedInstance(clickHandler) | ((i3 & 0x380) == 256 || composerImpl.changedInstance(logoutTaskHolder));
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (h2 || rememberedValue2 == empty) {
                rememberedValue2 = new SuspendTaskLambda(lifecycleOwner, searchViewModel, clickHandler, logoutTaskHolder, null, (byte) 12);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ComposeRuntime.launchedEffect(composerImpl, (Function2) rememberedValue2, searchViewModel);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays with the possibly resolved searchViewModel rather than the original
            // argument, so a recomposition reuses it.
            endRestartGroup.block = new TripleLambda(searchViewModel, clickHandler, logoutTaskHolder, i, (byte) 5);
        }
    }

    /**
     * Shows recent searches in a lazy list whose item builder captures the recents, the callback,
     * the keyboard and the focus owner.
     */
    public static final void RecentSearchesList(ContentRecent contentRecent, Function1 unaryFunction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1559719589);
        int i2 = (composerImpl.changed(contentRecent) ? 4 : 2) | i | (composerImpl.changedInstance(unaryFunction) ? 32 : 16);
        // With two parameters the mask is 0x13; 18 = 2 + 16 means both are unchanged with bit 0
        // clear, the only value that allows skipping.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            FocusOwner focusOwner = (FocusOwner) composerImpl.consume(CompositionLocals.LOCAL_FOCUS_OWNER);
            MediaType mediaType = (MediaType) composerImpl.consume(CompositionLocals.LOCAL_KEYBOARD);
            Modifier listModifier = AppScope.paddingEach(LayoutModifiers.FILL_MAX_SIZE, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            SizeConstraints contentPadding = AppScope.paddingValues(0.0F, 16.0F, 1);
            // The item builder is rebuilt when the recents (4 in bits 1-3), the callback (32 in
            // bits 4-6), the keyboard or the focus owner changes.
            boolean h = ((i2 & 0xe) == 4) | ((i2 & 0x70) == 32) | composerImpl.changed(mediaType) | composerImpl.changedInstance(focusOwner);
            Object rememberedValue = composerImpl.rememberedValue();
            if (h || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new ResultItem((byte) 23, contentRecent, unaryFunction, mediaType, focusOwner, false);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SearchList.lazyColumn(listModifier, null, contentPadding, null, null, null, false, null, null, (Function1) rememberedValue, composerImpl, 390, 1018);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaWrapper(contentRecent, unaryFunction, i, (byte) 5);
        }
    }

    /**
     * Shows a dialog whose content lambda renders searchBarState and whose dismiss action wraps
     * the callback.
     */
    public static final void SearchBar(SearchBarState searchBarState, Function1 unaryFunction, Composer composer, int i) {
        // Both arguments must be non-null; getClass throws otherwise.
        searchBarState.getClass();
        unaryFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(383828471);
        int i2 = (composerImpl.changed(searchBarState) ? 4 : 2) | i | (composerImpl.changedInstance(unaryFunction) ? 32 : 16);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            // The dismiss wrapper is rebuilt only when the callback slot holds 32, the changed
            // value.
            boolean h = (i2 & 0x70) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            if (h || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new DismissInvoker(unaryFunction, (byte) 15);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The content is a composable lambda keyed -739679296 and built from searchBarState.
            ComposeRuntime.dialog((Function0) rememberedValue, null, ComposeRuntime.composableLambda(-739679296, new ChipLambda(searchBarState, (byte) 0), composerImpl), composerImpl, 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaWrapper(searchBarState, unaryFunction, i, (byte) 6);
        }
    }
}
