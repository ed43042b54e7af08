package paywall

import android.text.Spanned
import app.mivovia.subtitle.DynamicText

/**
 * What every paywall screen reports to analytics: its products, its design and its position in
 * the flow. The texts default to none; a design that shows one overrides it.
 */
interface PaywallState {
    val productIds: List<String>
    val trackingName: String
    val paywallType: String
    val tag: DynamicText? get() = null
    val title: Spanned? get() = null
    val subtitle: DynamicText? get() = null
    val cta: DynamicText? get() = null
    val imageName: String? get() = null
}

/** The anchoring paywall's two steps: picking a plan, then the counter offer on dismiss. */
enum class PaywallStage {
    PLAN_SELECTION,
    COUNTER_OFFER,
}

/** The donation paywall's two steps: the comparison, then the donation offer. */
enum class DesignType {
    COMPARISON,
    DONATION_OFFER,
}

/**
 * Plans side by side, the first selected; dismissing the plan selection shows the counter offer
 * where there is one.
 */
data class AnchoringPaywallState(
    val paywallTitle: Spanned,
    val paywallDescription: String,
    val showOurAdvice: Boolean,
    val productState: List<ProductRowState>,
    val counterOfferState: BulletPointPaywallState?,
    val selectedPlanIndex: Int,
    val stage: PaywallStage,
) : PaywallState {
    private val showsCounterOffer: Boolean
        get() = counterOfferState != null && stage == PaywallStage.COUNTER_OFFER

    override val productIds: List<String>
        get() = if (showsCounterOffer) counterOfferState!!.productIds else productState.map { it.product.productId }

    override val paywallType: String
        get() = if (stage == PaywallStage.PLAN_SELECTION) "primary" else "counteroffer"

    override val trackingName: String
        get() = if (showsCounterOffer) counterOfferState!!.trackingName else "anchoring_value_prop_paywall"
}

/** A dialog over the paywall. */
interface DialogData

/** Loading the paywall failed; the dialog offers to reload. */
class ErrorDialogData : DialogData

/** Why a purchase failed, as the error dialog tells it. */
enum class PurchaseError {
    GENERIC,
    UNKNOWN,
    NETWORK,
    PURCHASE_NOT_ALLOWED,
    INVALID_CREDENTIALS,
}

/** What the paywall screen sends to its view model. */
interface PaywallAction

/** An action of the donation paywall. */
interface DonationAction : PaywallAction

/** Opens the donation offer from the comparison. */
object ShowDonationOptions : DonationAction

/** The dialog and reload actions. */
sealed class NavigationEvent : PaywallAction {
    object DismissDialog : NavigationEvent()
    object ShowPurchaseError : NavigationEvent()
    object Reload : NavigationEvent()
}

enum class DismissReason {
    CLOSE_BUTTON_TAPPED,
    BACK_PRESSED,
    PAYWALL_ERROR,
}

data class DismissRequested(val reason: DismissReason) : PaywallAction

/** What the view model tells the paywall screen to do. */
sealed interface PaywallEvent

/** The user closed the paywall without buying. */
object ClosePaywallEvent : PaywallEvent

/** A purchase or restore went through. */
object PurchaseCompletedEvent : PaywallEvent
