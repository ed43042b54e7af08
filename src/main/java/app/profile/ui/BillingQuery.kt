package app.profile.ui

import android.content.Context

/** The product type CallbackTask kind 3 queries. */
object PropertyTypeSwitchMap {
    const val SUBS: String = "subs"
}

/** The billing client CallbackTask kind 3 queries. */
interface BillingClientHolder {
    fun query(productType: String, task: BillingQueryTask)
}

/** The key ExceptionGuard keeps billing failures under. */
class BillingGuard

/** The request CallbackTask kind 3 hands the billing client: its type, kind and context. */
class BillingQueryTask(
    @JvmField val type: Int,
    @JvmField val kind: Int,
    @JvmField val context: Context,
)
