/*
 * Produces, on each invoke, either a ViewModel provider factory or the side effect of a callback,
 * chosen by the kind byte fixed at construction. For every kind except 8, owner must be a kotlin
 * Lazy whose value is read as a store owner. When that value is a pa4, its default factory wins;
 * otherwise, or when that factory is null, the target fragment's own default factory is returned.
 * Kind 8 instead treats target as a one-argument function and owner as its source, calls the
 * function once and returns Unit. The three fields are final and set only in the constructor, so
 * one instance always takes the same branch.
 */
package unnamed;

import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment;
import com.dalnolix.geonosis.features.cancelSubscription.raffle.RaffleFragment;
import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment;
import com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying.ThanksForStayingFragment;
import com.dalnolix.geonosis.features.exercise.survey.SurveyFragment;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorFragment;
import com.dalnolix.geonosis.features.home.profile.SessionHistoryFragment;
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment;
import com.dalnolix.geonosis.features.post_exercise.loading.ZenreMexLoadingFragment;
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment;
import com.dalnolix.geonosis.features.premiumBenefits.PremiumBenefitsFragment;
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment;
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaFragment;
import com.dalnolix.geonosis.features.settings.SettingsFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment;
import com.dalnolix.geonosis.features.settings.sessionRatings.SessionRatingsFragment;
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment;
import com.dalnolix.geonosis.features.skills.skillInfo.SkillInfoDialogFragment;
import com.dalnolix.geonosis.features.splash.SplashFragment;
import com.dalnolix.geonosis.features.subscription.SubscriptionFragment;
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment;
import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment;
import com.dalnolix.geonosis.features.updateGoals.UpdateGoalsFragment;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetPromptFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Resolves the ViewModel provider factory for a fragment: the lazily resolved owner's default
 * factory when it has one, otherwise the fragment's own. Kind 8 instead runs a callback.
 */
public final class FragmentViewModelFactoryFunction implements Function0 {
    /**
     * Values 0 to 25 pick their own case, and 8 is the only one of them that is not a factory
     * lookup. Any other byte value, negative ones included, falls to the default branch, which
     * treats target as an UpdateGoalsFragment.
     */
    public final byte kind;
    /**
     * For factory kinds this must be the fragment whose class matches the kind, or the cast in
     * invoke throws ClassCastException. For kind 8 it must be a Function1.
     */
    public final Object target;
    /**
     * For factory kinds this is a Lazy that yields the store owner and is read through getValue on
     * every call, so nothing here resolves it before the first invoke. For kind 8 it is an
     * ActionSource.
     */
    public final Object owner;

    /**
     * No argument is checked here, so a wrong pairing of kind, target and owner only shows up as a
     * cast failure when invoke runs.
     */
    public FragmentViewModelFactoryFunction(Object target, Object owner, byte kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Each factory case repeats the same three steps and differs only in the fragment class
        // that target is cast to, so every screen handled here has its own kind value and a case
        // of the same shape.
        switch (kind) {
            case 0: {
                // A null owner field makes getValue throw NullPointerException, but a Lazy that
                // yields null is accepted: the cast passes and the instanceof test below is false.
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                // Only a store owner that is also a pa4 can offer a default factory; for any other
                // jpa, or a null one, factory starts as null.
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                // The fallback also covers a pa4 whose getDefaultViewModelProviderFactory returned
                // null, not only an owner that is not a pa4.
                if (factory == null) {
                    factory = ((PaywallFragment) target).getDefaultViewModelProviderFactory();
                }
                // When the owner had no factory, the result comes from the fragment's getter, so
                // the result is null only if that getter also gives null.
                return factory;
            }
            // Example: with kind 1 and a Lazy whose value is a plain jpa that is not a pa4,
            // factory is null after the test, so the PlanSelectSessionFragment's own default
            // factory is returned.
            case 1: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((PlanSelectSessionFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            // When the Lazy yields a pa4 that returns a non-null factory, the
            // ZenreMexLoadingFragment's getter is never called.
            case 2: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((ZenreMexLoadingFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 3: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((ZenreMexReportFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 4: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((PremiumBenefitsFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 5: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((RaffleFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 6: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((RecommendationWidgetPromptFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 7: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((MivoViaFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 8: {
                // Kind 8 does no factory lookup: target is cast to Function1 and owner to
                // ActionSource, so passing a Lazy here throws ClassCastException.
                final Function1 func = (Function1) target;
                // A new ActionArg wraps the source on every invoke, so repeated calls hand the
                // callback separate argument objects.
                ActionArg arg = new ActionArg((ActionSource) owner);
                func.invoke(arg);
                // The callback's own return value is dropped, and callers of this kind always get
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            // Kinds 9 to 25 resume the factory lookup after the callback case, each with its own
            // fragment class as the fallback.
            case 9: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SessionHistoryFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 10: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((AlvoLorFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 11: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SessionRatingsFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            // Example: with kind 12 and a Lazy that yields a pa4 returning factory F, the result
            // is F and the SettingsFragment is never asked. If that pa4 returned null, the
            // SettingsFragment's factory is returned instead.
            case 12: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SettingsFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 13: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SettingsPushNotificationsFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 14: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SignupOptionsFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 15: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SignupWithEmailFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 16: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SingleSetupFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 17: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SkillDetailFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            // A dialog fragment fits here as well, since getDefaultViewModelProviderFactory is the
            // only call made on target.
            case 18: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SkillInfoDialogFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 19: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SplashFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 20: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((StripeCancellationInstructionsFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 21: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SubscriptionFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 22: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((SurveyFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 23: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((ThanksForStayingFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 24: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((TrialExtensionFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            // Kind 25 is the highest explicit case, so 26 and above reach the default branch.
            case 25: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((UpdateFirstNameFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            // Reached by every value from 26 to 127 and by every negative byte, and all of them
            // are treated as an UpdateGoalsFragment lookup.
            default: {
                jpa storeOwner = (jpa) ((Lazy) owner).getValue();
                cpa factory = storeOwner instanceof pa4
                        ? ((pa4) storeOwner).getDefaultViewModelProviderFactory()
                        : null;
                if (factory == null) {
                    factory = ((UpdateGoalsFragment) target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
        }
    }
}
