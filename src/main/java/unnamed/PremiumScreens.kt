/*
 * Draws screens that present products, prices and an unlock action, all driven by one content
 * object and one action callback. One function draws a full-size page with a faded background
 * image and a scaffold. Another draws a pricing page whose option row highlights the selected
 * index. A third animates between content stages, and a fourth lays out a flow row whose callbacks
 * share one remembered state slot. Each function builds a dirty mask from argument changes, skips
 * its body when nothing relevant changed, and registers a restart block that reruns it with the
 * same arguments.
 */
package unnamed

import android.content.Context
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.ProductModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

fun renderBalancePage(content: ComparisonContent, onAction: ActionFunction, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-204053249)
    // The content check sets bit 4 when content changed and bit 2 when it did not, and the
    // callback check sets 32 or 16 the same way. These are merged with the caller's flags, so
    // unchanged arguments with changed = 0 give 2 or 16 = 18.
    val dirty = (if (composerImpl.changed(content)) 4 else 2) or changed or (if (composerImpl.changedInstance(onAction)) 32 else 16)
    // 0x13 keeps bits 1, 2 and 16. With 18 from unchanged arguments the comparison is false, while
    // a changed content (4 or 16 = 20, masked to 16) makes it true.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The activity found from the local context is captured by the scaffold's second lambda
        // together with content and onAction.
        val contentVersion = ActivityResolver.findActivity(composerImpl.consume(PlatformLocals.localContext) as Context)
        val modifiers = (ThemeTokens.defaults.surfaceColor.value as ColorValue).value
        val bgModifier = BackgroundModifiers.background(SizeModifiers.fillMaxSize, modifiers, Shapes.rectangle)
        val scaffoldBase = BoxLayouts.boxPolicy(Alignments.boxAlignment, false)
        // The hash, local map and materialized modifier are read before the node opens and are
        // written onto it once it exists.
        val hash = composerImpl.compoundKeyHash.hashCode()
        val resolver = composerImpl.currentLocalMap()
        val contentScope = LayoutHelpers.materialize(composerImpl, bgModifier)
        composerImpl.startReusableNode()
        // On the first composition a node is created from the factory; afterwards the existing
        // node is reused and only its properties are updated.
        if (composerImpl.inserting) composerImpl.createNode(NodeFactories.constructor) else composerImpl.useNode()
        NodeUpdater.set(composerImpl, ComposeConstants.setPolicy, scaffoldBase)
        NodeUpdater.set(composerImpl, ComposeConstants.setLocals, resolver)
        NodeUpdater.set(composerImpl, ComposeConstants.setHash, hash)
        NodeUpdater.applyKeyHash(composerImpl)
        NodeUpdater.set(composerImpl, ComposeConstants.setModifier, contentScope)
        // The waves image is emitted before the scaffold at 0.3 alpha across the full width, so it
        // lies under the scaffold's content.
        val innerBg = SizeModifiers.fillMaxWidth(LayoutHelpers.alpha(EmptyModifier.instance, 0.3f), 1f)
        LayoutHelpers.image(
            PainterLoader.painter(R.drawable.background_waves_faded, composerImpl, 0),
            null, innerBg, null, ContentScales.cover, 0f, null, composerImpl, 25016, 104
        )
        // Each lambda is remembered under a fixed key, so it keeps its identity across
        // recompositions and still sees the latest captured values.
        ScaffoldLayouts.scaffold(
            null, 0L, 0f, null,
            ComposableLambdas.remember(-1370839600, CallbackBarLambda(onAction, 13), composerImpl),
            ComposableLambdas.remember(2087332753, ActivityCallbackLambda(onAction, content, contentVersion, 24), composerImpl),
            ComposableLambdas.remember(1338298089, ContentLambda(12, content), composerImpl),
            composerImpl, 1794096, 13
        )
        // Closes the box node opened above; without it the scaffold would be left nested inside an
        // open node.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When the composer hands back a scope, its update block reruns this screen with the same
    // content, callback and flags; the last argument, 2 here, differs from the 0 and 1 used by the
    // other two screens.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PremiumScreenRestart(content, onAction, changed, 2)
    }
}

fun renderSlideIn(baseModifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(432735177)
    // This function has no arguments whose changes it checks, so only the caller's flags decide:
    // (changed and 3) equal to 2 lets the body be skipped.
    if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
        var remembered = composerImpl.rememberedValue()
        val emptySlot = RememberSlot.empty
        // The mutable state starts as null and is created only on the first composition; both
        // callbacks and the row content share this one holder.
        if (remembered === emptySlot) {
            remembered = StateFactory.mutableState(null)
            composerImpl.updateRememberedValue(remembered)
        }
        val stateHolder = remembered as MutableValue
        val highlight = ThemeTokens.defaults.highlightColor()
        val padded = UiUtils.padding(baseModifier, 0f)
        // The value compared here is a constant, so after the first composition it never reports a
        // change, and the layout callback is built only once.
        val fixedColorChanged = composerImpl.changedLong(-72008966418202624L)
        var layoutCallback = composerImpl.rememberedValue()
        if (fixedColorChanged || layoutCallback === emptySlot) {
            layoutCallback = StateCallbackLambda(stateHolder, 6)
            composerImpl.updateRememberedValue(layoutCallback)
        }
        val withLayout = DrawModifiers.withLayoutCallback(padded, layoutCallback as ActionFunction)
        val highlightChanged = composerImpl.changedLong(highlight)
        var drawCallback = composerImpl.rememberedValue()
        // The draw callback is rebuilt whenever the theme's highlight color changes, so it never
        // draws with a stale color.
        if (highlightChanged || drawCallback === emptySlot) {
            drawCallback = StateColorLambda(stateHolder, highlight, 5)
            composerImpl.updateRememberedValue(drawCallback)
        }
        val modifier = DrawModifiers.withDrawCallback(withLayout, drawCallback as ActionFunction)
        val content = ComposableLambdas.remember(-346880082, StateContentLambda(stateHolder, 1), composerImpl)
        // The flow row gets the padded modifier with both callbacks attached, plus content that
        // reads the same state holder.
        FlowLayouts.flowRow(modifier, Arrangements.flowArrangement, null, null, 3, 0, content, composerImpl, 1597488, 44)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block reruns this function with the same base modifier and flags.
        scope.updateBlock = ModifierRestartLambda(baseModifier, changed, 0)
    }
}

fun renderPricing(content: ComparisonContent, onAction: ActionFunction, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1786656945)
    // The dirty mask is built the same way as in the page above: 4 or 2 for content, 32 or 16 for
    // the callback.
    val dirty = changed or (if (composerImpl.changed(content)) 4 else 2) or (if (composerImpl.changedInstance(onAction)) 32 else 16)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The status bar supplies the top inset and the navigation bar the bottom one; both become
        // vertical padding on the background modifier.
        val topInset = InsetPadding.asPadding(SystemInsets.current(composerImpl).statusBars, composerImpl).topPadding()
        val bottomInset = InsetPadding.asPadding(SystemInsets.current(composerImpl).navigationBars, composerImpl).bottomPadding()
        val contentVersion = ActivityResolver.findActivity(composerImpl.consume(PlatformLocals.localContext) as Context)
        val products = content.products
        // The first product supplies the price formatter for every option and the yearly price in
        // the closing caption.
        val firstProduct = ListUtils.first(products) as ProductModel
        val background = (composerImpl.consume(ThemeTokens.localColors) as AppColors).background()
        val rectangle = Shapes.rectangle
        val plain = EmptyModifier.instance
        val bgModifier = UiUtils.paddingEach(BackgroundModifiers.background(plain, background, rectangle), 0f, topInset, 0f, bottomInset, 5)
        val fillMaxSize = SizeModifiers.fillMaxSize
        val scopeModifier = bgModifier.then(fillMaxSize)
        val scaffoldBase = BoxLayouts.boxPolicy(Alignments.boxAlignment, false)
        val hash = composerImpl.compoundKeyHash.hashCode()
        val resolver = composerImpl.currentLocalMap()
        val contentScope = LayoutHelpers.materialize(composerImpl, scopeModifier)

        // This opens the outer box node; a column and then a row nest inside it, and each must be
        // closed in reverse order.
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = NodeFactories.constructor
        if (inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
        val setPolicy = ComposeConstants.setPolicy
        NodeUpdater.set(composerImpl, setPolicy, scaffoldBase)
        val setLocals = ComposeConstants.setLocals
        NodeUpdater.set(composerImpl, setLocals, resolver)
        val setHash = ComposeConstants.setHash
        NodeUpdater.set(composerImpl, setHash, hash)
        NodeUpdater.applyKeyHash(composerImpl)
        val setModifier = ComposeConstants.setModifier
        NodeUpdater.set(composerImpl, setModifier, contentScope)

        val topBar = ComposableLambdas.remember(-991256294, CallbackContentLambda(onAction, 7), composerImpl)
        // Bits 0x70 hold the callback's change state, so a value of 32 means onAction changed
        // since the last composition.
        val actionBits = dirty and 0x70
        val actionChanged = actionBits == 32
        var onBack = composerImpl.rememberedValue()
        val emptySlot = RememberSlot.empty
        // The back handler is recreated only when the action callback changes.
        if (actionChanged || onBack === emptySlot) {
            onBack = CallbackClickLambda(onAction, 25)
            composerImpl.updateRememberedValue(onBack)
        }
        TopBars.topBar(null, null, null, topBar, onBack as ClickHandler, composerImpl, 3072, 7)

        val columnAlignment = Alignments.columnAlignment
        val columnModifier = UiUtils.paddingSymmetric(fillMaxSize, 24f, 0f, 2)
        // The column's children are a weighted spacer, a headline, body text, a second weighted
        // spacer, the options and the button. Both spacers use weight 0.6, so they split the
        // leftover height equally.
        val leading = ColumnLayouts.columnPolicy(Arrangements.columnArrangement, columnAlignment, composerImpl, 48)
        val innerHash = composerImpl.compoundKeyHash.hashCode()
        val innerResolver = composerImpl.currentLocalMap()
        val innerContentScope = LayoutHelpers.materialize(composerImpl, columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
        NodeUpdater.set(composerImpl, setPolicy, leading)
        NodeUpdater.set(composerImpl, setLocals, innerResolver)
        NodeHelpers.setKeyHash(innerHash, composerImpl, setHash, composerImpl)
        NodeUpdater.set(composerImpl, setModifier, innerContentScope)

        Spacers.spacer(composerImpl, ColumnWeights.weight(plain, 0.6f))
        val localTypography = TypographyLocals.localTypography
        TextViews.text(
            "Get a free year of Balance Premium", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            (composerImpl.consume(localTypography) as AppTypography).headline, composerImpl, 6, 0, 65534
        )
        Spacers.spacer(composerImpl, SizeModifiers.height(plain, 32f))
        // Both strings come from the first product and differ only by the flag passed to
        // formattedFullPrice.
        val freeTrialPrice = (ListUtils.first(products) as ProductModel).formattedFullPrice(true)
        val fullPrice = (ListUtils.first(products) as ProductModel).formattedFullPrice(false)
        val builder = StyledTextBuilder()
        builder.append("We offer a free year to support people in  improving their well-being, regardless of financial circumstances.\n\n")
        // Bold covers only the cost sentence; the intro paragraph above was appended before the
        // style was pushed.
        val styleIndex = builder.pushStyle(
            SpanStyleSpec(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
        )
        try {
            builder.append(
                "It costs us " + freeTrialPrice +
                    " per trial to compensate our team. Donations help us make this possible, but please choose the amount you\u2019re comfortable with. After the one-year trial, you\u2019ll be charged " +
                    fullPrice + ". "
            )
        } finally {
            // Popping in finally keeps the builder's style stack balanced even if the append
            // throws.
            builder.pop(styleIndex)
        }
        TextViews.annotatedText(
            builder.build(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
            (composerImpl.consume(localTypography) as AppTypography).body, composerImpl, 0, 131070
        )
        Spacers.spacer(composerImpl, ColumnWeights.weight(plain, 0.6f))
        val labelStyle = (composerImpl.consume(localTypography) as AppTypography).label
        TextViews.text(
            "SELECT YOUR CONTRIBUTION", SizeModifiers.fillMaxWidth(plain, 1f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 54, 0, 65532
        )
        Spacers.spacer(composerImpl, SizeModifiers.height(plain, 18f))

        // The selected index may be null, and then every option gets the unselected border.
        val selectedIndex = content.selectedIndex
        // Options sit in one row with 8 spacing between them.
        val rowPolicy = RowLayouts.rowPolicy(SpacedArrangement(8f, true, ArrangementLambda(12)), Alignments.rowAlignment, composerImpl, 6)
        val rowHash = composerImpl.compoundKeyHash.hashCode()
        val rowResolver = composerImpl.currentLocalMap()
        val rowContentScope = LayoutHelpers.materialize(composerImpl, plain)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
        NodeUpdater.set(composerImpl, setPolicy, rowPolicy)
        NodeUpdater.set(composerImpl, setLocals, rowResolver)
        NodeHelpers.setKeyHash(rowHash, composerImpl, setHash, composerImpl)
        NodeUpdater.set(composerImpl, setModifier, rowContentScope)
        composerImpl.startReplaceGroup(-366145558)
        val size = products.size
        for (index in 0 until size) {
            val option = products[index] as ProductModel
            val borderColor: Long
            // With three products and selectedIndex 1, option 1 gets the selected border and
            // options 0 and 2 get the unselected one.
            if (selectedIndex != null && selectedIndex == index) {
                // Each branch uses its own replace-group key, so the composer treats the selected
                // and unselected borders as different groups.
                composerImpl.startReplaceGroup(-788738235)
                borderColor = ThemeAccess.colors(composerImpl).selectedBorder()
            } else {
                composerImpl.startReplaceGroup(-788737179)
                borderColor = ThemeAccess.colors(composerImpl).unselectedBorder()
            }
            composerImpl.end(false)
            val discounted = option.price.discountedAmount
            // Every option is formatted with the first product's formatter.
            val priceText = firstProduct.formattedPrice(discounted ?: option.price.amount, true)
            val optionStyle = ThemeAccess.typography(composerImpl).option
            val textColor = ThemeAccess.colors(composerImpl).text()
            // The click handler is rebuilt when the callback, the loop index or the product
            // instance changes.
            val optionChanged = (actionBits == 32) or composerImpl.changedInt(index) or composerImpl.changedInstance(option)
            var onSelect = composerImpl.rememberedValue()
            if (optionChanged || onSelect === emptySlot) {
                onSelect = IndexedProductClickLambda(onAction, index, option, 4)
                composerImpl.updateRememberedValue(onSelect)
            }
            // Each option is a clickable, weighted text with a 2-wide border in its selection
            // color and a rounded 4 corner.
            TextViews.text(
                priceText,
                UiUtils.paddingSymmetric(
                    BorderModifiers.border(
                        androidx.compose.foundation.b.b(plain, false, null, null, onSelect as ClickHandler, 15)
                            .then(WeightModifier(1f, true)),
                        2f, borderColor, RoundedShapes.rounded(4f)
                    ),
                    0f, 24f, 1
                ),
                textColor, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, optionStyle, composerImpl, 0, 0, 65016
            )
        }
        // Closes the replace group that wraps the loop, then the row node.
        composerImpl.end(false)
        composerImpl.end(true)

        Spacers.spacer(composerImpl, SizeModifiers.height(plain, 24f))
        // When unlocking is allowed, an enabled button gets a purchase handler. Otherwise a
        // disabled button gets a no-op handler that is built once.
        if (content.canUnlock) {
            composerImpl.startReplaceGroup(-1897349711)
            // (dirty and 0xe) == 4 means content changed. Together with the callback, the activity
            // and the selected index, these are all the values the purchase handler captures.
            val unlockChanged = (actionBits == 32) or composerImpl.changedInstance(contentVersion) or
                ((dirty and 0xe) == 4) or composerImpl.changed(selectedIndex)
            var onUnlock = composerImpl.rememberedValue()
            if (unlockChanged || onUnlock === emptySlot) {
                val handler = PurchaseClickLambda(onAction, contentVersion, content, selectedIndex, 10)
                composerImpl.updateRememberedValue(handler)
                onUnlock = handler
            }
            Buttons.primaryButton("Unlock one year of Balance", null, true, null, null, onUnlock as ClickHandler, composerImpl, 390, 26)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1896850611)
            var onUnlock = composerImpl.rememberedValue()
            if (onUnlock === emptySlot) {
                onUnlock = NoOpClickLambda(1)
                composerImpl.updateRememberedValue(onUnlock)
            }
            Buttons.primaryButton("Unlock one year of Balance", null, false, null, null, onUnlock as ClickHandler, composerImpl, 196998, 26)
            composerImpl.end(false)
        }
        Spacers.spacer(composerImpl, SizeModifiers.height(plain, 16f))
        // The caption uses the first product's base amount and ignores any discount, unlike the
        // option row.
        val yearlyProduct = ListUtils.first(products) as ProductModel
        TextViews.text(
            TextConcat.join("Then ", yearlyProduct.formattedPrice(yearlyProduct.price.amount), "/year. Cancel anytime."),
            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec.copyOf(
                (composerImpl.consume(TypographyLocals.localTypography) as AppTypography).caption,
                (composerImpl.consume(ThemeTokens.localColors) as AppColors).subtleText(),
                0L, null, null, 0L, null, 0L, null, null, 16777214
            ),
            composerImpl, 0, 0, 65534
        )
        Spacers.spacer(composerImpl, SizeModifiers.height(plain, 24f))
        // Closes the column, then the outer box, in reverse order of opening.
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block reruns the pricing screen with the same arguments; its last argument
        // is 0.
        scope.updateBlock = PremiumScreenRestart(content, onAction, changed, 0)
    }
}

fun renderPlanToggle(content: ComparisonContent, onAction: ActionFunction, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1321946400)
    val dirty = (if (composerImpl.changed(content)) 4 else 2) or changed or (if (composerImpl.changedInstance(onAction)) 32 else 16)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val selectedProduct = content.stage
        val modifiers = BackgroundModifiers.background(
            SizeModifiers.fillMaxSize,
            (composerImpl.consume(ThemeTokens.localColors) as AppColors).background(),
            Shapes.rectangle
        )
        // The transition is keyed on the stage ordinal: moving from ordinal 0 to 1 reports a
        // change and builds a new one.
        val stageChanged = composerImpl.changedInt(selectedProduct.ordinal)
        var transition = composerImpl.rememberedValue()
        if (stageChanged || transition === RememberSlot.empty) {
            transition = SelectionLambda(28, selectedProduct)
            composerImpl.updateRememberedValue(transition)
        }
        val body = ComposableLambdas.remember(-2016395119, ActionContentLambda(10, onAction, content), composerImpl)
        // The animated content switches on the current stage; the body lambda gets each stage
        // together with onAction and content.
        AnimatedContents.animatedContent(selectedProduct, modifiers, transition as ActionFunction, null, "", null, body, composerImpl, 1597440, 40)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block reruns this screen with the same arguments; its last argument is 1.
        scope.updateBlock = PremiumScreenRestart(content, onAction, changed, 1)
    }
}
