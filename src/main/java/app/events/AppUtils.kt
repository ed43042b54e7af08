/*
 * Gathers static helpers that Java code can call on AppUtils, around an abstract base whose
 * subclasses handle errors and push messages. One group serves the Facebook SDK: stack-trace
 * checks, JSON cache files in an instrument folder that are read, written, deleted and posted to
 * the Graph API, and hashed user properties merged into a cache and written on the SDK executor.
 * Another group serves Compose screens: top bars, a week row, clip modifiers, pager snapping and
 * view model lookup, where ProvideScreenContent must wrap ViewModelHost. The rest are coroutine
 * starters, throw helpers and unsigned decimal parsers. The file-level suppressions let the code
 * read internal library members such as PagerState.lazyListState and checkRadix.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package app.events

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import unnamed.WeekDays as Week
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import days.DayCellState
import selection.SelectionState
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import theme.LocalAppColors as LocalPalette
import theme.LocalAppColors
import androidx.navigation.compose.BackStackEntryIdViewModel
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.accompanist.pager.PagerDefaults
import com.google.accompanist.pager.PagerState
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.Contexts
import dev.chrisbanes.snapper.LazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.SnapperFlingBehavior
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaults
import dev.chrisbanes.snapper.SnapperLayoutInfo
import kotlinx.coroutines.internal.resumeCancellableWith
import androidx.navigation.NavBackStackEntry
import com.google.firebase.messaging.RemoteMessage
import kotlin.jvm.functions.Function1
import kotlin.text.checkRadix

abstract class AppUtils {
    abstract fun onError(throwable: Throwable)

    /**
     * Receives a Firebase messaging payload. No companion helper calls it, since the companion has
     * no instance.
     */
    abstract fun onMessageReceived(message: RemoteMessage)

    companion object {
        // Maps a single-bit flag to its bit position. 1 gives 0, 1 shl 4 (16) gives 4, and 256
        // gives 8. A value with no bit set, with several bits set such as 3, or with a higher bit
        // such as 512 throws IllegalArgumentException.
        @JvmStatic
        fun bitToIndex(type: Int): Int {
            return when (type) {
                FIRST -> 0
                1 shl 1 -> 1
                1 shl 2 ->2
                1 shl 3 -> 3
                1 shl 4 -> 4
                1 shl 5 ->5
                1 shl 6 ->6
                1 shl 7 -> 7
                1 shl 8 ->8
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=$type"
                )
            }
        }

        // The lowest flag bitToIndex accepts; it maps to index 0.
        private const val FIRST = 1

        // Gets the Hilt entry point from the application context and reads the set of bindings for
        // the disable flag. Returns false when nothing is bound. Otherwise it returns the inverse
        // of the single bound Boolean, so binding true gives false.
        @JvmStatic
        fun hasFragmentContextFix(context: Context): Boolean {
            val entryPoint = EntryPoints.get(Contexts.getApplication(context.applicationContext), FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java)
            val flagSet = entryPoint.disableFragmentGetContextFix
            // At most one binding of the flag is allowed. With none, Hilt leaves the fix disabled.
            dagger.hilt.internal.Preconditions.checkState(flagSet.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            if (flagSet.isEmpty()) {
                return false
            }
            // The check above leaves exactly one element here, so next() reads it; the cast
            // assumes that element is a Boolean.
            return !(flagSet.iterator().next() as Boolean)
        }

        const val ZERO_VALUE_A = 0

        // Matches only on the prefix of the fully qualified class name. Method and file names play
        // no part.
        @JvmStatic
        fun isFacebookElement(element: StackTraceElement): Boolean {
            return element.className.startsWith("com.facebook") ||
                    element.className.startsWith("com.meta")
        }

        // Walks the thread's stack from the innermost frame outward and returns true at the first
        // SDK frame that is not a codeless click or touch handler. Non-SDK frames are skipped, so
        // an empty trace, or one whose only SDK frames are such handlers, gives false.
        @JvmStatic
        fun isFacebookUiCall(t: Thread): Boolean {
            val stackTrace: Array<StackTraceElement>? = t.stackTrace
            if (stackTrace != null) {
                for (element in stackTrace) {
                    if (isFacebookElement(element)) {
                        // Frames from the codeless and suggested-events packages get a second
                        // check on the method name below. Any other SDK frame ends the scan at
                        // once with true.
                        val isCodeless =
                            (element.className.startsWith("com.facebook.appevents.codeless") ||
                                    element.className.startsWith("com.facebook.appevents.suggestedevents"))
                        if (!isCodeless) {
                            return true
                        }
                        // Click and touch handlers of the codeless packages do not count.
                        if (element.methodName.startsWith(("onClick")) ||
                            element.methodName.startsWith(("onItemClick")) ||
                            element.methodName.startsWith(("onTouch"))
                        ) {
                            continue
                        }
                        return true
                    }
                }
            }
            return false
        }

        const val ZERO_VALUE_B = 0

        const val ZERO_VALUE_C = 0

        // Returns the instrument folder inside the SDK application's cache directory, creating it
        // and any missing parents. Returns null only when the folder is absent and mkdirs fails.
        // Each of the three cache-file helpers below calls this first and does nothing when it
        // returns null.
        @JvmStatic
        fun getInstrumentDir(): File? {
            val cacheDir = FacebookSdk.getApplicationContext().cacheDir
            val dir = File(cacheDir, "instrument")

            if (!dir.exists() && !dir.mkdirs()) {
                return null
            }
            return dir
        }

        // Reads the whole file as text and parses it as one JSON object. A missing file, a read
        // error or malformed JSON all delete the file and return null, so a bad cache entry is
        // dropped on its first read.
        @JvmStatic
        fun readCacheJson(filePath: String?): JSONObject? {
            val dir = getInstrumentDir()
            if (dir != null) {
                val file = File(dir, filePath)
                try {
                    val content = Utility.readStreamToString(FileInputStream(file))
                    return JSONObject(content)
                } catch (e: Exception) {
                    deleteCacheFile(filePath)
                    return null
                }
            }
            return null
        }

        // Replaces any earlier content of the file with the UTF-8 bytes of the content. A null
        // path or content, a missing folder, or a failed write all return silently with nothing
        // written.
        @JvmStatic
        fun writeCacheFile(filePath: String?, fileContent: String?) {
            val dir = getInstrumentDir()
            if (dir != null && filePath != null && fileContent != null) {
                val file = File(dir, filePath)
                try {
                    val fileOutputStream = FileOutputStream(file)
                    val bytes = fileContent.toByteArray(Charsets.UTF_8)
                    // use closes the stream even when write throws; the empty catch then swallows
                    // the error.
                    fileOutputStream.use { it.write(bytes) }
                } catch (_: Exception) {
                }
            }
        }

        // The result of delete() is ignored, so a missing file is not an error.
        @JvmStatic
        fun deleteCacheFile(filePath: String?) {
            val dir = getInstrumentDir()
            if (dir != null && filePath != null) {
                val file = File(dir, filePath)
                file.delete()
            }
        }

        // Builds one JSON body that holds the array as a string under the filePath key, adds every
        // key of the SDK's data processing options, and posts the body asynchronously. An empty
        // array sends nothing. A JSONException while building drops the request, and the callback
        // is then never called.
        @JvmStatic
        fun postInstruments(filePath: String, instruments: JSONArray, callback: GraphRequest.Callback?) {
            if (instruments.length() == 0) return
            val instrumentData = JSONObject()
            try {
                instrumentData.put(filePath, instruments.toString())
                val deviceInfo = Utility.dataProcessingOptions
                if (deviceInfo != null) {
                    val iterator = deviceInfo.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        instrumentData.put(key, deviceInfo[key])
                    }
                }
            } catch (_: JSONException) {
                return
            }
            // The path is the application id followed by /instruments, so app id 123 gives
            // 123/instruments. The null first argument passes no access token.
            GraphRequest.newPostRequest(
                null,
                String.format(
                    "%s/instruments",
                    FacebookSdk.getApplicationId(),
                ),
                instrumentData,
                callback,
            )
            .executeAsync()
        }

        // Hashes each trimmed and normalized property value with SHA-256 and merges it into the
        // cached map of hashed user data, which holds a comma-separated list of hashes per key.
        // The merged map is then turned into a JSON string and handed to UserDataWriteTask on the
        // SDK executor. Both stages check CrashShieldHandler first, and throwables raised inside
        // the try go to that handler rather than to the caller.
        @JvmStatic
        fun storeUserProperties(`object`: HashMap<String, String>) {
            // Read before the crash check; every merge below writes into this map.
            val cachedAppUserProperties = UserDataCache.hashedUserData
            if (CrashShieldHandler.isObjectCrashing(UserDataCache::class.java)) {
                return
            }
            try {
                // initialize runs only while the initialized flag is unset, so later calls skip
                // it.
                if (!UserDataCache.initialized.get()) {
                    UserDataCache.initialize()
                }

                for ((key, value1) in `object`) {
                    // Trimming with it <= ' ' strips leading and trailing spaces and control
                    // characters before normalizing and hashing.
                    val value = Utility.sha256hash(UserDataCache.normalize(key, value1.trim { it <= ' ' }))
                    if (cachedAppUserProperties.containsKey(key)) {
                        val csv = cachedAppUserProperties[key]
                        val userProperty: Array<String> =
                            if (csv == null) arrayOf() else Regex(",").split(csv, 0).toTypedArray()
                        val userPropertiesSet: MutableSet<String> = mutableSetOf(*userProperty)
                        if (userPropertiesSet.contains(value)) {
                            // The value is already cached, so stop here.
                            return
                        }

                        // At most five values are kept per key, the newest one last.
                        val builder = StringBuilder()
                        if (userProperty.isEmpty()) {
                            builder.append(value)
                        } else if (userProperty.size < Companion.MAX_IA_ELEMENT_COMPONENTS) {
                            builder.append(csv)
                            builder.append(",")
                            builder.append(value)
                        } else {
                            // Drop the oldest value and append the new one.
                            var i = 1
                            // With five stored hashes h1 to h5 and a new hash h6, i runs from 1 to
                            // 4, which gives "h2,h3,h4,h5,h6".
                            while (i < Companion.MAX_IA_ELEMENT_COMPONENTS) {
                                builder.append(userProperty[i])
                                builder.append(",")
                                i++
                            }
                            builder.append(value)
                            userPropertiesSet.remove(userProperty[0])
                        }
                        cachedAppUserProperties[key] = builder.toString()
                    } else {
                        // For new keys, the cached value is the current value.
                        cachedAppUserProperties[key] = value
                    }
                }

                // Serializes the whole merged map, including keys not passed in this call.
                val data = Utility.mapToJsonStr(cachedAppUserProperties)
                if (CrashShieldHandler.isObjectCrashing(UserDataCache)) {
                    return
                }
                try {
                    // The write runs on the executor, so this method may return before the data is
                    // stored.
                    FacebookSdk.getExecutor().execute(UserDataWriteTask(data, 0))
                } catch (exception: Throwable) {
                    CrashShieldHandler.handleThrowable(exception, UserDataCache)
                }
            } catch (exception: Throwable) {
                CrashShieldHandler.handleThrowable(exception, UserDataCache::class.java)
            }
        }

        // Cap on hashes kept per key in the merge above.
        private const val MAX_IA_ELEMENT_COMPONENTS = 5

        // Suspends the producer until its channel is closed or the coroutine is cancelled, then
        // runs block from finally, so cleanup runs in both cases. It must be called from the
        // producer's own coroutine; any other Job in the context throws IllegalStateException.
        @JvmStatic
        suspend fun <T> ProducerScope<T>.awaitClose2(block: () -> Unit) {
            if (kotlin.coroutines.coroutineContext[Job] !== this) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    invokeOnClose {
                        cont.resume(Unit)
                    }
                }
            } finally {
                block()
            }
        }

        const val ZERO_VALUE_D = 0

        // Draws a flat, transparent app bar with no side padding: a back icon button, then a
        // title, then any actions in the same row. The content color comes from the palette's
        // topBarContent, and the icon has no content description.
        @Composable
        @JvmStatic
        fun PaletteTopBar(
            modifier: Modifier = Modifier,
            title: String = "",
            icon: Painter = painterResource(2131230851),
            actions: (@Composable RowScope.() -> Unit)? = null,
            onBackClick: () -> Unit
        ) {
            TopAppBar(
                modifier = modifier,
                backgroundColor = Color.Transparent,
                contentColor = LocalPalette.current.topBarContent,
                elevation = 0.dp,
                contentPadding = PaddingValues(horizontal = 0.dp),
            ) {
                IconButton(onClick = onBackClick) {
                    Icon(painter = icon, contentDescription = null)
                }
                // weight(1f) gives the title all the width the button and the actions leave, which
                // pushes the actions to the end.
                Text(text = title, modifier = Modifier.weight(1f))
                actions?.invoke(this)
            }
        }

        // Makes the back stack entry the owner of view models, lifecycle and saved state for the
        // content, so view models and saved state created inside are tied to that entry.
        @Composable
        @JvmStatic
        fun ProvideScreenContent(
            resolvedNavEntry: NavBackStackEntry,
            saveableStateHolder: SaveableStateHolder,
            content: @Composable () -> Unit
        ) {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides resolvedNavEntry,
                LocalLifecycleOwner provides resolvedNavEntry,
                LocalSavedStateRegistryOwner provides resolvedNavEntry,
            ) {
                ViewModelHost(saveableStateHolder, content)
            }
        }

        // Fetches BackStackEntryIdViewModel from the current store, gives it a weak reference to
        // the state holder, and wraps the content in a SaveableStateProvider keyed by the view
        // model's id, so rememberSaveable state is kept per entry. Throws when no store owner is
        // provided.
        @Composable
        @JvmStatic
        fun ViewModelHost(
            saveableStateHolder: SaveableStateHolder,
            content: @Composable () -> Unit,
        ) {
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners with a default factory supply their own creation extras; others get empty
            // extras.
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val vm = getViewModel(viewModelStoreOwner, BackStackEntryIdViewModel::class, null, extras)
            // The reference is weak, so the view model does not keep the state holder reachable.
            // It is set again on each recomposition.
            vm.saveableStateHolderRef = WeakReference(saveableStateHolder)
            saveableStateHolder.SaveableStateProvider(vm.id, content)
        }

        // Turns the Java class into a KClass and passes it to getViewModel. Nothing is remembered
        // here; the store keeps the instance.
        @Composable
        @JvmStatic
        fun <VM : ViewModel> composeViewModel(
            modelClass: Class<VM>,
            viewModelStoreOwner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras
        ): VM {
            return getViewModel(
                viewModelStoreOwner, modelClass.kotlin, factory, extras
            )
        }

        // Chooses the factory in order: the explicit factory, then the owner's default factory,
        // then the owner alone, in which case the extras are not passed. provider[clazz] returns
        // the instance already in the store for that class or creates one with the chosen factory.
        @JvmStatic
        fun <VM : ViewModel> getViewModel(
            viewModelStoreOwner: ViewModelStoreOwner,
            clazz: KClass<VM>,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras
        ): VM {
            val provider = if (factory != null) {
                ViewModelProvider.create(viewModelStoreOwner.viewModelStore, factory, extras)
            } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider.create(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
            } else {
                ViewModelProvider.create(viewModelStoreOwner)
            }
            return provider[clazz]
        }

        // Clips the drawing of this node and its children to the shape through a graphics layer.
        @JvmStatic
        fun Modifier.clipWithShape(shape: Shape): Modifier {
            return this.graphicsLayer(
                clip = true,
                shape = shape
            )
        }

        // The layer's default shape is a rectangle, so content is clipped to the layout bounds.
        @JvmStatic
        fun Modifier.clipToBoundsModifier(): Modifier {
            return this.graphicsLayer(clip = true)
        }

        // Builds a snapping fling behavior for the pager's inner lazy list that snaps to item
        // starts, decays along a spline curve and settles with the default spring. direction sets
        // how far one fling may travel, one page by default. threshold becomes the end content
        // padding in pixels, so 16.dp at density 2 gives 32 px.
        @Composable
        @JvmStatic
        fun rememberListScrollInfo(
            state: PagerState,
            direction: (SnapperLayoutInfo) -> Float = PagerDefaults.singlePageFlingDistance,
            threshold: Dp = 0.dp,
        ): SnapperFlingBehavior {
            val decayAnimationSpec = rememberSplineBasedDecay<Float>()
            val springAnimationSpec = SnapperFlingBehaviorDefaults.SpringAnimationSpec
            val lazyListState = state.lazyListState
            val snapOffset = SnapOffsets.Start
            val layoutInfo = remember(lazyListState, snapOffset) {
                LazyListSnapperLayoutInfo(lazyListState, snapOffset)
            }
            // Set outside remember on every recomposition, so a new threshold or density takes
            // effect without rebuilding layoutInfo.
            layoutInfo.endContentPadding = with(LocalDensity.current) { threshold.roundToPx() }
            // Rebuilt only when a key changes; a new direction lambda on each call would rebuild
            // it each time.
            return remember(layoutInfo, decayAnimationSpec, springAnimationSpec, direction) {
                SnapperFlingBehavior(layoutInfo, decayAnimationSpec, springAnimationSpec, direction)
            }
        }

        @Composable
        @JvmStatic
        fun SecondaryTopBar(
            modifier: Modifier = Modifier,
            title: String = "",
            icon: Painter = painterResource(2131230850),
            actions: (@Composable RowScope.() -> Unit)? = null,
            onBackClick: () -> Unit
        ) {
            TopAppBar(
                modifier = modifier,
                backgroundColor = Color.Transparent,
                contentColor = LocalAppColors.current.topBarContent,
                elevation = 0.dp,
                contentPadding = PaddingValues(horizontal = 0.dp),
            ) {
                IconButton(onClick = onBackClick) {
                    Icon(painter = icon, contentDescription = null)
                }
                Text(text = title, modifier = Modifier.weight(1f))
                actions?.invoke(this)
            }
        }

        // Lays out one week in a full-width row, rendering each day through content in a centered
        // box with a DayCellState built from that day and the shared selection. The first week of
        // a month is aligned to the end.
        @Composable
        @JvmStatic
        fun WeekRow(
            week: Week,
            selectionState: SelectionState,
            modifier: Modifier = Modifier,
            content: @Composable BoxScope.(DayCellState) -> Unit
        ) {
            Row(
                modifier = modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = if (week.firstWeekOfMonth) Arrangement.End else Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A short first week of three days gets fractions 1/7, 1/6 and 1/5 of the width
                // left over, each one seventh of the row. The cells keep full-week width, and End
                // alignment leaves the gap on the left.
                week.days.forEachIndexed { index, day ->
                    // Each cell takes an equal share of the width left in the week.
                    Box(
                        modifier = Modifier.fillMaxWidth(1f / (7 - index)),
                        contentAlignment = Alignment.Center,
                    ) {
                        content(DayCellState(day, selectionState))
                    }
                }
            }
        }

        // Starts a producer coroutine in scope and returns its channel. A capacity of 0 makes a
        // rendezvous channel, where each send suspends until a receiver takes the element.
        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun <T> produceFlow(
            scope: CoroutineScope,
            capacity: Int = 0,
            block: suspend ProducerScope<T>.() -> Unit
        ): ReceiveChannel<T> {
            return scope.produce(capacity = capacity, block = block)
        }

        // Creates the coroutine for block with the given receiver without starting it, wraps it
        // with the context's dispatcher, and starts it through resumeCancellableWith, which takes
        // account of cancellation of the context's Job. If creating or starting throws, completion
        // receives the failure and the exception is also rethrown to the caller.
        @JvmStatic
        fun <R, T> startCancellable(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>
        ) {
            try {
                block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        // The Nothing return type lets callers use these in expressions such as value ?:
        // throwIllegalState(message).
        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String): Nothing {
            throw IllegalStateException(message)
        }

        // Throws the same exception type as throwIllegalState.
        @JvmStatic
        fun throwIllegalStateFailure(message: String): Nothing {
            throw IllegalStateException(message)
        }

        // Copies every entry as a string value under its key.
        @JvmStatic
        fun Map<String, String>.toBundle(): Bundle {
            val bundle = Bundle()
            for ((key, value) in this) {
                bundle.putString(key, value)
            }
            return bundle
        }

        // Parses a base-10 unsigned integer. It accepts one leading '+' and returns null for empty
        // input, a lone '+', a '-', any non-digit, or a value above UInt.MAX_VALUE. Overflow is
        // caught in two steps: a limit check before each multiply by 10, then a wraparound check
        // after the digit is added.
        @JvmStatic
        fun String.toUIntOrNull(): UInt? {
            // checkRadix throws only for a radix outside 2 to 36, so it passes here.
            checkRadix(10)
            val length = this.length
            if (length == 0) return null
            // UInt.MAX_VALUE / 36, the limit that holds for every radix
            val limitForMaxRadix = 119304647u
            var limitBeforeMul = limitForMaxRadix
            val firstChar = this[0]
            var start: Int
            // Any first character below '0' is taken as a sign; only '+' followed by at least one
            // more character continues.
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            } else {
                start = 0
            }
            var result = 0u
            while (start < length) {
                val digit = Character.digit(this[start].code, 10)
                if (digit < 0) return null
                // The first time result passes the radix-36 limit, the limit is raised to the
                // exact base-10 bound 429496729; passing that one as well means the multiply would
                // overflow.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (result > limitBeforeMul) return null
                }
                // For "4294967296", result is 429496729 before the last digit, which is not above
                // the bound. Times 10 gives 4294967290, and adding 6 wraps to 0, which is smaller,
                // so null is returned.
                val beforeAdding = result * 10u
                result = digit.toUInt() + beforeAdding
                if (result < beforeAdding) return null
                start++
            }
            return result
        }

        // Uses the same steps as toUIntOrNull for 64-bit values: the radix-36 limit is raised once
        // to ULong.MAX_VALUE / 10, and the final add is checked for wraparound.
        @JvmStatic
        fun String.toULongOrNull(): ULong? {
            checkRadix(10)
            val length = this.length
            if (length == 0) return null
            var start = 0
            val firstChar = this[0]
            if (firstChar < '0') {
                // start is set before the sign check; the check returns null for a lone '+' or any
                // other character below '0'.
                start = 1
                if (length == 1 || firstChar != '+') return null
            }
            val radix = 10uL
            var result = 0uL
            // ULong.MAX_VALUE / 36, the limit that holds for every radix
            val limitForMaxRadix = 512409557603043100uL
            var limitBeforeMul = limitForMaxRadix
            while (start < length) {
                val digit = Character.digit(this[start].code, 10)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = ULong.MAX_VALUE / radix
                    if (result > limitBeforeMul) return null
                }
                // For "18446744073709551616", result is 1844674407370955161 before the last digit.
                // Times 10 gives 18446744073709551610, and adding 6 wraps below that, so null is
                // returned.
                val beforeAdding = result * radix
                // digit is 0 to 9 here, so widening through UInt to ULong keeps its value.
                result = digit.toUInt().toULong() + beforeAdding
                if (result < beforeAdding) return null
                start++
            }
            return result
        }
    }
}
