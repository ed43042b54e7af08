/*
 * Runs an exercise drawn on a GL surface, relaying the exercise view model's event streams to the
 * views, soft keyboard, time picker, navigation and activity, and sending text, time, coach,
 * editor-action and back-press input back to it. Dependencies come from the activity's component
 * in onAttach, and onCreate passes the start model to the shared provider. onViewCreated builds
 * the keyboard and time-picker helpers that onStart subscribes to, and Android runs it before
 * onStart. While an exercise runs, a saved instance state holds a result built on the GL thread.
 * On re-creation that result returns to the view model once the surface exists.
 */
package com.dalnolix.geonosis.features.exercise

import com.dalnolix.geonosis.R
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import unnamed.ViewAnimations
import com.garranor.viewbindingdelegate.viewBinding
import unnamed.MoaiFragmentBinding
import app.exercise.ExerciseFragmentArgs
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.exercise.ExerciseViewModel
import logging.Logger
import app.core.BaseFragment
import rxutil.addTo
import app.session2.AppDependencies as SessionProvider
import app.pelbevik.GlViewMetrics
import androidx.navigation.fragment.findNavController
import app.session2.DisposableLifecycleObserver
import app.session2.FilteringTextWatcher
import app.session2.TimePickerHelper
import javax.inject.Provider
import io.reactivex.rxjava3.core.Observable
import app.theme.themedContext
import time.TimeDisplayHelper
import app.util.KeyboardHelper
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import java.util.concurrent.FutureTask
import kotlinx.coroutines.launch
import android.content.Context
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.ViewModelProvider
import app.core.ExcludedClassesModule
import unnamed.ApplicationModule
import unnamed.BaseHiltActivity

class ExerciseFragment : BaseFragment(R.layout.moai_fragment) {
    /**
     * Holds the navigation arguments; their exerciseStartModel supplies the dark-mode flag and the
     * model handed to the provider in onCreate.
     */
    private val hostViewModel: ExerciseFragmentArgs by navArgs()
    override fun usesTransparentBackground(): Boolean {
        return hostViewModel.exerciseStartModel.darkMode
    }
    /**
     * Bound to the view inflated from R.layout.moai_fragment, so it is only usable between
     * onViewCreated and the view's destruction.
     */
    val binding: MoaiFragmentBinding by viewBinding(MoaiFragmentBinding::bind)
    /**
     * Scoped to this fragment, but created by the activity's factory (see
     * defaultViewModelProviderFactory).
     */
    val exerciseViewModel: ExerciseViewModel by viewModels()

    /**
     * The first six fields are set in onAttach and the last two only in onViewCreated; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler
    lateinit var inputMethodManager: InputMethodManager
    lateinit var timeDisplayHelper: TimeDisplayHelper
    lateinit var is24HourFormat: Provider<Boolean>
    lateinit var exerciseStartModelProvider: ExerciseStartModelProvider
    lateinit var sessionProvider: SessionProvider
    lateinit var keyboardHelper: KeyboardHelper
    lateinit var timePickerHelper: TimePickerHelper

    /**
     * Collects every subscription made in onStart and is tied to the fragment's lifecycle (not the
     * view's) in onViewCreated.
     */
    private val disposables: DisposableLifecycleObserver = DisposableLifecycleObserver()

    /**
     * Added to keyboardTextInput; its change stream is forwarded to the view model's
     * onTextChanged.
     */
    private val textWatcher: FilteringTextWatcher = FilteringTextWatcher()

    /**
     * Registered while the fragment is constructed, because launchers must be registered before
     * the fragment is created; the result callback does nothing.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { }

    /**
     * Set true when the exercise starts and overwritten by saveResultObservable;
     * onSaveInstanceState only builds a result while it is true.
     */
    var shouldSaveResult: Boolean = false

    // The ExerciseResult being built.
    var inProgressExerciseResult: ExerciseResult? = null

    /**
     * Fade-in started in onViewCreated; cancelled on the surface's first draw or when the view
     * model asks to hide progress.
     */
    private var progressAnimator: ViewPropertyAnimator? = null

    /**
     * No generated base injects this screen: its fields come from the activity's component, as
     * HiltFragmentBase fills the other screens' (the main handler, the input method manager, the
     * 24-hour setting (key 64), the exercise holder the view model also reads (key 76) and the
     * exercise dependencies (key 116)).
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host is a BaseHiltActivity whose component is an
        // ExcludedClassesModule.
        val module = ((requireActivity() as BaseHiltActivity).generatedComponent() as ExcludedClassesModule).module
        handler = ApplicationModule.provideMainHandler(module.appConfig)
        inputMethodManager = module.getInputMethodManager()
        timeDisplayHelper = TimeDisplayHelper()
        is24HourFormat = module.widgetProvider
        exerciseStartModelProvider = module.channelProvider.get() as ExerciseStartModelProvider
        sessionProvider = module.appDependenciesProvider.get() as SessionProvider
    }

    /** The view model comes from the activity's injecting factory (ServiceProvider2 case 14). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window does not resize for the keyboard, so the GL surface keeps its size; onDestroy
        // resets the mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Must run before the first read of exerciseViewModel, which creates the view model that
        // reads this holder.
        exerciseStartModelProvider.exerciseStartModel = hostViewModel.exerciseStartModel
    }

    /**
     * The cloned inflater carries the dark or light theme, so the layout from the base constructor
     * inflates with it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?,
    ): View? =
        super.onCreateView(
            inflater.cloneInContext(
                themedContext(
                    requireContext(),
                    hostViewModel.exerciseStartModel.darkMode,
                ),
            ),
            container,
            bundle,
        )

    override fun applyWindowInsets(
        insets: WindowInsetsCompat,
        view: View,
    ): WindowInsetsCompat {
        // Insets pass through as received and this screen applies no padding for them.
        return insets
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
    }

    override fun onPause() {
        super.onPause()
        // Detaches the view model from the monitor while paused; onResume attaches it again.
        exerciseViewModel.refreshRateMonitor.setTarget(null)
    }

    override fun onResume() {
        super.onResume()
        val viewModel = exerciseViewModel
        // Pushes the current rate before re-attaching, so the view model starts from an up-to-date
        // value.
        viewModel.setRefreshRate(viewModel.refreshRateProvider.get())
        val refreshRateMonitor = viewModel.refreshRateMonitor
        refreshRateMonitor.setTarget(viewModel)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        val logger = Logger.instance
        // Nothing is written unless the exercise has started and is still running.
        if (shouldSaveResult && exerciseViewModel.isRunning()) {
            logger.log("Saving EXERCISE_RESULT (${hostViewModel.exerciseStartModel.exerciseModel.exerciseId})")
            // Build the ExerciseResult on the GL thread and wait for it.
            val exerciseResultTask = FutureTask<ExerciseResult> { exerciseViewModel.createExerciseResult() }
            // queueEvent runs the task on the GL thread; get() then blocks the main thread until
            // it has run, and rethrows a failure in createExerciseResult as ExecutionException.
            binding.moaiGlView.queueEvent(exerciseResultTask)
            val latestExerciseResult = exerciseResultTask.get()
            // onViewCreated reads this back under the same key.
            bundle.putParcelable(
                EXERCISE_RESULT,
                latestExerciseResult,
            )
            logger.log("Saved EXERCISE_RESULT ${latestExerciseResult.exerciseId}")
        }
    }

    override fun onStart() {
        // These subscriptions are made on every start and are collected in disposables.
        super.onStart()
        val disposable =
            exerciseViewModel.exerciseStartedObservable.subscribe { _: Any ->
                shouldSaveResult = true
            }
        disposable.addTo(disposables)

        val disposable2 =
            exerciseViewModel.exerciseEndedObservable.subscribe { _: Any ->
                if (isAdded) {
                    // A cancelled exercise goes back to where it was started (one activity hosts every screen).
                    findNavController().popBackStack()
                }
            }
        disposable2.addTo(disposables)

        val disposable3 =
            exerciseViewModel.exerciseResultObservable.subscribe { result: ExerciseResult ->
                inProgressExerciseResult = result
                // The core has taken the finished exercise: the post-exercise screens follow.
                findNavController().navigate(exerciseViewModel.postExerciseDirections(result))
            }
        disposable3.addTo(disposables)

        val disposable4 =
            exerciseViewModel.showKeyboardObservable.subscribe { _: Any ->
                keyboardHelper.show()
            }
        disposable4.addTo(disposables)

        with(disposables) {
            exerciseViewModel.hideKeyboardObservable.subscribe { _: Any ->
                keyboardHelper.hide()
            }.addTo(this)
            exerciseViewModel.inputTextObservable.subscribe { text: String ->
                binding.keyboardTextInput.setText(text)
            }.addTo(this)
            exerciseViewModel.clearInputObservable.subscribe { _: Any ->
                inputMethodManager.hideSoftInputFromWindow(binding.keyboardTextInput.windowToken, 0)
                binding.keyboardTextInput.setText("")
            }.addTo(this)
            exerciseViewModel.showTimePickerObservable.subscribe { startingTime: Any ->
                timePickerHelper.showTimePicker(startingTime as String)
            }.addTo(this)

            exerciseViewModel.progressVisibilityObservable.subscribe { visible: Boolean ->
                binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
            }.addTo(this)

            exerciseViewModel.contentAlphaObservable.subscribe { alpha: Float ->
                binding.overlay.alpha = alpha
            }.addTo(this)

            exerciseViewModel.openScreenObservable.subscribe { intent: Intent ->
                activityResultLauncher.launch(intent)
            }.addTo(this)
            exerciseViewModel.closeObservable.subscribe { _: Any ->
                requireActivity().finish()
            }.addTo(this)
            exerciseViewModel.hideProgressObservable.subscribe { _: Any ->
                progressAnimator?.cancel()
            }.addTo(this)
            exerciseViewModel.saveResultObservable.subscribe { save: Boolean ->
                shouldSaveResult = save
            }.addTo(this)

            (textWatcher.lazyChangeSubject.value as Observable<Pair<Int, String>>).subscribe { text: Pair<Int, String> ->
                exerciseViewModel.onTextChanged(text)
            }.addTo(this)

            // timePickerHelper exists by now because onViewCreated runs before onStart.
            timePickerHelper.timeSelected.subscribe { time: Any ->
                exerciseViewModel.onTimeSelected(time)
            }.addTo(this)
            timePickerHelper.dismissed.subscribe { _: Any ->
                exerciseViewModel.onTimePickerDismissed()
            }.addTo(this)
            // The surface reports from the GL thread; the views and the view model are handled on
            // the main thread.
            binding.moaiGlView.getSurfaceFirstDrawSingle().observeOn(AndroidSchedulers.mainThread()).subscribe { _: Any ->
                progressAnimator?.cancel()
                binding.progressBar.visibility = View.GONE
            }.addTo(this)
            binding.moaiGlView.getSurfaceCreatedSingle().observeOn(AndroidSchedulers.mainThread()).subscribe { metrics: GlViewMetrics ->
                exerciseViewModel.onSurfaceCreated(metrics, inProgressExerciseResult)
                binding.moaiGlView.setMoaiLauncher(exerciseViewModel.getMoaiLauncher())
            }.addTo(this)
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    override fun onStop() {
        super.onStop()
        exerciseViewModel
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)

        // Attached before any subscription is added in onStart.
        disposables.attachTo(lifecycle)
        // A null bundle (first creation) leaves no result to restore.
        inProgressExerciseResult = bundle?.getParcelable(EXERCISE_RESULT)
        Logger.instance.log("onViewCreated (inProgressExerciseResult = ${inProgressExerciseResult?.exerciseId})")

        with(binding) {
            keyboardTextInput.addTextChangedListener(textWatcher)
        }

        val editText = binding.keyboardTextInput

        // Built here because it needs the inflated text field.
        keyboardHelper = KeyboardHelper(editText, inputMethodManager)
        // The view model's return value tells the text field whether the action was handled.
        editText.setOnEditorActionListener { _, actionId, _ ->
            exerciseViewModel.onEditorAction(actionId)
        }

        // Needs the context and the 24-hour provider set in onAttach.
        timePickerHelper = TimePickerHelper(requireContext(), timeDisplayHelper, is24HourFormat)

        with(binding.overlay) {
            // The overlay starts fully opaque; contentAlphaObservable changes it later.
            alpha = 1f
        }

        // Fades the progress bar in over 750 ms.
        progressAnimator = ViewAnimations.fadeIn(binding.progressBar, 750L, null, 8)

        // Results posted under this key are forwarded unchanged to the view model.
        setFragmentResultListener("COACH_PICKER_RESULT_KEY") { _, result ->
            exerciseViewModel.onCoachPicked(result)
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }

        // Back presses go to the view model only while the view exists, since the callback follows
        // viewLifecycleOwner.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            exerciseViewModel.performOnBackPressed()
        }
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onViewCreated.
         */
        private const val EXERCISE_RESULT = "EXERCISE_RESULT"
    }
}
