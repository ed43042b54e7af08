package app.splash

/**
 * Block run under [kotlinx.coroutines.withTimeoutOrNull]: initializes Amplitude experiments.
 */
internal class AmplitudeFetchCoroutine(private val viewModel: SplashViewModel) {
    suspend operator fun invoke(): Boolean {
        viewModel.amplitudeExperiments.initialize()
        // Reached only when initialize returns normally. A timeout cancels the block before this
        // line.
        return true
    }
}
