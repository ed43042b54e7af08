/*
 * Fires one request built by the core, chosen by requestKind, on behalf of a sender. Most cases
 * cast api to the one sender type that owns the request and read that request from its
 * tatooineApplication. They then hand it to RequestSender.execute, which maps the HTTP method,
 * builds the call and enqueues it through OkHttp. Case 10 only calls notifyFinished, so it works
 * with any sender.
 */
package app.network4

class ApiRequestRunnable(
    val api: RequestSender,
    private val requestKind: Int
) : Runnable {

    /**
     * A sender of the wrong type for requestKind throws ClassCastException. A null request from
     * the core throws NullPointerException through !!. Neither is caught here.
     */
    override fun run() {
        when(requestKind) {
            0 -> {
                val api = api as AccessGroupsApi
                api.execute(api.tatooineApplication.accessGroupsRequest!!)
            }
            1 -> {
                val api = api as DbUploadConfirmationApi
                api.execute(api.tatooineApplication.dbUploadConfirmationRequest!!)
            }
            2 -> {
                val api = api as DbUploadCredentialsApi
                api.execute(api.tatooineApplication.dbUploadCredentialsRequest!!)
            }
            3 -> {
                val api = api as ServiceGatewayA
                api.execute(api.tatooineApplication.definitionsRequest!!)
            }
            4 -> {
                val api = api as ServiceGatewayC
                api.execute(api.tatooineApplication.userFavoritesRequest!!)
            }
            5 -> {
                val api = api as ServiceGatewayE
                api.execute(api.tatooineApplication.updateManualProgressRequest!!)
            }
            6 -> {
                val api = api as ServiceGatewayG
                api.execute(api.tatooineApplication.personalizationRequest!!)
            }
            7 -> {
                val api = api as ServiceGatewayH
                api.execute(api.tatooineApplication.playablesRequest!!)
            }
            8 -> {
                val api = api as UserPreferredDurationsApi
                api.execute(api.tatooineApplication.userPreferredDurationsRequest!!)
            }
            9 -> {
                val api = api as ProgressApi
                api.execute(api.tatooineApplication.progressRequest!!)
            }
            10 -> {
                api.notifyFinished()
            }
            11 -> {
                val api = api as UserPreferencesApi
                api.execute(api.tatooineApplication.userPreferencesRequest!!)
            }
            else -> {
                val api = api as ShowUserApi
                api.execute(api.tatooineApplication.showUserRequest!!)
            }
        }
    }
}
