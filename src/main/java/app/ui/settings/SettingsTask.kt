package app.ui.settings

import android.os.Build

/**
 * Settings work run on the view model's tatooine handler; its result goes out on the main
 * handler. [kind] 0: the subscription row was tapped; 1: feedback, which fills the feedback e-mail
 * template; any other kind builds the rows of the settings list.
 */
class SettingsTask(private val viewModel: SettingsViewModel, private val kind: Int) : Runnable {

    override fun run() {
        val vm = viewModel
        when (kind) {
            0 -> vm.backgroundHandler.post { vm.subscriptionEvent.accept(Unit) }
            1 -> {
                val user = vm.userManager
                val text = String.format(vm.feedbackEmailTemplate, user.getUserId().toString(), user.getEmail(),
                    vm.appVersion, vm.buildNumber, Build.MODEL)
                vm.backgroundHandler.post { vm.feedbackEvent.accept(text) }
            }
            else -> {
                val user = vm.userManager
                val items = ArrayList<SettingItem>()
                items.add(SettingsFactory.tealTextSetting("first_name_setting", user.getFirstName()))
                items.add(SettingsFactory.tealTextSetting("subscription_setting", user.getSubscriptionStatusString()))
                items.add(SettingsFactory.linkSetting("push_notifications_setting"))
                items.add(SettingsFactory.linkSetting("downloads_setting"))
                items.add(SettingsFactory.linkSetting("invite_friends_setting"))
                // The widget row is shown only where the settings flag allows it.
                if (vm.settingsFactory.featureFlag) {
                    items.add(SettingsFactory.linkSetting("widget_setting"))
                }
                items.add(SettingsFactory.linkSetting("help_setting"))
                items.add(SettingsFactory.linkSetting("feedback_setting"))
                items.add(SettingsFactory.linkSetting("terms_setting"))
                items.add(SettingsFactory.linkSetting("delete_account"))
                items.add(ButtonSetting("logout_setting", com.dalnolix.geonosis.R.string.logout))
                items.add(VersionInfo("${vm.appVersion} (#${vm.buildNumber})"))
                items.add(FooterSetting())
                vm.backgroundHandler.post { vm.itemsLiveData.value = items }
            }
        }
    }
}
