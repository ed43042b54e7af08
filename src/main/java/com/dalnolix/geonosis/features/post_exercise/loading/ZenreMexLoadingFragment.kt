/*
 * Loading step after an exercise. It waits for the view model's resultHolder and navigates to the
 * level-up screen on LevelUpAvailable, forwarding its list, or to the report on NoLevelUp.
 * onCreate stores the start model in the ExerciseStartModelProvider, and onViewCreated launches
 * LaunchOnStartedCoroutine and attaches the disposables. The injection region wraps the context
 * and lazily creates a FragmentComponentManager. On first attach it fills both @Inject fields from
 * that component, which must happen before onCreate reads the provider.
 */
package com.dalnolix.geonosis.features.post_exercise.loading

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.session2.AppDependencies
import app.parcel.LevelUpAvailable
import app.parcel.NoLevelUp
import zenremex.loading.ActionZenreMexLoadingFragmentToLevelUpFragment
import zenremex.loading.ActionZenreMexLoadingFragmentToZenreMexReportFragment
import zenremex.loading.LaunchOnStartedCoroutine
import app.session2.DisposableLifecycleObserver
import app.core.AppComponent
import app.core.FullscreenFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.mivovia.subtitle.ExerciseStartModelProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import zenremex.loading.GeneratedComponentHolder
import zenremex.loading.ZenreMexLoadingFragmentArgs
import zenremex.loading.ZenreMexLoadingViewModel
import rxutil.addTo as disposeWith

class ZenreMexLoadingFragment : FullscreenFragment(2131558598), GeneratedComponentManager<Any> {

    val args: ZenreMexLoadingFragmentArgs by navArgs()

    val viewModel: ZenreMexLoadingViewModel by viewModels()

    private val disposables = DisposableLifecycleObserver()

    @Inject
    lateinit var exerciseHelper: AppDependencies

    @Inject
    lateinit var exerciseStartModelProvider: ExerciseStartModelProvider

    /**
     * Hilt's factory wraps the default one, so viewModels() can build injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exerciseStartModelProvider.exerciseStartModel = args.exerciseStartModel
    }

    override fun onStart() {
        super.onStart()

        viewModel.resultHolder
            .subscribe { result ->
                findNavController().navigate(when (result) {
                    is LevelUpAvailable -> ActionZenreMexLoadingFragmentToLevelUpFragment(args.exerciseStartModel, args.exerciseResult, result.levelUpList)
                    // NoLevelUp is matched by equality and LevelUpAvailable by type. Used as an
                    // expression, this when must cover every result subtype.
                    NoLevelUp -> ActionZenreMexLoadingFragmentToZenreMexReportFragment(args.exerciseStartModel, args.exerciseResult)
                })
            }
            .disposeWith(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            LaunchOnStartedCoroutine(this@ZenreMexLoadingFragment)()
        }

        // The observer is tied to the fragment's lifecycle, which outlives the view.
        disposables.attachTo(lifecycle)
    }

    // region HiltInjection
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentLock: Any = Any()

    private var contextWrapper: ContextWrapper? = null

    /**
     * The getContext override returns null only while the base context is null and this flag is
     * false.
     */
    private var contextInjected: Boolean = false

    /**
     * Both onAttach overloads call inject; this flag turns every call after the first into a
     * no-op.
     */
    private var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Throws IllegalStateException if the fragment is re-attached to a different activity
        // after a wrapper already exists.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        inject()
    }

    /**
     * Callers get the wrapper rather than the raw context, so lookups through it reach the
     * fragment's component.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a context that wraps the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        if (!injected) {
            injected = true
            // The component must implement both GeneratedComponentHolder and AppComponent;
            // otherwise these casts throw ClassCastException.
            val appModule = generatedComponent() as GeneratedComponentHolder as AppComponent
            val module = appModule.module
            exerciseHelper = module.appDependenciesProvider.get() as AppDependencies
            exerciseStartModelProvider = module.channelProvider.get() as ExerciseStartModelProvider
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Not null here, because the block above assigns it whenever it was unset.
        return componentManager!!.generatedComponent()
    }
    // endregion
}
