/*
 * Holds what the settings screen depends on and builds its rows. Each id is looked up in ITEMS to
 * get a title resource, and an id missing from ITEMS throws IllegalStateException. featureFlag is
 * read by the view model to decide whether the widget row is shown.
 */
package app.ui.settings

import android.content.res.Resources
import android.os.Handler
import app.purchases.PurchaseManager
import com.dalnolix.geonosis.djinni_interfaces.IUserManager
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable

class SettingsFactory(
    val userManager: IUserManager,
    val resources: Resources,
    val purchaseManager: PurchaseManager,
    val featureFlag: Boolean,
    val tatooineHandler: Handler,
    val handler: Handler,
) {

    /** The user's pro status, each time it changes; the settings rows are rebuilt on it. */
    fun onPurchaseActions(): Observable<Boolean> = purchaseManager.getProStatusFlow().asObservable()

    companion object {
        // Title string resource of each setting, keyed by setting id
        @JvmField
        val ITEMS: Map<String, Int> = mapOf(
            "first_name_setting" to 2131886414,
            "subscription_setting" to 2131886707,
            "invite_friends_setting" to 2131886437,
            "widget_setting" to 2131886754,
            "downloads_setting" to 2131886287,
            "push_notifications_setting" to 2131886651,
            "help_setting" to 2131886429,
            "feedback_setting" to 2131886397,
            "delete_account" to 2131886275,
            "terms_setting" to 2131886718,
        )

        @JvmStatic
        fun linkSetting(id: String): LinkSetting {
            // For example, linkSetting("help_setting") gives LinkSetting("help_setting",
            // 2131886429). A misspelt id fails at run time, not at compile time.
            val titleId = ITEMS[id] ?: throw IllegalStateException("Unrecognized id : $id")
            return LinkSetting(id, titleId)
        }

        @JvmStatic
        fun tealTextSetting(id: String, value: String): TealTextSetting {
            // Same lookup as linkSetting; value is carried into the row unchanged.
            val titleId = ITEMS[id] ?: throw IllegalStateException("Unrecognized id : $id")
            return TealTextSetting(id, titleId, value)
        }
    }

}
