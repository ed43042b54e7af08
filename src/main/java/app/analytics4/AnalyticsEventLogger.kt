/*
 * Turns app actions into analytics Events and hands them to AnalyticsIntegration along two paths.
 * The log* methods build an Event on the calling thread, usually from a JSONObject run through
 * toPropertyMap, and pass it straight to logEvent. The post and track family instead take a block
 * that returns an Event from eventManager; the block runs on tatooineHandler and its result is
 * logged on secondaryHandler, optionally followed by a Runnable. A few methods only return an
 * eventManager Event and leave logging to the caller, and logJsonEvent skips Event entirely,
 * sending a map to the helper logger and the session.
 */
package app.analytics4

import android.os.Handler
import app.mapping.TypedProperty
import app.platform.JsonUtils
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.IEventManager
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.PropertyType
import com.dalnolix.geonosis.djinni_interfaces.SharingMethods
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.purchases.ProductModel
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.internal.Ref

class AnalyticsEventLogger(
    val analyticsIntegration: AnalyticsIntegration,
    val eventManager: IEventManager,
    val tatooineHandler: Handler,
    val secondaryHandler: Handler,
) {

    /**
     * The call goes through post, so it runs on tatooineHandler and whatever eventManager returns
     * is cast to Event and logged there; omitted ids are sent as empty strings.
     */
    fun setSessionRatingsDisabled(planId: String = "", singleId: String = "") {
        post { eventManager.settingsSessionRatingsDisabled(planId, singleId) }
    }

    fun setSessionRatingsEnabled(planId: String = "", singleId: String = "") {
        post { eventManager.settingsSessionRatingsEnabled(planId, singleId) }
    }

    /**
     * Logs at once on the caller's thread, with no handler hop; every direct log* method below
     * ends here.
     */
    fun logEvent(event: Event) = analyticsIntegration.logEvent(event, false)

    // The same two entry points under the names the screens call them by.
    fun track(event: Event) = logEvent(event)

    fun trackEvent(event: Event) = logEvent(event)

    /** Builds the event on tatooineHandler and logs it on secondaryHandler, then runs andThen. */
    fun track(andThen: Runnable?, block: () -> Any) {
        // The block's result is cast to Event, so a block returning anything else throws
        // ClassCastException on tatooineHandler's thread and nothing is logged. andThen runs on
        // secondaryHandler, only after logEvent returns. Blocks posted one after another from the
        // same thread are built and logged in that order, since each Handler runs posts queued for
        // the same time first in, first out.
        tatooineHandler.post { val event = block() as Event; secondaryHandler.post { logEvent(event); andThen?.run() } }
    }

    fun trackEvent(andThen: Runnable?, block: () -> Any) = track(andThen, block)

    /**
     * Despite the name, log queues the block exactly like post rather than logging at once.
     */
    fun log(block: () -> Any) = post(block)

    /**
     * Only builds the Event; nothing is logged unless the caller passes it on, for example by
     * returning it from a posted block.
     */
    fun logSharingScreenShown(source: SharingSources): Event = eventManager.sharingScreen(source)

    fun logSharingCompleted(method: SharingMethods, source: SharingSources): Event =
        eventManager.sharingCompleted(method, source)

    /**
     * Forwards to logMarketingNotificationTapped, so it logs synchronously with the same property
     * names.
     */
    fun trackNotificationOpened(deeplink: String?, type: String?) = logMarketingNotificationTapped(deeplink, type)

    /**
     * Unlike the other log* methods, no Event is built and values are not typed through
     * toPropertyMap: the map goes to the helper logger under a "[Json event]"-prefixed name and to
     * the session's track under the bare name, converted separately for each.
     */
    fun logJsonEvent(name: String, json: JSONObject) {
        analyticsIntegration.analyticsLoggerHelper.logEvent("[Json event] $name", JsonUtils.toMap(json))
        analyticsIntegration.bindingDelegate.getSession().track(name, JsonUtils.toMap(json))
    }

    fun logLoginMethodTapped(source: String, loginMethod: String?) {
        logEvent(
            Event(
                "OnboardingLoginMethodTapped",
                toPropertyMap(JSONObject().apply {
                    // JSONObject.put with a null value removes the key, so a null loginMethod
                    // leaves login_method out of the event instead of sending null.
                    put("login_method", loginMethod)
                    put("login_source", source)
                })
            )
        )
    }

    fun logMarketingNotificationTapped(deeplink: String?, type: String?) {
        logEvent(
            Event(
                "MarketingNotificationTapped",
                toPropertyMap(JSONObject().apply {
                    // A null deeplink or type is dropped from the properties for the same reason
                    // as in logLoginMethodTapped.
                    put("deeplink", deeplink)
                    put("type", type)
                })
            )
        )
    }

    fun logNegativeRatingAnswered(feedbackNow: Boolean) {
        logEvent(
            Event(
                "NegativeRatingScreenAnswered",
                toPropertyMap(JSONObject().apply {
                    // The boolean becomes one of two fixed answer ids, which toPropertyMap then
                    // types as STRING.
                    put("answer_id", if (feedbackNow) "feedback_now" else "feedback_later")
                })
            )
        )
    }

    /**
     * The four paywall purchase events share paywall_id and product_id; a null paywallId leaves
     * paywall_id out.
     */
    fun logPaywallPurchaseCompleted(paywallId: String?, productModel: ProductModel) {
        logEvent(
            Event(
                "PaywallPurchaseCompleted",
                toPropertyMap(JSONObject().apply {
                    put("paywall_id", paywallId)
                    put("product_id", productModel.productId)
                })
            )
        )
    }

    fun logPaywallPurchaseDismissed(paywallId: String?, productModel: ProductModel) {
        logEvent(
            Event(
                "PaywallPurchaseDismissed",
                toPropertyMap(JSONObject().apply {
                    put("paywall_id", paywallId)
                    put("product_id", productModel.productId)
                })
            )
        )
    }

    fun logPaywallPurchaseErrored(productModel: ProductModel, paywallId: String?, errorType: String?) {
        logEvent(
            Event(
                "PaywallPurchaseErrored",
                toPropertyMap(JSONObject().apply {
                    put("paywall_id", paywallId)
                    put("product_id", productModel.productId)
                    // A null errorType is replaced with a fixed message, so error_type is always
                    // present, unlike paywall_id.
                    put("error_type", errorType ?: "Unknown error when purchasing")
                })
            )
        )
    }

    fun logPaywallPurchaseStarted(paywallId: String?, productModel: ProductModel) {
        logEvent(
            Event(
                "PaywallPurchaseStarted",
                toPropertyMap(JSONObject().apply {
                    put("paywall_id", paywallId)
                    put("product_id", productModel.productId)
                })
            )
        )
    }

    fun logPlanDetailsSeen(plan: Plan, source: String) {
        logEvent(
            Event(
                "PlanDetailsSeen",
                toPropertyMap(JSONObject().apply {
                    put("plan_id", plan.getPlanId())
                    put("source", source)
                })
            )
        )
    }

    fun logPreratingAnswered(answeredYes: Boolean) {
        logEvent(
            Event(
                "PreratingScreenAnswered",
                toPropertyMap(JSONObject().apply {
                    // "yes" and "no" are not "true" or "false", so answer_id stays a STRING
                    // property.
                    put("answer_id", if (answeredYes) "yes" else "no")
                })
            )
        )
    }

    /**
     * Either null argument drops its key from the event.
     */
    fun logPreratingDismissed(dismissedAction: String?, dismissedScreen: String?) {
        logEvent(
            Event(
                "PreratingScreenDismissed",
                toPropertyMap(JSONObject().apply {
                    put("dismissed_action", dismissedAction)
                    put("dismissed_screen", dismissedScreen)
                })
            )
        )
    }

    /**
     * Goes through logJsonEvent, so the ordered ids reach the map as a JSON array instead of being
     * flattened into a typed string property; the loop keeps the list's order.
     */
    fun logOnboardingMivoViaScreen(planId: String, mivoViaIdsOrdered: List<String>) {
        logJsonEvent(
            "OnboardingMivoViaScreen",
            JSONObject().apply {
                put("recommended_plan_id", planId)
                val jsonArray = JSONArray()
                for (mivoViaIdsOrdered2 in mivoViaIdsOrdered) {
                    jsonArray.put(mivoViaIdsOrdered2)
                }
                put("recommendded_plans_ids_ordered", jsonArray)
            }
        )
    }

    /**
     * Same payload as logOnboardingMivoViaScreen under the tapped event name.
     */
    fun logOnboardingMivoViaTapped(planId: String, mivoViaIdsOrdered: List<String>) {
        logJsonEvent(
            "OnboardingMivoViaTapped",
            JSONObject().apply {
                put("recommended_plan_id", planId)
                val jsonArray = JSONArray()
                for (mivoViaIdsOrdered2 in mivoViaIdsOrdered) {
                    jsonArray.put(mivoViaIdsOrdered2)
                }
                put("recommendded_plans_ids_ordered", jsonArray)
            }
        )
    }

    fun logSearchPerformed(searchType: String?, searchQuery: String) {
        logEvent(
            Event(
                "SearchPerformed",
                toPropertyMap(JSONObject().apply {
                    put("search_type", searchType)
                    put("search_query", searchQuery)
                })
            )
        )
    }

    /**
     * num_results is taken from the caller, not counted from results.
     */
    fun logSearchResultsSeen(searchQuery: String?, numResults: Int, results: List<Pair<Int, String>>) {
        logEvent(
            Event(
                "SearchResultsSeen",
                toPropertyMap(JSONObject().apply {
                    put("search_query", searchQuery)
                    put("num_results", numResults)
                    // Each pair becomes an object with its ranking and exercise id; toPropertyMap
                    // then stores the whole array as its JSON text with STRING type, for example
                    // [{"ranking":1,"exercise_id":"a"}].
                    val jsonArray = JSONArray()
                    for (result in results) {
                        jsonArray.put(
                            JSONObject().apply {
                                put("ranking", result.first)
                                put("exercise_id", result.second)
                            }
                        )
                    }
                    put("exercise_id_list", jsonArray)
                })
            )
        )
    }

    fun logSingleDetailsSeen(single: Single, source: String) {
        logEvent(
            Event(
                "SingleDetailsSeen",
                toPropertyMap(JSONObject().apply {
                    put("single_id", single.getSingleId())
                    put("source", source)
                })
            )
        )
    }

    fun logSinglesTabSeen() {
        // No properties: an empty map goes straight into the Event without toPropertyMap.
        logEvent(Event("SinglesTabSeen", HashMap()))
    }

    /**
     * Sleep content is keyed by the single's id under single_id, the same key logSingleDetailsSeen
     * uses.
     */
    fun logSleepDetailsSeen(single: Single, source: String) {
        logEvent(
            Event(
                "SleepDetailsSeen",
                toPropertyMap(JSONObject().apply {
                    put("single_id", single.getSingleId())
                    put("source", source)
                })
            )
        )
    }

    companion object {
        // Callers reach post and toPropertyMap through the class under these names too.
        @JvmStatic fun post(logger: AnalyticsEventLogger, block: () -> Any) = logger.post(block)
        @JvmStatic fun enqueue(logger: AnalyticsEventLogger, block: () -> Any) = logger.post(block)
        @JvmStatic fun enqueueEvent(logger: AnalyticsEventLogger, block: () -> Any) = logger.post(block)
        @JvmStatic fun logEvent(logger: AnalyticsEventLogger, block: () -> Any) = logger.post(block)
        /**
         * Each of these names returns toPropertyMap's result unchanged.
         */
        @JvmStatic fun toEventProperties(json: JSONObject) = toPropertyMap(json)
        @JvmStatic fun toProperties(json: JSONObject) = toPropertyMap(json)
        @JvmStatic fun eventProperties(json: JSONObject) = toPropertyMap(json)
        @JvmStatic fun propertiesOf(json: JSONObject) = toPropertyMap(json)
        @JvmStatic fun propertiesFrom(json: JSONObject) = toPropertyMap(json)
        @JvmStatic fun jsonToProperties(json: JSONObject) = toPropertyMap(json)
        @JvmStatic fun toEventParameters(json: JSONObject) = toPropertyMap(json)
        @JvmStatic fun serializeProperties(json: JSONObject) = toPropertyMap(json)
        @JvmStatic fun createProperties(json: JSONObject) = toPropertyMap(json)
        @JvmStatic fun toMap(json: JSONObject) = toPropertyMap(json)

        // Infers each property's type from its string value.
        @JvmStatic
        fun toPropertyMap(json: JSONObject): HashMap<String, TypedProperty> {
            val map = HashMap<String, TypedProperty>()
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Every value is turned into text first, so the stored value is always a string
                // and only the type tag varies; nested objects and arrays become their JSON text.
                val value = json.get(key).toString()
                // Only the exact lowercase "true" and "false" count as booleans; "True" stays
                // STRING.
                val booleanValue = if (value == "true") true else if (value == "false") false else null
                var propertyType = PropertyType.STRING
                if (booleanValue != null) {
                    propertyType = PropertyType.BOOL
                } else if (value.toIntOrNull() != null) {
                    propertyType = PropertyType.INT
                } else if (value.toDoubleOrNull() != null) {
                    propertyType = PropertyType.FLOAT
                }
                // TypedProperty is given the chosen type inside a Ref.ObjectRef holder, together
                // with the original string value.
                map[key] = TypedProperty(Ref.ObjectRef<PropertyType?>().apply { element = propertyType }, value)
            }
            return map
        }
    }

    // The cancel-subscription flow's screens, each logged as the core's event for that screen.
    fun trackCancelSubscriptionScreenView() = post { eventManager.manageSubscriptionCancellationCompletedScreen() }

    fun trackCancellationReasonScreenView() = post { eventManager.manageSubscriptionCancellationSurveyScreen() }

    fun trackExpectingUnsubscribedScreenView() = post { eventManager.manageSubscriptionCancellationConfirmationReminderScreen() }

    fun trackNoChargeUntilDueDateScreenView() = post { eventManager.manageSubscriptionCancellationConfirmationBenefitsScreen() }

    fun trackRaffleScreenView() = post { eventManager.manageSubscriptionCancellationRaffleScreen() }

    fun trackThanksForStayingScreenView() = post { eventManager.manageSubscriptionCancellationAbortedScreen() }

    /**
     * Every posted block runs on tatooineHandler; the event it returns is logged on
     * secondaryHandler.
     */
    fun post(block: () -> Any) = track(null, block)

    /** The subscription screen's events (SubscriptionFragment), each built by [track]'s block. */
    fun track(block: () -> Any) = post(block)

    /**
     * Like the sharing methods, these three only return the core's Event; the caller decides
     * whether and how it is logged.
     */
    fun logSubscriptionViewed(): Event = eventManager.settingsSubscriptionStatusScreen()

    fun logSubscribeTapped(): Event = eventManager.renewSubscriptionTapped()

    fun logCancelTapped(): Event = eventManager.settingsSubscriptionStatusCancelTapped()

    /** The post-exercise "keep rating?" screen shown (feedback settings screen event). */
    fun trackFeedbackEnabledScreen(model: com.dalnolix.geonosis.features.exercise.ExerciseStartModel, result: com.dalnolix.geonosis.djinni_interfaces.ExerciseResult) = post(ExerciseFeedbackEventProvider(this, model, result, 4))

    /** The survey turned off for this plan or single (disable-rating event). */
    fun trackFeedbackDisabled(model: com.dalnolix.geonosis.features.exercise.ExerciseStartModel, result: com.dalnolix.geonosis.djinni_interfaces.ExerciseResult) = post(ExerciseFeedbackEventProvider(this, model, result, 5))

    /** The feedback survey screen shown with the rating given. */
    fun trackFenviVoScreen(model: com.dalnolix.geonosis.features.exercise.ExerciseStartModel, result: com.dalnolix.geonosis.djinni_interfaces.ExerciseResult, rating: Int) = post(ExerciseSuggestionsEventProvider(this, model, result, rating, 1))
}
