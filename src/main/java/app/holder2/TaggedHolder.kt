package app.holder2

import androidx.lifecycle.Y_2
import unnamed.Preconditions
import clientids.ClientIdResolver
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import coroutines.Launcher
import favorites.Refresher
import favorites.UpdateItemsTask
import handlers.TaggedHandler
import injection.ComponentHolder
import mappers.StreamMappers
import operators.ChainedStream
import operators.ModeStream
import unnamed.ValueProvider
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import signin.SignInConfig
import signin.SignInConfigs
import sources.StreamSource
import streams.Stream

/**
 * The tag records which constructor built the holder, and each method casts payload to the type
 * its use expects. Calling a method that does not match the tag fails on that cast.
 */
class TaggedHolder : ResponseListener, Consumer<Any?>, Function<Any?, Any?> {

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

    constructor(config: SignInConfig?) {
        tag = 4
        val defaultConfig = SignInConfigs.DEFAULT
        val serverClientId = ClientIdResolver.resolve(config)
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

    constructor(handler: ResponseHandler?, name: String?) {
        tag = 0
        payload = handler
    }

    /**
     * The first argument is always true here. Status, error and body are passed through unchanged.
     */
    override fun onResponse(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (this.payload as ResponseHandler).handleResponse(true, status, error, body)
    }

    override fun accept(value: Any?) {
        when (tag) {
            // Only tag 10 treats payload as a FavoritesFragment and value as a Single. Every other
            // tag refreshes.
            10 -> {
                val single = value as Single
                val fragment = this.payload as FavoritesFragment
                Launcher.launch(Y_2.g(fragment), null, UpdateItemsTask(fragment, single, null), 3)
            }
            else -> (this.payload as Refresher).refresh()
        }
    }

    /**
     * The argument is not used. The result depends only on the dependencies held in payload.
     */
    override fun apply(value: Any?): Any? {
        val source = ((this.payload as ComponentHolder).dependencies.sourceProvider as ValueProvider).get() as StreamSource
        // The secondary and tertiary streams are mapped before combining, and the primary stream
        // is combined as it is.
        val combined = Stream.combine(
            source.primary.value as Stream,
            (source.secondary.value as Stream).map(StreamMappers.SECONDARY),
            (source.tertiary.value as Stream).map(StreamMappers.TERTIARY)
        )
        val first = ModeStream(combined, 1)
        val handler = TaggedHandler(1, source)
        val chained = ChainedStream(first, handler)
        val flags = 3 or 1
        return ModeStream(chained, 1)
    }
}
