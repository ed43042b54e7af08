/*
 * Lists push notification settings in the shared settings layout, inflated through a context
 * wrapped in the reminder time picker theme. onViewCreated copies navigation args into the view
 * model and logs an event when the screen was opened from SleepEnableScreenSource. It also
 * refreshes state and binds the title, icon and list LiveData. onStart refreshes again and
 * subscribes to reminderTypeSelected, navigating to the change-reminder-time screen with the
 * forced dark mode flag and the chosen type.
 */
package com.dalnolix.geonosis.features.settings.push_notifications

import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics4.SimpleEventFactoryTask
import app.exercise.setup.HiltFragmentBase
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.SettingsOptionsFragmentBinding
import pushnotifications.settings.SleepEnableScreenSource
import pushnotifications.settings.SettingsPushNotificationsFragmentArgs
import pushnotifications.settings.SettingsPushNotificationsHandler
import pushnotifications.settings.SettingsPushNotificationsViewModel
import rxutil.addTo
import app.session2.DisposableLifecycleObserver
import app.ui.settings.SettingsAdapter
import app.ui.settings.SettingsListUpdater
import androidx.navigation.fragment.findNavController
import pushnotifications.settings.ActionSettingsPushNotificationsFragmentToChangeReminderTimeFragment
import unnamed.ThemeAttributes
import com.garranor.viewbindingdelegate.viewBinding

class SettingsPushNotificationsFragment : HiltFragmentBase(21) {
    private val args by navArgs<SettingsPushNotificationsFragmentArgs>()
    val binding by viewBinding(SettingsOptionsFragmentBinding::bind)
    private val viewModel by viewModels<SettingsPushNotificationsViewModel>()
    private val disposables = DisposableLifecycleObserver()

    /**
     * The background is transparent only when dark mode is forced.
     */
    override fun usesTransparentBackground(): Boolean {
        return args.shouldForceDarkMode
    }

    /**
     * Lazy, so the context is only required after attach. The override copies the current
     * configuration.
     */
    private val themedContext by lazy {
        val newTheme =
            ContextThemeWrapper(
                requireContext(),
                R.style.Theme_Geonosis_ReminderTimePicker
            )
        newTheme.applyOverrideConfiguration(Configuration(requireContext().resources.configuration))
        newTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Cloning the inflater gives every view the base class inflates the picker theme.
        return super.onCreateView(inflater.cloneInContext(themedContext), container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so state is reloaded when the screen returns, including after
        // popping back from the reminder time screen.
        viewModel.refreshState()

        // The forced dark mode flag is passed on so the next screen uses the same appearance.
        viewModel.reminderTypeSelected.subscribe { findNavController().navigate(ActionSettingsPushNotificationsFragmentToChangeReminderTimeFragment(args.shouldForceDarkMode, it)) }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)
        viewModel.isEnabled = args.shouldForceDarkMode
        viewModel.source = args.source
        // The event is posted only when the source is exactly SleepEnableScreenSource.
        if (viewModel.source == SleepEnableScreenSource) {
            val eventLogger = viewModel.eventTracker
            eventLogger.post(SimpleEventFactoryTask(eventLogger, 15))
        }

        // Runs before the observers below are attached. Together with onStart, state is refreshed
        // twice on first display.
        viewModel.refreshState()
        binding.toolbar.root.setBackgroundColor(ThemeAttributes.resolveColor(themedContext, com.dalnolix.geonosis.R.attr.backgroundColorTertiary))
        // Handler indices 0 and 1 route the title and icon resource ids to the view.
        viewModel.titleResId.observe(viewLifecycleOwner, SettingsPushNotificationsHandler(this, 0))
        viewModel.iconResId.observe(viewLifecycleOwner, SettingsPushNotificationsHandler(this, 1))

        // Set up recycler view
        val adapter = SettingsAdapter(
            resources,
            viewModel,
            requireActivity(),
        )
        binding.recyclerView.adapter = adapter
        // With no item animator, list updates apply without change animations.
        binding.recyclerView.itemAnimator = null

        // viewState feeds the adapter through the list updater, observed only while the view
        // exists.
        viewModel.viewState.observe(viewLifecycleOwner, SettingsListUpdater(adapter, 2))
    }
}
