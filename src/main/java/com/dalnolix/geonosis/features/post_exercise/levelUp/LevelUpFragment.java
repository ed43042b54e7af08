/*
 * Shows the level-up screen after an exercise, using the exercise start model, exercise result and
 * level-up list passed in LevelUpFragmentArgs. onCreate copies the start model into the injected
 * holder. onViewCreated gives the result and list to LevelUpViewModel, builds an achievement or
 * skill UI state from the item gd1.F0 returns, posts it, and logs a LevelUpAnalyticsEvent for that
 * same item. onStart subscribes to the customerInfo and analyticsInfo streams and keeps them in a
 * disposables holder that onViewCreated registered with the lifecycle. onResume replays five view
 * animations.
 */
package com.dalnolix.geonosis.features.post_exercise.levelUp;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.enums.LevelUpList;

import unnamed.AchievementLevelUpItem;
import unnamed.AchievementUiState;
import unnamed.AnalyticsTracker;
import unnamed.CompositeDisposableHolder;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.DispatchAdapter;
import unnamed.ExerciseStartModelHolder;
import unnamed.FragmentOwnerProvider;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.IconResourceMaps;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.InjectedFragmentBase;
import unnamed.LazyInitializer;
import unnamed.LevelUpAction;
import unnamed.LevelUpAnalyticsEvent;
import unnamed.LevelUpBindingFunction;
import unnamed.LevelUpFragmentArgs;
import com.dalnolix.geonosis.databinding.LevelUpFragmentBinding;
import unnamed.LevelUpItem;
import unnamed.LevelUpUiState;
import unnamed.LevelUpViewModel;
import rx.operators.ObserverWrapper;
import unnamed.SkillLevelUpItem;
import unnamed.SkillUiState;
import unnamed.StoreSupplier;
import unnamed.TaggedDispatcher2;
import unnamed.ViewAnimations;
import unnamed.WhenErrors;
import unnamed.bo7;
import unnamed.c08;
import unnamed.fz;
import unnamed.gd1;
import unnamed.ge5;
import unnamed.gz2;
import unnamed.h15;
import kotlin.LazyThreadSafetyMode;
import unnamed.ms6;
import unnamed.p24;
import unnamed.qj6;
import kotlin.Lazy;
import unnamed.s25;
import unnamed.u22;
import unnamed.w91;
import unnamed.zoa;
import kotlin.jvm.internal.Intrinsics;

public final class LevelUpFragment extends InjectedFragmentBase {

    /**
     * Resolved lazily through zoa from the class, store, factory and extras producers built in the
     * constructor; read it through getViewModel.
     */
    public final zoa viewModel;
    /**
     * Collects the observers created in onStart; it is registered with the fragment lifecycle in
     * onViewCreated.
     */
    public final CompositeDisposableHolder disposables = new CompositeDisposableHolder();
    /**
     * Public and never assigned in this class, so it must be set from outside before onCreate, or
     * onCreate throws UninitializedPropertyAccessException.
     */
    public ExerciseStartModelHolder exerciseStartModelProvider;

    /**
     * Despite its name, this yields the LevelUpFragmentArgs, read through getExerciseStartModel.
     */
    public final qj6 exerciseStartModelViewModel;
    public IconResourceMaps factory;
    public final FragmentViewBindingDelegate binding;

    /**
     * properties[0] describes the binding property and is passed as the second argument of every
     * binding.getValue call.
     */
    public static final h15[] properties = {new bo7(LevelUpFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/LevelUpFragmentBinding;")};

    public LevelUpFragment() {
        super(R.layout.level_up_fragment, (byte) 5);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this, (byte) 1);
        LazyInitializer ownerInitializer = new LazyInitializer((byte) 2, ownerProvider);
        // LazyThreadSafetyMode.NONE means no locking, so this owner must only be touched from one
        // thread.
        Lazy owner = fz.x(LazyThreadSafetyMode.NONE, ownerInitializer);
        w91 viewModelClass = c08.a(LevelUpViewModel.class);
        // The store and extras producers wrap the same owner Lazy and differ only in their byte
        // tag, 14 and 15.
        StoreSupplier storeProducer = new StoreSupplier(owner, (byte) 14);
        StoreSupplier extrasProducer = new StoreSupplier(owner, (byte) 15);
        DefaultViewModelFactorySupplier factoryProducer = new DefaultViewModelFactorySupplier(this, owner, (byte) 25);
        this.viewModel = new zoa(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.binding = FragmentViewBindingKt.viewBinding(this, LevelUpBindingFunction.bindFunction);
        // Created here but read only on its first getValue, which happens in onCreate.
        this.exerciseStartModelViewModel = new qj6(c08.a(LevelUpFragmentArgs.class), new FragmentOwnerProvider(this, (byte) 0));
    }

    public final LevelUpFragmentArgs getExerciseStartModel() {
        return (LevelUpFragmentArgs) this.exerciseStartModelViewModel.getValue();
    }

    public final LevelUpFragmentBinding getBinding() {
        // Goes through the delegate on every call instead of caching the binding in a field here.
        return (LevelUpFragmentBinding) this.binding.getValue(this, properties[0]);
    }

    public final LevelUpViewModel getViewModel() {
        return (LevelUpViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Copies the start model from the arguments into the injected holder before any view or
        // stream work runs.
        ExerciseStartModelHolder exerciseStartModelHolder = this.exerciseStartModelProvider;
        if (exerciseStartModelHolder != null) {
            exerciseStartModelHolder.exerciseStartModel = getExerciseStartModel().exerciseStartModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseStartModelProvider");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The second argument grows by 250 for each view, from 0L for the first to 1000L for the
        // fifth; this runs on every resume, so returning to the fragment repeats it.
        ViewAnimations.slideOutAndRun(getBinding().firstAnimatedView, 0L);
        ViewAnimations.slideOutAndRun(getBinding().secondAnimatedView, 250L);
        ViewAnimations.slideOutAndRun(getBinding().thirdAnimatedView, 500L);
        ViewAnimations.slideOutAndRun(getBinding().fourthAnimatedView, 750L);
        ViewAnimations.slideOutAndRun(getBinding().fifthAnimatedView, 1000L);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each stream gets a new s25 observer that pairs a tagged callback with the shared error
        // handler p24.e. It is subscribed through m and passed to u22.d together with disposables.
        // Every onStart call builds fresh observers.
        ms6 customerInfo = (ms6) getViewModel().customerInfo.getValue();
        DispatchAdapter customerInfoCallback = new DispatchAdapter((byte) 24, this);
        gz2 onError = p24.e;
        s25 customerInfoObserver = new s25(customerInfoCallback, onError);
        customerInfo.m(customerInfoObserver);
        u22.d(customerInfoObserver, this.disposables);
        // Same pattern for analyticsInfo, with TaggedDispatcher2 tag 25 as the callback and the
        // same onError.
        ms6 analyticsInfo = (ms6) getViewModel().analyticsInfo.getValue();
        TaggedDispatcher2 analyticsInfoCallback = new TaggedDispatcher2((byte) 25, this);
        s25 analyticsInfoObserver = new s25(analyticsInfoCallback, onError);
        analyticsInfo.m(analyticsInfoObserver);
        u22.d(analyticsInfoObserver, this.disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        final LevelUpUiState skillUiState;
        // getClass() here and on later values only forces a NullPointerException when the value is
        // null.
        view.getClass();
        super.onViewCreated(view, bundle);
        // Android runs onViewCreated before onStart, so the holder is registered before onStart
        // adds subscriptions to it.
        this.disposables.register(getLifecycle());
        LevelUpViewModel viewModel2 = getViewModel();
        // Both fields must be set before the code below reads them; a null list taken from the
        // arguments later throws UninitializedPropertyAccessException.
        viewModel2.exerciseResult = getExerciseStartModel().exerciseResult;
        viewModel2.levelUpList = getExerciseStartModel().levelUpList;
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        constraintLayout.getClass();
        // A tap anywhere on the root layout runs LevelUpAction tag 0. The uiStateProvider observer
        // (LevelUpAction tag 1) is then attached to the view lifecycle owner before any state is
        // posted below.
        ViewAnimations.setOnClickListenerWith(new LevelUpAction(this, (byte) 0), constraintLayout);
        ((ge5) getViewModel().uiStateProvider.getValue())
                .e(getViewLifecycleOwner(), new ObserverWrapper(new LevelUpAction(this, (byte) 1), (byte) 8));
        LevelUpViewModel viewModel3 = getViewModel();
        ge5 liveData = viewModel3.uiState;
        LevelUpList levelUpList = viewModel3.levelUpList;
        final String str = "";
        if (levelUpList != null) {
            // The runtime type of this one item picks the branch: an achievement or a skill.
            LevelUpItem levelUpItem = (LevelUpItem) gd1.F0(levelUpList.getList());
            if (levelUpItem instanceof AchievementLevelUpItem) {
                AchievementLevelUpItem achievementLevelUpItem = (AchievementLevelUpItem) levelUpItem;
                // A null image name or name becomes the empty string, and a null description is
                // replaced the same way inline, so AchievementUiState never receives null text.
                String imageName = achievementLevelUpItem.achievement.getImageName();
                if (imageName == null) {
                    imageName = str;
                }
                String name = achievementLevelUpItem.achievement.getName();
                if (name == null) {
                    name = str;
                }
                String achievementDescription = achievementLevelUpItem.achievementDetails.getAchievementDescription();
                skillUiState = new AchievementUiState(imageName, name, achievementDescription != null ? achievementDescription : "");
            } else if (levelUpItem instanceof SkillLevelUpItem) {
                SkillLevelUpItem skillLevelUpItem = (SkillLevelUpItem) levelUpItem;
                // Same null fallbacks as the achievement branch; the skill level is added as the
                // first argument of SkillUiState.
                String imageName2 = skillLevelUpItem.skill.getImageName();
                if (imageName2 == null) {
                    imageName2 = str;
                }
                String name2 = skillLevelUpItem.skill.getName();
                if (name2 == null) {
                    name2 = str;
                }
                skillUiState = new SkillUiState(skillLevelUpItem.skill.getLevel(), imageName2, name2);
            } else {
                // Any other LevelUpItem type goes here; if the call returns, the method exits
                // without posting state or logging analytics.
                WhenErrors.noBranchMatched();
                return;
            }
        } else {
            // A null levelUpList, for example one missing from the arguments, ends here.
            Intrinsics.throwUninitializedPropertyAccessException("levelUpList");
            throw null;
        }
        // The local is named skillUiState but holds either an AchievementUiState or a
        // SkillUiState.
        liveData.j(skillUiState);
        // Track the level-up event for the first item in the list
        AnalyticsTracker analyticsTracker = viewModel3.analytics;
        ExerciseStartModelHolder exerciseStartModelHolder = viewModel3.exerciseStartModelHolder;
        // The list is read again and the type test repeated, so the event describes the same item
        // the screen shows.
        LevelUpList levelUpList2 = viewModel3.levelUpList;
        if (levelUpList2 != null) {
            LevelUpItem levelUpItem2 = (LevelUpItem) gd1.F0(levelUpList2.getList());
            if (levelUpItem2 instanceof AchievementLevelUpItem) {
                analyticsTracker.getClass();
                // The exercise, plan and single ids are read from the view model's
                // exerciseStartModelHolder.current().
                String exerciseId = exerciseStartModelHolder.current().getExerciseModel().exerciseId;
                String planId = exerciseStartModelHolder.current().getPlanId();
                String singleId = exerciseStartModelHolder.current().getSingleId();
                AchievementLevelUpItem achievementLevelUpItem2 = (AchievementLevelUpItem) levelUpItem2;
                String achievementId = achievementLevelUpItem2.achievement.getAchievementId();
                // achievementId and later uuid must be non-null, or getClass() throws before
                // anything is logged.
                achievementId.getClass();
                ExerciseResult exerciseResult = viewModel3.exerciseResult;
                // exerciseResult was assigned earlier in this method from the arguments, so it is
                // null here only if the arguments held null.
                if (exerciseResult == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exerciseResult");
                    throw null;
                }
                String uuid = exerciseResult.getUuid();
                uuid.getClass();
                // Besides the ids, the event carries the selected duration, coach and achievement
                // level; the final byte is 1 here and 0 in the skill branch.
                AnalyticsTracker.logEvent(analyticsTracker,
                                          new LevelUpAnalyticsEvent(analyticsTracker,
                                                                    exerciseId,
                                                                    planId,
                                                                    singleId,
                                                                    achievementId,
                                                                    uuid,
                                                                    exerciseStartModelHolder.current().getSelectedDurationInMinutes(),
                                                                    exerciseStartModelHolder.current().getSelectedCoachId(),
                                                                    achievementLevelUpItem2.achievement.getLevel(),
                                                                    (byte) 1));
            } else if (levelUpItem2 instanceof SkillLevelUpItem) {
                analyticsTracker.getClass();
                String exerciseId2 = exerciseStartModelHolder.current().getExerciseModel().exerciseId;
                String planId2 = exerciseStartModelHolder.current().getPlanId();
                String singleId2 = exerciseStartModelHolder.current().getSingleId();
                SkillLevelUpItem skillLevelUpItem2 = (SkillLevelUpItem) levelUpItem2;
                // Mirrors the achievement branch, using the skill id and skill level instead.
                String skillId = skillLevelUpItem2.skill.getSkillId();
                skillId.getClass();
                ExerciseResult exerciseResult2 = viewModel3.exerciseResult;
                if (exerciseResult2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exerciseResult");
                    throw null;
                }
                String uuid2 = exerciseResult2.getUuid();
                uuid2.getClass();
                AnalyticsTracker.logEvent(analyticsTracker,
                                          new LevelUpAnalyticsEvent(analyticsTracker,
                                                                    exerciseId2,
                                                                    planId2,
                                                                    singleId2,
                                                                    skillId,
                                                                    uuid2,
                                                                    exerciseStartModelHolder.current().getSelectedDurationInMinutes(),
                                                                    exerciseStartModelHolder.current().getSelectedCoachId(),
                                                                    skillLevelUpItem2.skill.getLevel(),
                                                                    (byte) 0));
            } else {
                // Unlike the UI branch, nothing follows this call, so the method ends either way.
                WhenErrors.noBranchMatched();
            }
        } else {
            // Same check as above, reached only if levelUpList became null after the UI step.
            Intrinsics.throwUninitializedPropertyAccessException("levelUpList");
            throw null;
        }
    }
}
