/*
 * Collector that turns each emitted main-screen selection into one navigation on the held host:
 * settings, add-session, achievement detail, skill detail, session history, or the paywall for a
 * profile upgrade. Singleton selections are matched by equality and those carrying data by type,
 * with their payload passed into the directions. A handled selection returns Unit; an unmatched
 * one goes to Diagnostics.failNoBranch.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Achievement;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;
import kotlin.Unit;

public final class MainScreenNavigator implements EmitCollector {
    public final NavigationHost navigationHost;

    public MainScreenNavigator(NavigationHost navigationHost) {
        this.navigationHost = navigationHost;
    }

    @Override // unnamed.EmitCollector
    public final Object emit(final Object obj, SuspendContinuation continuation) {
        Unit unit = Unit.INSTANCE;
        // The cast throws ClassCastException for any emitted object that is not a PlanSelection.
        final PlanSelection planSelection = (PlanSelection) obj;
        boolean a = Checks.areEqual(planSelection, SettingsSelected.INSTANCE);
        final NavigationHost host = this.navigationHost;
        if (a) {
            NavigationUtils.navigateSafely(host, new SettingsDirections());
        } else if (Checks.areEqual(planSelection, AddSessionSelected.INSTANCE)) {
            NavigationUtils.navigateSafely(host, new ActionDirections(R.id.action_mainScreenFragment_to_addNewSessionFragment));
        } else if (planSelection instanceof AchievementSelected) {
            final Achievement achievement = ((AchievementSelected) planSelection).achievement;
            Logger2.logger.info("Navigating to achievement detail screen");
            NavigationUtils.navigateSafely(host, new AchievementDetailDirections(achievement));
        } else if (planSelection instanceof SkillSelected) {
            SkillSelected skillSelected = (SkillSelected) planSelection;
            Skill skill = skillSelected.skill;
            // The skill's current plan travels with the skill into SkillDetailDirections.
            SingletonTwo currentPlan = skillSelected.currentPlan;
            Logger2.logger.info("Navigating to skill detail screen");
            NavigationUtils.navigateSafely(host, new SkillDetailDirections(skill, currentPlan));
        } else if (Checks.areEqual(planSelection, HistorySelected.INSTANCE)) {
            Logger2.logger.info("Navigating to full history screen");
            NavigationUtils.navigateSafely(host, new ActionDirections(R.id.action_mainScreenFragment_to_sessionHistoryFragment));
        } else {
            // Profile upgrade is the last selection checked; anything else reaches failNoBranch,
            // and if that call returns, emit yields null instead of Unit.
            if (!Checks.areEqual(planSelection, ProfileUpgradeSelected.INSTANCE)) {
                Diagnostics.failNoBranch();
                return null;
            }
            // Opens the paywall with the profile tab button as its trigger instead of navigating
            // through directions.
            PurchaseNavigation.openPaywall(host, PurchaseTrigger.ProfileTabButton.INSTANCE);
        }
        return unit;
    }
}
