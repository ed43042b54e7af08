package app.experiments

/** The daily-meditation onboarding variants that ExperimentsStore.getDailyMeditationVariant tells apart. */
enum class ExperimentVariant {
    CONTROL,
    DM_ONBOARDING_RECCOMENDATION,
    DM_ONBOARDING_RECCOMENDATION_EXTRA_CARDS,
}
