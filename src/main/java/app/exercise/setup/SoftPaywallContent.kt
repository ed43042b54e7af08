/*
 * Draws the soft paywall form of the exercise setup screen: a top bar with a close icon, then
 * content chosen by whether the setup data is a plan or a single, with a snackbar host layered on
 * top. A plan gets a collapsing header above a lazy list of its sessions, and a single gets a
 * scrolling column with artwork, title, subtitle and options. Both end in a call-to-action button
 * over a bottom gradient, and its label reflects the access state unless ctaLabel overrides it.
 * Animation values arrive as State and are read inside graphicsLayer blocks.
 */
package app.exercise.setup

import theme.LocalAppColors
import theme.LocalAppTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnolix.geonosis.R
import com.google.android.gms.internal.play_billing.B_2
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * The whole screen fades with animatedAlpha and is pushed down by topPadding, which is given in dp
 * units; events from the bar, the lists and the button all go through onEvent.
 */
@Composable
private fun SoftPaywallContent(
    topPadding: Float,
    animatedAlpha: State<Float>,
    onClose: () -> Unit,
    state: ExerciseSetupState2,
    coroutineScope: CoroutineScope,
    onEvent: (ExerciseSetupEvent) -> Unit,
    hostState: SnackbarHostState,
    headerAnimation: HeaderAnimationResult,
    ctaLabel: String?,
    ctaOffset: Float,
    ctaAlpha: State<Float>,
    isDarkTheme: Boolean,
) {
    // Reading the alpha State inside graphicsLayer defers the read to the layer, so fades redraw
    // without recomposing the column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = topPadding.dp)
            .graphicsLayer { alpha = animatedAlpha.value },
    ) {
        ExerciseSetupTopBar(
            icon = painterResource(R.drawable.ic_close),
            actions = { ExerciseSetupTopBarActions(state, coroutineScope, onEvent, hostState) },
            onIconClick = { onClose() },
        )
        // Children stack in order: first the content, then its bottom overlay, then the snackbar
        // host, so the snackbar draws above the button; a state that is neither plan nor single
        // leaves only the snackbar host.
        Box(modifier = Modifier.fillMaxSize()) {
            when (val exerciseSetupData = state.exerciseSetupData) {
                is PlanViewState -> {
                    // The header and the list share one list state, so scrolling the sessions
                    // drives collapseHeader against the 172 dp header height.
                    val listState = rememberLazyListState()
                    val planModel = exerciseSetupData.plan
                    val plan = planModel.plan
                    val headerHeight = 172.dp
                    PlanHeaderAnimation(
                        headerAnimation.value,
                        Modifier
                            .fillMaxWidth()
                            .graphicsLayer { collapseHeader(listState, headerHeight) },
                        ContentScale.Crop,
                    )
                    // It is declared after the header, so the list draws over the header as it
                    // scrolls.
                    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                        planSessionItems(planModel, state, onEvent, coroutineScope)
                    }
                    // This 168 dp strip fades from transparent to the background over its top half
                    // and stays solid below that, so list rows vanish behind the button.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(168.dp)
                            .align(Alignment.BottomCenter)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        Color.Transparent,
                                        LocalAppColors.current.background,
                                        LocalAppColors.current.background,
                                    )
                                )
                            ),
                    ) {
                        // The label stays the locked one unless B_2.x holds for the access state
                        // and the current session is not locked.
                        var label = "Unlock Balance"
                        if (B_2.x(exerciseSetupData.accessState) && !plan.currentSession.isLocked) {
                            // Day numbers start at one: a next session index of 2 gives Day 3,
                            // shown as Replay Day 3 once that session is completed and Begin Day 3
                            // otherwise.
                            val dayNumber = plan.nextSessionIndex + 1
                            label = "${if (plan.nextSession.hasBeenCompleted) "Replay" else "Begin"} Day $dayNumber"
                        }
                        // The navigation bar inset plus 8 dp keeps the button above the system
                        // bar.
                        val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                        PrimaryButton(
                            text = ctaLabel ?: label,
                            modifier = Modifier
                                .padding(start = 24.dp, end = 24.dp, bottom = bottomInset + 8.dp)
                                .align(Alignment.BottomCenter)
                                .graphicsLayer { ctaButtonLayer(state, ctaOffset, ctaAlpha) },
                            onClick = { onCtaClick(coroutineScope, onEvent) },
                        )
                    }
                }
                is OfSingle -> {
                    val single = exerciseSetupData.single
                    Box(modifier = Modifier.fillMaxSize()) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState()),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The artwork follows isDarkTheme, which picks the dark or the light
                            // asset, and it spans 80 percent of the width.
                            Image(
                                painter = painterResource(
                                    if (isDarkTheme) exerciseSetupData.darkAsset else exerciseSetupData.lightAsset
                                ),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(0.8f),
                                contentScale = ContentScale.Crop,
                            )
                            Text(text = single.title, style = LocalAppTypography.current.title)
                            Spacer(Modifier.height(8.dp))
                            Text(
                                text = exerciseSetupData.subtitle.resolve(),
                                modifier = Modifier.padding(horizontal = 24.dp),
                                textAlign = TextAlign.Center,
                            )
                            Spacer(Modifier.height(24.dp))
                            SingleSetupOptions(state, onEvent)
                            Spacer(Modifier.weight(1f))
                            // This fixed room at the end lets the last options scroll up from
                            // under most of the 148 dp button strip.
                            Spacer(Modifier.height(126.dp))
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(148.dp)
                                .align(Alignment.BottomCenter)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color.Transparent,
                                            LocalAppColors.current.background,
                                            LocalAppColors.current.background,
                                        )
                                    )
                                ),
                        ) {
                            // Logs on every composition of the button strip.
                            Logger.d("[SOFT_PAYWALL] DRAWING BUTTON: ")
                            val hasAccess = B_2.x(exerciseSetupData.accessState)
                            // Unlike the plan branch, no lock check or day number applies here:
                            // access alone picks the label.
                            val label = when (hasAccess) {
                                false -> "Unlock Balance"
                                true -> "Begin"
                            }
                            val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                            PrimaryButton(
                                text = ctaLabel ?: label,
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(start = 24.dp, end = 24.dp, bottom = bottomInset + 8.dp)
                                    .graphicsLayer { ctaButtonLayer(state, ctaOffset, ctaAlpha) },
                                onClick = { onCtaClick(coroutineScope, onEvent) },
                            )
                        }
                    }
                }
            }
            // The 102 dp bottom padding lifts snackbars clear of the button area.
            AppSnackbarHost(
                hostState,
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 24.dp, end = 24.dp, bottom = 102.dp),
            ) { snackbarData -> AppSnackbar(snackbarData) }
        }
        // The inset is read here but not applied.
        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    }
}
