package app.splash

/**
 * Runs [SplashViewModel.fetchAmplitudeWithTimeout] as the parallel part of destination resolution.
 */
internal class InitialFetchCoroutine(private val viewModel: SplashViewModel) {
    suspend operator fun invoke(): Any? {
        // The result is false when the fetch timed out.
        return viewModel.fetchAmplitudeWithTimeout()
    }
}
