/*
 * Holds the dependencies for the item calculation: plan, user and personalization payoff managers,
 * a plan cards helper, a time provider, a Lottie file id provider and two handlers.
 * MivoViaViewModel keeps one instance as itemsCalculator. MivoViaFragment builds both the callable
 * and the mapping function of its item single over that instance. The nested NoPlansFoundException
 * is the only other member.
 */
package com.dalnolix.geonosis.features.recommended_plan;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationPayoffManager;
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserManager;

import planviews.PlanCardsHelper;

import providers.LottieAnimationFileIdProvider;
import providers.TimeProvider;

import runtime.NullChecks;

public final class MivoViaItemsCalculator {

    public final PlanCardsHelper planCardsHelper;
    public final IPersonalizationPayoffManager personalizationPayoffManager;
    public final IPlanManager planManager;
    public final TimeProvider timeProvider;
    public final LottieAnimationFileIdProvider lottieFileIdProvider;
    public final Handler tatooineHandler;
    public final Handler handler;
    public final IUserManager userManager;

    public MivoViaItemsCalculator(IPlanManager planManager, IUserManager userManager,
                                          IPersonalizationPayoffManager personalizationPayoffManager,
                                          PlanCardsHelper planCardsHelper, TimeProvider timeProvider,
                                          LottieAnimationFileIdProvider lottieFileIdProvider, Handler tatooineHandler, Handler handler) {
        super();

        // Only tatooineHandler is checked for null; every other argument, handler included, is
        // stored as passed, so a null there surfaces only when it is used.
        NullChecks.checkParameterNotNull("tatooineHandler", tatooineHandler);

        this.planManager = planManager;
        this.userManager = userManager;
        this.personalizationPayoffManager = personalizationPayoffManager;
        this.planCardsHelper = planCardsHelper;
        this.timeProvider = timeProvider;
        this.lottieFileIdProvider = lottieFileIdProvider;
        this.tatooineHandler = tatooineHandler;
        this.handler = handler;
    }

    /**
     * Checked exception with a fixed message, no cause and no extra fields.
     */
    public static final class NoPlansFoundException extends Exception {
        public NoPlansFoundException() {
            super("No plans found when getting recommended plan");
        }
    }
}
