/*
 * TaggedHolder puts many unrelated behaviours in one class: the constructor fixes an integer kind,
 * and that kind decides what the untyped slots primary and secondary hold. Each method casts those
 * slots to the types it needs, so a method only works on a holder built by the matching
 * constructor. For example, the ReviewService constructor sets up requestReviewFlow and
 * launchReviewFlow, the Context constructor sets up clearStorage, and the billing constructor sets
 * up the logBilling methods. equals, hashCode and toString switch on kind, and the companion adds
 * static helpers for attribute swapping, positioning callbacks and one lazily created shared
 * instance.
 */
package app.shared

import action.SuccessAction
import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.animation.Animation
import attributes.Attributes
import callback.MessageCallback
import cct.CctDestination
import collect.ElementList
import collect.Lists
import collection.GrowableVector
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.play_billing.B0_2
import com.google.android.gms.internal.play_billing.D_2
import com.google.android.gms.internal.play_billing.H0_2
import com.google.android.gms.internal.play_billing.I0_2
import com.google.android.gms.internal.play_billing.N0_2
import com.google.android.gms.internal.play_billing.o_2
import com.google.android.gms.internal.play_billing.y0_2
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import consumer.ValueConsumer
import continuation.Frame
import coroutine.Builders
import coroutine.Dispatcher
import crashreport.ReportController
import disposable.Handle
import emoji.EmojiCallback
import emoji.EmojiGlyph
import emoji.GlyphSpan
import emoji.WatchedSpannable
import encoding.EncodingName
import errors.ReviewErrors
import fatal.FatalErrors
import holder.ControllerHolder
import layout.CoordinatesNode
import androidx.compose.ui.node.DelegatingNode
import layout.NodeSearch
import layout.PlanSelected
import levels.LogLevels
import listener.CompletionListener
import logging.TransportLogger
import modifier.ModifierNode
import observer.ActionObserver
import ops.OperationNames
import org.json.JSONException
import pair.ValuePair
import player.PlaybackSession
import post.PostedTask
import relay.ProgressRelay
import result.ResultSource
import review.RequestTask
import review.ReviewInfo
import review.ReviewInfoImpl
import review.ReviewResultReceiver
import review.ReviewService
import rx.SingleListener
import solver.GoalRow
import solver.SolveVariable
import startup.StartupController
import tasks.BaseTask
import tasks.CompletionSource
import tasks.PlainTask
import tasks.ResultContinuation
import tasks.TaskFactory
import transform.PayloadTransformer
import transport.TransportHub
import util.AppSettings
import util.PlayLogger
import work.SuspendTask
import work.TaskBlock
import java.util.Locale
import java.util.concurrent.Executor

/**
 * Multipurpose holder; what [primary] and [secondary] contain depends on [kind].
 */
class TaggedHolder : ValueConsumer, SuspendTask, EmojiCallback, ResultSource, SingleListener, ResultContinuation {
    /**
     * Set once by the constructor. It selects what primary and secondary mean and which branch
     * equals, hashCode and toString take.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose content depends on kind; a method called on a holder of another kind
     * fails at its cast with ClassCastException, or with NullPointerException when the slot is
     * still null.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot; like primary, it is only meaningful together with kind.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 5 gets an insertion-ordered name set and operation map for setProperty. Kind 17 gets an
     * empty map of key lists plus Attributes.EMPTY for swapState. Every other kind gets a
     * GrowableVector created with room for 16 PlanSelected entries.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                primary = LinkedHashSet<String>()
                secondary = LinkedHashMap<String, Any?>()
            }
            17 -> {
                primary = HashMap<Any?, Any?>()
                secondary = Attributes.EMPTY
            }
            else -> primary = GrowableVector(arrayOfNulls<PlanSelected>(16))
        }
    }

    /**
     * Stores both slots exactly as given; note that the second value comes before the first in the
     * argument list.
     */
    constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) {
        this.kind = kind
        secondary = second
        primary = first
    }

    /**
     * Both slots stay null until a caller assigns them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 7: the service is read by requestReviewFlow, and the main-looper Handler is what
     * launchReviewFlow passes to ReviewResultReceiver.
     */
    constructor(service: ReviewService) {
        kind = 7
        secondary = Handler(Looper.getMainLooper())
        primary = service
    }

    /**
     * Kind 15: primary holds the result of Lists.copyOf, while the IntArray is stored by
     * reference, so later writes by the caller to that array show through secondary.
     */
    constructor(elements: ElementList, values: IntArray) {
        kind = 15
        primary = Lists.copyOf(elements)
        secondary = values
    }

    /**
     * Kind 9 wrapping an Animator: the animator is played inside a new AnimatorSet held in
     * secondary, and primary stays null, unlike the Animation constructor of the same kind.
     */
    constructor(animator: Animator) {
        kind = 9
        primary = null
        val set = AnimatorSet()
        secondary = set
        set.play(animator)
    }

    /**
     * Kind 0: primary is the shared sign-in store and secondary its saved account, which
     * clearStorage drops again.
     */
    constructor(context: Context) {
        kind = 0
        val store = SignInStore.getInstance(context)
        primary = store
        secondary = store.savedAccount()
        // Options are only looked up when a default account id is stored; the parsed options are
        // not kept, and unreadable JSON is ignored.
        val accountId = store.read("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountId)) {
            val options = store.read(SignInStore.key("googleSignInOptions", accountId))
            if (options != null) {
                try {
                    GoogleSignInOptions.f(options)
                } catch (e: JSONException) {
                    // Unreadable stored options are ignored.
                }
            }
        }
    }

    /**
     * Kind 11: primary holds the billing log config and secondary a TransportLogger, which the
     * logBilling methods use together.
     */
    constructor(context: Context, logConfig: I0_2) {
        kind = 11
        val logger = TransportLogger(0)
        // Any Throwable during transport setup marks the logger as failed instead of letting
        // construction fail.
        try {
            TransportHub.init(context)
            logger.transport = TransportHub.get().factoryFor(CctDestination.DEFAULT)
                .transportFor("PLAY_BILLING_LIBRARY", EncodingName("proto"), PayloadTransformer(8))
        } catch (e: Throwable) {
            // Without a transport the logger stays disabled.
            logger.failed = true
        }
        secondary = logger
        primary = logConfig
    }

    /**
     * Kind 9 wrapping an Animation: the animation sits in primary and secondary stays null, the
     * reverse of the Animator constructor.
     */
    constructor(animation: Animation) {
        kind = 9
        primary = animation
        secondary = null
    }

    /**
     * Kind 6: the owner's simple class name heads toString, and add() fills the list. For example,
     * add("id", 3) on an owner of class Foo gives "Foo{id=3}".
     */
    constructor(owner: Any?) {
        kind = 6
        secondary = owner
        primary = ArrayList<String>()
    }

    /**
     * General constructor. Kind 2 holders built here with two String values get value-based
     * equals, hashCode and toString.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Kind 12: primary starts null, so toString prints "[ ] null" until a SolveVariable is put
     * there.
     */
    constructor(row: GoalRow) {
        kind = 12
        secondary = row
    }

    /**
     * Kind 16: messages sent to this Handler run on the given looper through MessageCallback(3,
     * this), which is bound to this holder.
     */
    constructor(session: PlaybackSession, looper: Looper) {
        kind = 16
        secondary = session
        primary = Handler(looper, MessageCallback(3, this))
    }

    /**
     * Kind 19 keeps the byte array by reference, as given.
     */
    constructor(serializedSnapshot: ByteArray) {
        kind = 19
        primary = serializedSnapshot
    }

    /**
     * Forwards the subscription handle unchanged to the downstream listener held in primary.
     */
    override fun onSubscribe(handle: Handle) {
        (primary as SingleListener).onSubscribe(handle)
    }

    /**
     * The received value is ignored; only the key in secondary travels, inside a PostedTask that
     * runs later on the relay's handler.
     */
    override fun accept(value: Any?) {
        val relay = primary as ProgressRelay
        val key = secondary as String
        relay.handler.post(PostedTask(relay, 24, key))
    }

    /**
     * Runs a TaskBlock bound to this holder with the dispatcher from secondary, passing the
     * caller's frame through.
     */
    override fun execute(frame: Frame): Any? {
        val dispatcher = secondary as Dispatcher
        return Builders.runWith(dispatcher, TaskBlock(this, null), frame)
    }

    /**
     * Returns true on every path. Glyphs with flag bit 4 set are skipped. Otherwise the first
     * matching glyph wraps the source once; a Spannable is used directly and any other text is
     * copied into a SpannableString. Later glyphs add spans to that same wrapper.
     */
    override fun onEmoji(source: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        if ((glyph.flags and 4) > 0) {
            return true
        }
        if (primary as WatchedSpannable? == null) {
            primary = WatchedSpannable(if (source is Spannable) source else SpannableString(source))
        }
        secondary as SpanFactory
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the range
        // does not extend the span.
        val span = GlyphSpan(glyph)
        (primary as WatchedSpannable).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Entries are stored preformatted as "name=value" for kind 6's toString.
     */
    fun add(name: String, value: Any?) {
        (primary as ArrayList<String>).add("$name=$value")
    }

    /**
     * Kind 2 counts as equal to a ValuePair whose two values match by identity or by equals, where
     * null only matches null; every other kind uses identity.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            2 -> {
                var matches = false
                if (other is ValuePair) {
                    val first = other.first
                    val ownFirst = primary as String?
                    if (first === ownFirst || first != null && first.equals(ownFirst)) {
                        val second = other.second
                        val ownSecond = secondary as String?
                        if (second === ownSecond || second != null && second.equals(ownSecond)) {
                            matches = true
                        }
                    }
                }
                return matches
            }
            else -> return super.equals(other)
        }
    }

    /**
     * Returns the wrapper built by onEmoji, or null if no glyph has added a span.
     */
    override fun getResult(): Any? {
        return primary as WatchedSpannable?
    }

    /**
     * A no-op review info completes at once with null and opens nothing. Otherwise the dialog
     * activity gets the pending intent, the current system UI visibility and a receiver holding
     * the completion source, so the returned task is finished only through that receiver.
     */
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): PlainTask {
        val info = reviewInfo as ReviewInfoImpl
        if (info.noOp) {
            return TaskFactory.forResult(null)
        }
        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
        intent.putExtra("confirmation_intent", info.pendingIntent)
        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
        val source = CompletionSource()
        intent.putExtra("result_receiver", ReviewResultReceiver(secondary as Handler, source, 0))
        activity.startActivity(intent)
        return source.task
    }

    /**
     * Matches equals for kind 2: it XORs both string hashes, with null counting as 0. For example,
     * ("a", "a") hashes to 0.
     */
    override fun hashCode(): Int {
        when (kind) {
            2 -> {
                val first = primary as String?
                val hash = first?.hashCode() ?: 0
                val second = secondary as String?
                return hash xor (second?.hashCode() ?: 0)
            }
            else -> return super.hashCode()
        }
    }

    fun requestReviewFlow(): PlainTask {
        val service = primary as ReviewService
        val logger = ReviewService.logger
        logger.info("requestInAppReview (%s)", service.packageName)
        // With no connector the call fails immediately with a ReviewException whose status code is
        // -1, and nothing is queued.
        if (service.connector == null) {
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version")
                )
            }
            val messages = ReviewErrors.messages
            // The message reads "Review Error(-1): " followed by the stored text and its anchor,
            // or by an empty text when no entry for -1 exists.
            val message = String.format(
                Locale.getDefault(), "Review Error(%d): %s", -1,
                if (!messages.containsKey(-1)) ""
                else (messages[-1] as String?) +
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                    (ReviewErrors.anchors[-1] as String?) + ")"
            )
            val status = Status(-1, message, null, null)
            return TaskFactory.forException(ReviewException(status))
        }
        val source = CompletionSource()
        val connector = service.connector
        val request = RequestTask(service, source, source, 0)
        // The source is registered under the connector lock before the request is posted, so the
        // listener is attached while the source sits in pendingSources.
        synchronized(connector.lock) {
            connector.pendingSources.add(source)
            source.task.addListener(CompletionListener(connector, 7, source))
        }
        synchronized(connector.lock) {
            // getAndIncrement returns the previous count, so only calls after the first log that a
            // connection already exists.
            if (connector.bindCount.getAndIncrement() > 0) {
                val connectorLogger = connector.logger
                if (Log.isLoggable("PlayCore", 3)) {
                    Log.d("PlayCore", PlayLogger.format(connectorLogger.tag, "Already connected to the service."))
                }
            }
        }
        // The request runs later on the connector's handler; the caller only holds the pending
        // task.
        connector.handler().post(RequestTask(connector, source, request, 1))
        return source.task
    }

    /**
     * Null settings end with a warning and a null-completed task, and no cached reports are sent.
     * Otherwise the report controller is prepared, its unsent reports are handed to the executor
     * in primary, and its send signal is completed.
     */
    override fun onResult(value: Any?): BaseTask {
        val settings = value as AppSettings?
        val controller = secondary as StartupController
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return TaskFactory.forResult(null)
        }
        val holder = controller.holder as ControllerHolder
        val reports = holder.controller as ReportController
        ReportController.prepare(holder.controller as ReportController)
        reports.unsentReports.handleOn(primary as Executor, null)
        reports.sendSignal.setResult(null)
        return TaskFactory.forResult(null)
    }

    /**
     * Rules: an empty name is logged and dropped; once a "$clearAll" operation exists, nothing
     * else is added; each property name is accepted once across all operations. For example,
     * setProperty("a", 1) followed by setProperty("a", 2) keeps 1 and logs the second call.
     */
    fun setProperty(name: String, value: Any?) {
        val usedProperties = primary as LinkedHashSet<String>
        val operations = secondary as LinkedHashMap<String, Any?>
        if (name.length == 0) {
            val message = "Attempting to perform operation " + OperationNames.nameOf(1) +
                " with a null or empty string property, ignoring"
            if (LogLevels.compare(2, 3) <= 0) {
                println(message)
                return
            }
        } else if (operations.containsKey("\$clearAll")) {
            if (LogLevels.compare(2, 3) <= 0) {
                println("This Identify already contains a \$clearAll operation, ignoring operation %s")
                return
            }
        } else {
            if (!usedProperties.contains(name)) {
                val operation = OperationNames.nameOf(1)
                val operationKey = OperationNames.nameOf(1)
                if (!operations.containsKey(operation)) {
                    // The per-operation map is created on first use and then shared by later
                    // properties of that operation.
                    operations[operationKey] = LinkedHashMap<String, Any?>()
                }
                (operations[operationKey] as MutableMap<String, Any?>).put(name, value)
                // Recording the name is what makes a repeat of it land in the "Already used
                // property" branch.
                usedProperties.add(name)
                return
            }
            val message = "Already used property " + name + " in previous operation, ignoring operation " +
                OperationNames.nameOf(1)
            if (LogLevels.compare(2, 3) <= 0) {
                println(message)
            }
        }
    }

    /**
     * Holds the holder's monitor and the store's lock while clearing the preferences, then drops
     * the cached account in secondary.
     */
    fun clearStorage() {
        synchronized(this) {
            val store = primary as SignInStore
            val lock = store.lock
            lock.lock()
            try {
                store.prefs.edit().clear().apply()
            } finally {
                lock.unlock()
            }
            secondary = null
        }
    }

    /**
     * A null event is ignored. The message pairs the current config from primary with the event,
     * and any Throwable is logged under BillingLogger instead of being thrown.
     */
    fun logBillingEvent(event: y0_2?) {
        if (event == null) {
            return
        }
        try {
            val builder = N0_2.q()
            val context = primary as I0_2
            builder.c()
            N0_2.n(builder.c as N0_2, context)
            builder.c()
            N0_2.o(builder.c as N0_2, event)
            (secondary as TransportLogger).send(builder.a() as N0_2)
        } catch (e: Throwable) {
            o_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Rebuilds the config with the given code and stores it back in primary, so later
     * logBillingEvent and logBillingStat calls also carry that code. If anything throws before the
     * store, primary keeps its old value.
     */
    fun logBillingEventWithCode(event: y0_2?, code: Int) {
        try {
            val context = primary as I0_2
            val builder = context.l(5) as D_2
            if (!builder.b.equals(context)) {
                if (!builder.c.k()) {
                    builder.d()
                }
                D_2.e(builder.c, context)
            }
            val typedBuilder: D_2 = builder as H0_2
            typedBuilder.c()
            I0_2.o(typedBuilder.c as I0_2, code)
            primary = typedBuilder.a() as I0_2
            logBillingEvent(event)
        } catch (e: Throwable) {
            o_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Passes the error unchanged to the listener held in primary.
     */
    override fun onError(e: Throwable) {
        (primary as SingleListener).onError(e)
    }

    /**
     * Runs the success action before delivering the value. If the action throws,
     * FatalErrors.throwIfFatal gets the chance to rethrow, then the error goes to onError and
     * onSuccess is never called for that value.
     */
    override fun onSuccess(value: Any?) {
        val observer = primary as SingleListener
        try {
            ((secondary as ActionObserver).onSuccessAction as SuccessAction).accept(value)
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            observer.onError(e)
            return
        }
        observer.onSuccess(value)
    }

    /**
     * Same flow as logBillingEvent, but it puts the stat into the message; null stats are ignored
     * and failures are only logged.
     */
    fun logBillingStat(stat: B0_2?) {
        if (stat == null) {
            return
        }
        try {
            val builder = N0_2.q()
            val context = primary as I0_2
            builder.c()
            N0_2.n(builder.c as N0_2, context)
            builder.c()
            N0_2.p(builder.c as N0_2, stat)
            (secondary as TransportLogger).send(builder.a() as N0_2)
        } catch (e: Throwable) {
            o_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Kind 2 prints "Pair{first second}", kind 6 prints the owner's class name and its entries
     * joined by ", ", and kind 12 prints the nine strengths of the variable in primary followed by
     * the variable itself.
     */
    override fun toString(): String {
        when (kind) {
            2 -> return "Pair{" + (primary as String?) + " " + (secondary as String?) + "}"
            6 -> {
                val builder = StringBuilder(100)
                builder.append(secondary!!.javaClass.simpleName)
                builder.append('{')
                val entries = primary as ArrayList<*>
                val size = entries.size
                for (index in 0 until size) {
                    builder.append(entries[index] as String?)
                    if (index < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            12 -> {
                val variable = primary as SolveVariable?
                var text = "[ "
                if (variable != null) {
                    for (index in 0 until 9) {
                        text = text + (primary as SolveVariable).strengths[index] + " "
                    }
                }
                return text + "] " + (primary as SolveVariable?)
            }
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Shared holder created lazily by getInstance; it stays null until the first call.
         */
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Replaces the current attributes; each registered key list is compared
         * between the old and the new attributes.
         */
        @JvmStatic
        fun swapState(holder: TaggedHolder, newState: Attributes) {
            // Iterates over a copy of the map, so the map itself may change during the loop. Only
            // a null key passes. Each value is a key list whose retained values must compare equal
            // in the old and new attributes, or else an exception is thrown and secondary keeps
            // the old state. For example, keys [k] with old {k=1} and new {k=2} throws.
            for ((key, value) in HashMap(holder.primary as HashMap<Any?, Any?>)) {
                if (key != null) {
                    throw ClassCastException()
                }
                val keys = value as List<*>
                if (retainKeys(newState, keys) != retainKeys(holder.secondary as Attributes, keys)) {
                    throw NullPointerException()
                }
            }
            holder.secondary = newState
        }

        /**
         * Returns a copy of [attributes] that keeps only the given keys.
         */
        @JvmStatic
        fun retainKeys(attributes: Attributes, keys: List<*>): Attributes {
            // Works on a new HashMap, so the input attributes are not changed. For example, {a=1,
            // b=2} with keys [a, c] gives {a=1}; keys the attributes lack are simply absent.
            val values: Map<*, *> = attributes.values
            val filtered = HashMap<Any?, Any?>(values)
            val wanted = HashSet<Any?>(keys)
            for (key in values.keys) {
                if (!wanted.contains(key)) {
                    filtered.remove(key)
                }
            }
            return Attributes(filtered)
        }

        /**
         * Notifies the position-aware nodes (kind 0x100) of an attached, laid out
         * node and then walks its children recursively.
         */
        @JvmStatic
        fun notifyPositioned(node: PlanSelected) {
            val progress = node.layoutState
            val stage = progress.stage
            var index = 0
            // Callbacks only fire on a node in stage 5 that has no pending measure or layout, is
            // not deactivated and is attached. The child walk below runs either way.
            if (stage == 5 && !progress.measurePending && !progress.layoutPending && !node.deactivated && node.isAttached()) {
                val head = node.nodeChain.head as ModifierNode
                // The aggregate bits let a chain with no 0x100 node anywhere skip the walk
                // entirely.
                if ((head.aggregateKinds and 0x100) != 0) {
                    var entry: ModifierNode? = head
                    while (entry != null) {
                        if ((entry.kinds and 0x100) != 0) {
                            var current: ModifierNode? = entry
                            var stack: GrowableVector<ModifierNode>? = null
                            // Depth-first search over delegates. A single matching delegate
                            // becomes current directly. When a second one is found, current and
                            // every further match go onto a stack created with room for 16
                            // entries, and they are popped one by one.
                            while (current != null) {
                                if (current is CoordinatesNode) {
                                    current.onPositioned(NodeSearch.requireCoordinator(current, 256))
                                } else if ((current.kinds and 0x100) != 0 && current is DelegatingNode) {
                                    var delegate: ModifierNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 0x100) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = GrowableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one match the loop continues on that delegate
                                    // without touching the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next stacked node; the inner loop ends when the stack
                                // yields null.
                                current = NodeSearch.pop(stack)
                            }
                        }
                        // Stops at the first node whose aggregate bits show that no later node in
                        // the chain has 0x100.
                        if ((entry.aggregateKinds and 0x100) == 0) {
                            break
                        }
                        entry = entry.child
                    }
                }
            }
            // Cleared even when no callback fired, so every node visited here ends with no
            // position pending.
            node.positionPending = false
            val children = node.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                // Recurses into each child in order, so the whole subtree is visited.
                do {
                    notifyPositioned(content[index] as PlanSelected)
                } while (++index < size)
            }
        }

        @JvmStatic
        fun getInstance(context: Context): TaggedHolder {
            synchronized(TaggedHolder::class.java) {
                // Building from the application context keeps the shared holder from holding on to
                // an activity context; the nested lock is on the same class monitor and can be
                // re-entered.
                val application = context.applicationContext
                synchronized(TaggedHolder::class.java) {
                    var current = instance
                    if (current == null) {
                        current = TaggedHolder(application)
                        instance = current
                    }
                    return current
                }
            }
        }
    }
}
