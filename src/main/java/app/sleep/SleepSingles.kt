package app.sleep

import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager

/**
 * Whether the single belongs to one of the sleep single sets the core reports.
 */
fun ISleepSingleManager.isSleepSingle(singleId: String): Boolean =
    getSleepSingleSets().any { set -> set.singles.any { it.singleId == singleId } }
