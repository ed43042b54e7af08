/*
 * Maps a plan id to that plan's Lottie animation resources and answers two lookups. One gives the
 * detail animation, which has a separate resource when isPaid is true; the other gives the
 * recommended animation. Both read the same private table. Both throw IllegalStateException
 * through error() when the id is not a key in it, so callers may pass only ids listed there. Each
 * entry also carries a workout-progress and a completion-dialog resource, and neither function
 * here reads them.
 */
package app.mivovia.subtitle

/**
 * The table is built once, when the object is first used, and is never modified after that.
 */
object PlanLottieFiles {
    /**
     * isPaid picks between the entry's two detail resources; the recommended, workout-progress and
     * completion-dialog resources play no part in this result.
     */
    fun getDetailLottieRes(planId: String, isPaid: Boolean): Int {
        // The key must match exactly, including case. "relaxation", "relaxation2" and
        // "relaxation3" are separate entries, while "relaxation1" or "Sleep1" finds nothing and
        // gives null.
        val planType = plans[planId]
        // For a missing key, planType is null and the safe calls make resId null in either branch.
        // For a listed key the branch decides: "advanced1" gives 2131820546 when paid and
        // 2131820545 when not, and "sleep1" gives 2131820670 and 2131820667.
        val resId: Int? = if (isPaid) planType?.detailLottieResPaid else planType?.detailLottieFileRes
        // No fallback resource exists: an id absent from the table fails at the first lookup, with
        // the id in the message.
        return resId ?: error("Could not find plan detail lottie file for plan $planId")
    }

    /**
     * Returns the entry's recommended resource whatever the paid state; "focus", for example,
     * gives 2131820603.
     */
    fun getRecommendedLottieRes(planId: String): Int {
        // The same exact-match lookup as for the detail animation; null means the id is not in the
        // table.
        val planType = plans[planId]
        // An unknown id throws IllegalStateException, with the id in the message.
        return planType?.recommendedLottieFileRes ?: error("Could not find plan recommended lottie file for plan $planId")
    }

    /**
     * Keyed by plan id, with each value holding five resource ids written as integer literals.
     * Each must equal the id the build assigns to the intended animation, since nothing here
     * checks them against R. An entry may repeat one id across fields, so different lookups can
     * return the same resource; "parent" does this for its detail, paid-detail, workout-progress
     * and completion-dialog fields. mapOf keeps the last value for a duplicated key. A new plan
     * needs an entry here, or both lookups throw for it.
     */
    private val plans =
        mapOf(
            "advanced1" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820548,
                workoutProgressLottieFileRes = 2131820547,
                detailLottieFileRes = 2131820545,
                completionDialogLottieFileRes = 2131820544,
                detailLottieResPaid = 2131820546,
            ),
            "advanced2" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820553,
                workoutProgressLottieFileRes = 2131820552,
                detailLottieFileRes = 2131820550,
                completionDialogLottieFileRes = 2131820549,
                detailLottieResPaid = 2131820551,
            ),
            "advanced3" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820558,
                workoutProgressLottieFileRes = 2131820557,
                detailLottieFileRes = 2131820555,
                completionDialogLottieFileRes = 2131820554,
                detailLottieResPaid = 2131820556,
            ),
            "advanced4" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820563,
                workoutProgressLottieFileRes = 2131820562,
                detailLottieFileRes = 2131820560,
                completionDialogLottieFileRes = 2131820559,
                detailLottieResPaid = 2131820561,
            ),
            "advanced5" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820568,
                workoutProgressLottieFileRes = 2131820567,
                detailLottieFileRes = 2131820565,
                completionDialogLottieFileRes = 2131820564,
                detailLottieResPaid = 2131820566,
            ),
            "communication" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820576,
                workoutProgressLottieFileRes = 2131820575,
                detailLottieFileRes = 2131820573,
                completionDialogLottieFileRes = 2131820572,
                detailLottieResPaid = 2131820574,
            ),
            "confidence" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820579,
                workoutProgressLottieFileRes = 2131820579,
                detailLottieFileRes = 2131820577,
                completionDialogLottieFileRes = 2131820579,
                detailLottieResPaid = 2131820578,
            ),
            "embracechange" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820586,
                workoutProgressLottieFileRes = 2131820585,
                detailLottieFileRes = 2131820583,
                completionDialogLottieFileRes = 2131820582,
                detailLottieResPaid = 2131820584,
            ),
            "energy" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820591,
                workoutProgressLottieFileRes = 2131820590,
                detailLottieFileRes = 2131820588,
                completionDialogLottieFileRes = 2131820587,
                detailLottieResPaid = 2131820589,
            ),
            "facingfear1" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820595,
                workoutProgressLottieFileRes = 2131820594,
                detailLottieFileRes = 2131820593,
                completionDialogLottieFileRes = 2131820592,
                detailLottieResPaid = 2131820596,
            ),
            "focus" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820603,
                workoutProgressLottieFileRes = 2131820602,
                detailLottieFileRes = 2131820600,
                completionDialogLottieFileRes = 2131820599,
                detailLottieResPaid = 2131820601,
            ),
            "foundations1" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820608,
                workoutProgressLottieFileRes = 2131820607,
                detailLottieFileRes = 2131820605,
                completionDialogLottieFileRes = 2131820604,
                detailLottieResPaid = 2131820606,
            ),
            "foundations2" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820613,
                workoutProgressLottieFileRes = 2131820612,
                detailLottieFileRes = 2131820610,
                completionDialogLottieFileRes = 2131820609,
                detailLottieResPaid = 2131820611,
            ),
            "foundations3" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820618,
                workoutProgressLottieFileRes = 2131820617,
                detailLottieFileRes = 2131820615,
                completionDialogLottieFileRes = 2131820614,
                detailLottieResPaid = 2131820616,
            ),
            "foundations4" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820623,
                workoutProgressLottieFileRes = 2131820622,
                detailLottieFileRes = 2131820620,
                completionDialogLottieFileRes = 2131820619,
                detailLottieResPaid = 2131820621,
            ),
            "foundations5" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820628,
                workoutProgressLottieFileRes = 2131820627,
                detailLottieFileRes = 2131820625,
                completionDialogLottieFileRes = 2131820624,
                detailLottieResPaid = 2131820626,
            ),
            "happiness1" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820632,
                workoutProgressLottieFileRes = 2131820631,
                detailLottieFileRes = 2131820630,
                completionDialogLottieFileRes = 2131820629,
                detailLottieResPaid = 2131820633,
            ),
            "loneliness" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820637,
                workoutProgressLottieFileRes = 2131820636,
                detailLottieFileRes = 2131820635,
                completionDialogLottieFileRes = 2131820634,
                detailLottieResPaid = 2131820581,
            ),
            "pain" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820642,
                workoutProgressLottieFileRes = 2131820641,
                detailLottieFileRes = 2131820639,
                completionDialogLottieFileRes = 2131820638,
                detailLottieResPaid = 2131820640,
            ),
            "productivity1" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820649,
                workoutProgressLottieFileRes = 2131820648,
                detailLottieFileRes = 2131820647,
                completionDialogLottieFileRes = 2131820646,
                detailLottieResPaid = 2131820650,
            ),
            "relaxation" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820665,
                workoutProgressLottieFileRes = 2131820664,
                detailLottieFileRes = 2131820662,
                completionDialogLottieFileRes = 2131820661,
                detailLottieResPaid = 2131820663,
            ),
            "relaxation2" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820655,
                workoutProgressLottieFileRes = 2131820654,
                detailLottieFileRes = 2131820652,
                completionDialogLottieFileRes = 2131820651,
                detailLottieResPaid = 2131820653,
            ),
            "relaxation3" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820660,
                workoutProgressLottieFileRes = 2131820659,
                detailLottieFileRes = 2131820657,
                completionDialogLottieFileRes = 2131820656,
                detailLottieResPaid = 2131820658,
            ),
            "sleep1" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820669,
                workoutProgressLottieFileRes = 2131820668,
                detailLottieFileRes = 2131820667,
                completionDialogLottieFileRes = 2131820666,
                detailLottieResPaid = 2131820670,
            ),
            "workstress" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820675,
                workoutProgressLottieFileRes = 2131820674,
                detailLottieFileRes = 2131820672,
                completionDialogLottieFileRes = 2131820671,
                detailLottieResPaid = 2131820673,
            ),
            "parent" to PlanTypeMulti(
                recommendedLottieFileRes = 2131820644,
                workoutProgressLottieFileRes = 2131820643,
                detailLottieFileRes = 2131820643,
                completionDialogLottieFileRes = 2131820643,
                detailLottieResPaid = 2131820643,
            ),
        )
}
