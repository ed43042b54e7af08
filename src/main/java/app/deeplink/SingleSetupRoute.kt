/*
 * Deep-link route for setting up a single by id; the generated equals still compares all three
 * constructor properties.
 */
package app.deeplink

data class SingleSetupRoute(
    val singleId: String,
    val source: String,
    val shouldAutoStart: Boolean,
) : DeepLinkRoute() {
    // Combines the fields in the order singleId, shouldAutoStart, source.
    override fun hashCode(): Int {
        var result = singleId.hashCode()
        // Boolean hashCode adds 1231 for true and 1237 for false, so the two autostart settings
        // hash differently.
        result = result * 31 + shouldAutoStart.hashCode()
        return result * 31 + source.hashCode()
    }

    override fun toString(): String =
        "SingleSetup(singleId=$singleId, shouldAutoStart=$shouldAutoStart, source=$source)"
}
