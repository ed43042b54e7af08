package app.util

import com.dalnolix.geonosis.djinni_interfaces.ManualProgressesOperationResult
import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorFragment
import app.network4.AccessGroupsApi
import app.network4.ApiRequestRunnable
import app.network4.DbUploadCredentialsApi
import app.network4.ServiceGatewayC
import app.network4.UserPreferencesApi
import app.network4.UserPreferredDurationsApi
import app.sync.ManualProgressSync
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// kind selects which behaviour this instance carries out; target is the object it works on.
open class ActionDispatcher(
    val kind: Int,
    var target: Any?,
) : Consumer<Any> {

    /**
     * Kinds 1, 2, 4, 8 and 11 only post work to the updater's handler, so accept returns before
     * that work runs. Any unlisted kind takes the dismiss branch and needs a AlvoLorFragment
     * target, or the cast throws.
     */
    override fun accept(o: Any) {
        when (kind) {
            1 -> {
                o as Disposable
                val updater = target as AccessGroupsApi
                updater.tatooineHandler.post(ApiRequestRunnable(updater, 0))
            }

            2 -> {
                o as Disposable
                val updater = target as DbUploadCredentialsApi
                updater.tatooineHandler.post(ApiRequestRunnable(updater, 2))
            }

            4 -> {
                o as Disposable
                val updater = target as ServiceGatewayC
                updater.tatooineHandler.post(ApiRequestRunnable(updater, 4))
            }

            6 -> {
                o as ManualProgressesOperationResult
                val updater = target as ManualProgressSync
                updater.brazeIntegration.scheduleSync()
            }

            8 -> {
                o as Disposable
                val updater = target as UserPreferredDurationsApi
                updater.tatooineHandler.post(ApiRequestRunnable(updater, 8))
            }

            11 -> {
                o as Disposable
                val updater = target as UserPreferencesApi
                updater.tatooineHandler.post(ApiRequestRunnable(updater, 11))
            }

            else -> {
                o as Unit
                val fragment = target as AlvoLorFragment
                fragment.dialog?.dismiss()
            }
        }
    }
}
