package com.dalnolix.geonosis.features.settings

import app.exercise.setup.HiltFragmentBase
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dalnolix.geonosis.databinding.SettingsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import deeplink.ProductRow
import javax.inject.Inject
import app.holder2.DelegatingHandler
import pushnotifications.settings.SettingsScreenSource
import app.session2.DisposableLifecycleObserver
import rxutil.addTo
import app.ui.settings.SettingsAdapter
import app.ui.settings.SettingsListUpdater
import app.ui.settings.SettingsViewModel
import app.compose.util.AppUtils
import com.garranor.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class SettingsFragment : HiltFragmentBase(13) {

    private val binding by viewBinding(SettingsFragmentBinding::bind)

    private val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var navigator: DelegatingHandler

    private val disposables = DisposableLifecycleObserver()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)

        // Held in the view model until onResume reads it; the value must be exactly a ProductRow
        // constant name, such as "LOGOUT", because valueOf throws for any other string.
        viewModel.currentText = arguments?.getString("settingsDestination")

        // The destination is handled once; drop it so it is not reopened later
        arguments?.clear()

        // This subscription goes into the view model's own disposables, so its lifetime follows
        // the view model rather than this view.
        viewModel.disposables.add(viewModel.settingsFactory.onPurchaseActions().subscribe { viewModel.handlePurchaseActions(it) })

        viewModel.headerItems.observe(viewLifecycleOwner) {
            // The header is hidden whenever the list is empty.
            binding.headerContainer.isVisible = it.isNotEmpty()
        }

        AppUtils.setClickHandler(binding.backButton) {
            navigator.navigateBack()
        }

        val adapter = SettingsAdapter(resources, viewModel, requireActivity())
        binding.recyclerView.adapter = adapter
        // With no item animator, list updates from the view model redraw without change
        // animations.
        binding.recyclerView.itemAnimator = null
        viewModel.settingsItems.observe(viewLifecycleOwner, { items ->
            SettingsListUpdater(adapter, 0).onChanged(items)
        })
    }

    override fun onStart() {
        super.onStart()
        // Each stream acts only on the first element of a non-empty list, and an empty list does
        // nothing. These subscriptions are made on every start and collected in disposables.
        viewModel.footerItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                openSettingsItem(v[0])
            }
        }).addTo(disposables)
        viewModel.accountItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                openUserAccount(v[0])
            }
        }).addTo(disposables)
        viewModel.notificationItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                onNotificationSettingsClicked(v[0])
            }
        }).addTo(disposables)
        viewModel.supportItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                openSettingsItem(v[0])
            }
        }).addTo(disposables)
        viewModel.aboutItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                openUserAccount(v[0])
            }
        }).addTo(disposables)
        viewModel.privacyItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                onNotificationSettingsClicked(v[0])
            }
        }).addTo(disposables)
        viewModel.widgetItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                openSettingsItem(v[0])
            }
        }).addTo(disposables)
        viewModel.downloadItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                openUserAccount(v[0])
            }
        }).addTo(disposables)
        viewModel.inviteItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                onNotificationSettingsClicked(v[0])
            }
        }).addTo(disposables)
        viewModel.deleteItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                openUserAccount(v[0])
            }
        }).addTo(disposables)
        viewModel.helpItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                onNotificationSettingsClicked(v[0])
            }
        }).addTo(disposables)
        viewModel.termsItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                openSettingsItem(v[0])
            }
        }).addTo(disposables)
        viewModel.feedbackItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                openUserAccount(v[0])
            }
        }).addTo(disposables)
        viewModel.logoutItems.subscribe({ v ->
            if (v.isNotEmpty()) {
                onNotificationSettingsClicked(v[0])
            }
        }).addTo(disposables)
    }

    override fun onResume() {
        super.onResume()

        // Open the destination passed in the arguments, then forget it
        viewModel.currentText?.let {
            // Cleared before dispatching, so a later onResume does not fire the same event again.
            viewModel.currentText = null

            // Only LOGOUT and PUSH are mapped here; each one triggers its matching view model
            // event.
            when (ProductRow.valueOf(it)) {
                ProductRow.LOGOUT -> viewModel.logoutEvent.accept(Unit)
                ProductRow.PUSH -> viewModel.pushNotificationsEvent.accept(SettingsScreenSource)
            }
        }
    }
}
