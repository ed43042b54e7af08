/*
 * Backs the settings screen. Taps on rows come in through the SettingsCallbacks methods, and each
 * known id is answered by pushing a value into one PublishRelay, which subscribers observe;
 * unknown ids throw IllegalStateException. The rows live in itemsLiveData and are rebuilt by
 * handlePurchaseActions. Some taps first log an analytics event through eventTracker, and logout
 * ends the session only once that event's tracking calls back. Work done by SettingsLoadTask is
 * posted to tatooineHandler, and a kind number chooses which task runs.
 */
package app.ui.settings

import android.content.Intent
import android.os.Handler
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.analytics4.SimpleEventFactoryTask
import app.session2.UserSessionManager
import logging.Logger
import com.dalnolix.geonosis.djinni_interfaces.IUserManager
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableGroup
import androidx.lifecycle.MutableLiveData
import pushnotifications.settings.SettingsScreenSource
import com.jakewharton.rxrelay3.PublishRelay

class SettingsViewModel(
    val userManager: IUserManager,
    val accountManager: UserSessionManager,
    val settingsFactory: SettingsFactory,
    val eventTracker: AnalyticsEventLogger,
    val tatooineHandler: Handler,
    val backgroundHandler: Handler,
) : ViewModel(),
    SettingsCallbacks {

    var currentText: String? = null
    val appVersion: String = "1.196.0"
    val buildNumber = 959
    /**
     * Each list is built on its first access. The second argument selects which SettingsFieldGetter
     * branch runs.
     */
    val settingsItems by lazy(SettingsFieldGetter(this, 0))
    val headerItems by lazy(SettingsFieldGetter(this, 14))
    val footerItems by lazy(SettingsFieldGetter(this, 15))
    val accountItems by lazy(SettingsFieldGetter(this, 1))
    val notificationItems by lazy(SettingsFieldGetter(this, 2))
    val supportItems by lazy(SettingsFieldGetter(this, 3))
    val aboutItems by lazy(SettingsFieldGetter(this, 4))
    val privacyItems by lazy(SettingsFieldGetter(this, 5))
    val widgetItems by lazy(SettingsFieldGetter(this, 6))
    val downloadItems by lazy(SettingsFieldGetter(this, 7))
    val inviteItems by lazy(SettingsFieldGetter(this, 8))
    val deleteItems by lazy(SettingsFieldGetter(this, 9))
    val helpItems by lazy(SettingsFieldGetter(this, 10))
    val termsItems by lazy(SettingsFieldGetter(this, 11))
    val feedbackItems by lazy(SettingsFieldGetter(this, 12))
    val logoutItems by lazy(SettingsFieldGetter(this, 13))

    /**
     * Starts as an empty list, so observers see no rows until handlePurchaseActions posts one.
     */
    val itemsLiveData = MutableLiveData(emptyList<SettingItem>())

    val titleLiveData = MutableLiveData("")
    /**
     * PublishRelay keeps nothing. A value accepted while nobody is subscribed is dropped, so the
     * screen must subscribe before taps arrive.
     */
    val firstNameEvent = PublishRelay.create<String>()
    val subscriptionEvent = PublishRelay.create<PaywallSources>()
    /** A pro user's tap on the subscription row: the subscription screen. */
    val manageSubscriptionEvent = PublishRelay.create<Unit>()
    val logoutEvent = PublishRelay.create<Unit>()
    val inviteFriendsEvent = PublishRelay.create<SharingSources>()
    val helpEvent = PublishRelay.create<Unit>()
    val termsEvent = PublishRelay.create<Unit>()
    val deleteAccountEvent = PublishRelay.create<Unit>()
    val feedbackEvent = PublishRelay.create<String>()
    val widgetEvent = PublishRelay.create<Unit>()

    val downloadsEvent = PublishRelay.create<Unit>()

    val pushNotificationsEvent = PublishRelay.create<SettingsScreenSource>()
    val dismissEvent = PublishRelay.create<Unit>()
    val errorEvent = PublishRelay.create<Unit>()
    val navigationEvent = PublishRelay.create<Intent>()
    /**
     * Disposed in onCleared, so anything added here stops when the ViewModel is cleared.
     */
    val disposables = DisposableGroup()
    /**
     * Filled by String.format in order: user, email, app version, build number, device model. The
     * build number must be an integer for %d, or formatting throws.
     */
    val feedbackEmailTemplate =
        "\n\n\n------------------------------\nUser: %s\nEmail: %s\nApp Version: %s (#%d)\nDevice Model: %s"

    init {
        // Runs SettingsLoadTask kind 2 on tatooineHandler once, when the ViewModel is built.
        tatooineHandler.post(SettingsLoadTask(this, 2))
    }

    /**
     * Only "logout_setting" is handled here; any other id throws, so a new button row needs its
     * own branch.
     */
    override fun navigateTo(
        starred: String,
        fragmentManager: androidx.fragment.app.FragmentActivity,
    ) {

        if (starred == "logout_setting") {
            Logger.e("Logging out user ${userManager.userId}")
            // Once the logout event is tracked, the session is ended and the screen is told on the
            // main handler.
            val onTracked = Runnable {
                accountManager.onLogout(fragmentManager)
                // The relay push is posted, not made inline, so logoutEvent subscribers run on
                // backgroundHandler's thread after onLogout has returned.
                backgroundHandler.post { logoutEvent.accept(Unit) }
            }
            // The session ends only through onTracked, which is handed to eventTracker here, so
            // this method returns before logout completes.
            eventTracker.track(onTracked, SimpleEventFactoryTask(eventTracker, 22))
            return
        }

        val str0: String =
            "Unrecognized button identifier tapped $starred"
        throw IllegalStateException(str0)
    }

    /**
     * Teal text rows. The first-name tap passes the row's current value to its relay. The
     * subscription tap is sent to SettingsLoadTask kind 0 on tatooineHandler. Any other id throws.
     */
    override fun onItemSelected(item: TealTextSetting) {
        val id = item.id
        if (id == "first_name_setting") {
            firstNameEvent.accept(item.value)
        } else if (id == "subscription_setting") {
            tatooineHandler.post(SettingsLoadTask(this, 0))
        } else {
            val str = "Unrecognized identifier tapped $id"
            throw IllegalStateException(str)
        }
    }

    override fun onToggleChanged(s: String, z: Boolean) {
        // Every call throws, because handlePurchaseActions adds no SwitchSetting rows.
        throw IllegalStateException("No switch settings on settings page")
    }

    /**
     * Link rows map each id to one relay, except feedback, which goes to SettingsLoadTask kind 1.
     * Ids of teal text rows such as first_name_setting are in ITEMS but have no branch here, so
     * they fall to the else branch and throw, since onItemSelected handles them.
     */
    override fun onTextChanged(identifier: String) {
        when (identifier) {
            "push_notifications_setting" -> pushNotificationsEvent.accept(SettingsScreenSource)
            "downloads_setting" -> {
                downloadsEvent.accept(Unit)
            }

            "invite_friends_setting" -> {
                inviteFriendsEvent.accept(SharingSources.SETTINGS_SCREEN)
            }

            "delete_account" -> {
                deleteAccountEvent.accept(Unit)
            }

            "help_setting" -> {
                // Help and terms log their analytics events (kinds 8 and 19). Unlike logout, the
                // relay push does not wait for the tracking to finish.
                AnalyticsEventLogger.post(eventTracker, SimpleEventFactoryTask(eventTracker, 8))
                helpEvent.accept(Unit)
            }

            "terms_setting" -> {
                AnalyticsEventLogger.post(eventTracker, SimpleEventFactoryTask(eventTracker, 19))
                termsEvent.accept(Unit)
            }

            "widget_setting" -> {
                widgetEvent.accept(Unit)
            }

            "feedback_setting" -> {
                tatooineHandler.post(SettingsLoadTask(this, 1))
            }

            else -> {
                val str = "Unrecognized identifier tapped $identifier"
                throw IllegalStateException(str)
            }
        }
    }

    /**
     * A change of the user's purchase status rebuilds the rows (the subscription row shows it): built
     * on the tatooine handler, published on the main one.
     */
    fun handlePurchaseActions(isPro: Boolean) {
        tatooineHandler.post {
            // The list is built in this order: name and subscription rows, the link rows, logout,
            // version info, then footer.
            val items = ArrayList<SettingItem>()
            // If tealTextSetting or linkSetting throws for an id missing from ITEMS, the rebuild
            // stops and nothing is posted to itemsLiveData.
            items.add(SettingsFactory.tealTextSetting("first_name_setting", userManager.getFirstName()))
            items.add(SettingsFactory.tealTextSetting("subscription_setting", userManager.getSubscriptionStatusString()))
            items.add(SettingsFactory.linkSetting("push_notifications_setting"))
            items.add(SettingsFactory.linkSetting("downloads_setting"))
            items.add(SettingsFactory.linkSetting("invite_friends_setting"))
            // The widget row is shown only where the settings flag allows it.
            if (settingsFactory.featureFlag) {
                items.add(SettingsFactory.linkSetting("widget_setting"))
            }
            items.add(SettingsFactory.linkSetting("help_setting"))
            items.add(SettingsFactory.linkSetting("feedback_setting"))
            items.add(SettingsFactory.linkSetting("terms_setting"))
            items.add(SettingsFactory.linkSetting("delete_account"))
            // logout_setting is not in ITEMS, so this row is built directly with its string
            // resource. Its id matches the one navigateTo checks for.
            items.add(ButtonSetting("logout_setting", com.dalnolix.geonosis.R.string.logout))
            // With appVersion "1.196.0" and buildNumber 959, the row reads "1.196.0 (#959)".
            items.add(VersionInfo("$appVersion (#$buildNumber)"))
            items.add(FooterSetting())
            // Each rebuild hands over a new list, and earlier lists are left unchanged.
            backgroundHandler.post { itemsLiveData.value = items }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any subscriptions held in disposables once the ViewModel is cleared.
        disposables.dispose()
    }

}
