/*
 * Builds the Compose UI for the exercise setup screen. ExerciseSetupRoute gets
 * ExerciseSetupViewModel from Hilt, passes it nav data, lifecycle changes and back presses, and
 * collects its screen state, starting flag and visibility flag into ExerciseSetupScreen. That
 * screen stacks two layers. AnimatedThumbnail moves the chosen content card from its source bounds
 * to the top-left corner. DownloadOverlay fades in the duration and coach pickers and the download
 * percentage inside a ModalBottomSheetLayout. Picker taps go back to the view model as
 * ExerciseSetupUIEvent.SetupItemTapped, while SessionItem, SessionTitle and SelectionHeader draw
 * plan sessions, a plan heading and snackbar messages.
 */
package app.exercise.setup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import content.cards.ContentCardView
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import effects.shimmer
import home.TopLevelViewModel
import kotlinx.coroutines.launch
import legacy.LegacyContentCardView
import logging.Logger
import palette.DurationBackgroundColor
import strings.toUiText
import theme.LocalPlanLibraryStyle
import typography.LocalTypography
import theme.AppTheme
import ui.HeroContentView

/**
 * Easing for the backgroundAlpha tween in DownloadOverlay.
 */
val sheetSlideEasing = y.v_2(0.4f, 0.5f, 0.0f)
/**
 * Passed as the duration in milliseconds of the backgroundAlpha tween, so despite its name it acts
 * as 433 ms of animation time.
 */
val downloadBoxHeight = 433
/**
 * Also used as a duration in milliseconds: 133 ms for the thumbnail move and for the content
 * fade-out once isStarting is set.
 */
val defaultCardHeight = 133
val thumbnailEasing = y.C_2.c
/**
 * Full length of the content fade-in in DownloadOverlay, in milliseconds; the fade-out on hide
 * runs for this minus sheetDelayDuration.
 */
val sheetEnterDuration = 300
/**
 * Wait before the content fade-in starts, so the fade-in ends at 133 + 300 = 433 ms after the
 * screen becomes visible.
 */
val sheetDelayDuration = 133
/**
 * Same object as thumbnailEasing, so the card movement and the content fade follow one curve.
 */
val sheetEasing = thumbnailEasing
/**
 * One shared painter for the idle picker icon, so each recomposition reuses the same instance.
 */
val emptyPainter = EmptyPainter()

/**
 * Root screen layer. isShown is remembered across recreation and starts false. The effect copies
 * isVisible into it only after the first frame, so the thumbnail and overlay first render in their
 * hidden pose and then animate to the visible one rather than appearing already in place.
 */
@Composable
fun ExerciseSetupScreen(
    state: ExerciseSetupState?,
    isVisible: Boolean,
    isStarting: Boolean,
    allowsEdits: Boolean,
    onUIEvent: (ExerciseSetupUIEvent) -> Unit,
    backButtonTapped: () -> Unit
) {
    val isShown = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(isVisible) {
        isShown.value = isVisible
    }
    Logger.debug("[WIDGET_DOWNLOAD_DEBUG] ExerciseSetupScreen: ${isShown.value}. STARTING: $isStarting. STATE: $state")

    Box(modifier = Modifier.fillMaxSize()) {
        // Status bar height, used as extra top offset for the thumbnail and top padding for the
        // overlay column so neither sits under the status bar.
        val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        // The thumbnail gets null either when there is no state or when state.isContentHidden is
        // true; AnimatedThumbnail then draws no card.
        val content = if (state != null && state.isContentHidden || state == null) null else state.content
        AnimatedThumbnail(content, isShown.value, allowsEdits, topPadding)

        // DownloadOverlay is composed whenever state exists, but it draws nothing until
        // state.setupItems is non-null.
        if (state != null) {
            DownloadOverlay(
                state,
                isShown.value,
                isStarting,
                allowsEdits,
                topPadding,
                onUIEvent,
                { backButtonTapped() }
            )
            Logger.debug("[WIDGET_DOWNLOAD_DEBUG] Recomposition")
            // Before the setup items arrive, an empty full-size Box fades in over 800 ms while a
            // download is in progress or being prepared, and fades out over 200 ms.
            if (state.setupItems == null) {
                Logger.debug("[WIDGET_DOWNLOAD_DEBUG] ------- recomposition added overlay")
                AnimatedVisibility(
                    visible = state.downloadProgress != null || state.isPreparingDownload,
                    enter = fadeIn(animationSpec = tween(800)),
                    exit = fadeOut(animationSpec = tween(200))
                ) {
                    Box(modifier = Modifier.fillMaxSize())
                }
            }
        }
    }
}

/**
 * Draws the picker row. The duration item is always shown once setupItems exists, the coach item
 * only when getCoach() returns non-null, and nothing at all when setupItems is null.
 */
@Composable
fun ExerciseSetupScreenContent(state: ExerciseSetupState, onUIEvent: (ExerciseSetupUIEvent) -> Unit) {
    val setupItems = state.setupItems
    if (setupItems != null) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            ExerciseSelectionItem(setupItems.getDuration(), onUIEvent)

            val coach = setupItems.getCoach()
            if (coach != null) {
                ExerciseSelectionItem(coach, onUIEvent)
            }
        }
    }
}

/**
 * One round picker button. Each `when` below has no else branch, so LeaveHandTappedState,
 * CoachDeselectionState and SetupStateIdle must cover every CoachingSetupState. Title, circle
 * background, icon and content description are all picked per state. A tap sends SetupItemTapped
 * with the current state, including the idle one.
 */
@Composable
fun ExerciseSelectionItem(state: CoachingSetupState, onUIEvent: (ExerciseSetupUIEvent) -> Unit) {
    // Coach items draw their own artwork as an Image filling the 64 dp circle over a transparent
    // background. Other states draw a black-tinted Icon at its own size on a colored circle.
    val isCoach = state is LeaveHandTappedState
    val body = when (state) {
        is LeaveHandTappedState -> state.coach.title
        is CoachDeselectionState -> state.title
        SetupStateIdle -> "".toUiText()
    }.resolve()

    val backgroundColor = when (state) {
        is LeaveHandTappedState -> Color.Transparent
        is CoachDeselectionState -> DurationBackgroundColor
        SetupStateIdle -> LocalPlanLibraryStyle.current.sessionLockedIconColor
    }

    val icon = when (state) {
        is LeaveHandTappedState -> painterResource(state.coach.iconRes)
        is CoachDeselectionState -> painterResource(R.drawable.ic_check)
        SetupStateIdle -> emptyPainter
    }

    val description = when (state) {
        is LeaveHandTappedState -> "Coach selection"
        is CoachDeselectionState -> "Duration selection"
        SetupStateIdle -> "Loading"
    }

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onUIEvent.invoke(ExerciseSetupUIEvent.SetupItemTapped(state)) }
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val iconModifier = Modifier
            .clip(CircleShape)
            .size(64.dp)
        // In the idle state the circle shows a shimmer instead of a background color.
        Box(
            modifier = if (state == SetupStateIdle) iconModifier.shimmer() else iconModifier.background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            if (isCoach) {
                Image(icon, description, Modifier.fillMaxSize())
            } else {
                Icon(icon, description, Modifier.wrapContentSize(), tint = Color.Black)
            }
        }

        Spacer(Modifier.height(8.dp))

        // While loading, the title row is shown as a shimmering placeholder.
        val rowModifier = if (state == SetupStateIdle) {
            Modifier
                .clip(L.e_2.a())
                .width(56.dp)
                .shimmer()
        } else {
            Modifier
        }
        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = body, color = LocalPlanLibraryStyle.current.sessionCardUnlockedColor)
            // The trailing 6 dp gap and small icon appear only after the item has left the idle
            // state.
            if (state != SetupStateIdle) {
                Spacer(Modifier.width(6.dp))
                Icon(
                    painterResource(2131230950),
                    null,
                    Modifier.padding(vertical = 4.dp),
                    tint = LocalPlanLibraryStyle.current.sessionCardUnlockedColor
                )
            }
        }
    }
}

/**
 * Moves the tapped content card into place. progress starts at 1 because isShown is false on the
 * first frame, then animates to 0 over 133 ms once the screen is shown. The card offset is its
 * source position times progress, plus the status bar height. Example: left = 200 px at density 2
 * gives 100 dp, so at progress 0.5 the card sits 50 dp from the left edge and reaches 0 at the
 * end.
 */
@Composable
fun AnimatedThumbnail(
    content: SetupContent?,
    isDownloading: Boolean,
    allowsEdits: Boolean,
    firstButtonSize: Dp
) {
    val scope = rememberCoroutineScope()
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    val progress = animateFloatAsState(
        targetValue = if (isDownloading) 0f else 1f,
        animationSpec = tween(defaultCardHeight, 0, thumbnailEasing),
        label = ""
    )

    when (content) {
        is LegacyContentCardTransition, is ContentCardTransition, is HeroScreenTransition -> {
            // Source bounds come in pixels and are converted to dp with the current density. The
            // card keeps its full width and height during the move; only its position changes.
            val bounds = content.getBounds()
            val width = with(LocalDensity.current) { bounds.width().toDp() }
            val height = with(LocalDensity.current) { bounds.height().toDp() }
            val left = with(LocalDensity.current) { bounds.left.toDp() }
            val top = with(LocalDensity.current) { bounds.top.toDp() }

            LookaheadScope {
                val fraction = progress.value
                Box(
                    modifier = Modifier
                        .offset(x = left * fraction, y = (top + firstButtonSize) * fraction)
                        .size(width = width, height = height)
                ) {
                    ThumbnailContent(allowsEdits, content, Modifier)
                }
            }
        }

        // With no content, an AnimatedVisibility with an empty body is composed, so no card is
        // drawn.
        null -> AnimatedVisibility(
            visible = isDownloading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {}
    }
}

/**
 * Chooses the card view for the content type. The Boolean firstButtonSize is forwarded as the
 * third argument of ContentCardView and the fourth of LegacyContentCardView, and every trailing
 * lambda passed here is empty.
 */
@Composable
fun ThumbnailContent(firstButtonSize: Boolean, content: SetupContent, modifier: Modifier) {
    when (content) {
        is ContentCardTransition -> ContentCardView(
            content.data,
            modifier.fillMaxSize(),
            firstButtonSize,
            true,
            {},
            {}
        )
        is HeroScreenTransition -> HeroContentView(
            modifier,
            content.data,
            {},
            {}
        )
        is LegacyContentCardTransition -> LegacyContentCardView(
            content.data,
            modifier.fillMaxSize(),
            true,
            firstButtonSize,
            {},
            {}
        )
    }
}

/**
 * Draws a snackbar message as full-width text on an elevated surface with 8 dp rounded corners,
 * using the plan-library item background.
 */
@Composable
fun SelectionHeader(data: SnackbarData) {
    val backgroundColor = LocalPlanLibraryStyle.current.itemBackground

    Surface(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor,
        elevation = 8.dp
    ) {
        Text(text = data.message, modifier = Modifier.padding(16.dp))
    }
}

/**
 * Draws one session row. index must lie within the plan's session list. Locked sessions get the
 * locked card color and no click handler; other sessions report their index through itemClicked.
 */
@Composable
fun SessionItem(data: ThumbnailContentState, index: Int, isUnlocked: Boolean, itemClicked: (Int) -> Unit) {
    val session: Session = data.plan.model.sessions[index]
    // Locked status wins over completion, so a locked session that is also completed still uses
    // the locked color.
    val containerColor = if (session.getIsLocked()) {
        LocalPlanLibraryStyle.current.sessionCardLockedColor
    } else if (session.getHasBeenCompleted()) {
        LocalPlanLibraryStyle.current.sessionCardCompletedColor
    } else {
        LocalPlanLibraryStyle.current.sessionCardUnlockedColor
    }

    val iconTint = if (session.getIsLocked()) {
        LocalPlanLibraryStyle.current.sessionLockedIconColor
    } else {
        LocalPlanLibraryStyle.current.sessionUnlockedIconColor
    }

    Modifier.fillMaxWidth()
    val clickModifier = if (!session.getIsLocked()) {
        Modifier.clickable { itemClicked(index) }
    } else {
        Modifier
    }

    Row(
        modifier = clickModifier.padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The lock icon and its padding follow the isUnlocked parameter, not the session's own
        // lock state, so the two can disagree.
        val iconRes = if (isUnlocked) R.drawable.ic_lock_unlocked else R.drawable.ic_lock_locked
        val iconPadding = if (isUnlocked) {
            PaddingValues(7.dp, 3.dp, 7.dp, 4.dp)
        } else {
            PaddingValues(10.dp, 5.dp, 8.dp, 5.dp)
        }
        // The icon is tinted white when the circle uses the unlocked color, which here means the
        // session is not locked. Otherwise it is tinted with the locked card color.
        val playTint = if (iconTint == LocalPlanLibraryStyle.current.sessionUnlockedIconColor) {
            Color.White
        } else {
            LocalPlanLibraryStyle.current.sessionCardLockedColor
        }

        Icon(
            painterResource(iconRes),
            "Play Button",
            Modifier
                .size(24.dp)
                .background(iconTint, CircleShape)
                .padding(iconPadding),
            tint = playTint
        )

        Spacer(Modifier.width(16.dp))

        Column(modifier = Modifier.weight(1f)) {
            // The session name has no explicit color, so it takes containerColor through
            // LocalContentColor.
            CompositionLocalProvider(LocalContentColor provides containerColor) {
                Text(text = session.getName())
            }
        }

        // The check mark appears only for completed sessions and sits after the weighted name
        // column, at the row's end.
        if (session.getHasBeenCompleted()) {
            Icon(
                painterResource(R.drawable.icon_circle_check),
                "Completed Session",
                Modifier
                    .padding(start = 16.dp, end = 4.dp)
                    .width(12.dp),
                tint = LocalPlanLibraryStyle.current.sessionUnlockedIconColor
            )
        }
    }
}

/**
 * Centered plan heading. The title gets 160 dp of top padding and is followed by the resolved
 * subtitle, which is centered with 24 dp side and bottom margins.
 */
@Composable
fun SessionTitle(
    data: ThumbnailContentState,
) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        L2Text@ Unit
        Text(
            text = data.plan.title,
            modifier = Modifier.padding(top = 160.dp),
            style = LocalTypography.current.insightCardSessionTitle
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = data.subtitle.resolve(),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws the picker and progress layer. It draws nothing while setupItems is null. Otherwise it
 * shows the sheet unless a download is being prepared. The content alpha animates as follows:
 * visible means 0 to 1 over 300 ms after a 133 ms delay, hidden means a fade to 0 in 167 ms, and
 * isStarting means a fade to 0 in 133 ms.
 */
@Composable
fun DownloadOverlay(
    state: ExerciseSetupState,
    isVisible: Boolean,
    isStarting: Boolean,
    allowsEdits: Boolean,
    firstButtonSize: Dp,
    onUIEvent: (ExerciseSetupUIEvent) -> Unit,
    backButtonTapped: () -> Unit
) {
    val setupItems = state.setupItems
    LaunchedEffect(isVisible, isStarting) {}

    if (setupItems != null) {
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val snackbarHostState = remember { SnackbarHostState() }
        // progress is a fraction, and toInt truncates, so 0.456 shows as "Downloading (45%)". When
        // progress is null, no text is shown.
        val downloadProgressText = state.downloadProgress?.let { progress ->
            "Downloading (${(progress * 100).toInt()}%)"
        }
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(setupItems.getAnimationRes()))

        val configuration = LocalConfiguration.current
        val density = LocalDensity.current.density
        val halfScreenHeight = configuration.screenHeightDp * density / 2.0f

        // Keyed on isPreparingDownload, so the effect reruns on each change: it hides the sheet
        // while preparing and shows it otherwise.
        LaunchedEffect(state.isPreparingDownload) {
            if (state.isPreparingDownload) sheetState.hide() else sheetState.show()
        }

        val contentTarget = if (isStarting || !isVisible) 0f else 1f
        val contentDuration = if (isStarting) {
            defaultCardHeight
        } else if (!isVisible) {
            sheetEnterDuration - sheetDelayDuration
        } else {
            sheetEnterDuration
        }
        val contentDelay = if (isStarting || !isVisible) 0 else sheetDelayDuration
        val contentAlpha = animateFloatAsState(
            targetValue = contentTarget,
            animationSpec = tween(contentDuration, contentDelay, sheetEasing),
            label = ""
        )
        val backgroundAlpha = animateFloatAsState(
            targetValue = if (isVisible) 0f else 1f,
            animationSpec = tween(downloadBoxHeight, 0, sheetSlideEasing),
            label = ""
        )

        val sheetBackground = LocalPlanLibraryStyle.current.itemDetailShade
        val scrimColor = Color.Black.copy(alpha = 0.35f)
        val sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)

        // Sheet gestures are off, so the user cannot drag the sheet away. Tapping the sheet's own
        // Box hides it, which is launched in scope because hide suspends.
        ModalBottomSheetLayout(
            sheetContent = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { scope.launch { sheetState.hide() } }
                )
            },
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            sheetShape = sheetShape,
            sheetElevation = 0.dp,
            sheetBackgroundColor = sheetBackground,
            scrimColor = scrimColor
        ) {
            // contentAlpha is read inside the graphicsLayer block, so alpha changes apply in the
            // draw phase without recomposing the pickers.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = contentAlpha.value }
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = firstButtonSize),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ExerciseSetupScreenContent(state, onUIEvent)
                    if (downloadProgressText != null) {
                        Text(text = downloadProgressText)
                    }
                }
                SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter)) { data ->
                    SelectionHeader(data)
                }
            }
        }
    }
}

/**
 * Wires the screen to its view model. All four LaunchedEffect blocks are cancelled when the route
 * leaves composition, and each restarts only when its key changes.
 */
@Composable
fun ExerciseSetupRoute(
    navData: ExerciseSetupNavData,
    navHostController: v3.D_2,
    fragmentNavContoller: v3.D_2,
    topLevelViewModel: TopLevelViewModel
) {
    val viewModel: ExerciseSetupViewModel = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    // Nav data is handed over once per view model instance, before the navigation and top-level
    // observers below start.
    LaunchedEffect(viewModel) {
        viewModel.setNavData(navData)
    }
    // Every lifecycle state change is forwarded, so the view model can react when the screen is
    // paused or resumed.
    LaunchedEffect(lifecycleState.value) {
        viewModel.onLifecycleStateChanged(lifecycleState.value)
    }

    val screenState = viewModel.screenState.collectAsState()
    val isDarkTheme = topLevelViewModel.isDarkTheme.collectAsState()
    val isStarting = viewModel.isStarting.collectAsState()
    val isVisible = viewModel.isVisible.collectAsState()

    // System back presses go to the view model, the same handler as backButtonTapped.
    BackHandler { viewModel.onBackButtonTapped() }

    // Dark theme applies if either the system setting or the top-level flag asks for it. The
    // top-level flag is also passed on as allowsEdits.
    AppTheme(isSystemInDarkTheme() || isDarkTheme.value) {
        ExerciseSetupScreen(
            state = screenState.value,
            isVisible = isVisible.value,
            isStarting = isStarting.value,
            allowsEdits = isDarkTheme.value,
            onUIEvent = viewModel::onUIEvent,
            backButtonTapped = viewModel::onBackButtonTapped
        )
    }

    // handleNavigation gets the isDarkTheme State object itself, not its current value, so it can
    // read the latest theme later.
    LaunchedEffect(viewModel) {
        viewModel.handleNavigation(lifecycleOwner, topLevelViewModel, fragmentNavContoller, navHostController, isDarkTheme)
    }
    LaunchedEffect(topLevelViewModel) {
        viewModel.observeTopLevel(topLevelViewModel)
    }
}
