/*
 * Shows the first pending level-up item after an exercise (an unlocked achievement or a leveled-up
 * skill), animates it in, posts one analytics event for it and navigates onward. Navigation
 * arguments are spread across the lifecycle: onCreate stores the start model in the
 * ExerciseStartModelProvider, and onViewCreated copies the result and level-up list into the view
 * model, builds the view state and logs the event. onStart subscribes to two view-model streams
 * that navigate either back to this screen or to the report. onAttach must fill the injected
 * fields first, because onCreate reads exerciseStartModelProvider.
 */
package com.dalnolix.geonosis.features.post_exercise.levelUp

import com.dalnolix.geonosis.R
import app.alvolor.CallbackAdapter
import app.analytics4.AnalyticsEventLogger as EventTracker
import analytics.LevelUpEventTask
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.BaseFragment
import com.garranor.viewbindingdelegate.viewBinding
import com.dalnolix.geonosis.databinding.LevelUpFragmentBinding
import app.session2.DisposableLifecycleObserver
import androidx.navigation.fragment.findNavController
import app.levelup.ActionLevelUpToLevelUp
import app.mivovia.subtitle.ExerciseStartModelProvider
import unnamed.IconResourceMaps as DrawableProvider
import javax.inject.Inject
import app.levelup.Achievement as AchievementViewState
import app.levelup.LevelUpClickHandler
import app.levelup.LevelUpFragmentArgs
import app.levelup.LevelUpViewModel
import app.levelup.Skill as SkillViewState
import app.parcel.AchievementUnlocked
import app.parcel.SkillDetailItem as LevelUpItem
import app.parcel.SkillLeveledUp
import rxutil.addTo as disposeWith
import unnamed.ViewAnimations
import extensions.setClickHandler
import app.levelup.ActionLevelUpToZenreMexReport
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.core.ExcludedClassesModule
import unnamed.BaseHiltActivity

class LevelUpFragment : BaseFragment(R.layout.level_up_fragment) {

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var exerciseStartModelProvider: ExerciseStartModelProvider

    val viewModel: LevelUpViewModel by viewModels()

    val binding: LevelUpFragmentBinding by viewBinding(LevelUpFragmentBinding::bind)

    val args: LevelUpFragmentArgs by navArgs()

    /**
     * Collects the navigation subscriptions made in onStart; onViewCreated ties it to the
     * fragment's lifecycle, not the view's.
     */
    private val disposables = DisposableLifecycleObserver()

    /**
     * No generated base injects this screen: its fields come from the activity's component (the
     * exercise holder, key 76), as HiltFragmentBase fills the other screens'.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts assume the host is a BaseHiltActivity whose component is an
        // ExcludedClassesModule; any other host fails here with a ClassCastException.
        val module = ((requireActivity() as BaseHiltActivity).generatedComponent() as ExcludedClassesModule).module
        // The drawable provider is constructed directly rather than taken from the component.
        drawableProvider = DrawableProvider()
        exerciseStartModelProvider = module.channelProvider.get() as ExerciseStartModelProvider
    }

    /** The view model comes from the activity's injecting factory (ServiceProvider2 case 24). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This relies on onAttach having run first; an unset lateinit field would throw
        // UninitializedPropertyAccessException here.
        exerciseStartModelProvider.exerciseStartModel = args.exerciseStartModel
    }

    override fun onResume() {
        super.onResume()
        // each view appears 250 ms after the previous one
        ViewAnimations.slideOutAndRun(binding.titleTextView, 0L)
        val delay = 250L
        ViewAnimations.slideOutAndRun(binding.iconImageView, delay)
        val nameDelay = delay + delay
        ViewAnimations.slideOutAndRun(binding.nameTextView, nameDelay)
        val descriptionDelay = nameDelay + delay
        ViewAnimations.slideOutAndRun(binding.descriptionTextView, descriptionDelay)
        // Worked delays: title 0, icon 250, name 500, description 750, button 1000 ms. Because
        // this runs in onResume, the sequence replays every time the screen resumes.
        ViewAnimations.slideOutAndRun(binding.tapToContinueButton, descriptionDelay + delay)
    }

    override fun onStart() {
        super.onStart()
        // An imageName emission reopens this screen, passing the emitted value as the third
        // argument with the original start model and result. An achievementName emission ignores
        // its value and goes to the report.
        viewModel.imageName
            .subscribe { findNavController().navigate(ActionLevelUpToLevelUp(args.exerciseStartModel, args.exerciseResult, it)) }
            .disposeWith(disposables)
        viewModel.achievementName
            .subscribe { findNavController().navigate(ActionLevelUpToZenreMexReport(args.exerciseStartModel, args.exerciseResult)) }
            .disposeWith(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)
        // These must be set before the code below reads levelUpList and exerciseResult from the
        // view model.
        viewModel.exerciseResult = args.exerciseResult
        viewModel.levelUpList = args.levelUpList
        // The same handler class serves taps on the root (selector 0) and view-state updates
        // (selector 1).
        binding.root.setClickHandler(LevelUpClickHandler(this, 0)::invoke)
        viewModel.viewState.observe(viewLifecycleOwner, CallbackAdapter(4, LevelUpClickHandler(this, 1)))

        // show the current level-up item and report it
        val levelUpViewModel = viewModel
        val viewStateData = levelUpViewModel.viewStateData
        // first() throws NoSuchElementException on an empty list, so at least one item must arrive
        // in the arguments.
        val item: LevelUpItem = levelUpViewModel.levelUpList.list.first()
        // The when has no else branch, so these two cases cover every subtype. Null strings become
        // "": an achievement without a description shows an empty description.
        val viewState = when (item) {
            is AchievementUnlocked -> AchievementViewState(
                item.currentAchievement.imageName ?: "",
                item.currentAchievement.name ?: "",
                item.currentAchievement.achievementDescription ?: ""
            )
            is SkillLeveledUp -> {
                val skill = item.currentSkill
                val imageName = skill.imageName ?: ""
                val name = skill.name ?: ""
                // Unlike the achievement state, the skill state also carries the level.
                SkillViewState(skill.level, imageName, name)
            }
        }
        viewStateData.value = viewState

        val eventTracker = levelUpViewModel.eventTracker
        val startModelProvider = exerciseStartModelProvider
        // The list is unchanged since the lookup above, so this is the same item that is now on
        // screen.
        val trackedItem: LevelUpItem = levelUpViewModel.levelUpList.list.first()
        when (trackedItem) {
            is AchievementUnlocked -> {
                val exerciseId = startModelProvider.exerciseStartModel.exerciseModel.exerciseId
                val planId = startModelProvider.exerciseStartModel.planId
                val singleId = startModelProvider.exerciseStartModel.singleId
                val achievementId = trackedItem.currentAchievement.achievementId
                // The uuid comes from the result assigned to the view model earlier in this
                // method.
                val uuid = levelUpViewModel.exerciseResult.uuid
                val selectedDurationInMinutes = startModelProvider.exerciseStartModel.selectedDurationInMinutes
                val selectedCoachId = startModelProvider.exerciseStartModel.selectedCoachId
                // For an achievement the reported level is its count; the skill branch reports the
                // skill's level.
                val level = trackedItem.currentAchievement.count
                // the last argument selects the achievement event
                EventTracker.post(
                    eventTracker,
                    LevelUpEventTask(
                        eventTracker, exerciseId, planId, singleId, achievementId, uuid,
                        selectedDurationInMinutes, selectedCoachId, level, 1
                    )
                )
            }
            is SkillLeveledUp -> {
                val exerciseId = startModelProvider.exerciseStartModel.exerciseModel.exerciseId
                val planId = startModelProvider.exerciseStartModel.planId
                val singleId = startModelProvider.exerciseStartModel.singleId
                val skillId = trackedItem.currentSkill.skillId
                val uuid = levelUpViewModel.exerciseResult.uuid
                val selectedDurationInMinutes = startModelProvider.exerciseStartModel.selectedDurationInMinutes
                val selectedCoachId = startModelProvider.exerciseStartModel.selectedCoachId
                val level = trackedItem.currentSkill.level
                // the last argument selects the skill event
                EventTracker.post(
                    eventTracker,
                    LevelUpEventTask(
                        eventTracker, exerciseId, planId, singleId, skillId, uuid,
                        selectedDurationInMinutes, selectedCoachId, level, 0
                    )
                )
            }
        }
    }
}
