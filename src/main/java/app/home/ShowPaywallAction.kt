/*
 * A paywall action carrying its source, with a short readable string.
 */
package app.home

import com.dalnolix.geonosis.djinni_interfaces.PaywallSources

data class ShowPaywallAction(val source: PaywallSources) : PaywallAction() {
    override fun toString(): String = "ShowPaywall(source=$source)"
}
