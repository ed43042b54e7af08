package com.dornetia.sdk

import android.net.Uri

/**
 * Stand-in for the Dornetia paywall SDK's entry point (the SDK is not served). Nothing configures
 * it here, so it stays uninitialized: the app then handles every link and paywall itself.
 */
class Dornetia private constructor() {

    /** The SDK's own deep links (its paywall and customer-center links): none are known here. */
    @JvmName("handleDeepLink_IoAF18A")
    fun handleDeepLink(uri: Uri): Boolean = false

    companion object {
        /** True once the SDK was configured; the app touches [instance] only then. */
        var initialized: Boolean = false
            private set

        val instance: Dornetia by lazy { Dornetia() }
    }
}
