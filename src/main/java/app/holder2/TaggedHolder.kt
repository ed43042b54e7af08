package app.holder2

import androidx.lifecycle.lifecycleScope
import unnamed.Preconditions
import app.core.Environment
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import favorites.ui.FavoritesItem
import favorites.ui.FavoritesViewModel
import favorites.ui.SingleNavCoroutine
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch

/**
 * The tag records which constructor built the holder, and each method casts payload to the type
 * its use expects. Calling a method that does not match the tag fails on that cast.
 */
class TaggedHolder : Consumer<Any> {

    @JvmField
    val tag: Int

    @JvmField
    var payload: Any? = null

    constructor() {
        tag = 1
    }

    constructor(tag: Int, payload: Any?) {
        this.tag = tag
        this.payload = payload
    }

    constructor(config: Environment?) {
        tag = 4
        val serverClientId = if (config == Environment.STAGING) "STAGING_SERVER_CLIENT_ID.apps.googleusercontent.com" else "PRODUCTION_SERVER_CLIENT_ID.apps.googleusercontent.com"
        Preconditions.checkNotEmpty(serverClientId)
        // The default sign-in (id and profile) with the e-mail address and an ID token for the
        // resolved server client id.
        payload = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(serverClientId)
            .build()
    }

    constructor(list: List<*>?) {
        tag = 8
        payload = list
    }

    override fun accept(value: Any) {
        when (tag) {
            // Only tag 10 treats payload as a FavoritesFragment and value as a Single. Every other
            // tag shows the favourites list it is given in the view model's plans.
            10 -> {
                val single = value as Single
                val fragment = this.payload as FavoritesFragment
                fragment.lifecycleScope.launch(block = SingleNavCoroutine(fragment, single))
            }
            else -> (this.payload as FavoritesViewModel).plansLiveData.postValue(value as List<FavoritesItem>)
        }
    }
}
