/*
 * Deep-link route for setting up a plan; the generated equals still compares all four constructor
 * properties, while hashCode and toString use their own field order.
 */
package app.deeplink

data class PlanSetupRoute(
    val planId: String,
    val sessionId: String?,
    val source: String,
    val shouldAutoStart: Boolean,
) : DeepLinkRoute() {
    // Combines the fields in the order planId, sessionId, shouldAutoStart, source.
    override fun hashCode(): Int {
        var result = planId.hashCode()
        // A null sessionId adds 0, so this step only multiplies the running hash by 31.
        result = result * 31 + (sessionId?.hashCode() ?: 0)
        result = result * 31 + shouldAutoStart.hashCode()
        return result * 31 + source.hashCode()
    }

    override fun toString(): String =
        "PlanSetup(planId=$planId, sessionId=$sessionId, shouldAutoStart=$shouldAutoStart, source=$source)"
}
