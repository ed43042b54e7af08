/*
 * Shows an achievement's details in a full-screen dialog with a transparent background.
 * onCreateDialog builds the window and onCreateView inflates the layout. onViewCreated passes the
 * navigation argument to the view model and wires the close button and the dismiss listener.
 * onStart then logs the page view and dismisses on each eventFlow emission. Because onViewCreated
 * runs before onStart, the achievement is already set when the view is logged.
 */
package com.dalnolix.geonosis.features.achievementDetail

import unnamed.AchievementDetailDialogFragmentArgs
import app.achievement.AchievementDetailViewModel
import app.analytics4.AnalyticsEventLogger as AnalyticsHelper
import androidx.fragment.app.DialogFragment
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dalnolix.geonosis.R
import dagger.hilt.android.AndroidEntryPoint
import com.dalnolix.geonosis.databinding.DialogAchievementDetailBinding
import app.session2.DisposableLifecycleObserver as AutoDisposable
import javax.inject.Inject
import rxutil.addTo
import extensions.setClickHandler

@AndroidEntryPoint
class AchievementDetailDialogFragment : DialogFragment() {
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Holds the binding only between onCreateView and onDestroyView; the requireNotNull calls
     * throw outside that window.
     */
    var binding: DialogAchievementDetailBinding? = null

    // Arguments
    private val argsLazy = navArgs<AchievementDetailDialogFragmentArgs>()

    val viewModel: AchievementDetailViewModel by viewModels()

    /** The view model comes from the activity's injecting factory (ServiceProvider2 case 0). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
    /**
     * onViewCreated binds this container to the fragment lifecycle, and onStart adds the eventFlow
     * subscription to it.
     */
    private val disposables = AutoDisposable()

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // Invisible full-screen view backing the dialog
        val view: View = RelativeLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Both window dimensions match the parent, and the background is transparent, so only the
        // content view's own drawing shows across the screen.
        return Dialog(requireActivity(), R.style.TransparentDialog).apply {
            // Android requires window features to be requested before setContentView and throws
            // otherwise, so this step must stay first.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.attributes?.windowAnimations = R.style.FadeInFadeOutAnimation
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToParent leaves adding the root to the DialogFragment, which
        // places it in the dialog's window.
        binding = DialogAchievementDetailBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Log the impression, after setting view model's fields
        viewModel.logPageViewed()

        // Any item emitted, whatever its value, closes the dialog.
        viewModel.eventFlow.subscribe { dismiss() }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)
        // Reading argsLazy.value parses the navigation arguments on first use and throws if the
        // fragment has no arguments.
        viewModel.achievement = argsLazy.value.achievement
        requireNotNull(binding).closeButton.setClickHandler {
            dismiss()
        }
        // Fires when the dialog closes by itself (back press or a tap outside), as dismiss() clears it
        // first; it replaces DialogFragment's own listener, so it hands the dismissal on.
        dialog?.setOnDismissListener {
            // The collapse is logged before dismissal proceeds, so the event is recorded even
            // though the fragment then goes away.
            viewModel.logCollapsePressed()
            onDismiss(it)
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) {
        }
    }
}
