/*
 * Routes one callback object through many unrelated jobs: the integer kind chosen at construction
 * decides which branch of each entry point runs, and target holds the object that branch casts and
 * works on. The same instance can serve as an RxJava Consumer, a Play services task callback, an
 * Activity result callback, a Braze in-app message view factory or a generic i_2. It also carries
 * helpers for query strings, frame-metrics cleanup and experiment bucketing. The companion object
 * holds stateless comparison helpers that test a runtime string against sets of expected strings.
 * Callers must pair each kind with a target of the matching type, because every branch casts
 * target without checking.
 */
package app.dispatch2

import N8.a_2
import N8.c_2
import N8.f_2
import N8.h_2
import R8.i_2
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.provider.Telephony
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.work.impl.WorkDatabase
import app.mapping.CallbackAnimatorListener
import b5.B_2
import b5.C_2
import b5.q_2
import b5.r_2
import b5.s_2
import b5.t_2
import callbacks.FragmentCallback
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.ProxyBillingActivityV2
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.IInAppMessageViewFactory
import com.braze.ui.inappmessage.views.InAppMessageHtmlView
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.SessionSources
import com.dalnolix.geonosis.djinni_interfaces.SharingMethods
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import com.dalnolix.geonosis.features.achievementDetail.AchievementDetailDialogFragment
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsBroadcastReceiver
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedDailySessionFragment
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment
import com.dalnolix.geonosis.features.post_exercise.feedbackEnabled.FeedbackEnabledFragment
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment
import com.dalnolix.geonosis.features.post_exercise.levelUp.LevelUpFragment
import com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationFragment
import completedsession.CompletedDailySessionCoroutine
import app.belvorio.BelvoRioFragmentArgs
import belvorio.LoginOptionsNavDirections
import feedback.FeedbackNavDirections
import feedbackenabled.FeedbackEnabledDialogListener
import invitefriends.InviteFriendsFragmentArgs
import items.ItemListViewModel
import java.io.IOException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import levelup.LevelUpNavDirections
import plan.PlanDirections
import widgets.WidgetManager
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shared callback whose behaviour is selected by [kind]; [target] holds the object the selected behaviour works on.
 */
class Dispatcher2 : i_2<Any?, Any?>, IInAppMessageViewFactory, Consumer<Any?>, ActivityResultCallback<Any?> {

    /**
     * Fixed selector for this instance. It is read by the when blocks in both accept overloads and
     * set by every constructor, including the typed constructors that pick 14, 16, 17 or 24
     * themselves.
     */
    val kind: Int

    /**
     * Untyped state for the selected behaviour. It stays null only when built through the (kind,
     * flag) constructor, so methods that cast it to a non-null type need one of the other
     * constructors.
     */
    var target: Any? = null

    /**
     * Builds its own target: a b5.b logger for kind 20 and an O8.o_2(1) for every other kind.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                // Kind 20 gets a logger whose tag is set to "Experiment" and whose b field is set
                // to 5. resolveBucket later reads both fields when it decides whether to print its
                // verbose message.
                val logger = b5.b()
                logger.b = 5
                logger.a = "Experiment"
                this.target = logger
            }
            else -> this.target = O8.o_2(1)
        }
    }

    /**
     * Used when the caller already holds the object the chosen branch expects, for example a
     * fragment for the accept branches or a function for kind 26.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The flag is ignored, so target keeps its default of null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Attaches a text watcher and an editable factory to the given EditText. It stores both the
     * field and the watcher in a d4.e_2 helper, which becomes the target.
     */
    constructor(editText: EditText) {
        this.kind = 14
        val helper = d4.e_2()
        helper.b_2 = editText
        val watcher = Y1.i_2(editText)
        helper.c = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking on Y1.a_2.a, so that the shared factory is created only once
        // across threads. Every EditText passed in afterwards reuses Y1.a_2.b.
        if (Y1.a_2.b == null) {
            synchronized(Y1.a_2.a) {
                if (Y1.a_2.b == null) {
                    val factory = Y1.a_2()
                    try {
                        // Looks the class up without initializing it (the false argument). The
                        // result goes into the static slot c before the factory is published.
                        Y1.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            Y1.a_2::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional, the factory works without it
                    }
                    // The factory is published after the optional class lookup, so other threads
                    // never see a factory whose class slot is still being filled.
                    Y1.a_2.b = factory
                }
            }
        }
        // Installed after the watcher is added. Every EditText built this way shares the single
        // factory instance.
        editText.setEditableFactory(Y1.a_2.b)
        this.target = helper
    }

    /**
     * Kind 24 stores the database as target.
     */
    constructor(workDatabase: WorkDatabase) {
        this.kind = 24
        this.target = workDatabase
    }

    /**
     * Kind 17 stores the bridge object as target.
     */
    constructor(eventBridge: d4.m) {
        this.kind = 17
        this.target = eventBridge
    }

    /**
     * Writes the iterator's map entries as key=value pairs. The value of the target's b field goes
     * between pairs only, never before the first or after the last. An empty iterator appends
     * nothing. For entries a→1 and b→2 the output is d(a) "=" d(1), then the separator, then d(b)
     * "=" d(2), where every key and value passes through H3.a_2.d.
     */
    @Throws(IOException::class)
    fun appendQueryParams(stringBuilder: StringBuilder, mutableEntrySet: Iterator<*>) {
        // The target must be an H3.a_2. It only supplies the separator, while the static d formats
        // each key and value.
        val joiner = this.target as H3.a_2
        if (mutableEntrySet.hasNext()) {
            var nextEntry = mutableEntrySet.next() as Map.Entry<*, *>
            stringBuilder.append(H3.a_2.d(nextEntry.key))
            stringBuilder.append("=")
            stringBuilder.append(H3.a_2.d(nextEntry.value))
            while (mutableEntrySet.hasNext()) {
                stringBuilder.append(joiner.b)
                nextEntry = mutableEntrySet.next() as Map.Entry<*, *>
                stringBuilder.append(H3.a_2.d(nextEntry.key))
                stringBuilder.append("=")
                stringBuilder.append(H3.a_2.d(nextEntry.value))
            }
        }
    }

    /**
     * RxJava Consumer entry point. The kind decides how the emitted value is used and what target
     * is cast to; several branches ignore the value and only act on their fragment.
     */
    override fun accept(channelResult: Any?) {
        when (this.kind) {
            2 -> {
                // Kind 2: builds a share Intent for the chosen sharing method and opens a chooser.
                // The chooser reports the picked target to InviteFriendsBroadcastReceiver.
                val method = channelResult as SharingMethods
                val fragment = this.target as InviteFriendsFragment
                val shareIntent: Intent = when (method) {
                    // A null method cannot be turned into an intent, so it throws here, before any
                    // PendingIntent is created.
                    null -> throw IllegalStateException("unexpected null value for sharing method")
                    SharingMethods.EMAIL -> {
                        Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.invite_friends_subject))
                            putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.invite_friends_email_message))
                        }
                    }
                    SharingMethods.SMS -> {
                        // When the device has a default SMS app, the intent is pinned to it. When
                        // getDefaultSmsPackage returns null, the package stays unset and the
                        // chooser offers every matching app.
                        val packageName = Telephony.Sms.getDefaultSmsPackage(fragment.requireContext())
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.invite_friends_sms_message))
                            if (packageName != null) {
                                setPackage(packageName)
                            }
                        }
                    }
                    SharingMethods.OTHER -> {
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.invite_friends_other_message))
                        }
                    }
                }
                val context: Context = fragment.requireContext()
                // Each sharing method gets its own request code, so its PendingIntent carries its
                // own extras. With FLAG_UPDATE_CURRENT, a later share using the same method
                // replaces the extras of the existing PendingIntent instead of making a second
                // one.
                val requestCode = method.hashCode()
                val receiverContext: Context = fragment.requireContext()
                val sharingSources: SharingSources = (fragment.argsDelegate.value as InviteFriendsFragmentArgs).source
                val receiverIntent = Intent(receiverContext, InviteFriendsBroadcastReceiver::class.java)
                receiverIntent.putExtra("SHARING_METHOD", method)
                receiverIntent.putExtra("SHARING_SOURCE", sharingSources)
                // FLAG_IMMUTABLE keeps the chooser from changing the extras. The receiver
                // therefore gets the method and source exactly as written here.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    receiverIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // The IntentSender argument makes the system broadcast to the receiver once the
                // user picks a target in the chooser.
                fragment.startActivity(Intent.createChooser(shareIntent, null, pendingIntent.intentSender))
            }
            6 -> {
                // Kind 6: when the widget manager is enabled, opens the share dialog forced into
                // dark mode with source "post_meditation". Otherwise it hands off to a coroutine
                // tied to the fragment's lifecycle.
                val fragment = this.target as CompletedDailySessionFragment
                val widgetManager: WidgetManager = fragment.widgetManager
                if (widgetManager.isEnabled()) {
                    val navController: NavController = fragment.findNavController()
                    val bundle = Bundle().apply {
                        putBoolean("shouldForceDarkMode", true)
                        putString("source", "post_meditation")
                        putString("signupDestination", null)
                    }
                    navController.navigate(R.id.toGraduatedShareDialog, bundle, null)
                } else {
                    // Launched in lifecycleScope, so the coroutine is cancelled when the
                    // fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch(block = CompletedDailySessionCoroutine(fragment, null))
                }
            }
            9 -> {
                // Kind 9: moves on from the feedback screen and passes along the same exercise
                // start model and result the fragment was opened with.
                val fragment = this.target as FeedbackFragment
                val navController: NavController = fragment.findNavController()
                val exerciseStartModel: ExerciseStartModel = fragment.args.exerciseStartModel
                val exerciseResult: ExerciseResult = fragment.args.exerciseResult
                navController.navigate(FeedbackNavDirections(exerciseStartModel, exerciseResult))
            }
            10 -> {
                // Kind 10: builds and shows a two-button dialog for the fragment.
                // FeedbackEnabledDialogListener tells the buttons apart by its second argument, 0
                // for the positive button and 1 for the negative one.
                val fragment = this.target as FeedbackEnabledFragment
                val builder = l.f_2(fragment.requireContext(), 2131952213)
                builder.b(2131886277)
                builder.a(2131886279)
                builder.a.k = false
                builder.setPositiveButton(2131886280, FeedbackEnabledDialogListener(fragment, 0))
                    .setNegativeButton(2131886278, FeedbackEnabledDialogListener(fragment, 1))
                    .c()
            }
            11 -> {
                // Kind 11: the value must be a String. It is wrapped by X5.Y_2 and handed to the
                // target under the key "google_adid".
                val advertisingId = channelResult as String
                val value = X5.Y_2(advertisingId)
                val properties = mapOf(Pair("google_adid", value))
                (this.target as X5.o_2).a(properties)
            }
            12 -> {
                // Kind 12: calls e() on the fragment's animation view, then registers a listener
                // that forwards animator events to FragmentCallback with code 13.
                val fragment = this.target as FenviVoFragment
                fragment.binding.animationView.e()
                val animationView: LottieAnimationView = fragment.binding.animationView
                val listener = CallbackAnimatorListener(FragmentCallback(13, fragment))
                animationView.i.d.addListener(listener)
            }
            15 -> {
                // Kind 15: same pattern as kind 9, but for the level-up screen.
                val fragment = this.target as LevelUpFragment
                val navController: NavController = fragment.findNavController()
                val exerciseStartModel: ExerciseStartModel = fragment.args.exerciseStartModel
                val exerciseResult: ExerciseResult = fragment.args.exerciseResult
                navController.navigate(LevelUpNavDirections(exerciseStartModel, exerciseResult))
            }
            18 -> {
                // Kind 18: opens the plan screen for the emitted plan with source DEEPLINK. The
                // argument bundle is built by hand instead of through a directions object.
                val plan = channelResult as Plan
                val fragment = this.target as NextPlanRecommendationFragment
                val navController: NavController = fragment.findNavController()
                val sources = SessionSources.DEEPLINK
                PlanDirections(plan, sources, null, false)
                val bundle = Bundle()
                // Each argument is stored as a Parcelable when its type allows it, otherwise as a
                // Serializable. A type that is neither throws UnsupportedOperationException before
                // anything is navigated.
                if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
                    bundle.putParcelable("plan", plan as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Plan::class.java)) {
                        throw UnsupportedOperationException(
                            Plan::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("plan", plan as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(SessionSources::class.java)) {
                    bundle.putParcelable("source", sources as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(SessionSources::class.java)) {
                        throw UnsupportedOperationException(
                            SessionSources::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("source", sources)
                }
                // An explicit null sessionId and shouldAutoStart = false are written, so the
                // destination receives these keys with those values.
                bundle.putString("sessionId", null)
                bundle.putBoolean("shouldAutoStart", false)
                // Pops the back stack up to the given destination, keeping that destination itself
                // (inclusive is false), and sets the enter, exit and pop animations for this move.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(2131362489, false)
                    .setEnterAnim(com.dalnolix.geonosis.R.anim.slide_up)
                    .setExitAnim(com.dalnolix.geonosis.R.anim.slide_down)
                    .setPopEnterAnim(com.dalnolix.geonosis.R.anim.empty_anim)
                    .setPopExitAnim(com.dalnolix.geonosis.R.anim.fragment_fade_exit)
                    .build()
                navController.navigate(2131362613, bundle, navOptions)
            }
            21 -> {
                // Kind 21: the emitted list is handed unchanged to the view model's itemsHolder.
                val items = channelResult as List<*>
                (this.target as ItemListViewModel).itemsHolder.j(items)
            }
            23 -> {
                (this.target as AchievementDetailDialogFragment).findNavController().popBackStack()
            }
            26 -> {
                // Kind 26: the target must be a one-argument function. It receives the emitted
                // value as is, so kind 26 can forward the value to a caller-supplied function.
                @Suppress("UNCHECKED_CAST")
                val handler = this.target as (Any?) -> Unit
                handler.invoke(channelResult)
            }
            else -> {
                // Every kind not matched above takes this branch. It opens login options from the
                // create-account screen with the fragment's onboarding data.
                val fragment = this.target as BelvoRioFragment
                val navController: NavController = fragment.findNavController()
                val onboardingData: OnboardingData =
                    (fragment.argsDelegate.value as BelvoRioFragmentArgs).onboardingData
                val source = LoginOptionsSource.CREATE_ACCOUNT_SCREEN
                navController.navigate(LoginOptionsNavDirections(onboardingData, source))
            }
        }
    }

    /**
     * Task callback for a Play services client. Each branch fills a Parcel with the service's
     * interface token and its arguments and sends it through the bound service object.
     * completionSource is completed either by the callback binder written into the parcel or, for
     * kind 7, right after the send.
     */
    override fun accept(client: Any?, completionSource: y9.h_2<Any?>) {
        when (this.kind) {
            0 -> {
                // Kind 0: the body goes after a presence marker of 1. The callback binder f_2,
                // which wraps completionSource, goes after the body, so the service can reply to
                // the task.
                val body = this.target as M8.d_2
                val blockstoreClient = client as h_2
                val future = f_2(completionSource, 1)
                val delegate = (blockstoreClient.h() as c_2) as a_2
                val reply = Parcel.obtain()
                // The interface token has to come first in the Parcel and must match the remote
                // service's descriptor, or the transaction is rejected.
                reply.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService")
                reply.writeInt(1)
                body.writeToParcel(reply, 0)
                reply.writeStrongBinder(future)
                delegate.h(reply, 2)
            }
            7 -> {
                // Kind 7: the optional target is written with a 0/1 presence flag, so a null
                // target is sent as an empty argument instead of failing.
                val gmsClient = client as U8.c_2
                val delegate = gmsClient.h() as U8.a_2
                val delegateOrNull = this.target as S8.o_2?
                val reply = Parcel.obtain()
                reply.writeInterfaceToken(delegate.e)
                if (delegateOrNull == null) {
                    reply.writeInt(0)
                } else {
                    reply.writeInt(1)
                    delegateOrNull.writeToParcel(reply, 0)
                }
                try {
                    // A flags value of 1 is IBinder.FLAG_ONEWAY: the call returns without waiting,
                    // which is why the reply Parcel is null. The finally block recycles the
                    // request Parcel even when transact throws.
                    delegate.d.transact(1, reply, null, 1)
                } finally {
                    reply.recycle()
                }
                // No reply comes back from a one-way call, so the task is completed with null
                // right after the send.
                completionSource.b(null)
            }
            else -> {
                // Every other kind: sends the credential request with a wrapped options object.
                // The callback binder is written before both parcelables, which are written in
                // this order through n9.a_2.b.
                val request = this.target as d9.h_2
                val credentialClient = client as e9.e_2
                val future = e9.f_2(completionSource, 1)
                val service = credentialClient.h() as e9.d_2
                val options = Q8.f_2(-1, -1, 0, true)
                val wrappedOptions = Q8.e_2(options)
                val delegate = service as e9.b
                val reply = Parcel.obtain()
                reply.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                reply.writeStrongBinder(future)
                n9.a_2.b(reply, request)
                n9.a_2.b(reply, wrappedOptions)
                delegate.h(reply, 6)
            }
        }
    }

    /**
     * Activity Result callback for ProxyBillingActivityV2. It reads a billing response code from
     * the returned intent, forwards the code and the intent's extras to the activity's
     * ResultReceiver if one is set, and then finishes the activity in every case.
     */
    override fun onActivityResult(result: Any?) {
        val activity = this.target as ProxyBillingActivityV2
        val activityResult = result as ActivityResult
        val resultData = activityResult.data
        val responseCode = com.google.android.gms.internal.play_billing.o_2.c(resultData, "ProxyBillingActivityV2").a
        val resultReceiver: ResultReceiver? = activity.e
        // When the receiver is null nothing is sent, but the activity still finishes below.
        resultReceiver?.send(responseCode, resultData?.extras)
        val resultCode = activityResult.resultCode
        // Only resultCode -1 (Activity.RESULT_OK) together with response code 0 skips the log
        // line. Any other pair is logged before the activity finishes.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.o_2.f(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    /**
     * Picks a variant name for an experiment by hashing a chosen attribute value. When it has no
     * bucketing config, no usable value or no matching range, it returns actual.c. The target may
     * be null, in which case no logging happens.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveBucket(expected: r_2, actual: B_2): String? {
        val logger = this.target as b5.b?
        logger?.c(s_2(actual, expected, 0))
        val bucketAlgo = actual.a_3
        val propertyName = actual.c
        // Without bucketing config there is nothing to hash, so it returns actual.c at once.
        if (bucketAlgo == null) {
            logger?.c(X6.h_2(6, actual))
            return propertyName
        }
        // The attribute named by bucketAlgo.a is looked up through expected.b. The result is
        // turned into a string by stringify, so maps and lists are hashed as their JSON text.
        val rawValue = expected.b(bucketAlgo.a)
        val valueForHashing = stringify(rawValue)
        logger?.c(t_2(valueForHashing, 0))
        if (valueForHashing.isNullOrEmpty()) {
            // Printing depends on the level stored in logger.b, which the kind-20 constructor sets
            // to 5. The empty value still returns actual.c whether or not anything is printed.
            if (logger != null && y.i_2.a(logger.b, 1) <= 0) {
                val message = "VERBOSE [" + logger.a + "] Selected bucketing value is null or empty."
                println(message)
            }
            return propertyName
        }

        // MurmurHash3 (x86, 32 bit, seed 0) of "<salt>/<value>"
        val bytes = "${bucketAlgo.b}/$valueForHashing".toByteArray(Charsets.UTF_8)
        val length = bytes.size
        val blockCount = length shr 2
        var hash = 0
        for (block in 0 until blockCount) {
            // Each 4-byte block is assembled big-endian and then byte-reversed. This gives the
            // little-endian word that the hash specifies.
            val offset = block shl 2
            val word = ((bytes[offset].toInt() and 0xff) shl 24) or
                ((bytes[offset + 1].toInt() and 0xff) shl 16) or
                ((bytes[offset + 2].toInt() and 0xff) shl 8) or
                (bytes[offset + 3].toInt() and 0xff)
            // blocks are read little-endian
            hash = Integer.rotateLeft(
                hash xor Integer.rotateLeft(Integer.reverseBytes(word) * -862048943, 15) * 461845907,
                13
            ) * 5 - 430675100
        }
        // The 0 to 3 bytes left after the last full block are mixed in here. For a 10-byte input,
        // blockCount is 2 and tailStart is 8, so case 2 mixes bytes 8 and 9. A remainder of 0
        // skips the when block entirely.
        val tailStart = blockCount shl 2
        when (length - tailStart) {
            1 -> {
                hash = hash xor Integer.rotateLeft((bytes[tailStart].toInt() and 0xff) * -862048943, 15) * 461845907
            }
            2 -> {
                val tail = (bytes[tailStart + 1].toInt() and 0xff) shl 8
                hash = hash xor Integer.rotateLeft(
                    ((bytes[tailStart].toInt() and 0xff) xor tail) * -862048943,
                    15
                ) * 461845907
            }
            3 -> {
                val tail = ((bytes[tailStart + 2].toInt() and 0xff) shl 16) xor
                    ((bytes[tailStart + 1].toInt() and 0xff) shl 8)
                hash = hash xor Integer.rotateLeft(
                    ((bytes[tailStart].toInt() and 0xff) xor tail) * -862048943,
                    15
                ) * 461845907
            }
        }
        // Final mixing starts from the byte length. Its shift-and-multiply steps spread the bits
        // across the whole 32-bit word before the result is split.
        var mixed = hash xor length
        mixed = (mixed xor (mixed ushr 16)) * -2048144789
        mixed = (mixed xor (mixed ushr 13)) * -1028477387
        // Masking with 0xffffffffL reads the 32-bit hash as unsigned, so both derived values are
        // never negative.
        val unsignedHash = (mixed xor (mixed ushr 16)).toLong() and 0xffffffffL
        // The last two decimal digits select the allocation and the rest selects the variant. For
        // unsignedHash 4294967295, allocationValue is 95 and distributionValue is 42949672.
        val allocationValue = unsignedHash % 100
        val distributionValue = unsignedHash.floorDiv(100L)

        // The first range pair [start, end) holding allocationValue is searched for a variant
        // whose [start, end) holds distributionValue. The first hit wins. If nothing matches, the
        // loop falls through to actual.c.
        for (matchRange in bucketAlgo.c as List<b5.e_2>) {
            val matchStartIndex = (matchRange.a[0] as Number).toInt()
            val matchEndIndex = (matchRange.a[1] as Number).toInt()
            if (matchStartIndex <= allocationValue && allocationValue < matchEndIndex) {
                for (variantRange in matchRange.b as List<q_2>) {
                    val variantStartIndex = (variantRange.b[0] as Number).toInt()
                    val variantEndIndex = (variantRange.b[1] as Number).toInt()
                    if (variantStartIndex <= distributionValue && distributionValue < variantEndIndex) {
                        logger?.c(X6.h_2(7, variantRange))
                        return variantRange.a
                    }
                }
            }
        }
        return propertyName
    }

    companion object {

        @JvmStatic
        fun stringify(value: Any?): String? {
            // A null value stays null, which resolveBucket treats like an empty string.
            if (value == null) return null
            return when (value) {
                is Map<*, *> -> {
                    // Maps become a JsonObject and other collections a JsonArray, encoded by the
                    // Json instance C_2.a. Everything else uses toString().
                    val json = C_2.a
                    val jsonObject: JsonObject = C_2.d(value)
                    json.encodeToString(jsonObject)
                }
                is Collection<*> -> {
                    val json = C_2.a
                    val jsonArray: JsonArray = C_2.b(value)
                    json.encodeToString(jsonArray)
                }
                else -> value.toString()
            }
        }

        @JvmStatic
        fun compareWithOperator(left: Comparable<Any>, operator: String, right: Comparable<Any>): Boolean {
            // The "version" operators compare exactly like the plain ones. The difference lies
            // only in what the caller passed in, such as values produced by anyVersionMatches'
            // transform. Any other operator name, including an equality operator, throws
            // IllegalArgumentException.
            val cmp = left.compareTo(right)
            return when (operator) {
                "less or equal", "version less or equal" -> cmp <= 0
                "greater", "version greater" -> cmp > 0
                "greater or equal", "version greater or equal" -> cmp >= 0
                "less", "version less" -> cmp < 0
                else -> throw IllegalArgumentException("Unexpected comparison operator $operator")
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun anyVersionMatches(
            runtimeValue: String,
            operator: String,
            expectedSet: Set<String>,
            transform: (String) -> Comparable<*>?
        ): Boolean {
            // Expected strings that transform to null are dropped by mapNotNull. The transformed
            // comparison runs only when both the runtime value and at least one expected value
            // transform.
            val runtimeVersion = transform(runtimeValue)
            val expectedVersions = expectedSet.mapNotNull(transform).toSet()
            return if (runtimeVersion != null && expectedVersions.isNotEmpty()) {
                expectedVersions.any {
                    compareWithOperator(runtimeVersion as Comparable<Any>, operator, it as Comparable<Any>)
                }
            } else {
                // compare the raw strings when the values cannot be transformed
                expectedSet.any {
                    compareWithOperator(runtimeValue as Comparable<Any>, operator, it as Comparable<Any>)
                }
            }
        }

        @JvmStatic
        fun containsIgnoreCase(value: String, requirements: Set<String>): Boolean =
            requirements.any {
                value.lowercase(Locale.ROOT).contains(it.lowercase(Locale.ROOT))
            }

        @JvmStatic
        fun matchesBooleanOrContains(value: String, requirements: Set<String>): Boolean {
            // Compares case-insensitively only when both sides look boolean. With requirements
            // {"true"}, the value "TRUE" matches, but "Yes" is checked by exact membership and
            // fails.
            val isBoolean = requirements.any { it.lowercase(Locale.ROOT) == "true" || it.lowercase(Locale.ROOT) == "false" }
            return if (requirements.isNotEmpty() && isBoolean && (value.lowercase(Locale.ROOT) == "true" || value.lowercase(Locale.ROOT) == "false")) {
                requirements.any { it.lowercase(Locale.ROOT) == value.lowercase(Locale.ROOT) }
            } else {
                requirements.contains(value)
            }
        }

        @JvmStatic
        fun matchesAnyPattern(value: String, requirements: Set<String>): Boolean =
            requirements.any { Pattern.compile(it).matcher(value).matches() }

        @JvmStatic
        fun containsAllElements(value: Set<String>, containsSources: Set<String>): Boolean =
            if (value.size >= containsSources.size) containsSources.all { matchesBooleanOrContains(it, value) }
            else false

    }

    /**
     * Braze view factory for HTML in-app messages. It inflates the HTML message view, loads the
     * message markup, attaches a web view client that reports to the target listener, and exposes
     * a JavaScript bridge.
     */
    override fun createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage): View? {
        val baseContext = activity.applicationContext
        @LayoutRes val layoutId: Int = com.appboy.ui.R.layout.com_braze_inappmessage_html
        val inAppMessageHtmlView = activity.layoutInflater.inflate(layoutId, null) as InAppMessageHtmlView?
            ?: throw NullPointerException("null cannot be cast to non-null type com.braze.ui.inappmessage.views.InAppMessageHtmlView")

        val configurationProvider = BrazeConfigurationProvider(baseContext)
        // When the configuration requires touch mode and the view is not in touch mode, the view
        // is dropped: a log call is made and null is returned, so no message is shown.
        if (configurationProvider.isTouchModeRequiredForHtmlInAppMessages && !inAppMessageHtmlView.isInTouchMode) {
            A5.o_2.c(A5.o_2.a, this, 5, null, O5.b.i, 6)
            return null
        }

        // The message must be the HTML message type u5.j_2. Its d field holds the markup loaded
        // into the web view.
        val htmlMessage = inAppMessage as u5.j_2
        val parcelableJavaScriptInterface = P5.a_2(baseContext, htmlMessage)
        val messageHtml = htmlMessage.d
        inAppMessageHtmlView.setWebViewContent(messageHtml)

        val webViewContext = activity.applicationContext
        // The target must be a Q5.c_2. The web view client reports to it.
        val clientListener = this.target as Q5.c_2
        val client = R5.g_2(webViewContext, htmlMessage, clientListener)
        inAppMessageHtmlView.setInAppMessageWebViewClient(client)
        // The bridge is registered under the name "brazeInternalBridge", which is the name scripts
        // in the message markup use to reach it.
        inAppMessageHtmlView.messageWebView.addJavascriptInterface(parcelableJavaScriptInterface, "brazeInternalBridge")
        return inAppMessageHtmlView
    }

    /**
     * Removes the first weak reference whose referent is this activity from the target's list, by
     * identity rather than equals. It then removes the frame-metrics listener held in the target's
     * d field from the activity's window.
     */
    fun unregisterActivity(activity: Activity) {
        val metricsImpl = this.target as O8.o_2
        @Suppress("UNCHECKED_CAST")
        val activities = metricsImpl.c as ArrayList<Any?>
        // size is read once, and the loop breaks right after the single removal, so the shrinking
        // list is never indexed past its end.
        val size = activities.size
        var index = 0
        while (index < size) {
            val weakRef = activities[index] as WeakReference<*>
            index++
            if (weakRef.get() === activity) {
                activities.remove(weakRef)
                break
            }
        }
        // Runs even when no matching reference was found, so the window listener is removed in
        // every case.
        activity.window.removeOnFrameMetricsAvailableListener(metricsImpl.d as androidx.core.app.g_2)
    }

    /**
     * Kind 16 stores the field and sets it accessible, so later reflective access to it does not
     * fail because of its visibility.
     */
    constructor(field: Field) {
        this.kind = 16
        this.target = field
        field.isAccessible = true
    }

}
