package app.work

import app.network4.ServiceGatewayB

// Runs one of several small jobs, chosen by kind, on its three arguments. (Kinds 10 to 14 of
// another version, a database upload and plan and favourite lookups over an AppDependencies with
// members no file holds, that nothing creates, are left out: README.)
class BackgroundTask : Runnable {
    /**
     * The kind selects the branch in run(). Each branch casts first, second and third to its own
     * types, so the caller must pass matching values or a ClassCastException is thrown.
     */
    val kind: Int

    val first: Any?

    val second: Any?

    val third: Any?

    override fun run() {
        when (this.kind) {
            17 -> {
                val serviceGatewayImpl = this.first as ServiceGatewayB
                val email = this.second as String?
                val password = this.third as String?
                val loginRequest = serviceGatewayImpl.tatooineApplication.getFacebookLoginRequest(
                    email, password, "", "", serviceGatewayImpl.revenueCatHelper.purchases.appUserID
                )
                serviceGatewayImpl.execute(loginRequest)
            }
            else -> {
                // Any kind not matched above lands here and sends a login request with two empty
                // strings.
                val loginGatewayImpl = this.first as ServiceGatewayB
                val email = this.second as String?
                val password = this.third as String?
                val loginRequest = loginGatewayImpl.tatooineApplication.getLoginRequest(
                    email, password, "", "", loginGatewayImpl.revenueCatHelper.purchases.appUserID
                )
                loginGatewayImpl.execute(loginRequest)
            }
        }
    }

    /**
     * The kind comes last here, after the three values it governs.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
