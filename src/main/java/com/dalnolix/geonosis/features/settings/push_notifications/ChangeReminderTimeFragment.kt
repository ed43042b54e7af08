/*
 * Lets the user switch one reminder type, taken from navigation args, on or off and change its
 * time. Views are inflated through a context wrapped in the reminder time picker theme, and the
 * TimePickerDialog uses that same context. onViewCreated copies the args into the view model and
 * wires the toggle, the cancel button and LiveData observers, mostly through
 * ChangeReminderTimeHandler instances told apart by an index. onStart then subscribes to view
 * model streams for permission requests, dismissal and time picking. The args must be copied
 * before onStart reads viewModel.reminderType.
 */
package com.dalnolix.geonosis.features.settings.push_notifications

import android.content.res.Configuration
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.exercise.setup.HiltFragmentBase
import extensions.setClickHandler
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.ChangeReminderTimeFragmentBinding
import pushnotifications.settings.ChangeReminderTimeCheckedListener
import pushnotifications.settings.ChangeReminderTimeFragmentArgs
import pushnotifications.settings.ChangeReminderTimeHandler
import pushnotifications.settings.ChangeReminderTimeViewModel
import pushnotifications.settings.ReminderTimeSetListener
import pushnotifications.settings.ReminderTypeCatalog
import rxutil.addTo
import app.session2.DisposableLifecycleObserver
import unnamed.ThemeAttributes
import com.garranor.viewbindingdelegate.viewBinding

class ChangeReminderTimeFragment : HiltFragmentBase(20) {
    private val args by navArgs<ChangeReminderTimeFragmentArgs>()
    val binding by viewBinding(ChangeReminderTimeFragmentBinding::bind)
    val viewModel by viewModels<ChangeReminderTimeViewModel>()
    private val disposables = DisposableLifecycleObserver()

    /**
     * The background is transparent only when dark mode is forced by the caller.
     */
    override fun usesTransparentBackground(): Boolean {
        return args.shouldForceDarkMode
    }

    /**
     * Lazy, so requireContext is only called once the fragment is attached. The override is a copy
     * of the current resources configuration.
     */
    private val themedContext by lazy {
        val newTheme = ContextThemeWrapper(requireContext(), R.style.Theme_Geonosis_ReminderTimePicker)
        newTheme.applyOverrideConfiguration(Configuration(requireContext().resources.configuration))
        newTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Cloning the inflater makes every view the base class inflates pick up the picker theme.
        return super.onCreateView(inflater.cloneInContext(themedContext), container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // refreshState is posted to the handler rather than run inline, so it runs after onStart
        // returns.
        with(viewModel) { tatooineHandler.post { refreshState() } }

        // The permission request uses request code 10.
        viewModel.requestPushNotificationPermission.subscribe { requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 10) }.addTo(disposables)

        // Each dismiss request pops this screen off the navigation back stack.
        viewModel.dismissRequests.subscribe { findNavController().popBackStack() }.addTo(disposables)

        // The time picker opens on the picker theme at the stored time; a picked time is stored and
        // scheduled by the view model.
        viewModel.reminderTypeSelected.subscribe { is24Hour ->
            val seconds = viewModel.userPreferences.getReminderTimeInSecondsFromMidnight(viewModel.reminderType)
            // Stored seconds split into hour and minute, e.g. 27000 gives 27000/3600 = 7 and
            // 27000%3600/60 = 30, so 7:30. The emitted flag picks 12- or 24-hour format.
            TimePickerDialog(themedContext, ReminderTimeSetListener(this), seconds / 3600, seconds % 3600 / 60, is24Hour).show()
        }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)
        // Both values are set here, before onStart reads reminderType.
        viewModel.shouldForceDarkMode = args.shouldForceDarkMode
        viewModel.reminderType = args.reminderType
        // The cancel button resource depends on forced dark mode, and handler index 0 applies it.
        viewModel.cancelButtonResource.setValue(when (viewModel.shouldForceDarkMode) {
            true -> 2131230851
            false -> 2131230850
        })

        // A reminder type with no title entry throws, failing view creation.
        binding.toolbar.title.text = getString(ReminderTypeCatalog.reminderTitles[args.reminderType]
            ?: throw IllegalStateException("Reminder type not found in change reminder time fragment"))
        // Resolved against the themed context, so the picker theme's value of the attribute is
        // used.
        binding.toolbar.root.setBackgroundColor(ThemeAttributes.resolveColor(themedContext, com.dalnolix.geonosis.R.attr.backgroundColorTertiary))
        viewModel.cancelButtonResource.observe(viewLifecycleOwner, ChangeReminderTimeHandler(this, 0))

        binding.reminderToggle.label.text = getString(2131886293)
        binding.cancelButton.label.text = getString(2131886723)

        binding.reminderToggle.toggle.setOnCheckedChangeListener(ChangeReminderTimeCheckedListener(this))

        // Each click builds a handler with index 1 and passes it the clicked view.
        binding.cancelButton.root.setClickHandler { ChangeReminderTimeHandler(this, 1).onChanged(it) }

        // Switch state and time text are bound with the view lifecycle owner, through handler
        // indices 2 and 3.
        viewModel.isSwitchChecked.observe(viewLifecycleOwner, ChangeReminderTimeHandler(this, 2))

        viewModel.reminderTimeText.observe(viewLifecycleOwner, ChangeReminderTimeHandler(this, 3))
    }
}
