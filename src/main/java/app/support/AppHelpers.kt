/*
 * Gathers Compose UI, pointer-input, trie-building, JSON, Android view and dependency-injection
 * helpers in the companion object of an abstract class. buildByteStringOptions sorts and prunes a
 * set of byte strings and then drives the recursive writeTrieNode, which appends ints to an okio
 * Buffer that is finally copied into the IntArray handed to Options. runInContext repeatedly runs
 * a pointer block and calls awaitFinalState to wait for every pointer to lift before the next
 * round. The companion's two mutable fields are shared state used only by dynamiteClassLoader,
 * which reads and writes them under a lock on the class. Most other helpers stand alone and keep
 * no state.
 */
package app.support

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Looper
import android.os.UserManager
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import buttons.ButtonColors
import theme.LocalAppColors
import com.braze.ui.R
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.R as AppR
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ParameterComponent
import com.facebook.appevents.codeless.internal.PathComponent
import common.RString
import components.TopBar
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.lazy.FunctionHolder
import okio.Buffer
import okio.ByteString
import okio.Options
import org.json.JSONObject
import recommendation.GenericPlanState
import app.mivovia.MultiRecommendationsState
import app.home2.RecommendationRow
import app.mivovia.MivoViaBase
import app.mivovia.MivoViaState
import recommendation.RecommendedPlanUIEvent
import recommendation.SpecificPlanState
import shared.PlanDetailsView
import shared.packIntPair
import app.mivovia.subtitle.StringResource
import app.mivovia.subtitle.UITextComposite
import threads.ComposeThread
import theme.LocalAppTypography
import ui.CardButton
import ui.StyledText
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.coroutineContext

/**
 * The two abstract members are the contract subclasses implement; the companion's helpers never
 * call them and need no instance.
 */
abstract class AppHelpers {

    abstract fun isApplicable(function: FunctionHolder): Boolean

    abstract fun createValue(function: FunctionHolder): Any?

    companion object {
        // Cached result of dynamiteClassLoader; it stays null until a non-null loader is found, so
        // a null outcome is worked out again on the next access.
        var cachedClassLoader: ClassLoader? = null

        // Thread whose context class loader dynamiteClassLoader reads; once set it is reused on
        // later accesses, even while the cached loader is still null.
        var loaderThread: Thread? = null

        // Packs two ints into one long, [first] in the high 32 bits.
        fun packInts(first: Int, second: Int): Long =
            (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

        // Renders the recommendation screen: a top bar whose icon calls backButtonTapped, then a
        // body chosen by the type of state. A null state shows only the top bar. Plan selections
        // are reported through onUIEvent and then raise showAlert.
        @Composable
        fun ScreenContent(
            state: MivoViaBase?,
            onUIEvent: (RecommendedPlanUIEvent) -> Unit,
            backButtonTapped: () -> Unit,
        ) {
            // Set only after a plan selection has been reported and never reset here, so once
            // shown the overlay stays visible.
            val showAlert = remember {
                mutableStateOf(false)
            }

            val scope = rememberCoroutineScope()

            // Starts false and flips to true in the effect below after the first composition, so
            // each card's animateFloatAsState has a 0 to 1 change to animate instead of starting
            // at its end value.
            val animateIn = remember {
                mutableStateOf(false)
            }

            LaunchedEffect(Unit) {
                animateIn.value = true
            }

            Column(
                Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.background)
            ) {

                TopBar(
                    icon = painterResource(2131230873),
                    onIconClick = { backButtonTapped() },
                )

                when (state) {
                    is MivoViaState -> {
                        val horizontalPadding = 24.dp
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .verticalScrollState(rememberDefaultScroll()),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // GenericPlanState has one title; SpecificPlanState chooses between
                            // two others, one of them only for the two plan ids listed.
                            val titleRes = when (state) {
                                is GenericPlanState -> 2131886658
                                is SpecificPlanState ->
                                    if (state.planId == "bridgemood" || state.planId == "bridgefoundations") 2131886657 else 2131886660
                            }
                            Text(
                                text = stringResource(titleRes),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                lineHeight = 36.sp,
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            val subtitle = state.getSubtitle().asString()
                            StyledText(
                                Modifier.padding(horizontal = horizontalPadding),
                                subtitle,
                                LocalAppTypography.current.body.copy(color = LocalAppColors.current.textPrimary),
                            )
                            Spacer(modifier = Modifier.height(32.dp))

                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = horizontalPadding)
                            ) {
                                // onOptionTapped does nothing; only a selection change reports
                                // PlanSelected.
                                PlanDetailsView(
                                    planDetails = state.getPlanDetails(),
                                    onOptionTapped = {},
                                    onSelectionChanged = { selection ->
                                        scope.launch {
                                            // Runs in the remembered scope, so the event is sent
                                            // and then the alert is raised, in that order, after
                                            // the callback has returned.
                                            onUIEvent(RecommendedPlanUIEvent.PlanSelected(state, selection))
                                            showAlert.value = true
                                        }
                                    },
                                )
                            }
                            Spacer(modifier = Modifier.height(112.dp))
                        }
                    }

                    is MultiRecommendationsState -> {
                        val horizontalPadding = 24.dp
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = horizontalPadding)
                                .weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The 0.33 and 0.67 weights split the spare height roughly one to two,
                            // placing the block of cards about a third of the way down.
                            Spacer(modifier = Modifier.weight(0.33f))
                            Text(
                                text = "Choose a personalized Plan",
                                textAlign = TextAlign.Center,
                                style = LocalAppTypography.current.title,
                            )
                            Spacer(modifier = Modifier.height(32.dp))
                            for ((index, recommendation) in state.recommendations.withIndex()) {
                                // The slide distance is the 24 dp horizontal padding converted to
                                // pixels for the current density.
                                val offset = with(LocalDensity.current) { horizontalPadding.toPx() }
                                // Cards fade in one after another once the screen is shown.
                                val progress = animateFloatAsState(
                                    targetValue = if (animateIn.value) 1f else 0f,
                                    animationSpec = tween(durationMillis = 250, delayMillis = 25 * (index + 1)),
                                    label = "animateIn",
                                )
                                // graphicsLayer reads progress inside its lambda: at 0 the card is
                                // transparent and shifted down by the padding distance, at 1 it is
                                // opaque and in place. The delay grows with the index, so the
                                // first card waits 25 ms and the third 75 ms.
                                CardButton(
                                    modifier = Modifier.graphicsLayer {
                                        alpha = progress.value
                                        translationY = (1f - progress.value) * offset
                                    },
                                    shape = RoundedCornerShape(8.dp),
                                    onClick = { onUIEvent(RecommendedPlanUIEvent.RecommendationTapped(recommendation)) },
                                ) {
                                    RecommendationRow(recommendation)
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                            Spacer(modifier = Modifier.weight(0.67f))
                        }
                    }

                    // A null state leaves the area below the top bar empty.
                    null -> {}
                }
            }

            // Fades in over 175 ms once showAlert becomes true.
            AnimatedVisibility(
                visible = showAlert.value,
                enter = fadeIn(animationSpec = tween(175)),
            ) {
                Box(Modifier.fillMaxSize())
            }
        }

        // Waits until no pointer of the current event is pressed any more.
        suspend fun awaitFinalState(scope: AwaitPointerEventScope) {
            // Starts from the event already held by the scope, so if none of its pointers is
            // pressed the function returns without waiting.
            var changes = scope.currentEvent.changes
            while (changes.any { it.pressed }) {
                // Reads each new event in the Final pass, after the Initial and Main passes have
                // seen it.
                changes = scope.awaitPointerEvent(PointerEventPass.Final).changes
            }
        }

        suspend fun runInContext(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
            // Captured before entering awaitPointerEventScope so the loop checks the calling
            // coroutine's context and stops once that coroutine is no longer active.
            val context = coroutineContext
            scope.awaitPointerEventScope {
                while (context.isActive) {
                    // Each round runs block once and then waits for all pointers to lift, so a new
                    // round never begins while a finger from the last one is still down.
                    block()
                    awaitFinalState(this)
                }
            }
        }

        /**
         * Encodes the trie node for [bytes] from [fromIndex] until [toIndex], matching from [byteOffset].
         */
        fun writeTrieNode(
            trieBytesOffset: Long,
            trieBytes: Buffer,
            byteOffset: Int,
            bytes: ArrayList<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            valueIndices: ArrayList<Int>,
        ) {
            // Needs a non-empty range of a list sorted by the caller, in which every entry is at
            // least byteOffset long and all entries share their first byteOffset bytes; the logic
            // below relies on this.
            require(toIndex > fromIndex)

            bytes.subList(fromIndex, toIndex).forEach {
                require(it.size >= byteOffset)
            }

            // First and last strings of the range; because the list is sorted, comparing them at
            // one position tells whether the whole range agrees there.
            var a = bytes[fromIndex]

            val b = bytes[toIndex - 1]

            val prefixIndex: Int
            val from: Int
            // When the first string ends exactly at byteOffset it is itself an option: its value
            // index fills the node's prefix slot and it leaves the range. Otherwise the slot holds
            // -1.
            if (byteOffset == a.size) {
                prefixIndex = valueIndices[fromIndex]
                from = fromIndex + 1
                a = bytes[from]
            } else {
                prefixIndex = -1
                from = fromIndex
            }

            // Select node layout in ints: choice count, prefix index, one byte per distinct next
            // byte, then one child entry per byte. A child entry is either a value index, zero or
            // more, or the negated offset of a child node.
            if (a[byteOffset] != b[byteOffset]) {
                // Counts distinct bytes at byteOffset; sorting groups equal bytes, so each change
                // between neighbours adds one. For ab, ac, b at offset 0 the count is 2.
                var selectChoiceCount = 1
                for (i in from + 1 until toIndex) {
                    if (bytes[i - 1][byteOffset] != bytes[i][byteOffset]) {
                        selectChoiceCount++
                    }
                }

                // Two header ints plus one byte and one child entry per choice; for example, 2
                // choices give 6 ints.
                val childCount = 2 + selectChoiceCount * 2
                // Offsets count ints, hence size / 4. This is the absolute position where
                // childNodeOffsets begins once it is appended after this node.
                val currentLocation = trieBytesOffset + trieBytes.size / 4 + childCount

                trieBytes.writeInt(selectChoiceCount)
                trieBytes.writeInt(prefixIndex)

                var selectChoicesSubListFrom: Int

                for (i in from until toIndex) {
                    val byte = bytes[i][byteOffset]
                    if (i != from && byte == bytes[i - 1][byteOffset]) continue
                    // Bytes are stored unsigned, from 0 to 255.
                    trieBytes.writeInt(byte.toInt() and 0xff)
                }

                // Child nodes go into a separate buffer so that this node's child entries can come
                // before them; the buffer is appended at the end.
                val childNodeOffsets = Buffer()
                selectChoicesSubListFrom = from
                // Walks runs of equal bytes at byteOffset, and each run becomes one child.
                while (selectChoicesSubListFrom < toIndex) {
                    val rangeByte = bytes[selectChoicesSubListFrom][byteOffset]
                    var selectChoicesSubListTo = selectChoicesSubListFrom + 1

                    while (selectChoicesSubListTo < toIndex) {
                        if (rangeByte != bytes[selectChoicesSubListTo][byteOffset]) break
                        selectChoicesSubListTo++
                    }

                    // If there's one selectChoices element and its end-of-string is final, stop recursing.
                    if (selectChoicesSubListFrom + 1 == selectChoicesSubListTo && byteOffset + 1 == bytes[selectChoicesSubListFrom].size) {
                        trieBytes.writeInt(valueIndices[selectChoicesSubListFrom])
                    } else {
                        val nodeOffset = currentLocation + childNodeOffsets.size / 4
                        // nodeOffset.inv() + 1 equals -nodeOffset, which marks a node pointer
                        // rather than a value index; a node at offset 6 is written as -6.
                        trieBytes.writeInt((nodeOffset.inv() + 1).toInt())
                        // The child is given its own absolute start, so the offsets inside its
                        // subtree stay absolute.
                        writeTrieNode(currentLocation, childNodeOffsets, byteOffset + 1, bytes, selectChoicesSubListFrom, selectChoicesSubListTo, valueIndices)
                    }
                    selectChoicesSubListFrom = selectChoicesSubListTo
                }

                trieBytes.writeAll(childNodeOffsets)
            } else {
                // Common prefix: no alternatives, just a list of bytes. Output the prefix, then recurse.
                var scanByteCount = 0
                // Counts how many bytes from byteOffset all strings share, bounded by the shorter
                // of a and b; for ab and ac at offset 0 the count is 1.
                for (i in byteOffset until minOf(a.size, b.size)) {
                    if (a[i] != b[i]) break
                    scanByteCount++
                }

                val startIndex: Int = byteOffset + scanByteCount
                // Absolute offset just past this scan node: two header ints, scanByteCount bytes
                // and one child entry.
                val childNodeOffset = trieBytesOffset + trieBytes.size / 4 + 2 + scanByteCount + 1

                // Scan node layout: negated byte count, whose negative sign marks a scan node,
                // then prefix index, the shared bytes and one child entry. For ab and ac with
                // value indices 0 and 1, the root is -1, -1, 97, -4 and the select node at offset
                // 4 is 2, -1, 98, 99, 0, 1.
                trieBytes.writeInt(scanByteCount.inv() + 1)
                trieBytes.writeInt(prefixIndex)
                for (i in byteOffset until startIndex) {
                    trieBytes.writeInt(a[i].toInt() and 0xff)
                }
                // A single string left in the range must end right after the shared bytes, so its
                // value index becomes the child entry.
                if (from + 1 == toIndex) {
                    check(startIndex == bytes[from].size)
                    trieBytes.writeInt(valueIndices[from])
                } else {
                    val childNodeOffsets = Buffer()
                    // The child buffer is still empty here, so nodeOffset equals childNodeOffset.
                    val nodeOffset = (childNodeOffset + childNodeOffsets.size / 4).toInt()
                    trieBytes.writeInt(nodeOffset.inv() + 1)
                    writeTrieNode(childNodeOffset, childNodeOffsets, startIndex, bytes, from, toIndex, valueIndices)
                    trieBytes.writeAll(childNodeOffsets)
                }
            }
        }

        // Edges count as inside, so a point exactly on the right or bottom edge returns true.
        fun containsPoint(rect: Rect, x: Float, y: Float): Boolean =
            x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom

        /** Creates a new ViewModel instance through its no-argument constructor. */
        fun <T : ViewModel> createViewModel(modelClass: Class<T>): T =
            try {
                // Reflection failures, such as a missing no-argument constructor or one that
                // cannot be accessed, are rethrown as RuntimeException that names the class.
                modelClass.getDeclaredConstructor().newInstance()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }

        // Splits the minutes into whole hours and a remainder: 125 gives 2 hours and 5 minutes,
        // and 60 gives 1 hour with an empty minute part. A negative input leaves both parts empty.
        // The hour part is always followed by a single space inside a nested UITextComposite.
        fun formatDuration(numberOfMinutes: Int): UITextComposite {
            val hours = numberOfMinutes / 60
            val minutes = numberOfMinutes % 60

            val hourText = if (hours > 0) { StringResource(AppR.string.GENERAL_TIME_HOURS_1I, listOf(hours.toString())) } else RString("")
            val minutesText = if (minutes > 0) { StringResource(AppR.string.GENERAL_TIME_MINUTE_1I, listOf(minutes.toString())) } else RString("")

            return UITextComposite(listOf(UITextComposite(listOf(hourText, RString(" "))), minutesText))
        }

        // Recurses through nested component managers until it reaches a GeneratedComponent, then
        // casts it to component; Class.cast throws ClassCastException if the component is not of
        // that type.
        fun <T> unwrapComponent(componentHolder: Any?, component: Class<T>): T =
            when (componentHolder) {
                // Already a generated component
                is GeneratedComponent -> component.cast(componentHolder)
                // Unwrapping the holder's Hilt component
                is GeneratedComponentManager<*> -> unwrapComponent(componentHolder.generatedComponent(), component)
                else -> error("Given component holder ${componentHolder!!.javaClass} does not implement ${GeneratedComponent::class.java} or ${GeneratedComponentManager::class.java}")
            }

        /** Surface `requireActivity().application` as a local property */
        val Fragment.geonosisApplication: GeonosisApplication
            get() = requireActivity().application as GeonosisApplication

        /**
         * Builds the in-app message button background from the given colors.
         *
         * @param context the context used to load the [Drawable] xml asset.
         * @param colors the border and background colors of the button.
         * @param borderWidth the stroke width used when [shouldApplyColorsOnHover] is false.
         * @param pressedStateBorderWidth the stroke width used when [shouldApplyColorsOnHover] is true.
         * @param shouldApplyColorsOnHover selects which of the two stroke widths is applied.
         */
        fun setButtonAttributes(
            context: Context,
            colors: ButtonColors,
            borderWidth: Int,
            pressedStateBorderWidth: Int,
            shouldApplyColorsOnHover: Boolean
        ): Drawable {
            // Loaded from the resource on each call. The casts below require a RippleDrawable
            // whose layer is a GradientDrawable; otherwise they throw ClassCastException.
            val shapeDrawable = context.resources.getDrawable(R.drawable.com_braze_inappmessage_button_background)
            // Gives this drawable its own state, so the stroke and colour set below don't change
            // other drawables loaded from the same resource.
            shapeDrawable.mutate()
            val gradientDrawable = (shapeDrawable as RippleDrawable).findDrawableByLayerId(R.id.com_braze_inappmessage_button_background_ripple_internal_gradient) as GradientDrawable

            // Only the stroke width depends on the flag; the border and background colours are
            // applied either way.
            gradientDrawable.setStroke(if (shouldApplyColorsOnHover) pressedStateBorderWidth else borderWidth, colors.borderColor)
            gradientDrawable.setColor(colors.backgroundColor)

            return shapeDrawable
        }

        /**
         * Parses an [EventBinding] from its JSON mapping.
         *
         * @param json JSONObject
         */
        fun parseEventBinding(json: JSONObject): EventBinding {
            // event_name, method, event_type, app_version and path are required, and a missing key
            // throws JSONException. A method or event_type that names no enum constant after
            // upper-casing throws IllegalArgumentException. Locale.ENGLISH keeps the device locale
            // from changing the letters.
            return EventBinding(
                json.getString("event_name"),
                EventBinding.MappingMethod.valueOf(json.getString("method").uppercase(Locale.ENGLISH)),
                EventBinding.ActionType.valueOf(json.getString("event_type").uppercase(Locale.ENGLISH)),
                json.getString("app_version"),
                json.getJSONArray("path").let { pathJson ->
                    mutableListOf<PathComponent>().apply {
                        for (i in 0 until pathJson.length()) {
                            pathJson.getJSONObject(i).let { obj ->
                                PathComponent(obj).let { component ->
                                    add(component)
                                }
                            }
                        }
                    }
                },
                json.optJSONArray("parameters").let { parameterJson ->
                    mutableListOf<ParameterComponent>().apply {
                        // A missing parameters array gives an empty list rather than an error.
                        if (parameterJson != null) {
                            for (i in 0 until parameterJson.length()) {
                                parameterJson.getJSONObject(i).let { obj ->
                                    add(ParameterComponent(obj))
                                }
                            }
                        }
                    }
                },
                json.optString("component_id"),
                json.optString("path_type", "absolute"),
                json.optString("activity_name")
            )
        }

        // Last element of the progression from [value] to [alignment] with the given [step].
        fun nextAlignedValue(value: Int, alignment: Int, step: Int): Int {
            // Returns the last value reached when stepping from value toward alignment. For value
            // 0, alignment 10 and step 3 the steps are 0, 3, 6, 9, giving 9; with value 1 the
            // result is 10, since 1 and 10 leave the same remainder.
            if (step > 0) {
                if (value < alignment) {
                    // mod keeps remainders non-negative even for negative inputs, and their
                    // difference is how far alignment lies beyond the last step.
                    return alignment - (alignment.mod(step) - value.mod(step)).mod(step)
                }
            } else {
                if (step == 0) {
                    throw IllegalArgumentException("Step is zero.")
                }

                // Descending case: value 10, alignment 0 and step -3 give 10, 7, 4, 1, so the
                // result is 1.
                if (value > alignment) {
                    val n = -step
                    return (value.mod(n) - alignment.mod(n)).mod(n) + alignment
                }
            }

            // When value is already past alignment in the step's direction, alignment itself is
            // returned; for example, value 12, alignment 10 and step 3 return 10.
            return alignment
        }

        fun isUserUnlocked(context: Context): Boolean {
            // Asks the UserManager service, which reports false while the user's credential
            // storage is still locked after boot.
            return context.getSystemService(UserManager::class.java).isUserUnlocked
        }

        // Five bits of [value] starting at bit [shift].
        fun extractBits(value: Int, shift: Int) = (value shr shift) and 0x1f

        /**
         * Builds [Options] for the given byte strings. An option that starts with another option
         * given before it is left out of the trie.
         */
        fun buildByteStringOptions(vararg byteStrings: ByteString): Options {
            // With no options, the trie is a single select node with zero choices and no prefix
            // value.
            if (byteStrings.isEmpty()) {
                return Options(emptyArray(), intArrayOf(0, -1))
            }

            // Sort a copy of the options.
            val list = ArrayList(byteStrings.asList())
            // Sorting places strings that share a prefix next to each other, which both the
            // pruning loop and writeTrieNode rely on.
            list.sort()

            val result = Buffer()

            // Map each sorted position back to the option's original index.
            val rankMap = ArrayList<Int>(Collections.nCopies(byteStrings.size, -1))
            // actualRank always equals originalRank, so rankMap[i] ends up as the original index
            // of the i-th sorted string; for inputs b and a the sorted list is a, b and rankMap is
            // 1, 0.
            var actualRank = 0
            for (originalRank in byteStrings.indices) {
                // Equal inputs may be found at the same sorted position; the duplicate check below
                // rejects them before the map is used.
                rankMap.set(list.binarySearch(byteStrings[originalRank]), actualRank++)
            }

            // After sorting, an empty string would come first, so checking list[0] covers every
            // option.
            require(list[0].size > 0) { "the empty byte string is not a supported option" }

            var start = 0
            // For each remaining string, drops later sorted strings that start with it and were
            // given after it in the input: for inputs a, ab the entry ab is removed, while for ab,
            // a both are kept. A candidate of equal length is a duplicate.
            while (start < list.size) {
                val prefix = list[start]
                var index = start + 1
                while (index < list.size) {
                    val candidate = list[index]
                    if (!candidate.startsWith(prefix)) break
                    require(candidate.size != prefix.size) { "duplicate option: $candidate" }
                    if (rankMap[index] > rankMap[start]) {
                        // After a removal the next candidate moves into index, so index is not
                        // advanced.
                        list.removeAt(index)
                        rankMap.removeAt(index)
                    } else {
                        index++
                    }
                }
                start++
            }

            // The trie's value entries are original indices taken from rankMap, so a match reports
            // the option's position in byteStrings.
            writeTrieNode(0L, result, 0, list, 0, list.size, rankMap)

            // The buffer holds only whole ints written by writeTrieNode, so size / 4 is the exact
            // count.
            val trie = IntArray((result.size / 4).toInt()).apply {
                var i = 0
                while (!result.exhausted()) {
                    set(i, result.readInt())
                    i++
                }
            }

            // Options receives a copy of the inputs in their original order, matching the indices
            // stored in the trie.
            return Options(byteStrings.copyOf(), trie)
        }

        @Composable
        fun rememberDefaultScroll(): ScrollState {
            // Starts at scroll position 0 and is kept across recompositions.
            return rememberScrollState()
        }

        // The default listener sends a back press through the activity's dispatcher.
        // requireContext and requireActivity throw if the fragment is not attached.
        fun Fragment.setToolbarNavigation(
            toolbar: Toolbar,
            resId: Int = AppR.drawable.ic_close_dark,
            onNavigationClickListener: () -> Unit = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        ) {
            toolbar.navigationIcon = this.requireContext().getDrawable(resId)
            toolbar.setNavigationOnClickListener {
                onNavigationClickListener()
            }
        }

        // Splits packed the way packInts lays it out, high 32 bits as the first int and low 32
        // bits as the second, and repacks the pair with packIntPair.
        fun mapPackedPair(packed: Long): Long {
            return packIntPair((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
        }

        // composed builds the scroll modifier during composition for each element it is applied
        // to.
        fun Modifier.verticalScrollState(state: ScrollState): Modifier = this.composed { Modifier.verticalScroll(state) }

        // Finds or creates a thread named GmsDynamite in a group named dynamiteLoader under the
        // main thread's group, then returns that thread's context class loader. The whole lookup
        // holds the class lock, so concurrent callers run it one at a time, and a non-null loader
        // is cached.
        val dynamiteClassLoader: ClassLoader?
            get() {
                synchronized(AppHelpers::class.java) {
                    if (cachedClassLoader == null) {
                        var thread = loaderThread
                        var loader: ClassLoader? = null
                        if (thread == null) {
                            // The search starts from the main looper thread's group; if that
                            // thread has none, no thread is found and the loader stays null.
                            val threadGroup = Looper.getMainLooper().thread.threadGroup
                            if (threadGroup != null) {
                                synchronized(Void::class.java) {
                                    try {
                                        val activeGroupCount = threadGroup.activeGroupCount()
                                        val threadGroups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                        threadGroup.enumerate(threadGroups)
                                        var loaderThreadGroup: ThreadGroup? = null
                                        for (tg in threadGroups) {
                                            if ("dynamiteLoader" == tg!!.name) {
                                                loaderThreadGroup = tg
                                                break
                                            }
                                        }
                                        if (loaderThreadGroup == null) {
                                            // Created under the main thread's group when no
                                            // subgroup with that name exists yet.
                                            loaderThreadGroup = ThreadGroup(threadGroup, "dynamiteLoader")
                                        }
                                        val activeCount = loaderThreadGroup.activeCount()
                                        val threads = arrayOfNulls<Thread>(activeCount)
                                        loaderThreadGroup.enumerate(threads)
                                        var existingThread: Thread? = null
                                        for (t in threads) {
                                            if ("GmsDynamite" == t!!.name) {
                                                existingThread = t
                                                break
                                            }
                                        }
                                        thread = existingThread
                                        if (thread == null) {
                                            // Created and started only when the group has no
                                            // thread with that name; later accesses reuse it
                                            // through loaderThread.
                                            thread = ComposeThread(loaderThreadGroup, "GmsDynamite")
                                            // The loader thread runs with a null context class loader.
                                            thread.contextClassLoader = null
                                            thread.start()
                                        }
                                    } catch (e: SecurityException) {
                                        // The exception is logged, and thread keeps whatever value
                                        // it had when the exception was raised.
                                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                                    }
                                }
                            }
                            // Stored even when null, so an access after a failed lookup searches
                            // again.
                            loaderThread = thread
                        }
                        if (thread != null) {
                            synchronized(thread) {
                                try {
                                    // A loader thread created above has had its context class
                                    // loader set to null, so this read gives null unless something
                                    // has set it since.
                                    loader = loaderThread!!.contextClassLoader
                                } catch (e: SecurityException) {
                                    Log.w(
                                        "DynamiteLoaderV2CL",
                                        "Failed to get thread context classloader " + e.message
                                    )
                                }
                            }
                        }
                        // A null loader leaves the cache empty, so the next access reads the
                        // thread's loader again.
                        cachedClassLoader = loader
                    }

                    return cachedClassLoader
                }
            }

        // Compares signed bytes: 0x80 to 0xBF are -128 to -65 and return false, while every other
        // value, including 0xC0 and up (-64 and up), returns true. The excluded range is the set
        // of UTF-8 continuation bytes.
        fun isAsciiOrLeadByte(byte: Byte) = byte > -0x41
    }
}
