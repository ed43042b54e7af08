/*
 * Event asking the screen to show a paywall for a given source.
 */
package singles

import com.dalnolix.geonosis.djinni_interfaces.PaywallSources

data class ShowPaywall(val source: PaywallSources) : SinglesEvent()
