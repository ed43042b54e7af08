/*
 * One Function1 class serves three fragment callbacks, chosen by a kind byte. Kind 0 binds a Plan
 * into the view binding: name, day progress, animation and lock overlay. Kind 1 takes the view
 * model's current plan and sends it either to the paywall requests or to the plan selections. Any
 * other kind emits a close request. Each branch returns Unit, and the View-taking branches never
 * read their argument.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationFragment;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NextPlanRecommendationLambda implements Function1 {
    public final byte kind;
    public final NextPlanRecommendationFragment fragment;

    public NextPlanRecommendationLambda(NextPlanRecommendationFragment nextPlanRecommendationFragment, byte kind) {
        this.kind = kind;
        this.fragment = nextPlanRecommendationFragment;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        int visibility = 0;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NextPlanRecommendationFragment nextPlanRecommendationFragment = this.fragment;
        switch (kind) {
            case 0:
                Plan plan = (Plan) obj;
                DelegatedProperty[] delegated = NextPlanRecommendationFragment.delegatedProperties;
                nextPlanRecommendationFragment.getBinding().planNameTextView.setText(plan.getName());
                TextView textView = nextPlanRecommendationFragment.getBinding().dayProgressTextView;
                String string = nextPlanRecommendationFragment.getString(R.string.day_x_of_x_template);
                // Day progress is one-based: current session index 2 of 5 sessions fills the
                // template with 3 and 5.
                textView.setText(String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(plan.getCurrentSessionIndex() + 1), Integer.valueOf(plan.getSessions().size())}, 2)));
                LottieAnimationView lottieAnimationView = nextPlanRecommendationFragment.getBinding().lottieAnimationView;
                // The animation is set only when factory is non-null; otherwise the branch ends in
                // Checks.throwUninitialized naming lottieAnimationFileIdProvider.
                if (nextPlanRecommendationFragment.factory != null) {
                    String planId = plan.getPlanId();
                    lottieAnimationView.setAnimation(PlanLottieFiles.getPlanRecommendedLottieRes(planId));
                    // The overlay stays VISIBLE (0) for locked plans and is set to GONE (8) for
                    // unlocked ones.
                    if (!plan.getIsLocked()) {
                        visibility = 8;
                    }
                    nextPlanRecommendationFragment.getBinding().lockedOverlay.setVisibility(visibility);
                    return unit;
                }
                Checks.throwUninitialized("lottieAnimationFileIdProvider");
                throw null;
            case 1:
                View view = (View) obj;
                DelegatedProperty[] delegated2 = NextPlanRecommendationFragment.delegatedProperties;
                final NextPlanRecommendationViewModel viewModel = nextPlanRecommendationFragment.getViewModel();
                // The plan is read from the view model's plan data, not from the callback
                // argument, and a null plan is only logged.
                final Plan plan2 = (Plan) ((ObservableData) viewModel.planData.getValue()).getValue();
                if (plan2 != null) {
                    // Locked plans request the paywall with the plan-completed source; unlocked
                    // ones are emitted as the chosen plan.
                    if (plan2.getIsLocked()) {
                        viewModel.paywallRequests.onNext(PaywallSources.PLAN_COMPLETED_SCREEN);
                    } else {
                        viewModel.planSelections.onNext(plan2);
                    }
                } else {
                    Logger2.logger.error("plan is null in next plan recommendation screen");
                }
                return unit;
            default:
                View view2 = (View) obj;
                DelegatedProperty[] delegated3 = NextPlanRecommendationFragment.delegatedProperties;
                // Emits Unit as a close request on the view model.
                nextPlanRecommendationFragment.getViewModel().closeRequests.onNext(unit);
                return unit;
        }
    }
}
