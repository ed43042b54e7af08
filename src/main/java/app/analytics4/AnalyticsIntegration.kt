/*
 * Fans every analytics event and user-trait update out to several sinks: the admin analytics
 * logger, Braze, the session from bindingDelegate and, for a few mapped event names, Singular.
 * logEvent converts each IProperty once per sink, then chooses Singular events by name. For trial
 * starts and exercise completions it keeps per-user JSON maps in the trial store's shared
 * preferences, so a trial start is written once and the first-day engagement event goes out once
 * per user. updateWidgetCounts adds live widget counts to any trait map before pushing it, and
 * subscribeToEvents reuses it to send the advertising id read on scheduler and delivered on
 * observeScheduler.
 */
package app.analytics4

import android.os.Handler
import app.experiments.ExperimentsManager
import admin.menu.AnalyticsLogger
import app.firebase.core.getUserId
import app.text.HtmlTextParser
import app.widget.dailymeditation.RecommendationWidgetManager
import com.braze.models.outgoing.BrazeProperties
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IEventManager
import com.dalnolix.geonosis.djinni_interfaces.IProperty
import com.dalnolix.geonosis.djinni_interfaces.PropertyType
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import java.util.Locale
import unnamed.Preconditions

class AnalyticsIntegration(
    val brazeIntegration: BrazeUserManager,
    val bindingDelegate: BindingDelegate,
    val amplitudeExperiments: ExperimentsManager,
    @JvmField val singularIntegration: SingularDeeplinkResolver,
    // Never read here; AnalyticsHolder, the class this was typed as, holds a Braze-internal event bus.
    private val debugAnalyticsIntegration: Any?,
    @JvmField val tatooineApplication: IApplication,
    @JvmField val eventManager: IEventManager,
    private val adIdSource: AppContextHolder,
    val analyticsLoggerHelper: AnalyticsLogger,
    private val recommendationWidgetManager: RecommendationWidgetManager,
    @JvmField val tatooineHandler: Handler,
    @JvmField val uiHandler: Handler,
    private val scheduler: Scheduler,
    private val observeScheduler: Scheduler,
) {

    fun updateWidgetCounts(widgetCounts: Map<String, @JvmSuppressWildcards Any?>) {
        val counts = mapOf(
            "number_of_large_widgets" to IntProperty(recommendationWidgetManager.getWidgetIds(false).size),
            "number_of_small_widgets" to IntProperty(recommendationWidgetManager.getWidgetIds(true).size),
        )
        // Widget counts sit on the right of +, so they override same-named caller keys: a caller
        // value of 0 for number_of_small_widgets becomes the live count, say 2. Braze and the
        // delegate receive the same merged map.
        val merged = widgetCounts + counts
        brazeIntegration.updateTraits(merged)
        bindingDelegate.updateAttributes(merged)
    }

    fun logEvent(event: Event, isImportant: Boolean) {
        // The admin logger and the session tracker get the same converted values, and every
        // property value must be an IProperty or the cast throws.
        analyticsLoggerHelper.logEvent(event.name, event.properties.mapValues {
            HtmlTextParser.toPropertyValue(it.value as IProperty)
        })
        run {
            // Braze properties are typed, so each string value is parsed by its declared type.
            // parseBoolean yields false for anything but "true" in any case, and a value such as
            // "abc" under INT throws NumberFormatException. Any such failure, or an unknown type,
            // leaves logEvent before the session, Singular and flush steps run.
            val brazeProperties = BrazeProperties()
            event.properties.forEach {
                when ((it.value as IProperty).type) {
                    PropertyType.BOOL -> brazeProperties.addProperty(it.key as String, java.lang.Boolean.parseBoolean((it.value as IProperty).value))
                    PropertyType.INT -> brazeProperties.addProperty(it.key as String, java.lang.Integer.parseInt((it.value as IProperty).value))
                    PropertyType.FLOAT -> brazeProperties.addProperty(it.key as String, java.lang.Double.parseDouble((it.value as IProperty).value))
                    PropertyType.STRING -> brazeProperties.addProperty(it.key as String, (it.value as IProperty).value)
                    else -> throw IllegalStateException("Unrecognized property type when casting property: ${(it.value as IProperty).type}")
                }
            }
            brazeIntegration.braze.logCustomEvent(event.name, brazeProperties)
        }

        bindingDelegate.getSession().track(
            event.name,
            event.properties.mapValues { HtmlTextParser.toPropertyValue(it.value as IProperty) }
        )

        // Names not listed give null, and Singular then gets nothing; SessionCompleted and
        // SingleCompleted both map to the same event.
        val singularEvents: List<AnalyticsEvent>? = when (event.name) {
            "OnboardingSignUpCompleted" -> listOf(AnalyticsEvent.COMPLETE_REGISTRATION)
            "OnboardingGoalRankAnswered" -> listOf(AnalyticsEvent.GOAL_RANK_ANSWERED)

            "SessionCompleted" -> listOf(AnalyticsEvent.EXERCISE_COMPLETED)
            "SingleCompleted" -> listOf(AnalyticsEvent.EXERCISE_COMPLETED)

            "ExerciseAudioStarted" -> listOf(AnalyticsEvent.EXERCISE_AUDIO_STARTED)

            "PaywallPurchaseCompleted" -> {
                // A missing product id becomes empty text, which matches no trial branch, so the
                // renewal duration decides.
                val productId = event.properties["purchase_product_identifier"]?.value ?: ""
                when {
                    // This check must come first because _intro_30d_ also contains _intro_:
                    // "p_intro_30d_x" yields TRIAL_30D plus TRIAL_STARTED, while "p_intro_7d"
                    // yields TRIAL_STARTED only.
                    productId.contains("_intro_30d_") -> {
                        listOf(AnalyticsEvent.TRIAL_30D, AnalyticsEvent.TRIAL_STARTED)
                    }
                    productId.contains("trial") || productId.contains("_intro_")  -> {
                        listOf(AnalyticsEvent.TRIAL_STARTED)
                    }
                    else -> {
                        // Lowercasing with the root locale lets "Monthly" or "YEARLY" match; a
                        // missing or other duration produces no Singular events.
                        when (event.properties["purchase_renewal_duration"]?.value?.lowercase(Locale.ROOT)) {
                            "monthly" -> listOf(AnalyticsEvent.SUBSCRIBED, AnalyticsEvent.MONTHLY_SUB)
                            "yearly" -> listOf(AnalyticsEvent.SUBSCRIBED, AnalyticsEvent.ANNUAL_SUB)
                            "lifetime" -> listOf(AnalyticsEvent.SUBSCRIBED, AnalyticsEvent.LIFETIME_SUB)
                            else -> null
                        }
                    }
                }
            }

            else -> null
        }

        // Each mapped event first gets any per-user bookkeeping below, then is always sent to
        // Singular itself at the end of the loop.
        singularEvents?.forEach { singularEvent ->
            val trialStore = singularIntegration.trialStore
            if (singularEvent.name == "singular_trial_started") {
                val prefs = trialStore.sharedPreferences
                // Remember when the current user started the trial, only once
                if (trialStore.getTrialStartTime() == null) {
                    val userId = prefs.getUserId()
                    if (userId != null) {
                        val now = System.currentTimeMillis()
                        // started_trial_at is a JSON object from user id text to epoch
                        // milliseconds. Unreadable stored text is replaced by an empty object,
                        // which drops other users' entries, and for user 42 the entry "42": now is
                        // added.
                        val startedTrialAt = prefs.getString("started_trial_at", null)?.let {
                            try {
                                JSONObject(it)
                            } catch (e: Exception) {
                                null
                            }
                        } ?: JSONObject()
                        startedTrialAt.put(userId.toString(), now)
                        val json: String? = startedTrialAt.toString()
                        // If toString gives null, the key is removed rather than written.
                        if (json == null) {
                            prefs.edit().remove("started_trial_at").apply()
                        } else {
                            prefs.edit().putString("started_trial_at", json).apply()
                        }
                    }
                }
            } else if (singularEvent.name == "singular_exercise_completed") {
                val prefs = trialStore.sharedPreferences
                val userId = prefs.getUserId()
                // sent_trial_engagement maps user id text to true once the engagement event has
                // been sent. No user id, unreadable JSON or a missing entry all count as not sent.
                val engagementSent = if (userId != null) {
                    prefs.getString("sent_trial_engagement", null)?.let {
                        try {
                            JSONObject(it)
                        } catch (e: Exception) {
                            null
                        }
                    }?.optBoolean(userId.toString(), false) ?: false
                } else {
                    false
                }
                if (!engagementSent) {
                    val trialStartedAt = trialStore.getTrialStartTime()
                    // Only counts within the first day after the trial started
                    val withinFirstTrialDay = if (trialStartedAt != null) {
                        val now = System.currentTimeMillis()
                        // The window is inclusive and 86,400,000 ms (24 hours) long. A completion
                        // 90,000,000 ms after the start falls outside it, and so does any
                        // completion when the recorded start is later than now.
                        now >= trialStartedAt && now - trialStartedAt <= 86400000L
                    } else {
                        false
                    }
                    if (withinFirstTrialDay) {
                        // The extra event is tracked before its flag is saved. With no user id the
                        // flag is never written, so later completions inside the window send it
                        // again.
                        singularIntegration.singularWrapper.trackEvent("skan_subscribed_1_meditation")
                        val currentUserId = prefs.getUserId()
                        if (currentUserId != null) {
                            val sentTrialEngagement = prefs.getString("sent_trial_engagement", null)?.let {
                                try {
                                    JSONObject(it)
                                } catch (e: Exception) {
                                    null
                                }
                            } ?: JSONObject()
                            sentTrialEngagement.put(currentUserId.toString(), true)
                            val json: String? = sentTrialEngagement.toString()
                            if (json == null) {
                                prefs.edit().remove("sent_trial_engagement").apply()
                            } else {
                                prefs.edit().putString("sent_trial_engagement", json).apply()
                            }
                        }
                    }
                }
            }
            // Runs for every mapped event, including the trial and exercise ones handled above.
            singularIntegration.singularWrapper.trackEvent(singularEvent.name)
        }

        // Important events also request an immediate flush from both Braze and the session.
        if (isImportant) {
            brazeIntegration.braze.requestImmediateDataFlush()
            bindingDelegate.getSession().flush()
        }
    }

    /** Logs the sign-up, then fetches the variants; blocks the calling thread until they are in. */
    fun trackUserCreated(source: SignUpOrLoginSources) { SignUpOrLoginAction(this, source, 0).invoke() }

    /** Fetches the variants, then logs the login; blocks the calling thread until they are in. */
    fun trackSignIn(source: SignUpOrLoginSources) { SignUpOrLoginAction(this, source, 1).invoke() }

    /**
     * Undoes the identity that sign-in set (SingularUserIdTask, IdentityTask): the session's user
     * id and Singular's custom user id. Braze keeps its last user until the next changeUser.
     */
    fun onLogout() {
        bindingDelegate.getSession().setUserId(null)
        com.singular.sdk.Singular.unsetCustomUserId()
    }

    /**
     * Each call starts a new one-shot fetch; any failure goes to AdvertisingIdErrorHandler for
     * logging.
     */
    fun subscribeToEvents() {
        Single.fromCallable { adIdSource.getAdvertisingId() }
            .subscribeOn(scheduler)
            .observeOn(observeScheduler)
            .subscribe({ advertisingId ->
                // The id becomes the google_adid user trait, sent with the widget counts.
                updateWidgetCounts(mapOf("google_adid" to StringProperty(advertisingId)))
            }, AdvertisingIdErrorHandler)
    }
}
