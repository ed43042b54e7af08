package com.dalnolix.geonosis.features.settings

import app.exercise.setup.HiltFragmentBase
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dalnolix.geonosis.databinding.SettingsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.SettingsDestination as ProductRow
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import javax.inject.Inject
import app.holder2.DelegatingHandler
import androidx.navigation.fragment.findNavController
import app.ui.settings.SettingsActionHandler
import app.ui.settings.SettingsPushHandler
import app.ui.settings.SettingsShareHandler
import pushnotifications.settings.SettingsScreenSource
import app.session2.DisposableLifecycleObserver
import rxutil.addTo
import app.ui.settings.SettingsAdapter
import app.ui.settings.SettingsListUpdater
import app.ui.settings.SettingsViewModel
import extensions.setClickHandler
import com.garranor.viewbindingdelegate.viewBinding
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint
class SettingsFragment : HiltFragmentBase(13) {

    private val binding by viewBinding(SettingsFragmentBinding::bind)

    private val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var navigator: DelegatingHandler

    private val disposables = DisposableLifecycleObserver()

    private var purchaseActions: Disposable? = null

    override fun onDestroyView() {
        purchaseActions?.dispose()
        purchaseActions = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)

        // Held in the view model until onResume reads it; the value must be exactly a
        // SettingsDestination constant name, such as "SUBSCRIPTION", because valueOf throws for any
        // other string.
        viewModel.currentText = arguments?.getString("settingsDestination")

        // The destination is handled once; drop it so it is not reopened later
        arguments?.clear()

        // This subscription goes into the view model's own disposables, and is disposed when this
        // view is destroyed; the next view subscribes again.
        purchaseActions = viewModel.settingsFactory.onPurchaseActions().subscribe { viewModel.handlePurchaseActions(it) }
        viewModel.disposables.add(purchaseActions!!)

        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            // The header (the user's e-mail) is hidden whenever it is empty.
            binding.headerContainer.isVisible = it.isNotEmpty()
        }

        binding.backButton.setClickHandler {
            findNavController().popBackStack()
        }

        val adapter = SettingsAdapter(resources, viewModel, requireActivity())
        binding.recyclerView.adapter = adapter
        // With no item animator, list updates from the view model redraw without change
        // animations.
        binding.recyclerView.itemAnimator = null
        viewModel.itemsLiveData.observe(viewLifecycleOwner, { items ->
            SettingsListUpdater(adapter, 0).onChanged(items)
        })
    }

    override fun onStart() {
        super.onStart()
        // Each of the view model's one-shot events goes to the handler that opens its screen. These
        // subscriptions are made on every start and collected in disposables.
        viewModel.firstNameEvent.subscribe(SettingsShareHandler(this, 1)).addTo(disposables)
        viewModel.subscriptionEvent.subscribe(SettingsActionHandler(this, 2)).addTo(disposables)
        viewModel.manageSubscriptionEvent.subscribe { findNavController().navigate(com.dalnolix.geonosis.R.id.actionOpenManageSubscriptionFragment) }.addTo(disposables)
        viewModel.logoutEvent.subscribe(SettingsActionHandler(this, 1)).addTo(disposables)
        viewModel.inviteFriendsEvent.subscribe(SettingsShareHandler(this, 2)).addTo(disposables)
        viewModel.helpEvent.subscribe(SettingsActionHandler(this, 3)).addTo(disposables)
        viewModel.termsEvent.subscribe(SettingsShareHandler(this, 0)).addTo(disposables)
        viewModel.deleteAccountEvent.subscribe(SettingsShareHandler(this, 3)).addTo(disposables)
        viewModel.feedbackEvent.subscribe(SettingsActionHandler(this, 4)).addTo(disposables)
        viewModel.downloadsEvent.subscribe(SettingsPushHandler(this, 2)).addTo(disposables)
        viewModel.widgetEvent.subscribe(SettingsActionHandler(this, 0)).addTo(disposables)
        viewModel.pushNotificationsEvent.subscribe(SettingsPushHandler(this, 0)).addTo(disposables)
        viewModel.dismissEvent.subscribe(SettingsPushHandler(this, 1)).addTo(disposables)
        viewModel.errorEvent.subscribe(SettingsPushHandler(this, 3)).addTo(disposables)
        viewModel.navigationEvent.subscribe { startActivity(it) }.addTo(disposables)
    }

    override fun onResume() {
        super.onResume()

        // Open the destination passed in the arguments, then forget it
        viewModel.currentText?.let {
            // Cleared before dispatching, so a later onResume does not fire the same event again.
            viewModel.currentText = null

            // Each destination triggers its matching view model event.
            when (ProductRow.valueOf(it)) {
                ProductRow.SUBSCRIPTION -> viewModel.subscriptionEvent.accept(PaywallSources.SETTINGS_SCREEN)
                ProductRow.PUSH_NOTIFICATIONS -> viewModel.pushNotificationsEvent.accept(SettingsScreenSource)
            }
        }
    }
}
