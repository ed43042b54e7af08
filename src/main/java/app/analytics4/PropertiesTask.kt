/*
 * Runnable that pushes a trait map through updateWidgetCounts, which adds the live widget counts;
 * both kind values do the same.
 */
package app.analytics4

class PropertiesTask(
    private val analytics: AnalyticsIntegration,
    private val properties: HashMap<String, out Any?>,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> analytics.updateWidgetCounts(properties)
            else -> analytics.updateWidgetCounts(properties)
        }
    }
}
