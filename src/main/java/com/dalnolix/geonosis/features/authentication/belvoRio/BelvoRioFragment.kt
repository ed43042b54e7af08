/*
 * Shows an onboarding screen with an animation and two buttons, and turns the view model's
 * navigation streams into navigation calls. onViewCreated builds a two-part styled label for the
 * secondary button. It then either plays the one-time loading sequence or jumps to its end state
 * with click handlers in place. onStart runs after onViewCreated; it subscribes to the primary and
 * secondary navigation streams and registers both observers with disposables, which onViewCreated
 * has already attached to the lifecycle. The flag that picks the first-time path lives on the view
 * model, so it outlasts a rebuilt view.
 */
package com.dalnolix.geonosis.features.authentication.belvoRio

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.SoundEffect
import app.exercise.setup.HiltFragmentBase
import app.belvorio.BelvoRioAnimatorListener
import app.belvorio.BelvoRioFragmentArgs
import app.belvorio.OnboardingViewModel
import unnamed.BelvoRioFragmentBinding
import javax.inject.Inject
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import app.session2.DisposableLifecycleObserver
import rxutil.addTo
import audio.AudioHelper
import unnamed.FontSpan as CustomTypefaceSpan
import androidx.core.content.res.ResourcesCompat
import extensions.setClickHandler as setOnSafeClickListener
import com.garranor.viewbindingdelegate.viewBinding

class BelvoRioFragment : HiltFragmentBase(8) {
    @Inject
    lateinit var audioHelper: AudioHelper

    val binding: BelvoRioFragmentBinding by viewBinding(BelvoRioFragmentBinding::bind)
    val args: BelvoRioFragmentArgs by navArgs()
    private val disposables = DisposableLifecycleObserver()
    val viewModel: OnboardingViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // Each emitted NavDirections goes straight to the nav controller. The error handler is
        // RxJava's missing-error placeholder, so a failing stream is reported through RxJava's
        // global error hook rather than handled here.
        val primaryObserver = LambdaObserver(
            { directions: NavDirections -> findNavController().navigate(directions) },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        viewModel.primaryNavigationObservable.value.subscribe(primaryObserver)
        primaryObserver.addTo(disposables)
        val secondaryObserver = LambdaObserver(
            { directions: NavDirections -> findNavController().navigate(directions) },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        viewModel.secondaryNavigationObservable.value.subscribe(secondaryObserver)
        secondaryObserver.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)

        val modeledText = getString(2131886127)
        val headingText = getString(2131886452)
        // Worked example: a first text of length 5 and a second of length 6 give a ctaText of
        // length 12, so both spans below cover indices 5 to 12, which includes the joining space.
        val ctaText = modeledText + " " + headingText
        // Only the part after the first text gets the custom font and color
        binding.secondaryButton.text = SpannableString(ctaText).apply {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the range from taking on
            // the font or color.
            setSpan(
                CustomTypefaceSpan(
                    1,
                    Typeface.create(
                        ResourcesCompat.getFont(requireContext(), 2131296260),
                        0
                    )
                ),
                modeledText.length,
                ctaText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(requireContext().getColor(2131100352)),
                modeledText.length,
                ctaText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The loading animation plays only the first time; afterwards the screen shows its end state
        if (!viewModel.hasShownAnimation) {
            // The flag is set before anything plays, so a view rebuilt later on this same view
            // model takes the else branch even if the animation never finished.
            viewModel.hasShownAnimation = true
            val audioHelper = audioHelper
            audioHelper.playSound(
                SoundEffect.ONBOARDING_LOADING_ANIMATION
            )
            // Both buttons fade to full opacity after a 6.75 second start delay. This branch sets
            // no click handlers itself; each button gets only an animator listener built with this
            // fragment and index 0 or 1.
            binding.primaryButton
                .animate()
                .alpha(1f)
                .setStartDelay(6_750)
                .setListener(BelvoRioAnimatorListener(this, 0))
            binding.secondaryButton
                .animate()
                .alpha(1f)
                .setStartDelay(6_750)
                .setListener(BelvoRioAnimatorListener(this, 1))
        } else {
            binding.primaryButton.alpha = 1f
            binding.secondaryButton.alpha = 1f
            binding.primaryButton.setOnSafeClickListener {
                viewModel.onPrimaryButtonClicked(args.onboardingData)
            }
            binding.secondaryButton.setOnSafeClickListener {
                viewModel.onSecondaryButtonClicked(args.onboardingData)
            }
            binding.animationView.progress = 1f
        }
    }
}
