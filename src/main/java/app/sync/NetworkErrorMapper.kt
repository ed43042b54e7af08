/*
 * Turns error events from the networking streams into exceptions, with one mapper per kind code.
 * Callers take a shared instance from the companion and use it in map. apply then throws the
 * matching request or connection exception, so the stream ends with that error instead of a value.
 * Request kinds read the event as the backend's message string, while connection kinds ignore it.
 * Kind 16 instead returns a NetworkingErrorException as a value. The Consumer side ignores its
 * input, which lets the same class serve as subscribe callbacks.
 */
package app.sync

import com.dalnolix.geonosis.networking.NetworkingError
import com.dalnolix.geonosis.networking.updaters.AccessGroupsUpdater.AccessGroupsConnectionException
import com.dalnolix.geonosis.networking.updaters.AccessGroupsUpdater.AccessGroupsRequestException
import com.dalnolix.geonosis.networking.updaters.DbUploadConfirmationUpdater.DbUploadConfirmationConnectionException
import com.dalnolix.geonosis.networking.updaters.DbUploadConfirmationUpdater.DbUploadConfirmationRequestException
import com.dalnolix.geonosis.networking.updaters.DbUploadCredentialsUpdater.DbUploadCredentialsConnectionException
import com.dalnolix.geonosis.networking.updaters.DbUploadCredentialsUpdater.DbUploadCredentialsRequestException
import com.dalnolix.geonosis.networking.updaters.FavoritesUpdater.FavoritesConnectionException
import com.dalnolix.geonosis.networking.updaters.FavoritesUpdater.FavoritesRequestException
import app.sync.ManualProgressSync.ProgressConnectionException
import app.sync.ManualProgressSync.ProgressRequestException
import com.dalnolix.geonosis.networking.updaters.PersonalizationsUpdater.PersonalizationsConnectionException
import com.dalnolix.geonosis.networking.updaters.PersonalizationsUpdater.PersonalizationsRequestException
import com.dalnolix.geonosis.networking.updaters.PlayablesUpdater.PlayablesConnectionException
import com.dalnolix.geonosis.networking.updaters.PlayablesUpdater.PlayablesRequestException
import com.dalnolix.geonosis.networking.updaters.PreferredDurationsUpdater.PreferredDurationsConnectionException
import com.dalnolix.geonosis.networking.updaters.PreferredDurationsUpdater.PreferredDurationsRequestException
import app.sync.BrazeUserSync.UserPreferencesConnectionException
import app.sync.BrazeUserSync.UserPreferencesRequestException
import app.sync.UserShowOperations.UserShowConnectionException
import app.sync.UserShowOperations.UserShowRequestException
import com.dalnolix.geonosis.networking.updaters.UserUpdater.UserConnectionException
import com.dalnolix.geonosis.networking.updaters.UserUpdater.UserRequestException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import app.network2.NetworkingErrorException

/**
 * kind selects the branch of apply and has no effect on accept.
 */
class NetworkErrorMapper(val kind: Int) : Function<Any, Any>, Consumer<Any> {

    /**
     * Kinds 0, 2, 4 through 14 and 19, 21 and 23 cast the event to String, so any other payload
     * fails with ClassCastException before the intended exception is built.
     */
    override fun apply(data: Any): Any {
        return when (kind) {
            0 -> throw AccessGroupsRequestException(data as String)
            1 -> throw AccessGroupsConnectionException()
            2 -> throw DbUploadConfirmationRequestException(data as String)
            3 -> throw DbUploadConfirmationConnectionException()
            4 -> throw DbUploadCredentialsRequestException(data as String)
            5 -> throw DbUploadCredentialsConnectionException()
            6 -> throw FavoritesRequestException(data as String)
            7 -> throw FavoritesConnectionException()
            8 -> throw ProgressRequestException(data as String)
            9 -> throw ProgressConnectionException()
            10 -> throw PersonalizationsRequestException(data as String)
            11 -> throw PersonalizationsConnectionException()
            12 -> throw PlayablesRequestException(data as String)
            13 -> throw PlayablesConnectionException()
            14 -> throw PreferredDurationsRequestException(data as String)
            15 -> throw PreferredDurationsConnectionException()
            // Kind 16 alone does not throw: it wraps the NetworkingError with 0 as second argument
            // and returns it. For example, extendTrial maps a trial error event through it and
            // emits the result as a NetworkResult.
            16 -> NetworkingErrorException(data as NetworkingError, 0)
            // Kinds 17, 18 and 24 have no branch of their own, so apply on any of them reaches
            // else and throws UserConnectionException.
            19 -> throw UserPreferencesRequestException(data as String)
            20 -> throw UserPreferencesConnectionException()
            21 -> throw UserShowRequestException(data as String)
            22 -> throw UserShowConnectionException()
            23 -> throw UserRequestException(data as String)
            else -> throw UserConnectionException()
        }
    }

    /**
     * Ignores any value or error it gets. Because of this, consumeUnit and unitFallback can be
     * handed to subscribe as the next and error handlers, as observeUserState's caller does.
     */
    override fun accept(data: Any) {
    }

    /**
     * One shared instance per kind. Each field name matches the exception its apply throws.
     */
    companion object {
        @JvmField
        val accessGroupsRequest = NetworkErrorMapper(0)
        @JvmField
        val accessGroupsConnection = NetworkErrorMapper(1)
        @JvmField
        val dbUploadConfirmationRequest = NetworkErrorMapper(2)
        @JvmField
        val dbUploadConfirmationConnection = NetworkErrorMapper(3)
        @JvmField
        val dbUploadCredentialsRequest = NetworkErrorMapper(4)
        @JvmField
        val dbUploadCredentialsConnection = NetworkErrorMapper(5)
        @JvmField
        val favoritesRequest = NetworkErrorMapper(6)
        @JvmField
        val favoritesConnection = NetworkErrorMapper(7)
        @JvmField
        val progressRequest = NetworkErrorMapper(8)
        @JvmField
        val progressConnection = NetworkErrorMapper(9)
        @JvmField
        val personalizationsRequest = NetworkErrorMapper(10)
        @JvmField
        val personalizationsConnection = NetworkErrorMapper(11)
        @JvmField
        val playablesRequest = NetworkErrorMapper(12)
        @JvmField
        val playablesConnection = NetworkErrorMapper(13)
        @JvmField
        val preferredDurationsRequest = NetworkErrorMapper(14)
        @JvmField
        val preferredDurationsConnection = NetworkErrorMapper(15)
        @JvmField
        val networkError = NetworkErrorMapper(16)
        /**
         * Kinds 17 and 18 are meant to be used through accept, where the kind plays no part.
         */
        @JvmField
        val consumeUnit = NetworkErrorMapper(17)
        @JvmField
        val unitFallback = NetworkErrorMapper(18)
        @JvmField
        val userPreferencesRequest = NetworkErrorMapper(19)
        @JvmField
        val userPreferencesConnection = NetworkErrorMapper(20)
        @JvmField
        val userShowRequest = NetworkErrorMapper(21)
        @JvmField
        val userShowConnection = NetworkErrorMapper(22)
        @JvmField
        val userRequest = NetworkErrorMapper(23)
        @JvmField
        val userConnection = NetworkErrorMapper(24)
    }
}
