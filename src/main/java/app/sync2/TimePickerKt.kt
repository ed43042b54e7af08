/*
 * Builds two Compose picker panels out of vertical Accompanist pagers. One is a date-and-time
 * picker that reports the chosen moment as epoch seconds; the other is a duration picker that
 * reports a length in seconds. Each panel keeps its wheel positions in a remembered state object.
 * The wheel composables read those PagerStates to draw labels, and toEpochSeconds or
 * durationSeconds read the same pages when the check button is pressed, so the page-to-value
 * mapping in a wheel and in its converter must stay in step. The hour and minute wheels of the
 * time picker and the duration minutes wheel have 1000 pages and wrap the page index with a
 * modulo, so the wheel seems endless. Launched effects watch each pager and play a haptic tick as
 * it moves between items.
 */
@file:OptIn(ExperimentalPagerApi::class, ExperimentalSnapperApi::class)

package app.sync2

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnolix.geonosis.R
import androidx.compose.material3.ButtonDefaults.textButtonColors as appButtonColors
import theme.LocalAppColors
import androidx.compose.material3.TextButton as AppTextButton
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerDefaults
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.VerticalPager
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * Nested scroll connection of the date and time wheel row.
 */
private val noOpConnection = NoOpNestedScrollConnection()

/**
 * Nested scroll connection of the duration wheel row.
 */
private val noOpParent = NoOpNestedScrollParent()

/**
 * Two-page wheel for AM and PM, driven by the time picker's ampmPagerState. It must only be
 * composed in 12-hour mode, where ampmPagerState and ampm are non-null; otherwise the !!
 * assertions throw.
 */
@Composable
fun amPmWheel(
    state: TimePickerState,
    itemHeight: Dp,
    padding: Dp,
    modifier: Modifier = Modifier
) {
    // Scope for the click-to-scroll animations, tied to this composable so they are cancelled when
    // it leaves composition.
    val scope = rememberCoroutineScope()

    // The vertical content padding is (itemHeight - padding) / 2, so the current item sits in the
    // middle band where DateTimePicker draws its highlight. No custom fling behavior is passed
    // here, unlike the other wheels.
    VerticalPager(
        count = 2,
        modifier = Modifier.fillMaxHeight(),
        state = state.ampmPagerState!!,
        reverseLayout = false,
        contentPadding = PaddingValues(
            vertical =
                (itemHeight - padding) / 2
        ),
        content = { page ->
            Box(
                modifier = Modifier
                    .height(padding)
                    .clickable { scope.launch { state.ampmPagerState!!.animateScrollToPage(page) } },
                contentAlignment = Alignment.Center
            ) {
                // Page 0 is AM and page 1 is PM, matching the starting page DateTimePicker picks
                // from the hour.
                Text(text = state.ampm!![page].name)
            }
        })
}

/**
 * Reads the system 12/24-hour setting and seeds the wheels from time. On the check button it
 * passes dateConfirmed the epoch seconds of the selected day plus the chosen hour and minute. By
 * default time is the current local wall-clock time labelled as UTC.
 */
@Composable
fun DateTimePicker(
    modifier: Modifier = Modifier,
    time: ZonedDateTime = LocalDateTime.now().atZone(ZoneOffset.UTC),
    dateConfirmed: (Long) -> Unit
) {

    // Both the wheel layout and toEpochSeconds branch on this value, so it decides the hour list,
    // whether an AM/PM wheel exists and how hour pages map to hours.
    val clockFormat = if (DateFormat.is24HourFormat(LocalContext.current)) {
        TimeFormat.FORMAT_24_HOURS
    } else {
        TimeFormat.FORMAT_12_HOURS
    }


    // Start of the given day with hour, minute and second zeroed, kept in time's zone; every date
    // entry is counted back from it.
    val todaysTime = time.withMinute(0).withHour(0).withSecond(0)

    // remember builds this once, so later changes of time do not reseed the wheels. Dates run from
    // today at index 0 back 500 days, 501 entries in all, though dateWheel shows only the first
    // 100.
    val datePickerState by remember {
        mutableStateOf(
            DatePickerState(
                dates =
                    (0..500)
                        .map { todaysTime.minusDays(it.toLong()) }
            )
        )
    }


    // Starting pages sit whole cycles into the repeated lists, so each wheel can scroll both ways:
    // minute 37 starts on page 337, and 337 % 60 = 37. Hour h starts on page h + 240. In 24-hour
    // mode 240 % 24 = 0, so the wheel shows h. In 12-hour mode hourWheel maps page p to index (p -
    // 1) % 12: hour 15 gives page 255 and index 2, shown as 3 with PM; hour 0 gives index 11,
    // shown as 12 with AM.
    val timePickerState by remember {
        mutableStateOf(
            TimePickerState(
                clockFormat = clockFormat,
                minutes = (0L..59L).toList(),
                hours = if (clockFormat == TimeFormat.FORMAT_12_HOURS)
                    (1L..12L).toList() else (0L..23L).toList(),
                ampm = if (clockFormat == TimeFormat.FORMAT_12_HOURS)
                    listOf(Meridiem.AM, Meridiem.PM) else
                    null,
                minutesPagerState = PagerState(time.minute + 5 * 60),
                hoursPagerState = PagerState(time.hour + 240),
                ampmPagerState = if (clockFormat == TimeFormat.FORMAT_12_HOURS)
                    PagerState(
                        if (time.hour < 12)
                            0 else
                            1
                    ) else
                    null,
            )
        )
    }

    // Passed to every haptic effect below.
    val haptic = LocalHapticFeedback.current

    // The highlight band and each wheel's content padding are both derived from these sizes. With
    // 256 dp and 32 dp, each wheel gets 112 dp of padding above and below, the same offset at
    // which the band is drawn.
    val wheelHeight = 256.dp
    val selectedRowHeight = 32.dp
    // Only used as the corner radius of the highlight band.
    val paddingHeight = 4.dp

    // Opaque copy of the background color, used to paint the selected-row band.
    val highlightColor = LocalAppColors.current.background.copy(alpha = 1f)

    // drawBehind works in pixels, so the dp sizes are converted with the current density.
    val wheelHeightPx = with(LocalDensity.current) { wheelHeight.toPx() }
    val selectedRowHeightPx = with(LocalDensity.current) { selectedRowHeight.toPx() }
    val paddingPx = with(LocalDensity.current) { paddingHeight.toPx() }

    val nestedScrollConnection = remember { noOpConnection }

    // These local copies serve as keys for the effects below.
    val hoursPagerState = timePickerState.hoursPagerState
    val ampmPagerState = timePickerState.ampmPagerState
    val minutesPagerState = timePickerState.minutesPagerState

    // The date wheel uses the offset-based haptic handler. Each effect is keyed on a remembered
    // PagerState, so it runs for as long as the picker stays composed.
    LaunchedEffect(datePickerState.pagerState) {
        snapWheelToEnd(datePickerState.pagerState, haptic)
    }

    // The time wheels use the page-based handler, which ticks once per page change.
    LaunchedEffect(hoursPagerState) {
        snapWheelToItem(timePickerState.hoursPagerState, haptic)
    }

    LaunchedEffect(minutesPagerState) {
        snapWheelToItem(timePickerState.minutesPagerState, haptic)
    }

    // The AM/PM effect exists only in 12-hour mode, where ampmPagerState is non-null.
    if (ampmPagerState != null) {
        LaunchedEffect(ampmPagerState) {
            snapWheelToItem(timePickerState.ampmPagerState!!, haptic)
        }
    }

    LaunchedEffect(
        datePickerState.pagerState,
        timePickerState.hoursPagerState,
        minutesPagerState,
        ampmPagerState
    ) {
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.background, RectangleShape)
                .padding(start = 24.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.date_time_picker_title),
                fontSize = 16.sp,
                style = MaterialTheme.typography.titleMedium
            )

            // The result is computed at click time from the pagers' current pages; no selected
            // value is kept in sync while scrolling.
            AppTextButton(
                onClick = { dateConfirmed(toEpochSeconds(datePickerState, timePickerState)) },
                colors = appButtonColors()
            ) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        }

        // The band is drawn behind the wheels and centered vertically, its top at (wheelHeightPx -
        // selectedRowHeightPx) / 2. Because drawBehind comes after the horizontal padding, the
        // band spans only the inner width.
        Row(
            modifier = Modifier
                .nestedScroll(nestedScrollConnection)
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(wheelHeight)
                .drawBehind {
                    // Highlight behind the selected row
                    drawRoundRect(
                        color = highlightColor,
                        topLeft = Offset(0f, (wheelHeightPx - selectedRowHeightPx) / 2),
                        size = Size(size.width, selectedRowHeightPx),
                        cornerRadius = CornerRadius(paddingPx, paddingPx)
                    )
                },
            horizontalArrangement = Arrangement.Center
        ) {
            // Each wheel takes the full wheel height as itemHeight and the selected-row height as
            // padding. It uses them for its content padding and its item height.
            dateWheel(
                datePickerState,
                wheelHeight,
                selectedRowHeight
            )

            Spacer(Modifier.width(24.dp))

            hourWheel(
                timePickerState,
                wheelHeight,
                selectedRowHeight
            )

            minuteWheel(
                timePickerState,
                wheelHeight,
                selectedRowHeight
            )

            // Same condition that made ampm and ampmPagerState non-null.
            if (timePickerState.clockFormat == TimeFormat.FORMAT_12_HOURS) {
                amPmWheel(
                    timePickerState,
                    wheelHeight,
                    selectedRowHeight
                )
            }
        }
    }
}


/**
 * Shows dates[page] for pages 0 to 99. reverseLayout puts page 0, the newest day, at the bottom,
 * so older days lie above it. The fling is capped at the current item's size in pixels, or 0 when
 * no item is laid out, so one flick moves about one date.
 */
@Composable
fun dateWheel(
    state: DatePickerState, itemHeight: Dp, padding: Dp,
    modifier: Modifier = Modifier
) {

    val scope = rememberCoroutineScope()

    VerticalPager(
        count = 100,
        modifier = Modifier.fillMaxHeight(),
        state = state.pagerState,
        reverseLayout = true,
        contentPadding = PaddingValues(
            vertical =
                (itemHeight - padding) / 2
        ),
        flingBehavior = PagerDefaults.flingBehavior(
            state = state.pagerState,
            maximumFlingDistance = { it.currentItem?.size?.toFloat() ?: 0f }
        ),
        content =
            { page ->
                Box(
                    modifier = Modifier
                        .height(padding)
                        .clickable { scope.launch { state.pagerState.animateScrollToPage(page) } },
                    contentAlignment = Alignment.Center
                ) {
                    // LocalDate.toString gives ISO year-month-day text.
                    Text(text = state.dates[page].toLocalDate().toString())
                }
            },

    )

}

/**
 * Duration picker with an hour wheel from 0 to 23 and a minute wheel in 5-minute steps. The check
 * button passes durationConfirmed the total in seconds.
 */
@Composable
fun DurationPicker(
    modifier: Modifier = Modifier,
    durationConfirmed: (Long) -> Unit
) {

    // The minute values 0 to 11 stand for multiples of five, from 0 to 55. The minutes pager
    // starts on page 61, and 61 % 12 = 1, so the default is 0 hours and 5 minutes.
    val durationPickerState by remember {
        mutableStateOf(
            DurationPickerState(
                minutes = (0L..11L).toList(),
                hours = (0L..23L).toList(),

                minutesPagerState = PagerState(
                    (1 * 60) + 1
                ),

                hoursPagerState =
                    PagerState(0),

            )
        )
    }

    val haptic = LocalHapticFeedback.current

    val wheelHeight = 256.dp
    val selectedRowHeight = 32.dp
    val paddingHeight = 4.dp

    val highlightColor = LocalAppColors.current.background.copy(alpha = 1f)

    val wheelHeightPx = with(LocalDensity.current) { wheelHeight.toPx() }
    val selectedRowHeightPx = with(LocalDensity.current) { selectedRowHeight.toPx() }
    val paddingPx = with(LocalDensity.current) { paddingHeight.toPx() }

    val nestedScrollConnection = remember { noOpParent }

    val hoursPagerState = durationPickerState.hoursPagerState
    val minutesPagerState = durationPickerState.minutesPagerState

    // Both duration wheels use the page-based haptic handler.
    LaunchedEffect(
        hoursPagerState
    ) {
        snapWheelToItem(durationPickerState.hoursPagerState, haptic)
    }


    LaunchedEffect(
        minutesPagerState
    ) {
        snapWheelToItem(durationPickerState.minutesPagerState, haptic)
    }

    LaunchedEffect(
        hoursPagerState,
        minutesPagerState
    ) {
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.background, RectangleShape)
                .padding(start = 24.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.duration_picker_title),
                fontSize = 16.sp,
                style = MaterialTheme.typography.titleMedium
            )

            // durationSeconds reads the current pages at click time.
            AppTextButton(
                onClick = { durationConfirmed(durationSeconds(durationPickerState)) },
                colors = appButtonColors()
            ) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        }

        // The Box stacks the wheel row and the two unit labels over the same centered area, so the
        // labels overlay the wheels.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(wheelHeight),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .nestedScroll(nestedScrollConnection)
                    .fillMaxHeight()
                    .padding(horizontal = 24.dp)
                    .drawBehind {
                        // Highlight behind the selected row
                        drawRoundRect(
                            color = highlightColor,
                            topLeft = Offset(0f, (wheelHeightPx - selectedRowHeightPx) / 2),
                            size = Size(size.width, selectedRowHeightPx),
                            cornerRadius = CornerRadius(paddingPx, paddingPx)
                        )
                    },
                horizontalArrangement = Arrangement.Center
            ) {
                // Hours picker state
                durationHoursWheel(
                    state = durationPickerState, itemHeight = wheelHeight,
                    selectedRowHeight
                )

                Spacer(Modifier.width(24.dp))

                durationMinutesWheel(
                    state =
                        durationPickerState, itemHeight = wheelHeight, selectedRowHeight
                )


            }

            // Selected hour of the duration
            val hour =
                durationPickerState.hours[
                    durationPickerState.hoursPagerState.currentPage
                ]

            // Singular or plural hour label
            Text(
                if (hour == 1L) {
                    // Reading currentPage during composition makes this label follow the hour
                    // wheel. It switches to the singular only when the hour is exactly 1.
                    stringResource(R.string.hour)
                } else {
                    stringResource(R.string.hours)

                },
                modifier = Modifier.padding(end = 10.dp, bottom = 2.dp)
            )

            // A start padding of 136 dp on a centered label pushes it right, beside the minute
            // wheel; the 10 dp end padding above shifts the hour label slightly left.
            Text(
                text = stringResource(R.string.minutes),
                modifier = Modifier.padding(start = 136.dp, bottom = 2.dp)
            )
        }
    }
}

/**
 * Non-repeating wheel with 24 pages, one per hour value, so the page is used directly as the index
 * and the wheel stops at 0 and 23. durationSeconds relies on this when it indexes hours without a
 * modulo.
 */
@Composable
fun durationHoursWheel(
    state: DurationPickerState,
    itemHeight: Dp,
    padding: Dp,
    modifier: Modifier = Modifier
) {


    val scope = rememberCoroutineScope()

    VerticalPager(
        count = 24,
        modifier = Modifier.fillMaxHeight(),
        state =
            state.hoursPagerState,
        reverseLayout = false,
        contentPadding = PaddingValues(
            vertical =
                (itemHeight - padding) / 2
        ),
        flingBehavior = PagerDefaults.flingBehavior(
            state = state.hoursPagerState,
            maximumFlingDistance = { it.currentItem?.size?.toFloat() ?: 0f }
        ),
        content = { page ->
            Box(
                modifier = Modifier
                    .height(padding)
                    .clickable { scope.launch { state.hoursPagerState.animateScrollToPage(page) } },
                contentAlignment = Alignment.Center
            ) {
                Text(text = state.hours[page].toString())
            }
        })
}

/**
 * Repeats the hour list across 1000 pages, so a scroll rarely reaches either end from the starting
 * page near 240.
 */
@Composable
fun hourWheel(
    state: TimePickerState,
    itemHeight: Dp,
    padding: Dp,
    modifier: Modifier = Modifier
) {

    val scope = rememberCoroutineScope()

    VerticalPager(
        count = 1000,
        modifier = Modifier.fillMaxHeight(),
        state = state.hoursPagerState,
        reverseLayout = false,
        contentPadding = PaddingValues(
            vertical =
                (itemHeight - padding) / 2
        ),
        flingBehavior = PagerDefaults.flingBehavior(
            state = state.hoursPagerState,
            maximumFlingDistance = { it.currentItem?.size?.toFloat() ?: 0f }
        ),
        content = { page ->
            // Same page to hour mapping as toEpochSeconds
            val hourIndex = if (state.clockFormat == TimeFormat.FORMAT_12_HOURS) {
                // Page 0 is handled separately because (0 - 1) % 12 is -1 in Kotlin, which is not
                // a valid index. Page 1 shows 1, page 12 shows 12 and page 13 shows 1 again.
                if (page == 0) 11 else (page - 1) % state.hours.size
            } else {
                // In 24-hour mode, page 250 gives 250 % 24 = 10, so the wheel shows 10.
                page % state.hours.size
            }

            Box(
                modifier = Modifier
                    .height(padding)
                    .clickable { scope.launch { state.hoursPagerState.animateScrollToPage(page) } },
                contentAlignment = Alignment.Center
            ) {
                Text(text = state.hours[hourIndex].toString())
            }
        },
    )
}

/**
 * Repeats the 12 minute values across 1000 pages and shows each one times five: page 61 shows 5
 * and page 71 shows 55.
 */
@Composable
fun durationMinutesWheel(
    state: DurationPickerState,
    itemHeight: Dp,
    padding: Dp,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()

    VerticalPager(
        count = 1000,
        modifier = Modifier.fillMaxHeight(),
        state = state.minutesPagerState,
        reverseLayout = false,
        contentPadding = PaddingValues(
            vertical =
                (itemHeight - padding) / 2
        ),
        flingBehavior = PagerDefaults.flingBehavior(
            state = state.minutesPagerState,
            maximumFlingDistance = { it.currentItem?.size?.toFloat() ?: 0f }
        ),
        content = { page ->
            Box(
                modifier = Modifier
                    .height(padding)
                    .clickable { scope.launch { state.minutesPagerState.animateScrollToPage(page) } },
                contentAlignment = Alignment.Center
            ) {
                Text(text = (state.minutes[page % state.minutes.size] * 5).toString())
            }
        }
    )
}


/**
 * Repeats the 60 minute values across 1000 pages.
 */
@Composable
fun minuteWheel(
    state: TimePickerState,
    itemHeight: Dp,
    padding: Dp,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()

    VerticalPager(
        count = 1000,
        modifier = Modifier.fillMaxHeight(),
        state = state.minutesPagerState,
        reverseLayout = false,
        contentPadding = PaddingValues(
            vertical =
                (itemHeight - padding) / 2
        ),
        flingBehavior = PagerDefaults.flingBehavior(
            state = state.minutesPagerState,
            maximumFlingDistance = { it.currentItem?.size?.toFloat() ?: 0f }
        ),
        content = { page ->
            Box(
                modifier = Modifier
                    .height(padding)
                    .clickable { scope.launch { state.minutesPagerState.animateScrollToPage(page) } },
                contentAlignment = Alignment.Center
            ) {
                // %02d zero-pads the number, so page 307 shows 07.
                Text(text = "%02d".format(state.minutes[page % state.minutes.size]))
            }
        }
    )
}

// Haptic feedback each time the wheel moves to another page
suspend fun snapWheelToItem(
    pagerState: PagerState,
    hapticFeedback: HapticFeedback
) {
    // Page and offset seen on the previous emission
    var offset: Float? = null
    // lastSettle holds the page from the previous emission. offset is non-null from the first
    // emission on, so it only marks that one emission has been seen.
    var lastSettle: Int? = null

    // snapshotFlow emits only when currentPage differs from its last value, so each emission is a
    // new page. The collect never finishes, so this suspends until the LaunchedEffect is
    // cancelled.
    snapshotFlow { pagerState.currentPage }
        .collect { page ->
            val previousPage = lastSettle
            val previousOffset = offset
            lastSettle = page
            offset = pagerState.currentPageOffset
            // The first emission, the starting page, only records values. Later emissions tick
            // when the page differs, for example from 337 to 338.
            if (previousPage != null && previousOffset != null && previousPage != page) {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
        }
}

// Haptic feedback each time the wheel offset crosses an item
suspend fun snapWheelToEnd(
    pagerState: PagerState,
    hapticFeedback: HapticFeedback
) {
    // Page and offset seen on the previous emission
    var offset: Float? = null
    var lastSettle: Int? = null

    // Emits on every change of currentPageOffset, so it fires continuously during a drag; the page
    // is read alongside each offset.
    snapshotFlow { pagerState.currentPageOffset }
        .collect { pageOffset ->
            val page = pagerState.currentPage
            val previousOffset = offset
            // Ticks when the page changed or the offset changed sign, which means the wheel
            // crossed the point where an item is exactly centered. For example, -0.2 then 0.1
            // ticks, but 0.3 then 0.1 does not. Zero counts as non-negative, so 0.0 then -0.1 also
            // ticks.
            if (previousOffset != null &&
                (lastSettle != page || (previousOffset < 0f) != (pageOffset < 0f))
            ) {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            // Saved after the check, so the next emission compares against this one.
            offset = pageOffset
            lastSettle = page
        }
}

// Utility methods to extract time and duration from picker states

// Seconds since epoch
fun toEpochSeconds(
    dateState: DatePickerState,
    timeState: TimePickerState
) : Long {

    // The date pager's page indexes dates directly; dateWheel's 100 pages stay within the 501
    // entries.
    val dateZDT = dateState.dates[
        dateState.pagerState.currentPage
    ]

    // Epoch seconds of the start of that day in its own zone.
    val date =dateZDT.toEpochSecond()


    val clockFormat = timeState.clockFormat
    val minutes = timeState.minutes
    val hours = timeState.hours

    val minutesPagerState = timeState.minutesPagerState
    val hoursPagerState = timeState.hoursPagerState
    val ampmPagerState = timeState.ampmPagerState

    // Turns the wheel pages into an hour from 0 to 23.
    val hour24: Long = when (clockFormat) {

        TimeFormat.FORMAT_24_HOURS -> {
            // The hours wheel repeats the hour list, so wrap the page index
            val page = hoursPagerState.currentPage
            hours[page % hours.size]
        }

        TimeFormat.FORMAT_12_HOURS -> {
            // Page 0 shows the last hour, other pages are shifted by one
            val page = if (hoursPagerState.currentPage == 0)
                11
            else
                hoursPagerState.currentPage - 1

            // The page is already shifted here, so this index matches hourWheel's label: current
            // page 13 gives 12, then index 0, then hour 1.
            val hourIndex = page % hours.size


            // Needs the 12-hour state, where ampm and ampmPagerState are set.
            val ampm = timeState.ampm!![ampmPagerState!!.currentPage]

            // 12 AM is midnight; PM adds twelve hours except for 12 PM
            val hour12 = if (ampm == Meridiem.AM
                && hours[hourIndex] == 12L
            ) 0L else
                hours[hourIndex]

            // Since && binds tighter than ||, the test reads AM, or PM with 12. So 12 AM gives 0 +
            // 0 = 0, 3 AM gives 3, 12 PM gives 12 + 0 = 12, and 3 PM gives 3 + 12 = 15.
            hour12 + (
                if (ampm == Meridiem.AM || ampm == Meridiem.PM
                    && hour12 == 12L
                ) 0L else 12L
                    )
        }
    }


    // Same modulo as minuteWheel, so the value matches the label shown.
    val minutesIndex = minutesPagerState.currentPage % minutes.size
    val minute = minutes[minutesIndex]

    // Hours and minutes are added as fixed seconds after the day's start: a start D with 15:30
    // gives D + 54000 + 1800 = D + 55800.
    return date +
            TimeUnit.HOURS.toSeconds(hour24) + TimeUnit.MINUTES.toSeconds(minute)
}

/**
 * Reads both duration wheels and returns hours times 3600 plus minutes times 60.
 */
fun durationSeconds(
    durationPickerState: DurationPickerState
): Long {
    // No modulo is needed because the hours pager has exactly 24 pages.
    val hours = durationPickerState.hours[
        durationPickerState.hoursPagerState.currentPage
    ]


    // The minutes page is wrapped by 12 and multiplied by five, as in durationMinutesWheel's
    // label.
    val minutes = durationPickerState.minutes[
        durationPickerState.minutesPagerState.currentPage
                % durationPickerState.minutes.size
    ] * 5

    // For example, 1 hour with minutes page 61 (5 minutes) gives 3600 + 300 = 3900.
    return (TimeUnit.HOURS.toSeconds(hours.toLong()) +
            TimeUnit.MINUTES.toSeconds(minutes))
}
