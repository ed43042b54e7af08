/*
 * Builds the profile screen in Compose and holds a set of standalone helpers. PaywallContent
 * collects the view model's state and lifecycle state, forwards lifecycle changes back to the view
 * model, and hands the current state to ProfileHeader inside AppTheme. ProfileHeader lays out a
 * settings/update row, the avatar, the user name and a tab row tied to a three-page pager. Every
 * user action goes back out through the onUIEvent callback as a ProfileUIEvent. The other members
 * are independent: packed text ranges (packTextRange and constrainTextRange share one bit layout),
 * reflection lookups gated by CrashShieldHandler, Rx error routing through the shared
 * errorHandler, interpolation and geometry math, serialization and string helpers.
 */
package app.profile.ui

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.compose.LocalLifecycleOwner

import theme.LocalAppColors
import app.ui.buttons.PrimaryButton
import insets.statusBarBackground
import profile.ProfilePage
import app.paywall.ui.ProfileState
import profile.ProfileUIEvent
import app.paywall.ui.SessionHistoryViewModel as ProfileViewModel
import theme.AppTheme
import theme.LocalAppTypography

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.util.ExceptionHelper

import java.io.IOException
import java.io.Reader
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.math.max
import kotlin.properties.ReadOnlyProperty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder

object ComposeHelpers {

    /**
     * Volatile so a handler assigned on one thread is seen by onRxError running on another; while
     * it is null, errors go straight to the current thread's uncaught-exception handler.
     */
    @Volatile
    var errorHandler: Consumer<in Throwable>? = null

    /**
     * Density 1 with font scale 1, so 1.dp and 1.sp each convert to exactly one pixel.
     */
    fun defaultDensity(): Density = Density(1f, 1f)

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ProfileHeader(
        profileSectionOffset: Float,
        stateHolder: ProfileState?,
        onUIEvent: (ProfileUIEvent) -> Unit,
    ) {
        // The page count of 3 must match the three tabTitles, because the tab indicator indexes
        // tabPositions with pagerState.currentPage.
        val pagerState = rememberPagerState(pageCount = { 3 })
        // This scope is tied to this composition and lets tab clicks run the suspending
        // animateScrollToPage outside of composition.
        val coroutineScope = rememberCoroutineScope()
        // The top inset pushes content below the status bar, and the bottom inset is added to the
        // final spacer so the last content clears the navigation bar.
        val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        val navigationBarPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // A null state renders nothing at all; there is no placeholder or loading view.
        if (stateHolder != null) {
            val showUpdate = stateHolder.showUpdateButton
            val appColors = LocalAppColors.current
            Box(modifier = Modifier.fillMaxSize().statusBarBackground(statusBarPadding, appColors.background)) {
                // The whole column scrolls, and the pager uses wrapContentHeight, so a tall page
                // lengthens the column instead of scrolling by itself. The background is applied
                // before the padding, so it also covers the padded area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .background(appColors.background, RectangleShape)
                        .padding(top = statusBarPadding + profileSectionOffset.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        modifier = Modifier.height(56.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Without the update button the settings icon is pushed to the end
                        if (!showUpdate) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        // The outer 6dp padding sits outside the clipped, clickable area, and the
                        // inner 10dp shrinks the drawn icon to 24dp (44 − 2×10) inside a 44dp
                        // touch target.
                        Icon(
                            painter = painterResource(2131231523),
                            contentDescription = "settings",
                            modifier = Modifier
                                .padding(6.dp)
                                .size(44.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable(onClick = { onUIEvent(ProfileUIEvent.SettingsClicked) })
                                .padding(10.dp),
                            tint = appColors.content,
                        )
                        // With the update button shown, the settings icon stays at the start, and
                        // the spacer pushes the button to the end with a 16dp gap before the edge.
                        if (showUpdate) {
                            Spacer(modifier = Modifier.weight(1f))
                            PrimaryButton(onClick = { onUIEvent(ProfileUIEvent.UpdateClicked) }) {
                                Text(text = "Update")
                            }
                            Spacer(modifier = Modifier.width(16.dp))
                        }
                    }

                    // The click callbacks are built here and captured by the composed modifier
                    // below; a long click does nothing.
                    val onProfilePictureClick = { onUIEvent(ProfileUIEvent.ProfilePictureClicked) }
                    val onProfilePictureLongClick = {}
                    Image(
                        painter = painterResource(2131230847),
                        contentDescription = "profile picture",
                        modifier = Modifier
                            .size(80.dp)
                            .clip(CircleShape)
                            .composed {
                                // combinedClickable is wrapped in composed so that remember for
                                // the interaction source runs inside composition. Setting
                                // indication to null removes any visual press feedback on the
                                // avatar.
                                combinedClickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onLongClick = onProfilePictureLongClick,
                                    onClick = onProfilePictureClick,
                                )
                            },
                    )
                    Spacer(modifier = Modifier.height(4.dp))

                    // The text falls back to "No name" when userName is null or when resolving it
                    // yields null.
                    Text(
                        text = stateHolder.userName?.resolveComposable() ?: "No name",
                        style = LocalAppTypography.current.title,
                    )

                    val tabTitles = listOf("Progress", "Skills", "Badges")
                    Spacer(modifier = Modifier.height(24.dp))
                    // selectedTabIndex follows the pager's currentPage, so swiping between pages
                    // also moves the selected tab and its indicator.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.fillMaxWidth(),
                        containerColor = appColors.background,
                        contentColor = appColors.content,
                        indicator = { tabPositions ->
                            TabRowDefaults.SecondaryIndicator(
                                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                            )
                        },
                    ) {
                        // Each tab captures its own index, and its click animates the pager to
                        // that page; the selected state comes from the pager and not from the
                        // click.
                        tabTitles.forEachIndexed { index, title ->
                            ProfileTab(
                                title = title,
                                selected = pagerState.currentPage == index,
                                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                            )
                        }
                    }
                    // Each page is drawn by ProfilePage with the same state and callback, so
                    // events raised inside a page follow the same path as the header's events.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        verticalAlignment = Alignment.Top,
                    ) { page ->
                        ProfilePage(page = page, state = stateHolder, onUIEvent = onUIEvent)
                    }
                    // The 64dp extra space plus the navigation bar inset lets the end of the
                    // content scroll clear of the system bar.
                    Spacer(modifier = Modifier.height(64.dp + navigationBarPadding))
                }
            }
        }
    }

    @Composable
    fun PaywallContent(profileSectionOffset: Float, viewModel: ProfileViewModel) {
        // The state is read as State and its value is read inside AppTheme, so each new state from
        // the view model recomposes the header.
        val state = viewModel.state.collectAsState()
        val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
        // The effect is keyed on lifecycleState, so it restarts once for each distinct state,
        // including the first one. Each restart reports that state to the view model.
        LaunchedEffect(lifecycleState) {
            viewModel.onLifecycleStateChanged(lifecycleState)
        }
        AppTheme {
            // The bound reference viewModel::onUIEvent is the onUIEvent callback that every header
            // and page event is routed to.
            ProfileHeader(profileSectionOffset, state.value, viewModel::onUIEvent)
        }
    }

    @Composable
    fun ProfileTab(title: String, selected: Boolean, onClick: () -> Unit) {
        val appColors = LocalAppColors.current
        val selectedColor = appColors.content
        val unselectedColor = appColors.contentSecondary
        val noPadding = 0.dp
        val cornerRadius = 8.dp
        // Only the top corners are rounded (8dp) and the bottom corners stay square, so the press
        // area meets the indicator line flush.
        Tab(
            selected = selected,
            onClick = onClick,
            modifier = Modifier
                .padding(horizontal = noPadding)
                .clip(RoundedCornerShape(cornerRadius, cornerRadius, noPadding, noPadding)),
            text = {
                Text(
                    text = title,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                )
            },
            selectedContentColor = selectedColor,
            unselectedContentColor = unselectedColor,
        )
    }

    // Packs start into the high and end into the low 32 bits
    fun packTextRange(start: Int, end: Int): Long {
        // Negative bounds fail with IllegalArgumentException, and both values go into the message.
        // Start may exceed end; nothing checks their order.
        require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
        require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
        // Example: start 2, end 5 gives (2 shl 32) or 5 = 8589934597. The mask keeps only the low
        // 32 bits of end.
        return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

    fun Modifier.solidBorder(width: Dp, color: Color, shape: Shape): Modifier =
        this.border(width, SolidColor(color), shape)

    /**
     * Each byte becomes exactly two lowercase hex digits, because the formatter treats a negative
     * Byte as unsigned: -1 gives "ff" and 10 gives "0a". An empty array gives an empty string.
     */
    fun ByteArray.toHex(): String {
        val builder = StringBuilder(this.size * 2)
        for (i in this.indices) {
            builder.append(String.format("%02x", this[i]))
        }
        return builder.toString()
    }

    /**
     * Three coach ids map to fixed string resource ids, and UNDETERMINED throws
     * IllegalStateException instead of returning a value.
     */
    fun CoachId.getTrainerNameRes(): Int =
        when (this) {
            CoachId.MALE -> 2131886624
            CoachId.FEMALE -> 2131886447
            CoachId.NONE -> 2131886619
            CoachId.UNDETERMINED -> throw IllegalStateException("Unrecognized coach id to get trainer name")
        }

    /**
     * Unpacks the layout written by packTextRange and clamps each end to 0..maximum. Example:
     * maximum 3 with the packed range (2, 5) keeps start 2, clamps end to 3 and returns
     * packTextRange(2, 3).
     */
    fun constrainTextRange(maximum: Int, range: Long): Long {
        val start = (range shr 32).toInt()
        val newStart = start.coerceIn(0, maximum)
        val end = (range and 0xffffffffL).toInt()
        val newEnd = end.coerceIn(0, maximum)
        // When neither end moved, the original Long is returned unchanged and not repacked.
        if (newStart == start && newEnd == end) {
            return range
        }
        return packTextRange(newStart, newEnd)
    }

    /**
     * An IntArray is widened element by element into a new LongArray. A LongArray is returned as
     * the same instance. Any other type, and null, gives null.
     */
    fun toLongArrayOrNull(value: Serializable?): LongArray? {
        if (value is IntArray) {
            val result = LongArray(value.size)
            for (i in value.indices) {
                result[i] = value[i].toLong()
            }
            return result
        }
        if (value is LongArray) {
            return value
        }
        return null
    }

    @OptIn(ExperimentalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> encodeNullableSerializableValue(encoder: Encoder, serializer: SerializationStrategy<T>, value: T?) {
        // A nullable descriptor means the serializer writes null itself, so the value is passed
        // straight through with a cast that widens it to accept null.
        if (serializer.descriptor.isNullable) {
            encoder.encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
            return
        }
        // For a serializer that does not accept null, a null value is written with encodeNull
        // before the serializer would ever see it.
        if (value == null) {
            encoder.encodeNull()
            return
        }
        encoder.encodeSerializableValue(serializer, value)
    }

    // Bit-level initial estimate refined by two Newton iterations
    fun fastCubeRoot(value: Float): Float {
        // The float's raw bits are divided by three and offset to give a rough starting guess,
        // which the two steps below refine.
        val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
        // This is Newton's step for x³ = value: x − (x − value/x²)/3. Example: for value 8 and x
        // 2.1, 8/4.41 ≈ 1.8141, and 2.1 − 0.2859/3 ≈ 2.0047.
        val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
        return refined - (refined - value / (refined * refined)) * 0.33333334f
    }

    @OptIn(ExperimentalFoundationApi::class)
    fun findIndexByKey(lastKnownIndex: Int, itemProvider: LazyLayoutItemProvider, key: Any?): Int {
        // The lookup by key only runs when there is a key, the provider has items, and the last
        // index is either out of range or now holds a different key. Otherwise the last index
        // still points to the right item.
        if (key != null && itemProvider.itemCount != 0 &&
            (lastKnownIndex >= itemProvider.itemCount || key != itemProvider.getKey(lastKnownIndex))
        ) {
            // Example: an item keyed "a" that moved from index 5 to 2 has getKey(5) ≠ "a", so
            // getIndex returns 2. A key that is no longer present gives −1 and falls back to
            // lastKnownIndex.
            val index = itemProvider.getIndex(key)
            if (index != -1) {
                return index
            }
        }
        return lastKnownIndex
    }

    /**
     * While CrashShieldHandler marks this object as crashing, every lookup returns null without
     * trying. Any other failure is reported to CrashShieldHandler, and the call then also returns
     * null.
     */
    fun getClassOrNull(className: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(ComposeHelpers::class.java)) {
            return null
        }
        try {
            return Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // A missing class yields null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ComposeHelpers::class.java)
        }
        return null
    }

    /**
     * getDeclaredMethod finds methods of any visibility, but only those declared on clazz itself
     * and not inherited ones. A missing method gives null without being reported.
     */
    fun getDeclaredMethodOrNull(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        if (!CrashShieldHandler.isObjectCrashing(ComposeHelpers::class.java)) {
            try {
                try {
                    return clazz.getDeclaredMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                    // A missing method yields null
                }
                return null
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, ComposeHelpers::class.java)
                return null
            }
        }
        return null
    }

    /**
     * getMethod finds only public methods, including inherited ones. NoSuchMethodException gives
     * null without being reported, while other failures are reported to CrashShieldHandler.
     */
    fun getMethodOrNull(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        if (!CrashShieldHandler.isObjectCrashing(ComposeHelpers::class.java)) {
            try {
                return clazz.getMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                return null
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, ComposeHelpers::class.java)
                return null
            }
        }
        return null
    }

    /**
     * Returns the method's result, or null when the object is flagged as crashing or when the call
     * fails.
     */
    fun invokeMethod(clazz: Class<*>, method: Method, obj: Any?, vararg args: Any?): Any? {
        if (CrashShieldHandler.isObjectCrashing(ComposeHelpers::class.java)) {
            return null
        }
        try {
            // A null obj passes through for static methods. A non-null obj of the wrong type makes
            // cast throw ClassCastException, which the outer catch reports.
            val target = if (obj != null) clazz.cast(obj) else obj
            try {
                // Access failures and exceptions thrown by the invoked method give null and are
                // not reported, unlike failures from the cast.
                return method.invoke(target, *args)
            } catch (e: IllegalAccessException) {
                // Failed invocation yields null
            } catch (e: InvocationTargetException) {
                // Failed invocation yields null
            }
            return null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ComposeHelpers::class.java)
            return null
        }
    }

    /**
     * The fraction is not clamped: 0 gives start, 1 gives stop, and values outside 0..1
     * extrapolate. Example: lerp(10, 20, 0.25) = 5 + 7.5 = 12.5.
     */
    fun lerp(start: Float, stop: Float, fraction: Float): Float =
        fraction * stop + (1 - fraction) * start

    /**
     * The arguments are ordered start, fraction, stop. Example: lerpInt(10, 0.25f, 13) rounds 3 ×
     * 0.25 = 0.75 to 1 and returns 11.
     */
    fun lerpInt(start: Int, fraction: Float, stop: Int): Int =
        start + Math.round((stop - start).toDouble() * fraction).toInt()

    /**
     * The handler is read once into a local variable, so a change to errorHandler during this call
     * cannot swap it between the null check and the call.
     */
    fun onRxError(error: Throwable?) {
        val handler = errorHandler
        var throwable = error
        if (throwable == null) {
            // A null error is replaced by a NullPointerException, so the handler and the uncaught
            // handler always receive a Throwable.
            throwable = ExceptionHelper.createNullPointerException("onError called with a null Throwable.")
        } else if (throwable !is OnErrorNotImplementedException && throwable !is MissingBackpressureException &&
            throwable !is IllegalStateException && throwable !is NullPointerException &&
            throwable !is IllegalArgumentException && throwable !is CompositeException
        ) {
            // Only the listed types pass through as they are; any other error is wrapped in
            // UndeliverableException before it is delivered.
            throwable = UndeliverableException(throwable)
        }
        if (handler != null) {
            try {
                // When the handler accepts the error without throwing, delivery ends here.
                handler.accept(throwable)
                return
            } catch (e: Throwable) {
                // If the handler itself throws, that exception goes to the thread's uncaught
                // handler, and execution then falls through to deliver the original error as well.
                e.printStackTrace()
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler.uncaughtException(thread, e)
            }
        }
        throwable.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, throwable)
    }

    /**
     * Returns a property delegate over Context and not the store itself. The store runs on
     * Dispatchers.IO with a SupervisorJob, so one failed child job does not cancel the scope.
     */
    fun createPreferencesDataStore(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    ): ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(
            name = name,
            corruptionHandler = corruptionHandler,
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        )

    @Throws(IOException::class)
    fun readText(reader: Reader): String {
        val writer = StringWriter()
        val buffer = CharArray(8192)
        var read = reader.read(buffer)
        while (read >= 0) {
            writer.write(buffer, 0, read)
            read = reader.read(buffer)
        }
        return writer.toString()
    }

    /**
     * Subtracts the same amount from both sides and clamps at zero. Example: 10×4 deflated by 6
     * gives 4×0. A negative amount grows the size.
     */
    fun deflateSize(size: Size, amount: Float): Size =
        Size(max(0f, size.width - amount), max(0f, size.height - amount))

    /**
     * boundsInWindow is the node's window rectangle clipped by its ancestors and the window, so
     * mapping its corners back to local coordinates gives the visible part in the node's own
     * space.
     */
    fun visibleBounds(coordinates: LayoutCoordinates): Rect {
        val bounds = coordinates.boundsInWindow()
        val topLeft = coordinates.windowToLocal(Offset(bounds.left, bounds.top))
        val bottomRight = coordinates.windowToLocal(Offset(bounds.right, bounds.bottom))
        return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
    }

    /**
     * Every argument is turned into a string first, with null written as "null". Each %s is then
     * replaced in order: ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2) gives "x 1 [2]".
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        var i = 0
        while (i < values.size) {
            val arg = values[i]
            val text: String
            if (arg == null) {
                text = "null"
            } else {
                text = try {
                    arg.toString()
                } catch (e: Exception) {
                    // A toString that throws is replaced by a class-name@identity-hash marker, and
                    // a warning is logged, so one bad argument does not make the whole call fail.
                    val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString, e,
                        )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
            values[i] = text
            i++
        }
        // Reserves about 16 extra chars per argument.
        val builder = StringBuilder(template.length + values.size * 16)
        var templateStart = 0
        var argIndex = 0
        while (argIndex < values.size) {
            // Placeholder search starts after the previous match, so text that an argument
            // inserted is never scanned again for %s.
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[argIndex])
            argIndex++
            templateStart = placeholderStart + 2
        }
        // Appends the rest of the template, including any %s left without an argument.
        builder.append(template, templateStart, template.length)
        // Arguments without a placeholder are appended in square brackets
        if (argIndex < values.size) {
            builder.append(" [")
            builder.append(values[argIndex])
            for (rest in argIndex + 1 until values.size) {
                builder.append(", ")
                builder.append(values[rest])
            }
            builder.append(']')
        }
        return builder.toString()
    }
}
