/*
 * Navigation event that opens the invite-friends screen from a sharing source.
 */
package app.home2

import com.dalnolix.geonosis.djinni_interfaces.SharingSources

data class ShowInviteFriendsScreen(val source: SharingSources) : NavigationEvent()
