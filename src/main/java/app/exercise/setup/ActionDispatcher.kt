/*
 * Wraps one numbered action and its two arguments in a no-argument function, so the action can be
 * handed on as a `() -> Any?` and run later. invoke switches on kind, casts value and callback to
 * the types that branch expects, and then does one of four things: hands a mapped UI event to the
 * stored callback, builds an analytics Event, runs a regex search, or forwards both arguments to a
 * static helper on a credential controller. The roles of value and callback change with kind, and
 * in some branches callback is plain data. All three fields are vals, so one instance runs the
 * same branch each time it is invoked.
 */
package app.exercise.setup

import android.content.Context
import android.widget.Toast
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import app.analytics4.AnalyticsEventLogger as EventTracker
import app.content.ContentItem
import app.debug.DebugMenuAction
import app.items.ItemHolder
import app.library.LibraryItem
import app.library.mapLibraryItem
import app.paywall.PaywallContent
import app.paywall.PaywallMetadataSelected
import app.paywall.PaywallOption
import app.paywall.PaywallOptionSelected
import app.paywall.PaywallProduct
import app.paywall.PaywallProductSelected
import com.dalnolix.geonosis.djinni_interfaces.CancellationSurveyAnswer
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedInSources
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedOutSources
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason
import org.json.JSONException
import kotlin.jvm.functions.Function1

/**
 * Runs one of several bundled actions; [kind] selects which one and decides
 * how [callback] and [value] are interpreted.
 */
class ActionDispatcher : () -> Any? {

    /**
     * Branch selector read on every invoke; the values 0 to 28 each have their own branch, and
     * every other value falls into the last one.
     */
    val kind: Int

    /**
     * Holds a function or plain data, depending on kind: a Function1 for kinds 0–6 and 8, the
     * search input for kind 7, a source or tracker for kinds 9–12, and the helper's second
     * argument from kind 13 on.
     */
    val callback: Any?

    val value: Any?

    constructor(kind: Int, callback: Function1<*, *>, value: Any?) {
        // This constructor accepts only a Function1 as callback, so it suits the kinds that call
        // it; the other constructor takes the same three values in another order and allows any
        // object.
        this.kind = kind
        this.callback = callback
        this.value = value
    }

    /**
     * Note the order value, kind, callback: swapping value and callback still compiles, since both
     * are Any?, and only fails with a ClassCastException once invoke casts them.
     */
    constructor(value: Any?, kind: Int, callback: Any?) {
        this.kind = kind
        this.value = value
        this.callback = callback
    }

    /**
     * The function-type casts are unchecked, so a callback of the wrong function type passes the
     * cast and only fails when it is called with an argument it cannot accept.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts with as, so a kind paired with the wrong value type throws
        // ClassCastException here, not at construction. Kinds 0–6 and 8 return Unit, 7 returns a
        // MatchResult or null, 9–12 return an Event, and the rest return whatever the controller
        // helper returns.
        when (kind) {
            0 -> {
                val prompt = value as SetupPrompt
                val cb = callback as (Any?) -> Any?
                when (prompt) {
                    is PrimaryPrompt -> cb(PromptAction.PRIMARY)
                    is SecondaryPrompt -> cb(PromptAction.SECONDARY)
                    // For NoPrompt the callback is not called at all, yet kind 0 still returns
                    // Unit.
                    NoPrompt -> Unit
                }
                return Unit
            }

            // Only the wrapped item is passed on, not the holder itself.
            1 -> {
                (callback as (Any?) -> Any?)((value as ItemHolder).item)
                return Unit
            }

            2 -> {
                (callback as (Any?) -> Any?)(value as ContentItem)
                return Unit
            }

            // The callback receives the result of mapLibraryItem, not the LibraryItem itself.
            3 -> {
                (callback as (Any?) -> Any?)(mapLibraryItem(value as LibraryItem))
                return Unit
            }

            // Kinds 4 to 6 wrap the paywall value in a selection event: kind 4 wraps the whole
            // option, kind 5 only the content's paywallMetadata and kind 6 only the product's
            // product.
            4 -> {
                val cb = callback as (Any?) -> Any?
                cb(PaywallOptionSelected(value as PaywallOption))
                return Unit
            }

            5 -> {
                val cb = callback as (Any?) -> Any?
                cb(PaywallMetadataSelected((value as PaywallContent).paywallMetadata))
                return Unit
            }

            6 -> {
                val cb = callback as (Any?) -> Any?
                cb(PaywallProductSelected((value as PaywallProduct).product))
                return Unit
            }

            // Here value holds the Regex and callback holds the text. The search starts at index 0
            // and returns the first match or null; for example, Regex("\\d+") on "ab12c34" gives
            // "12" at range 2..3.
            7 -> {
                val regex = value as Regex
                val input = callback as CharSequence
                return regex.find(input, 0)
            }

            8 -> {
                val cb = callback as (Any?) -> Any?
                val context = value as Context
                // The callback is told first and the toast is shown after it; 1 is the value of
                // Toast.LENGTH_LONG, so the message uses the long display duration.
                cb(DebugMenuAction.SEND_NON_FATAL_REPORT)
                Toast.makeText(context, "Sending non-fatal report. Thanks :)", 1).show()
                return Unit
            }

            // Kinds 9, 11 and 12 take the tracker from value and the source from callback; they
            // only build the Event and return it, and nothing here sends it.
            9 -> {
                val tracker = value as EventTracker
                val event: Event = tracker.eventFactory.sharingScreen(callback as SharingSources)
                return event
            }

            // Kind 10 reverses the roles: value is the reason and callback is the tracker. The
            // when has no else, so every CancellationReason needs a case; for example,
            // NOT_READY_TO_COMMIT is reported as EXPLORING and OUT_OF_PRICE_RANGE as PRICE.
            10 -> {
                val reason = value as CancellationReason
                val tracker = callback as EventTracker
                val answer = when (reason) {
                    CancellationReason.TECHNICAL_ISSUES -> CancellationSurveyAnswer.TECHNICAL_ISSUES
                    CancellationReason.DONT_USE_ANYMORE -> CancellationSurveyAnswer.DONT_USE
                    CancellationReason.OUT_OF_PRICE_RANGE -> CancellationSurveyAnswer.PRICE
                    CancellationReason.NOT_READY_TO_COMMIT -> CancellationSurveyAnswer.EXPLORING
                    CancellationReason.OTHER -> CancellationSurveyAnswer.OTHER
                }
                val event: Event = tracker.eventFactory.manageSubscriptionCancellationSurveyAnswered(answer)
                return event
            }

            11 -> {
                val tracker = value as EventTracker
                val event: Event = tracker.eventFactory.marketingCampaignSleepTipsOptedOut(callback as MarketingNotificationsOptedOutSources)
                return event
            }

            12 -> {
                val tracker = value as EventTracker
                val event: Event = tracker.eventFactory.marketingCampaignSleepTipsOptedIn(callback as MarketingNotificationsOptedInSources)
                return event
            }

            // Kinds 13 to 28 and the else branch pass value, the controller, and callback to a
            // static helper on that controller's class, and return its result unchanged.
            13 -> {
                return CredentialProviderBeginSignInController.`$r8$lambda$GmaKzmFpLNkNQ0dXrSjERENixQE`(
                    value as CredentialProviderBeginSignInController,
                    callback as G1.y_2
                )
            }

            14 -> {
                return CredentialProviderBeginSignInController.`$r8$lambda$ZRRtY65UXrIZMXWE8uWW3tlTLn0`(
                    value as CredentialProviderBeginSignInController,
                    callback as kotlin.jvm.internal.y_2
                )
            }

            15 -> {
                return CredentialProviderBeginSignInController.`$r8$lambda$BJyXBVL5EDIGXQsl3o6vL07MP0I`(
                    value as CredentialProviderBeginSignInController,
                    callback as GetCredentialUnknownException
                )
            }

            16 -> {
                return CredentialProviderCreatePasswordController.`$r8$lambda$7ZCG_w_zlYZ_Gh5Xzq4pA4c_cls`(
                    value as CredentialProviderCreatePasswordController,
                    callback as G1.c_2
                )
            }

            17 -> {
                return CredentialProviderCreatePasswordController.`$r8$lambda$uORFBo_WOmMz5ghwGtghu4RYqeE`(
                    value as CredentialProviderCreatePasswordController,
                    callback as CreateCredentialException
                )
            }

            18 -> {
                return CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$FU6Uizo7Lub4My9cGRyFKW3A0Vw`(
                    value as CredentialProviderCreatePublicKeyCredentialController,
                    callback as G1.c_2
                )
            }

            19 -> {
                return CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$y4dn7kuLRWYN5x8gKlJfY7SYq2o`(
                    value as CredentialProviderCreatePublicKeyCredentialController,
                    callback as JSONException
                )
            }

            20 -> {
                return CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$Q_PyqM0qgKBjteVzJvkKgWPGDRY`(
                    value as CredentialProviderCreatePublicKeyCredentialController,
                    callback as Throwable
                )
            }

            21 -> {
                return CredentialProviderGetSignInIntentController.`$r8$lambda$UhSDzM0pmdaeVGZqWxINriEQ7eY`(
                    value as CredentialProviderGetSignInIntentController,
                    callback as G1.y_2
                )
            }

            22 -> {
                return CredentialProviderGetSignInIntentController.`$r8$lambda$eJWI_MrR4gVa12yiZg2esLoQGk0`(
                    value as CredentialProviderGetSignInIntentController,
                    callback as kotlin.jvm.internal.y_2
                )
            }

            23 -> {
                return CredentialProviderGetSignInIntentController.`$r8$lambda$YGaSs0XA5hmoYSmLeIfzhFZjZ_Q`(
                    value as CredentialProviderGetSignInIntentController,
                    callback as GetCredentialUnknownException
                )
            }

            24 -> {
                return CredentialProviderGetSignInIntentController.`$r8$lambda$43r6UtMr8cIQW8tOXhqhWkZwL04`(
                    value as CredentialProviderGetSignInIntentController,
                    callback as GetCredentialUnsupportedException
                )
            }

            25 -> {
                return CreateDigitalCredentialController.`$r8$lambda$xAQkS1taTzermbP9nFvcEsjBdVw`(
                    value as CreateDigitalCredentialController,
                    callback as G1.c_2
                )
            }

            26 -> {
                return CreateDigitalCredentialController.`$r8$lambda$I2tysCUf7BhA4WMcyz0gXuF4bGE`(
                    value as CreateDigitalCredentialController,
                    callback as CreateCredentialException
                )
            }

            27 -> {
                return CreatePasswordCredentialController.`$r8$lambda$YHYS51_u26JzfM_qtTlcITeQI_4`(
                    value as CreatePasswordCredentialController,
                    callback as G1.c_2
                )
            }

            28 -> {
                return CreatePasswordCredentialController.`$r8$lambda$ob5GFIyCw7enkrZGpSEdDkNj7TU`(
                    value as CreatePasswordCredentialController,
                    callback as CreateCredentialException
                )
            }

            else -> {
                // Any kind other than 0–28 lands here, negative values included, so value must
                // then be a CreatePublicKeyCredentialController or the cast throws.
                return CreatePublicKeyCredentialController.`$r8$lambda$615JIZZeJmSMnz2njL4toqi7rog`(
                    value as CreatePublicKeyCredentialController,
                    callback as G1.c_2
                )
            }
        }
    }
}
