package app.experiments

import com.amplitude.experiment.Variant

/**
 * The feature flags LifetimeSaleProvider evaluates, each under its flag key (as in the matching
 * com.dalnolix.geonosis.experiments.model flag), with the variant used when the flag has none.
 */
enum class ExperimentKey(val key: String, val fallback: Variant = Variant()) {
    TODAY_TAB_SALE("today-tab-sale"),
    LIFETIME_SALE_OVERRIDE("lifetime-sale-override"),
    ACTIVE_SURVEYS("active-surveys"),
    SHOW_FEEDBACK_MODAL_FLOW("show-feedback-modal-flow"),
}
