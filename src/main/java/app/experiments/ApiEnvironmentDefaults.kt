package app.experiments

/**
 * The experiments ExperimentsStore evaluates, each under its experiment key (the keys of the
 * matching classes in com.dalnolix.geonosis.experiments.model where there is one).
 */
enum class ApiEnvironmentDefaults(val key: String) {
    ONBOARDING_DAILY_MEDITATION_RECCOMENDATION("onboarding_daily_meditation_reccomendation"),
    ONE_TAP_LOGIN("android_welcome_back_login_2025_08"),
    NATIVE_WELCOME_CARD("welcome_card_2025_04"),
    ANXIETY_ONBOARDING("anxiety_onboarding_2025_05"),
    RECOMMENDED_PLAN_COPY("ae-redesigned-start-card-2023-01"),
    PROMPT_RECOMMENDATION_WIDGET("android_widget_2025_01"),
    BALANCE_SEARCH("balance_search_2025_03"),
}
