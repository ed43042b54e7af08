/*
 * Packs two unrelated deferred actions into one function type. Each public constructor stores its
 * arguments in six untyped slots through the private constructor and tags them with a kind.
 * invoke() casts the slots back according to that tag. Kind 0 logs singleVoiceCompleted through
 * the logger. Kind 1 handles a tap on a paywall product row.
 */
package app.analytics4

import android.app.Activity
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import paywall.AnchoringPaywallState
import paywall.ProductRowSelected
import paywall.ProductRowState
import paywall.StartPurchase
import paywall.PaywallAction as PurchaseIntent

internal class PurchaseOrVoiceEventProvider : () -> Any {

    private val kind: Int
    /**
     * What host, payload, item and extra hold depends on kind. The casts in invoke() work only
     * because each public constructor fixes that pairing, so a new kind needs its own constructor
     * and branch.
     */
    private val host: Any?
    private val payload: Any?
    private val index: Int
    private val item: Any?
    private val extra: Any?

    constructor(
        context: AnalyticsEventLogger,
        sessionId: String,
        position: Int,
        coachId: CoachId,
        otherCoachId: CoachId,
    ) : this(
        kind = 0,
        host = context,
        payload = sessionId,
        index = position,
        item = coachId,
        extra = otherCoachId,
    )

    constructor(
        state: AnchoringPaywallState,
        index: Int,
        onAction: (PurchaseIntent) -> Unit,
        row: ProductRowState,
        activity: Activity?,
    ) : this(
        kind = 1,
        host = state,
        payload = onAction,
        index = index,
        item = row,
        extra = activity,
    )

    private constructor(
        kind: Int,
        host: Any?,
        payload: Any?,
        index: Int,
        item: Any?,
        extra: Any?,
    ) {
        this.kind = kind
        this.host = host
        this.payload = payload
        this.index = index
        this.item = item
        this.extra = extra
    }

    override fun invoke(): Any = when (kind) {
        0 -> {
            val context = host as AnalyticsEventLogger
            context.eventManager.singleVoiceCompleted(
                payload as String,
                index,
                item as CoachId,
                extra as CoachId,
            )
        }
        else -> {
            // Tapping the row that is already selected starts the purchase, and tapping any other
            // row selects it. For example, with selectedPlanIndex 2, index 2 sends StartPurchase,
            // while index 0 sends ProductRowSelected(index = 0).
            if ((host as AnchoringPaywallState).selectedPlanIndex == index) {
                val onAction = payload as (PurchaseIntent) -> Unit
                val productRowState = item as ProductRowState
                // Here extra must hold a non-null Activity, since the cast to Activity throws on
                // null.
                onAction.invoke(
                    StartPurchase(
                        product = productRowState.product,
                        activity = extra as Activity,
                        showOurAdvice = productRowState.showOurAdvice,
                    )
                )
            } else {
                val onAction = payload as (PurchaseIntent) -> Unit
                onAction.invoke(
                    ProductRowSelected(
                        index = index,
                        product = (item as ProductRowState).product,
                    )
                )
            }
        }
    }
}
