/*
 * Compose UI for the Today home screen. TodayScreen collects the view model's state, drains
 * pending effects while the lifecycle is at least CREATED, and passes everything to TodayContent.
 * TodayContent shows a centered spinner while loading and otherwise a LazyColumn filled by
 * homeSections. It scrolls that list to the top whenever a new scroll request arrives. The header,
 * section and recommendation composables turn taps into HomeCommand values for the single
 * onUIEvent callback, and indexOfItem finds an on-screen item by key.
 */
package app.home2

import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppTypography
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
internal fun RecommendationRow(
    listState: LazyListState,
    recommendation: RecommendationState,
    onUIEvent: (HomeCommand) -> Unit,
    index: Int,
) {
    // Set by onPlaced; the body reads it through a lambda, so it sees the latest coordinates at
    // call time rather than the null present during composition.
    var placement: LayoutCoordinates? = null
    val visual = CardFactory.fromRecommendation(recommendation)
    // Only a TitledCard carries a title; any other card leaves both title values null.
    val titleText = (visual as? TitledCard)?.title
    val title = titleText?.asString()
    CardContent(
        card = visual,
        onPlaced = { placement = it },
        content = {
            RecommendationCardBody(recommendation, onUIEvent, listState, { placement }, visual, title, index)
        },
    )
}

@Composable
internal fun SectionHeader(
    type: SectionType,
    onUIEvent: (HomeCommand) -> Unit,
) {
    // The section wrapper and the header content share one callback, so a tap on either sends the
    // same OpenSection command.
    val onClick: () -> Unit = { onUIEvent(HomeCommand.OpenSection(type)) }
    ClickableSection(
        modifier = Modifier.padding(start = 24.dp, top = 32.dp, end = 24.dp),
        onClick = onClick,
        content = { SectionHeaderContent(type, onClick) },
    )
}

@Composable
internal fun TodayHeader(
    title: TextSource?,
    notifications: NotificationBadge?,
    action: HeaderAction?,
    showSearch: Boolean,
    onUIEvent: (HomeCommand) -> Unit,
) {
    Row(
        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all width the icons leave, pushing them to the end; a null
        // title renders as empty text.
        Text(
            text = title?.asString() ?: "",
            modifier = Modifier.padding(end = 16.dp).weight(1f),
            style = LocalAppTypography.current.headerTitle,
        )
        // The button appears only when an action is supplied, and its click sends that same action
        // back.
        if (action != null) {
            HeaderActionButton(
                onClick = { onUIEvent(HomeCommand.HeaderActionClicked(action)) },
                content = { HeaderActionLabel(action) },
            )
        }
        if (notifications != null) {
            // The spacer sits inside the condition, so no gap remains when the bell is hidden.
            Spacer(Modifier.width(8.dp))
            val interactionSource = remember { MutableInteractionSource() }
            // indication = null gives the tap no ripple; the command carries the badge object that
            // was shown.
            Box(
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onUIEvent(HomeCommand.OpenNotifications(notifications)) },
                ),
            ) {
                Icon(
                    painter = painterResource(2131231319),
                    contentDescription = stringResource(2131886437),
                    modifier = Modifier.padding(4.dp),
                    tint = LocalAppColors.current.icon,
                )
                // Unread marker on the notification bell
                if (notifications.hasUnread) {
                    // A 12dp dot is drawn over the icon's top-right corner inside the same Box.
                    Box(
                        Modifier.size(12.dp)
                            .clip(CircleShape)
                            .background(LocalAppColors.current.accent)
                            .align(Alignment.TopEnd),
                    )
                }
            }
        }
        if (showSearch) {
            // The gap here is wider than before the bell; search also shows no ripple and sends
            // OpenSearch with no data.
            Spacer(Modifier.width(16.dp))
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onUIEvent(HomeCommand.OpenSearch) },
                ),
            ) {
                Icon(
                    painter = painterResource(2131231364),
                    contentDescription = "search",
                    modifier = Modifier.padding(4.dp),
                    tint = LocalAppColors.current.icon,
                )
            }
        }
    }
}

@Composable
internal fun TodayContent(
    topPadding: Dp,
    state: HomeScreenState,
    flow: Flow<ScrollRequest>,
    onUIEvent: (HomeCommand) -> Unit,
) {
    val heroListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val listState = state.listState
    val navigationBarsBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val loadingTransition = remember {
        MutableTransitionState(false).apply { targetState = state.isLoading }
    }
    // Starts as null, so nothing scrolls on first composition; collection pauses while the
    // lifecycle is below STARTED.
    val scrollRequest by flow.collectAsStateWithLifecycle(initialValue = null)
    // Keyed on the request value: each new non-null request restarts the effect and animates to
    // the first item. An emission equal to the current value leaves the key unchanged and does not
    // scroll again.
    LaunchedEffect(scrollRequest) {
        if (scrollRequest != null) {
            coroutineScope.launch { listState.animateScrollToItem(0) }
        }
    }
    // While loading, the list is not composed at all; only a full-screen spinner is shown.
    if (state.isLoading) {
        Box(
            Modifier.background(LocalAppColors.current.background).fillMaxSize(),
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = LocalAppColors.current.accent,
            )
        }
    } else {
        // The status bar height goes both to the scrim modifier and to the list's top content
        // padding, so the first item starts below the status bar.
        val statusBarsTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        var lastStatusBarsTop by remember { mutableStateOf(statusBarsTop) }
        LaunchedEffect(statusBarsTop) { lastStatusBarsTop = statusBarsTop }
        val modifier = Modifier.background(LocalAppColors.current.background)
            .padding(top = topPadding)
            .fillMaxSize()
        Box(modifier.statusBarScrim(statusBarsTop, LocalAppColors.current.background)) {
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(top = statusBarsTop),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // heroListState is remembered above the loading branch, so its state survives
                // switching to the spinner and back.
                homeSections(state, listState, onUIEvent, heroListState, navigationBarsBottom)
            }
        }
    }
    // The dialog shows only when it has a payload and showDialog is true; dismissing sends
    // DismissDialog instead of hiding it locally.
    if (state.dialog?.payload != null) {
        if (state.showDialog) {
            HomeDialog(onDismiss = { onUIEvent(HomeCommand.DismissDialog) })
        }
    }
}

@Composable
internal fun TodayScreen(
    topPadding: Dp,
    viewModel: TodayViewModel,
) {
    // uiState.value is read at the TodayContent call, so each new state recomposes the content.
    val uiState = viewModel.uiState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the view model, so a new instance restarts the loop; repeatOnLifecycle runs
    // emitPendingEffects each time the lifecycle reaches CREATED.
    LaunchedEffect(viewModel) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.emitPendingEffects()
        }
    }
    AppTheme {
        // The viewModel::onUIEvent reference routes every HomeCommand from the tree back to the
        // view model.
        TodayContent(topPadding, uiState.value, viewModel.scrollRequests, viewModel::onUIEvent)
    }
}

// Index of the visible item with the given key, or -15 when it is not on screen.
internal fun indexOfItem(listState: LazyListState, key: Any): Int {
    // Only laid-out items are searched, keys are compared with ==, and the first match wins; the
    // index returned is the item's position in the whole list.
    val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }
    return item?.index ?: -15
}
