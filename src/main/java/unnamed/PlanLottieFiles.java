/*
 * Maps plan keys to sets of Lottie animation raw resources and looks up the recommended or detail
 * animation for a plan. Each plan key maps to one LottieFiles holding five resource ids. The
 * lookup methods only read this map, so the only shared state is the map built once when the class
 * loads. For an unknown plan, both lookups report the miss through Logger and return 0 instead of
 * throwing. Callers therefore get an int in every case and must treat 0 as no animation found.
 */
package unnamed;

import com.dalnolix.geonosis.R;

import java.util.Map;
import kotlin.Pair;
import logging.Logger;

public final class PlanLottieFiles {

    /**
     * Holds 26 entries with lowercase keys that must match exactly, since lookups use plain map
     * get. Most entries pass five distinct resources in the same order, but some reuse or borrow
     * files. confidence passes its recommended resource in the second and fourth slots. parent
     * passes its details resource in every slot after the first. Several entries take their last
     * slot from a differently named file, such as facingfear1 with facingfear_details_2 and
     * loneliness with ease_loneliness_details_2. Adding a plan means adding one Pair here; no
     * other table needs to change.
     */
    public static final Map PLANS = MapFactory.mapOf(new Pair[]{
            new Pair("advanced1", new LottieFiles(R.raw.advanced1_recommended, R.raw.advanced1_open, R.raw.advanced1_details, R.raw.advanced1_close, R.raw.advanced1_details_2)), // index 0
            new Pair("advanced2", new LottieFiles(R.raw.advanced2_recommended, R.raw.advanced2_open, R.raw.advanced2_details, R.raw.advanced2_close, R.raw.advanced2_details_2)),
            new Pair("advanced3", new LottieFiles(R.raw.advanced3_recommended, R.raw.advanced3_open, R.raw.advanced3_details, R.raw.advanced3_close, R.raw.advanced3_details_2)),
            new Pair("advanced4", new LottieFiles(R.raw.advanced4_recommended, R.raw.advanced4_open, R.raw.advanced4_details, R.raw.advanced4_close, R.raw.advanced4_details_2)),
            new Pair("advanced5", new LottieFiles(R.raw.advanced5_recommended, R.raw.advanced5_open, R.raw.advanced5_details, R.raw.advanced5_close, R.raw.advanced5_details_2)),
            new Pair("communication", new LottieFiles(R.raw.communication_recommended, R.raw.communication_open, R.raw.communication_details, R.raw.communication_close, R.raw.communication_details_2)), // index 5
            new Pair("confidence", new LottieFiles(R.raw.confidence_recommended, R.raw.confidence_recommended, R.raw.confidence_details, R.raw.confidence_recommended, R.raw.confidence_details_2)),
            new Pair("embracechange", new LottieFiles(R.raw.embracechange_recommended, R.raw.embracechange_open, R.raw.embracechange_details, R.raw.embracechange_close, R.raw.embracechange_details_2)),
            new Pair("energy", new LottieFiles(R.raw.energy_recommended, R.raw.energy_open, R.raw.energy_details, R.raw.energy_close, R.raw.energy_details_2)),
            new Pair("facingfear1", new LottieFiles(R.raw.facingfear1_recommended, R.raw.facingfear1_open, R.raw.facingfear1_details, R.raw.facingfear1_close, R.raw.facingfear_details_2)),
            new Pair("focus", new LottieFiles(R.raw.focus_recommended, R.raw.focus_open, R.raw.focus_details, R.raw.focus_close, R.raw.focus_details_2)), // index 10
            new Pair("foundations1", new LottieFiles(R.raw.foundations1_recommended, R.raw.foundations1_open, R.raw.foundations1_details, R.raw.foundations1_close, R.raw.foundations1_details_2)),
            new Pair("foundations2", new LottieFiles(R.raw.foundations2_recommended, R.raw.foundations2_open, R.raw.foundations2_details, R.raw.foundations2_close, R.raw.foundations2_details_2)),
            new Pair("foundations3", new LottieFiles(R.raw.foundations3_recommended, R.raw.foundations3_open, R.raw.foundations3_details, R.raw.foundations3_close, R.raw.foundations3_details_2)),
            new Pair("foundations4", new LottieFiles(R.raw.foundations4_recommended, R.raw.foundations4_open, R.raw.foundations4_details, R.raw.foundations4_close, R.raw.foundations4_details_2)),
            new Pair("foundations5", new LottieFiles(R.raw.foundations5_recommended, R.raw.foundations5_open, R.raw.foundations5_details, R.raw.foundations5_close, R.raw.foundations5_details_2)), // index 15
            new Pair("happiness1", new LottieFiles(R.raw.happiness1_recommended, R.raw.happiness1_open, R.raw.happiness1_details, R.raw.happiness1_close, R.raw.happiness_details_2)),
            new Pair("loneliness", new LottieFiles(R.raw.loneliness_recommended, R.raw.loneliness_open, R.raw.loneliness_details, R.raw.loneliness_close, R.raw.ease_loneliness_details_2)),
            new Pair("pain", new LottieFiles(R.raw.pain_recommended, R.raw.pain_open, R.raw.pain_details, R.raw.pain_close, R.raw.pain_details_2)),
            new Pair("productivity1", new LottieFiles(R.raw.productivity1_recommended, R.raw.productivity1_open, R.raw.productivity1_details, R.raw.productivity1_close, R.raw.productivity_details_2)),
            new Pair("relaxation", new LottieFiles(R.raw.relaxation_recommended, R.raw.relaxation_open, R.raw.relaxation_details, R.raw.relaxation_close, R.raw.relaxation_details_2)), // index 20
            new Pair("relaxation2", new LottieFiles(R.raw.relaxation2_recommended, R.raw.relaxation2_open, R.raw.relaxation2_details, R.raw.relaxation2_close, R.raw.relaxation2_details_2)),
            new Pair("relaxation3", new LottieFiles(R.raw.relaxation3_recommended, R.raw.relaxation3_open, R.raw.relaxation3_details, R.raw.relaxation3_close, R.raw.relaxation3_details_2)),
            new Pair("sleep1", new LottieFiles(R.raw.sleep1_recommended, R.raw.sleep1_open, R.raw.sleep1_details, R.raw.sleep1_close, R.raw.sleep_details_2)),
            new Pair("workstress", new LottieFiles(R.raw.workstress_recommended, R.raw.workstress_open, R.raw.workstress_details, R.raw.workstress_close, R.raw.workstress_details_2)),
            new Pair("parent", new LottieFiles(R.raw.parent_recommended, R.raw.parent_details, R.raw.parent_details, R.raw.parent_details, R.raw.parent_details))
    }); // index 25

    /**
     * Returns the recommended resource for an exact key match, or 0 after reporting the miss.
     */
    public static int getPlanRecommendedLottieRes(String plan) {
        // A null plan throws NullPointerException here, before the map is consulted.
        plan.getClass();
        LottieFiles lottieFiles = (LottieFiles) PLANS.get(plan);
        // A key that is absent from PLANS leaves resource null, which sends the method to the
        // report path.
        Integer resource = lottieFiles != null ? lottieFiles.recommended : null;
        if (resource != null) {
            return resource.intValue();
        }
        // Logs the plan name and returns 0. Android never assigns 0 as a resource id, so callers
        // can test for it.
        Logger.report("Could not find plan recommended lottie file for plan ".concat(plan));
        return 0;
    }

    /**
     * Reads secondDetails when useSecondDetails is true and details otherwise. An unknown key is
     * reported and gives 0, just as in the recommended lookup.
     */
    public static int getPlanDetailLottieRes(String plan, boolean useSecondDetails) {
        Integer resource;
        if (useSecondDetails) {
            LottieFiles lottieFiles = (LottieFiles) PLANS.get(plan);
            resource = lottieFiles != null ? lottieFiles.secondDetails : null;
        } else {
            LottieFiles lottieFiles2 = (LottieFiles) PLANS.get(plan);
            resource = lottieFiles2 != null ? lottieFiles2.details : null;
        }
        // Both branches meet here, so a miss in either is handled the same way.
        if (resource != null) {
            return resource.intValue();
        }
        Logger.report("Could not find plan detail lottie file for plan ".concat(plan));
        return 0;
    }
}
