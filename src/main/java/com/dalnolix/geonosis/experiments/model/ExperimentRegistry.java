/*
 * Collects the known experiments and feature flags into two static lists when the class is first
 * loaded. The 10 experiments come first, and allFlags appends the 13 feature flags after them.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExperimentRegistry {
    public static final List experiments;
    public static final ArrayList allFlags;

    static {
        List experimentList = CollectionsKt.listOf(new Experiment[]{AnxietyOnboardingExperiment.instance, BalanceSearchExperiment.instance, NativeWelcomeCardExperiment.INSTANCE, NewFreeYearDonationExperiment.INSTANCE, OnboardingExerciseV2Experiment.INSTANCE, OnboardingSecondAutoAdvanceExperiment.INSTANCE, OnboardingWelcomeCardExperiment.INSTANCE, OneTapLoginExperiment.INSTANCE, PromptRecommendationWidgetExperiment.INSTANCE, MivoViaCopyExperiment.INSTANCE});
        experiments = experimentList;
        // Joining the two lists produces a new list in which all 10 experiments come before the 13
        // feature flags; the experiments list itself is left as it was.
        allFlags = (ArrayList) CollectionsKt.plus((java.util.Collection) experimentList, (Iterable) CollectionsKt.listOf(new FeatureFlag[]{ActiveSurveysFeatureFlag.instance, AnchoringPaywallFeatureFlag.instance, CastingFeatureFlag.instance, ContentDownloaderFeatureFlag.INSTANCE, HasDebugMenuFeatureFlag.INSTANCE, LifetimeSaleOverrideFeatureFlag.INSTANCE, LongSilenceClipsFeatureFlag.INSTANCE, PremiumBenefitsFeatureFlag.INSTANCE, RecentlyPlayedEnabledFeatureFlag.INSTANCE, SleepTabSectionsFeatureFlag.INSTANCE, DornetiaFeatureFlag.INSTANCE, TodayTabExtraContentFeatureFlag.INSTANCE, TodayTabSaleFeatureFlag.INSTANCE}));
    }
}
