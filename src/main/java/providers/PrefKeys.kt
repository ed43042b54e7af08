package providers

import app.core.AppModule
import app.core.LazyProvider
import app.core.SwitchingProvider
import dagger.internal.DoubleCheck

/** The component's single-instance providers (AppModule): created on the first get(), then kept. */
object PrefKeys {

    /** The binding [key] selects in [SwitchingProvider], built once for this module. */
    @JvmStatic
    fun provider(module: AppModule, key: Int): LazyProvider = DoubleCheck.provider(SwitchingProvider(module, key))
}
