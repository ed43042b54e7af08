package app.ui.settings

/**
 * The lazy lists and signals of SettingsViewModel: [kind] 0 and 14 are the rows, 15 and 1 to 13
 * the screen's one-shot events, in the order SettingsFragment subscribes to them.
 */
class SettingsLazyBlock<T>(private val viewModel: SettingsViewModel, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0, 14 -> viewModel.itemsLiveData
        15 -> viewModel.dismissEvent
        1 -> viewModel.firstNameEvent
        2 -> viewModel.pushNotificationsEvent
        3 -> viewModel.subscriptionEvent
        4 -> viewModel.navigationEvent
        5 -> viewModel.errorEvent
        6 -> viewModel.widgetEvent
        7 -> viewModel.downloadsEvent
        8 -> viewModel.inviteFriendsEvent
        9 -> viewModel.deleteAccountEvent
        10 -> viewModel.helpEvent
        11 -> viewModel.termsEvent
        12 -> viewModel.feedbackEvent
        13 -> viewModel.logoutEvent
        else -> throw IllegalArgumentException("Unknown settings block $kind")
    } as T
}
