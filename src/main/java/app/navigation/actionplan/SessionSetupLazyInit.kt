package app.navigation.actionplan

/**
 * The initializer behind the lazy properties of [SessionSetupViewModel]; [kind] picks the value.
 * The plan, the session rows and the selected index are the view model's own LiveData; the event
 * streams are read-only views of its relays. Kinds no file reads (coaches, skill images,
 * durations, plan summary, download and button status, tutorial info and events) have no value.
 */
class SessionSetupLazyInit<T>(private val viewModel: SessionSetupViewModel, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val value: Any = when (kind) {
            3 -> viewModel.exerciseStartEvent.hide()
            4 -> viewModel.selectedIndexLive
            5 -> viewModel.sessionItemsLive
            9 -> viewModel.planLive
            11 -> viewModel.closeRelay.hide()
            12 -> viewModel.daldaZoRelay.hide()
            13 -> viewModel.durationPickerRelay.hide()
            14 -> viewModel.errorRelay.hide()
            15 -> viewModel.favoriteRelay.hide()
            16 -> viewModel.paywallRelay.hide()
            else -> throw IllegalStateException("SessionSetupViewModel has no value for lazy kind $kind")
        }
        return value as T
    }
}
